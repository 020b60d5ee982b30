/*
 * Declares the binding contract for one product cell of the item_shop_product_grid layout. It
 * holds three bindable variables with abstract setters: the ProductEntity shown, its Integer
 * position, and a ProductAdapter that receives clicks. It also offers static inflate and bind
 * factories. No views are exposed as public fields, so callers work only through the variables,
 * which the concrete subclass reads when it refreshes views and when a click arrives.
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
import cn.telmedex.user.ui.adapter.product.ProductAdapter;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

public abstract class ProductGridItemBinding extends ViewDataBinding {
    @Bindable
    protected ProductEntity product;
    @Bindable
    protected Integer position;
    @Bindable
    protected ProductAdapter listener;

    protected ProductGridItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ProductEntity getProduct() {
        return product;
    }

    public abstract void setProduct(@Nullable ProductEntity product);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public ProductAdapter getListener() {
        return listener;
    }

    public abstract void setListener(@Nullable ProductAdapter listener);

    @NonNull
    public static ProductGridItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductGridItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductGridItemBinding>inflate(inflater,
                R.layout.item_shop_product_grid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the cell gets no layout parameters from a
        // container until it is added to one.
        return DataBindingUtil.<ProductGridItemBinding>inflate(inflater,
                R.layout.item_shop_product_grid, null, false, bindingComponent);
    }

    public static ProductGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductGridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_shop_product_grid.
        return (ProductGridItemBinding) bind(bindingComponent, view, R.layout.item_shop_product_grid);
    }
}
