/*
 * Declares the data-binding holder for the item_shop_product_specifications layout: a bindable
 * ProductSpecificationsEntity and a public TagFlowLayout taken from the layout. Only the entity's
 * name is bound by expression; the flow layout is exposed so callers can fill its tags themselves.
 * The static factories either inflate the layout or attach to an already inflated view, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import cn.telmedex.user.ui.entity.shop.product.detail.specifications.ProductSpecificationsEntity;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemShopProductSpecificationsBinding extends ViewDataBinding {

    /**
     * Entity last passed to setSpecifications; while it is null the subclass clears the name text.
     */
    @Bindable
    protected ProductSpecificationsEntity specifications;
    /**
     * Final and set once by the constructor from the binding's view array, so it refers to the
     * same widget for the binding's whole life.
     */
    @NonNull
    public final TagFlowLayout tagFlowLayout;



    protected ItemShopProductSpecificationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TagFlowLayout tagFlowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setSpecifications(@Nullable ProductSpecificationsEntity specifications);

    @Nullable
    public ProductSpecificationsEntity getSpecifications() {
        return specifications;
    }

    @NonNull
    public static ItemShopProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemShopProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopProductSpecificationsBinding>inflate(inflater, R.layout.item_shop_product_specifications, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToRoot false, so the result is not added to any ViewGroup.
     */
    @NonNull
    public static ItemShopProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopProductSpecificationsBinding>inflate(inflater, R.layout.item_shop_product_specifications, null, false, bindingComponent);
    }

    public static ItemShopProductSpecificationsBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShopProductSpecificationsBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopProductSpecificationsBinding) bind(bindingComponent, view, R.layout.item_shop_product_specifications);
    }
}
