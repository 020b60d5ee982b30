/*
 * Base binding for the evaluation list screen. It exposes the tag flow layout, refresh layout,
 * state layout, recycler view and included toolbar as public fields, with static inflate and bind
 * helpers for activity_evaluate_list. It holds no bindable variables, so callers work on the views
 * directly.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class EvaluateListBinding extends ViewDataBinding {

    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final cn.telmedex.user.widget.StateLayout stateLayout;

    protected EvaluateListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbarBinding, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView recyclerView, cn.telmedex.user.widget.StateLayout stateLayout
        , com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
            // Registers the toolbar as a child binding, so its rebind requests go through this
            // binding.
            this.setContainedBinding(this.toolbarBinding);
        this.tagFlowLayout = tagFlowLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }
    @NonNull
    public static EvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot decides whether the view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvaluateListBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_evaluate_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent, so the view is inflated detached.
        return DataBindingUtil.<EvaluateListBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_evaluate_list, null, false, bindingComponent);
    }
    public static EvaluateListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvaluateListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated activity_evaluate_list layout.
        return (EvaluateListBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.activity_evaluate_list);
    }
}
