/*
 * Declares what an item_collection_represent row binds to: the represent entity, the row position
 * and a CollectionRepresentAdapter as handler. It also provides the static factories that inflate
 * or attach that layout. Every inflate path ends in DataBindingUtil.inflate with
 * R.layout.item_collection_represent, using DataBindingUtil.getDefaultComponent() when no
 * component is passed in. The setters are abstract and the getters return the protected fields a
 * subclass setter fills, so each getter yields null until its setter has been called.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.mine.collection.CollectionRepresentAdapter;
import cn.telmedex.user.ui.entity.mine.collection.CollectionRepresentEntity;

public abstract class ItemCollectionRepresentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CollectionRepresentEntity represent;
    @Bindable
    protected Integer position;
    @Bindable
    protected CollectionRepresentAdapter handler;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes the slots for observable
     * objects the subclass may register from it.
     */
    protected ItemCollectionRepresentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setRepresent(@Nullable CollectionRepresentEntity represent);

    @Nullable
    public CollectionRepresentEntity getRepresent() {
        return represent;
    }
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }
    public abstract void setHandler(@Nullable CollectionRepresentAdapter handler);

    @Nullable
    public CollectionRepresentAdapter getHandler() {
        return handler;
    }
    @NonNull
    public static ItemCollectionRepresentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCollectionRepresentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated row is added to root; when it is false, root still
        // supplies the layout parameters through LayoutInflater.
        return (ItemCollectionRepresentBinding)DataBindingUtil.<ItemCollectionRepresentBinding>inflate(inflater, R.layout.item_collection_represent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCollectionRepresentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCollectionRepresentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached row that the caller must place
        // itself.
        return (ItemCollectionRepresentBinding)DataBindingUtil.<ItemCollectionRepresentBinding>inflate(inflater, R.layout.item_collection_represent, null, false, bindingComponent);
    }
    public static ItemCollectionRepresentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollectionRepresentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_collection_represent rather than creating one;
        // the cast assumes the view came from that layout.
        return (ItemCollectionRepresentBinding)bind(bindingComponent, view, R.layout.item_collection_represent);
    }
}
