/*
 * Declares the data-binding holder for the item_shop_product_parameter layout: one bindable
 * ParameterEntity plus static factories that either inflate the layout or attach to a view that is
 * already inflated. Every factory without a component argument forwards to its overload with
 * DataBindingUtil.getDefaultComponent(), so the four-argument inflate and the two-argument
 * bindView are where the layout id is actually used. Storing the entity is left abstract: the
 * subclass stores it, marks it dirty and schedules a rebind, while getParameter just hands back
 * the stored reference.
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
import cn.telmedex.user.ui.entity.shop.product.detail.parameter.ParameterEntity;

public abstract class ItemShopProductParameterBinding extends ViewDataBinding {

    /**
     * Entity last passed to setParameter, or null before any call; the subclass reads it when
     * bindings run.
     */
    @Bindable
    protected ParameterEntity parameter;


    protected ItemShopProductParameterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and request a rebind; without that the texts keep showing
     * the previous entity.
     */
    public abstract void setParameter(@Nullable ParameterEntity parameter);

    @Nullable
    public ParameterEntity getParameter() {
        return parameter;
    }

    @NonNull
    public static ItemShopProductParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopProductParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopProductParameterBinding>inflate(inflater, R.layout.item_shop_product_parameter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopProductParameterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopProductParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopProductParameterBinding>inflate(inflater, R.layout.item_shop_product_parameter, null, false, bindingComponent);
    }

    public static ItemShopProductParameterBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShopProductParameterBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopProductParameterBinding) bind(bindingComponent, view, R.layout.item_shop_product_parameter);
    }
}
