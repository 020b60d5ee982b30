/*
 * Declares the binding contract for one product row of the item_shop_product_list layout. It
 * exposes the cover image, goods layout, earnings title and price views as public fields assigned
 * once in the constructor. It also holds four bindable variables: the ProductEntity, its Integer
 * position, a ProductAdapter for clicks, and an ObservableInt that the concrete subclass applies
 * to the row divider's visibility. Setters are abstract, and static inflate and bind factories
 * return instances for this layout through DataBindingUtil.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.product.ProductAdapter;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

public abstract class ProductListItemBinding extends ViewDataBinding {
    @Bindable
    protected ProductEntity product;
    @Bindable
    protected Integer position;
    @Bindable
    protected ProductAdapter listener;
    /**
     * An ObservableInt rather than a plain int, so that setting a new value on it later can update
     * the divider without calling setVisibility again.
     */
    @Bindable
    protected ObservableInt visibility;
    @NonNull

    public final ImageView coverImage;
    @NonNull

    public final LinearLayout goodsLayout;
    @NonNull

    public final TextView earnTitleText;
    @NonNull

    public final TextView priceText;

    /**
     * The view arguments come from the subclass's array of mapped views, in the order cover, goods
     * layout, earnings title, price.
     */
    protected ProductListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, LinearLayout goodsLayout, TextView earnTitleText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.goodsLayout = goodsLayout;
        this.earnTitleText = earnTitleText;
        this.priceText = priceText;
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

    @Nullable

    public ObservableInt getVisibility() {
        return visibility;
    }

    /**
     * Abstract; ProductListItemBindingImpl also registers the observable here so that its later
     * changes cause a rebind.
     */
    public abstract void setVisibility(@Nullable ObservableInt visibility);

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Both layout-based factories pass item_shop_product_list, so the result is the binding
        // for that layout.
        return DataBindingUtil.<ProductListItemBinding>inflate(inflater, R.layout.item_shop_product_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductListItemBinding>inflate(inflater, R.layout.item_shop_product_list, null, false, bindingComponent);
    }

    public static ProductListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_shop_product_list.
        return (ProductListItemBinding) bind(bindingComponent, view, R.layout.item_shop_product_list);
    }
}
