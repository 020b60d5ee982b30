/*
 * Gives typed access to the views of the activity_bill_flow layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a DataBindingComponent forwards to its sibling with DataBindingUtil's default component.
 * Every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_bill_flow, which decides the concrete subclass that fills the four fields. The
 * constructor takes the views in its parameter order and registers the toolbar as a child binding.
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

/**
 * Abstract binding for R.layout.activity_bill_flow. It holds the included toolbar as a
 * LayoutToolbarBinding, together with a SmartRefreshLayout, a RecyclerView and a StateLayout.
 */
public abstract class BillFlowActivityBinding extends ViewDataBinding {
    /**
     * The included toolbar is held as its own binding object rather than as a plain view, so its
     * views are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;

    protected BillFlowActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbarLayout
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , StateLayout stateLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Marking the toolbar binding as contained by this one makes a rebind the toolbar requests
        // go through this binding instead of being scheduled on its own.
        setContainedBinding(this.toolbarLayout);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }
    /**
     * attachToRoot is passed through unchanged, and the default component is used for any binding
     * adapters the layout needs.
     */
    @NonNull
    public static BillFlowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload and the parentless one below are the two that actually inflate; the others
     * only fill in the component.
     */
    @NonNull
    public static BillFlowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BillFlowActivityBinding>inflate(inflater, R.layout.activity_bill_flow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BillFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, no container layout params are applied and the
     * returned view is attached to nothing.
     */
    @NonNull
    public static BillFlowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BillFlowActivityBinding>inflate(inflater, R.layout.activity_bill_flow, null, false, bindingComponent);
    }
    /**
     * Used when the view was inflated elsewhere, for example by setContentView, and only the
     * binding object is still needed.
     */
    public static BillFlowActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the base bind which concrete class to build for this view; the cast then
     * narrows the result to this type.
     */
    public static BillFlowActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BillFlowActivityBinding)bind(bindingComponent, view, R.layout.activity_bill_flow);
    }
}
