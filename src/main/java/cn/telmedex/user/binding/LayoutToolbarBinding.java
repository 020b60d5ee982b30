/*
 * Declares the abstract toolbar binding: five public final views that the constructor fills from
 * whatever concrete binding maps the layout_toolbar tree. It declares no variables, so it holds
 * only view references. Its static inflate and bind overloads all route to DataBindingUtil with
 * R.layout.layout_toolbar, and overloads without a DataBindingComponent supply the default one.
 * Other bindings in this package hold an instance of it as their included toolbar and pass
 * invalidation, pending checks and binding passes on to it.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;

/**
 * Abstract binding for R.layout.layout_toolbar. Its concrete class is ToolbarBindingImpl.
 * BillFlowActivityBinding also holds an instance of it for its included toolbar.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
    /**
     * All five views are assigned once in the constructor and never change, so callers read them
     * straight from the binding instead of calling findViewById.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView rightMenuText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View statusBarView;

    /**
     * The parameter order is root, toolbar, right menu, title, status bar, which differs from the
     * slot numbering used in ToolbarBindingImpl.
     */
    protected LayoutToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , Toolbar toolbar
        , TextView rightMenuText
        , TextView titleText
        , View statusBarView) {
        // localFieldCount is the number of observable local fields that the concrete binding
        // tracks. The base class sizes its field listeners from this value.
        super(bindingComponent, root, localFieldCount);
        // Stored exactly as passed. The superclass does no null checks here, despite the @NonNull
        // on the fields.
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.rightMenuText = rightMenuText;
        this.titleText = titleText;
        this.statusBarView = statusBarView;
    }
    /**
     * Uses the component set by DataBindingUtil.setDefaultComponent. If none was set, that
     * component is null, and the binding is built without one.
     */
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, a non-null root still supplies layout params. When
        // attachToRoot is true, the view is added to root.
        return DataBindingUtil.<LayoutToolbarBinding>inflate(inflater, R.layout.layout_toolbar, root, attachToRoot, bindingComponent);
    }
    /**
     * Shortcut for inflating without a parent and without attaching.
     */
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is neither attached nor given parent layout
        // params.
        return DataBindingUtil.<LayoutToolbarBinding>inflate(inflater, R.layout.layout_toolbar, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already exists, using the default component.
     */
    public static LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from layout_toolbar, or the cast to LayoutToolbarBinding fails.
        return (LayoutToolbarBinding)bind(bindingComponent, view, R.layout.layout_toolbar);
    }
}
