/*
 * Declares the public view fields of the shop-product layout (a toolbar include, a
 * SmartRefreshLayout, a RecyclerView and a StateLayout) and the static factories that inflate or
 * bind that layout. Each overload without a DataBindingComponent delegates to the matching one
 * with it, passing DataBindingUtil.getDefaultComponent(). Both inflate paths end in
 * DataBindingUtil.inflate with R.layout.activity_shop_product. A concrete subclass supplies the
 * views through the protected constructor.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.widget.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShopProductBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final SmartRefreshLayout srlProduct;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final StateLayout slProduct;

    protected ActivityShopProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LayoutToolbarBinding layoutToolbar, SmartRefreshLayout srlProduct, RecyclerView rvProduct, StateLayout slProduct) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.layoutToolbar = layoutToolbar;
        // Registering the toolbar as a contained binding ties it to this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.layoutToolbar);
        this.srlProduct = srlProduct;
        this.rvProduct = rvProduct;
        this.slProduct = slProduct;
    }

    @NonNull
    public static ActivityShopProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityShopProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shop_product, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (ActivityShopProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shop_product, null, false, component);
    }

    public static ActivityShopProductBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());

    }

    public static ActivityShopProductBinding bind(@NonNull View root, @Nullable DataBindingComponent component) {
        // Binds to a view tree already inflated from activity_shop_product instead of inflating a
        // new one.
        return (ActivityShopProductBinding) ViewDataBinding.bind(component, root, R.layout.activity_shop_product);
    }
}
