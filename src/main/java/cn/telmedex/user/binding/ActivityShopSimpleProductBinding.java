/*
 * Exposes typed handles to the views of the activity_shop_simple_product layout: a refresh layout,
 * a recycler view, a state layout and the included toolbar's binding. Static factories inflate
 * this layout or bind an existing view tree from it, and the concrete binding returned supplies
 * the fields from its mapped view array. Because the toolbar binding is registered as a contained
 * binding, its pending updates and lifecycle owner follow this one.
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

public abstract class ActivityShopSimpleProductBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;
    protected ActivityShopSimpleProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbarLayout
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , StateLayout stateLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
            // This must follow the assignment, because registration reads the toolbar field.
            setContainedBinding(this.toolbarLayout);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static ActivityShopSimpleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when none is passed, as the other
        // short overloads do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopSimpleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil returns the concrete binding class for the
        // layout, typed only by the generic argument.
        return (ActivityShopSimpleProductBinding) DataBindingUtil.<ActivityShopSimpleProductBinding>inflate(inflater, R.layout.activity_shop_simple_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopSimpleProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopSimpleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns a detached root without
        // parent layout params, and the caller has to attach it.
        return (ActivityShopSimpleProductBinding) DataBindingUtil.<ActivityShopSimpleProductBinding>inflate(inflater, R.layout.activity_shop_simple_product, null, false, bindingComponent);
    }

    public static ActivityShopSimpleProductBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopSimpleProductBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_shop_simple_product instead of creating new
        // views.
        return (ActivityShopSimpleProductBinding)bind(bindingComponent, view, R.layout.activity_shop_simple_product);
    }
}
