/*
 * Declares the binding for the item_shop_product_evaluate layout. It exposes an avatar
 * CircleImageView, an image RecyclerView and a content TextView, plus one bindable
 * ShopEvaluateEntity whose setter a subclass implements. Static inflate and bindView methods
 * create or attach an instance for that layout, using DataBindingUtil's default component when
 * none is supplied.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.shop.product.evaluate.ShopEvaluateEntity;
import cn.telmedex.user.widget.CircleImageView;

public abstract class ShopProductEvaluateBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    /**
     * Set once by the constructor. This class supplies no adapter for the list, so code holding
     * the binding has to attach one.
     */
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView content;
    /**
     * The getter only returns this field; going through setEntity is what lets the implementation
     * mark it dirty and rebind.
     */
    @Bindable
    protected ShopEvaluateEntity entity;

    /**
     * localFieldCount is the number of observable objects the implementation watches; the three
     * views arrive already located from the inflated layout.
     */
    protected ShopProductEvaluateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CircleImageView avatar, RecyclerView imageList, TextView content) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.imageList = imageList;
        this.content = content;
    }

    public abstract void setEntity(@Nullable ShopEvaluateEntity entity);

    @Nullable
    public ShopEvaluateEntity getEntity() {
        return entity;
    }

    @NonNull
    public static ShopProductEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopProductEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (ShopProductEvaluateBinding) DataBindingUtil.<ShopProductEvaluateBinding>inflate(inflater, R.layout.item_shop_product_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopProductEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopProductEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ShopProductEvaluateBinding) DataBindingUtil.<ShopProductEvaluateBinding>inflate(inflater, R.layout.item_shop_product_evaluate, null, false, bindingComponent);
    }

    public static ShopProductEvaluateBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopProductEvaluateBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ShopProductEvaluateBinding) bind(bindingComponent, view, R.layout.item_shop_product_evaluate);
    }
}
