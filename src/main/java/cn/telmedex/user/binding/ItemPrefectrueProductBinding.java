/*
 * Declares the bindable state and factory methods for one product tile of the
 * item_prefectrue_product layout: a ProductEntity, its position, and the PrefectureProductAdapter
 * that receives clicks. Getters return the protected fields, and the setters are abstract;
 * PrefectrueProductItemBinding implements them by storing the value, setting a dirty bit and
 * requesting a rebind. The inflate and bind overloads all resolve
 * R.layout.item_prefectrue_product, and those without a DataBindingComponent fall back to
 * DataBindingUtil's default component.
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
import cn.telmedex.user.ui.adapter.prefecture.product.PrefectureProductAdapter;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

public abstract class ItemPrefectrueProductBinding extends ViewDataBinding {

    @Bindable
    protected ProductEntity mProduct;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected PrefectureProductAdapter mCallback;

    /**
     * localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0.
     */
    protected ItemPrefectrueProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProduct(@Nullable ProductEntity product);

    @Nullable
    public ProductEntity getProduct() {
        return mProduct;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setCallback(@Nullable PrefectureProductAdapter callback);

    @Nullable
    public PrefectureProductAdapter getCallback() {
        return mCallback;
    }

    @NonNull
    public static ItemPrefectrueProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPrefectrueProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPrefectrueProductBinding>inflate(inflater, R.layout.item_prefectrue_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPrefectrueProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPrefectrueProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the root view's layout parameters are not resolved against
        // a container, and the caller places the root view itself.
        return DataBindingUtil.<ItemPrefectrueProductBinding>inflate(inflater, R.layout.item_prefectrue_product, null, false, bindingComponent);
    }

    public static ItemPrefectrueProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPrefectrueProductBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Reuses a view inflated elsewhere; the cast only holds for views from
        // item_prefectrue_product.
        return (ItemPrefectrueProductBinding)bind(bindingComponent, view, R.layout.item_prefectrue_product);
    }
}
