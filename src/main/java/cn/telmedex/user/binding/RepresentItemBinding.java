/*
 * Declares the binding type for the item_represent layout. It holds the bound row data, the
 * position and the RepresentAdapter listener, leaves their setters to a subclass, and offers
 * static inflate and bind helpers. The overloads without a component fall back to
 * DataBindingUtil's default component before delegating to the fuller overload.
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
import cn.telmedex.user.ui.adapter.represent2.RepresentAdapter;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;

public abstract class RepresentItemBinding extends ViewDataBinding {

    /**
     * Bindable fields returned by the getters; subclasses assign them in their setters and decide
     * whether a change triggers a rebind.
     */
    @Bindable
    protected RepresentEntity.Data mData;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected RepresentAdapter mListener;

    protected RepresentItemBinding(DataBindingComponent bindingComponent, View root,
                                   int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public RepresentEntity.Data getData() {
        return mData;
    }

    /**
     * The setters are abstract so each concrete binding controls its own dirty bits and
     * notification; the getter returns only what the last setter stored.
     */
    public abstract void setData(@Nullable RepresentEntity.Data data);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public RepresentAdapter getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable RepresentAdapter listener);

    @NonNull
    public static RepresentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepresentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns whatever binding DataBindingUtil creates for item_represent, cast to this type;
        // with attachToRoot true, the inflated view is added to root.
        return (RepresentItemBinding) DataBindingUtil.<RepresentItemBinding>inflate(inflater, R.layout.item_represent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RepresentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepresentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is inflated without being attached to any
        // parent.
        return (RepresentItemBinding) DataBindingUtil.<RepresentItemBinding>inflate(inflater, R.layout.item_represent, null, false, bindingComponent);
    }

    public static RepresentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RepresentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, which must come from item_represent.
        return (RepresentItemBinding) bind(bindingComponent, view, R.layout.item_represent);
    }
}
