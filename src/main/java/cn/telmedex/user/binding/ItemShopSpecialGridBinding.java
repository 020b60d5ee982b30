/*
 * Abstract data-binding class for the item_shop_special_grid layout. It holds the three variables
 * the layout binds: a shop special entity, its list position and the adapter that receives clicks.
 * It exposes getters for them and leaves the setters to a subclass, which also schedules the
 * rebind. The static inflate and bind methods get an instance for that one layout through
 * DataBindingUtil and cast the result to this type.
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
import cn.telmedex.user.ui.adapter.shop.ShopSpecialAdapter;
import cn.telmedex.user.ui.entity.shop.ShopSpecialEntity;

public abstract class ItemShopSpecialGridBinding extends ViewDataBinding {
    @Bindable
    protected ShopSpecialEntity mShopSpecialEntity;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected ShopSpecialAdapter mListener;

    protected ItemShopSpecialGridBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The implementing class stores the value in mListener and marks it dirty; getListener only
     * reads that field back.
     */
    public abstract void setListener(@Nullable ShopSpecialAdapter listener);
    @Nullable
    public ShopSpecialAdapter getListener() {
        return mListener;
    }
    public abstract void setShopSpecialEntity(@Nullable ShopSpecialEntity shopSpecialEntity);
    @Nullable
    public ShopSpecialEntity getShopSpecialEntity() {
        return mShopSpecialEntity;
    }
    public abstract void setPosition(@Nullable Integer position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Uses the default component set on DataBindingUtil, which is null when none has been set.
     */
    @NonNull
    public static ItemShopSpecialGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the binding created for R.layout.item_shop_special_grid is this
     * class or a subclass; otherwise it throws ClassCastException.
     */
    @NonNull
    public static ItemShopSpecialGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSpecialGridBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_special_grid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopSpecialGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static ItemShopSpecialGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSpecialGridBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_special_grid, null, false, bindingComponent);
    }

    public static ItemShopSpecialGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from item_shop_special_grid; the layout id tells the
     * data-binding mapper which binding class to build.
     */
    public static ItemShopSpecialGridBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSpecialGridBinding)bind(bindingComponent, view, R.layout.item_shop_special_grid);
    }
}
