/*
 * Declares the abstract binding for the task audit layout, whose only bound part is the included
 * toolbar binding. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_task_audit, and overloads without a DataBindingComponent supply the default
 * one. The bind overloads wrap a view that was already inflated from the same layout. The
 * constructor registers the toolbar as a contained binding, so the toolbar is treated as a child
 * of this binding.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;

/**
 * Binding for R.layout.activity_task_audit: the included toolbar and no variables. Its concrete
 * class is ToolbarBinding.
 */
public abstract class ActivityTaskAuditBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so callers can read the toolbar's views
     * through it at any time after inflation.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    protected ActivityTaskAuditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static ActivityTaskAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the new view is added to root; if it is false, a non-null root
        // only provides layout params.
        return DataBindingUtil.<ActivityTaskAuditBinding>inflate(inflater, R.layout.activity_task_audit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaskAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated view is not attached and gets no parent layout params.
        return DataBindingUtil.<ActivityTaskAuditBinding>inflate(inflater, R.layout.activity_task_audit, null, false, bindingComponent);
    }

    public static ActivityTaskAuditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskAuditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view under this layout id; a view inflated from another layout does
        // not yield this type.
        return (ActivityTaskAuditBinding)bind(bindingComponent, view, R.layout.activity_task_audit);
    }
}
