/*
 * Declares the bound view of the task-failure screen. It holds one included toolbar binding and
 * two bindable values: a failure-reason string and a TaskFailActivity presenter. Subclasses
 * implement the two setters, and the getters return the fields those setters fill. Every static
 * inflate and bindView helper targets the activity_task_fail layout, using DataBindingUtil's
 * default component unless a component is passed in.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.ui.view.mine.task.fail.TaskFailActivity;

public abstract class ActivityTaskFailBinding extends ViewDataBinding {
    @NonNull
    public final cn.telmedex.user.binding.LayoutToolbarBinding toolbar;
    @Bindable
    protected String mFailReason;
    @Bindable
    protected TaskFailActivity mPresenter;

    /**
     * localFieldCount tells the base class how many observable slots the subclass tracks.
     * setContainedBinding ties the toolbar's pending changes and rebinds to this binding.
     */
    protected ActivityTaskFailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , cn.telmedex.user.binding.LayoutToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    public abstract void setFailReason(@Nullable String failReason);
    @Nullable
    public String getFailReason() {
        return mFailReason;
    }
    public abstract void setPresenter(@Nullable TaskFailActivity presenter);
    @Nullable
    public TaskFailActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityTaskFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTaskFailBinding)DataBindingUtil.inflate(inflater, cn.telmedex.user.R.layout.activity_task_fail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTaskFailBinding)DataBindingUtil.inflate(inflater, cn.telmedex.user.R.layout.activity_task_fail, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated. The layout id tells the lookup which layout the view
     * came from, and the cast fails if a different binding type comes back.
     */
    public static ActivityTaskFailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskFailBinding bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTaskFailBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.activity_task_fail);
    }
}
