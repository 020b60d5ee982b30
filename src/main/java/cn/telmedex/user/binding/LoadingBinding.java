/*
 * Exposes the root LinearLayout of layout_loading and provides static factories that inflate that
 * layout or wrap a view that is already inflated. Each overload without a DataBindingComponent
 * substitutes DataBindingUtil's default component and delegates to the overload that takes one.
 * That overload supplies the fixed layout id. A subclass passes the resolved root view into the
 * protected constructor.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class LoadingBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * rootLayout is final and set once here, so the view it refers to stays fixed for the life of
     * the binding. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected LoadingBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static LoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LoadingBinding)android.databinding.DataBindingUtil.<LoadingBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false mean the returned root is detached, and the caller
        // must place it in a hierarchy itself.
        return (LoadingBinding)android.databinding.DataBindingUtil.<LoadingBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_loading, null, false, bindingComponent);
    }
    public static LoadingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoadingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on the layout_loading id resolving to LoadingBinding when
        // ViewDataBinding.bind builds the binding for the view.
        return (LoadingBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.layout_loading);
    }
}
