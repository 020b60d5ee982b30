/*
 * Declares the binding type for item_shop_activity. It exposes the icon and description views
 * publicly, keeps the bound ShopActivityEntity, the position and the ShopActivityAdapter listener,
 * and offers static inflate and bind helpers that fall back to DataBindingUtil's default
 * component. The setters are abstract, so a concrete subclass decides which changes mark views
 * dirty.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.shop.activity.ShopActivityAdapter;
import cn.telmedex.user.ui.entity.shop.activity.ShopActivityEntity;

public abstract class ShopActivityItemBinding extends ViewDataBinding {

    /**
     * Public final views passed in by the subclass constructor; the subclass keeps the layout's
     * other views private.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView descView;
    @Bindable
    protected ShopActivityEntity mData;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected ShopActivityAdapter mListener;

    /**
     * The subclass picks these two views out of its mapped binding array and passes them here
     * before its own fields are set.
     */
    protected ShopActivityItemBinding(DataBindingComponent bindingComponent, View root,
                                      int localFieldCount, ImageView iconView, TextView descView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.descView = descView;
    }

    @Nullable
    public ShopActivityEntity getData() {
        return mData;
    }

    /**
     * The getter returns only what the last setter stored; subclasses assign mData.
     */
    public abstract void setData(@Nullable ShopActivityEntity data);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public ShopActivityAdapter getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable ShopActivityAdapter listener);

    @NonNull
    public static ShopActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds for whatever binding DataBindingUtil creates for item_shop_activity.
        return (ShopActivityItemBinding) DataBindingUtil.<ShopActivityItemBinding>inflate(inflater, R.layout.item_shop_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false inflate the view without attaching it, for callers that add the
        // view themselves.
        return (ShopActivityItemBinding) DataBindingUtil.<ShopActivityItemBinding>inflate(inflater, R.layout.item_shop_activity, null, false, bindingComponent);
    }

    public static ShopActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopActivityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from item_shop_activity.
        return (ShopActivityItemBinding) bind(bindingComponent, view, R.layout.item_shop_activity);
    }
}
