/*
 * Binding base for the dialog_shop_product_specifications layout, exposing the product image and
 * the specification RecyclerView and declaring five bindable variables: the
 * ProductSpecificationDialog, the ProductDetailEntity, and three observables for selected index,
 * stock count and selected spec text. Setters are abstract, so a layout-specific subclass decides
 * how each variable reaches the views, while getters return the stored field. The static inflate
 * and bind overloads create or wrap the view tree through DataBindingUtil using this layout, and
 * the default DataBindingComponent when none is given.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.specification.ProductSpecificationDialog;
import cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity;

public abstract class ShopProductSpecificationsBinding extends ViewDataBinding {

    @Bindable
    protected ProductSpecificationDialog specificationsViewModel;

    @Bindable
    protected ProductDetailEntity product;

    /**
     * Public and final views set once by the constructor, so callers can load the image or attach
     * an adapter to the list directly.
     */
    @NonNull
    public final ImageView productImage;

    /**
     * Declared as ObservableInt and ObservableField<String>, so a subclass can register for value
     * changes in addition to the setter calls.
     */
    @Bindable
    protected ObservableInt selectedSpecIndex;

    @Bindable
    protected ObservableInt stockCount;

    @Bindable
    protected ObservableField<String> selectedSpecText;

    @NonNull
    public final RecyclerView specificationList;

    /**
     * localFieldCount is passed through so the base class can reserve one registration slot per
     * observable the subclass watches.
     */
    protected ShopProductSpecificationsBinding(
        DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView productImage, RecyclerView specificationList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.specificationList = specificationList;
    }

    /**
     * Each getter returns its protected field as is, which is null until assigned.
     */
    @Nullable
    public ProductSpecificationDialog getSpecificationsViewModel() {
        return specificationsViewModel;
    }

    @Nullable
    public ProductDetailEntity getProduct() {
        return product;
    }

    @Nullable
    public ObservableInt getSelectedSpecIndex() {
        return selectedSpecIndex;
    }

    @Nullable
    public ObservableInt getStockCount() {
        return stockCount;
    }

    @Nullable
    public ObservableField<String> getSelectedSpecText() {
        return selectedSpecText;
    }

    public abstract void setSelectedSpecText(@Nullable ObservableField<String> selectedSpecText);

    public abstract void setSelectedSpecIndex(@Nullable ObservableInt selectedSpecIndex);

    public abstract void setSpecificationsViewModel(@Nullable ProductSpecificationDialog specificationsViewModel);

    public abstract void setProduct(@Nullable ProductDetailEntity product);

    public abstract void setStockCount(@Nullable ObservableInt stockCount);

    @NonNull
    public static ShopProductSpecificationsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopProductSpecificationsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent
    ) {
        return (ShopProductSpecificationsBinding) DataBindingUtil
            .<ShopProductSpecificationsBinding>inflate(inflater,
                R.layout.dialog_shop_product_specifications, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ShopProductSpecificationsBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopProductSpecificationsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        // No parent and no attach: the returned binding's getRoot() still has to be added to a
        // container by the caller.
        return (ShopProductSpecificationsBinding) DataBindingUtil
            .<ShopProductSpecificationsBinding>inflate(inflater,
                R.layout.dialog_shop_product_specifications, null, false, bindingComponent);
    }

    public static ShopProductSpecificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopProductSpecificationsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating again.
        return (ShopProductSpecificationsBinding) bind(bindingComponent, view, R.layout.dialog_shop_product_specifications);
    }
}
