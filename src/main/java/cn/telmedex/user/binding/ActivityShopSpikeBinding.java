/*
 * Declares typed handles to the views of the activity_shop_spike layout, including two recycler
 * views and an included toolbar binding, along with two bindable variables: an observable long of
 * remaining time and a ShopSpikeProductEntity. The variables are set only through the abstract
 * setters, which the concrete binding implements to store the value, mark it dirty and schedule a
 * rebind; the getters return the last stored value. Static factories inflate this layout or bind
 * an existing view and return the concrete binding.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeProductEntity;
import cn.telmedex.user.widget.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShopSpikeBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final StateLayout stateLayout;
    protected ActivityShopSpikeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbarLayout
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , RecyclerView menuList
        , StateLayout stateLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
            // Registering the toolbar's binding lets its rebinds and lifecycle owner be driven
            // through this binding; it reads the field, so it must follow the assignment.
            setContainedBinding(this.toolbarLayout);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.menuList = menuList;
        this.stateLayout = stateLayout;
    }
    /**
     * Takes an ObservableLong rather than a plain long, so the countdown can refresh when its
     * value changes without the setter being called again.
     */
    public abstract void setRemainTime(@Nullable ObservableLong remainTime);
    @Nullable
    public ObservableLong getRemainTime() {
        // Returns null until a value has been set.
        return remainTime;
    }

    @Bindable
    protected ObservableLong remainTime;
    /**
     * The product is not registered for observation by the concrete setter, so changes inside it
     * show only after this setter is called again.
     */
    public abstract void setProduct(@Nullable cn.telmedex.user.ui.entity.shop.spike.ShopSpikeProductEntity product);
    @Nullable
    public ShopSpikeProductEntity getProduct() {
        // Returns the last product passed to the setter, or null before the first call.
        return product;
    }

    @Bindable
    protected ShopSpikeProductEntity product;

    @NonNull
    public static ActivityShopSpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopSpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShopSpikeBinding) DataBindingUtil.<ActivityShopSpikeBinding>inflate(inflater, R.layout.activity_shop_spike, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopSpikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopSpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view has no parent layout
        // params and the caller must place it.
        return (ActivityShopSpikeBinding) DataBindingUtil.<ActivityShopSpikeBinding>inflate(inflater, R.layout.activity_shop_spike, null, false, bindingComponent);
    }

    public static ActivityShopSpikeBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopSpikeBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to an already inflated activity_shop_spike view instead of inflating a new one.
        return (ActivityShopSpikeBinding)bind(bindingComponent, view, R.layout.activity_shop_spike);
    }
}
