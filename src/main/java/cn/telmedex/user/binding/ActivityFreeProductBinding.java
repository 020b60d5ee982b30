/*
 * Declares the free-product screen binding, with public handles to the included toolbar binding, a
 * SmartRefreshLayout, a RecyclerView and a StateLayout, and no variables. Every inflate and bind
 * overload resolves against R.layout.activity_free_product through DataBindingUtil, and the
 * overloads without a component pass the default one.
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

public abstract class ActivityFreeProductBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final StateLayout slState;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
     * passes 1, which is the slot the toolbar uses.
     */
    protected ActivityFreeProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding layoutToolbar
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvProduct
        , StateLayout slState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        // Makes the toolbar a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.layoutToolbar);
        this.refreshLayout = refreshLayout;
        this.rvProduct = rvProduct;
        this.slState = slState;
    }
    @NonNull
    public static ActivityFreeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFreeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot are passed to the inflater unchanged.
        return (ActivityFreeProductBinding)DataBindingUtil.<ActivityFreeProductBinding>inflate(inflater, R.layout.activity_free_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFreeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFreeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (ActivityFreeProductBinding)DataBindingUtil.<ActivityFreeProductBinding>inflate(inflater, R.layout.activity_free_product, null, false, bindingComponent);
    }
    public static ActivityFreeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFreeProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from R.layout.activity_free_product instead of inflating a
        // new one.
        return (ActivityFreeProductBinding)bind(bindingComponent, view, R.layout.activity_free_product);
    }
}
