/*
 * Declares the binding for the item_shop_product_assemble layout. It exposes a product image view
 * and a price view and holds four bindable variables: a ProductEntity, a position, an
 * ObservableInt visibility and a ShopProductAdapter handler. A subclass implements the setters to
 * track changes. Static inflate and bindView methods create or attach an instance for that layout,
 * using DataBindingUtil's default component when none is given.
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
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.shop.product.ShopProductAdapter;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

public abstract class ShopProductAssembleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView productImage;
    /**
     * Holds the text built from a string resource plus the entity price; the subclass sets it on
     * each entity rebind.
     */
    @NonNull
    public final TextView priceView;
    @Bindable
    protected ProductEntity entity;
    @Bindable
    protected Integer position;

    /**
     * This is an ObservableInt rather than an int, so calling set on it updates the bound view
     * without replacing the variable. The subclass registers for its changes.
     */
    @Bindable
    protected ObservableInt visibility;
    @Bindable
    protected ShopProductAdapter handler;

    /**
     * localFieldCount is the number of observable objects the subclass watches; the implementation
     * passes 1, for visibility.
     */
    protected ShopProductAssembleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView productImage, TextView priceView) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.priceView = priceView;
    }

    public abstract void setEntity(@Nullable ProductEntity entity);

    @Nullable
    public ProductEntity getEntity() {
        return entity;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    /**
     * Implementations must move the change registration from the old ObservableInt to the new one,
     * not only store the field.
     */
    public abstract void setVisibility(@Nullable ObservableInt visibility);

    @Nullable
    public ObservableInt getVisibility() {
        return visibility;
    }

    public abstract void setHandler(@Nullable ShopProductAdapter handler);

    @Nullable
    public ShopProductAdapter getHandler() {
        return handler;
    }

    @NonNull
    public static ShopProductAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopProductAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShopProductAssembleBinding) DataBindingUtil.<ShopProductAssembleBinding>inflate(inflater, R.layout.item_shop_product_assemble, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopProductAssembleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopProductAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view comes back detached and no parent layout
        // params are applied.
        return (ShopProductAssembleBinding) DataBindingUtil.<ShopProductAssembleBinding>inflate(inflater, R.layout.item_shop_product_assemble, null, false, bindingComponent);
    }

    public static ShopProductAssembleBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopProductAssembleBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ShopProductAssembleBinding) bind(bindingComponent, view, R.layout.item_shop_product_assemble);
    }
}
