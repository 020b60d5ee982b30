/*
 * Declares the binding for the item_shop_product_detail_image layout, which has a single bindable
 * String imageUrl and exposes no views. Static inflate and bindView methods create or attach an
 * instance for that layout, using DataBindingUtil's default component when none is passed.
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

public abstract class ShopProductDetailImageBinding extends ViewDataBinding {

    /**
     * The field is only stored here; the concrete setter marks it dirty so the next rebind loads
     * it into the image.
     */
    @Bindable
    protected String imageUrl;

    /**
     * localFieldCount is the number of observable objects the subclass watches; the implementation
     * passes 0.
     */
    protected ShopProductDetailImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public static ShopProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root is only used for layout params and the view is
        // returned unattached.
        return (ShopProductDetailImageBinding) DataBindingUtil.<ShopProductDetailImageBinding>inflate(inflater, R.layout.item_shop_product_detail_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ShopProductDetailImageBinding) DataBindingUtil.<ShopProductDetailImageBinding>inflate(inflater, R.layout.item_shop_product_detail_image, null, false, bindingComponent);
    }

    public static ShopProductDetailImageBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopProductDetailImageBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses a view already inflated from this layout instead of creating a new one.
        return (ShopProductDetailImageBinding) bind(bindingComponent, view, R.layout.item_shop_product_detail_image);
    }
}
