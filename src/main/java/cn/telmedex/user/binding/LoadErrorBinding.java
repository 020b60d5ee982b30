/*
 * Gives typed access to the two views of the layout_load_error layout, a LinearLayout container
 * and a retry TextView, and supplies static factories that either inflate that layout or attach to
 * a view that already exists. Each inflate or bind overload without a DataBindingComponent fills
 * in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload passes the fixed layout id to DataBindingUtil or to ViewDataBinding.bind.
 * LoadErrorBindingImpl passes the resolved views in through the protected constructor.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class LoadErrorBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout loadErrorLayout;
    @NonNull
    public final android.widget.TextView retryText;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The two views arrive already resolved by
     * the subclass and are final, so they stay fixed for the life of the binding.
     */
    protected LoadErrorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout loadErrorLayout, android.widget.TextView retryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadErrorLayout = loadErrorLayout;
        this.retryText = retryText;
    }
    @NonNull
    public static LoadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LoadErrorBinding)android.databinding.DataBindingUtil.<LoadErrorBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_load_error, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root has no parent
        // and no layout params taken from a parent. The caller must add it to a hierarchy itself.
        return (LoadErrorBinding)android.databinding.DataBindingUtil.<LoadErrorBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_load_error, null, false, bindingComponent);
    }
    public static LoadErrorBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoadErrorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the layout_load_error id resolving to this binding type when
        // ViewDataBinding.bind builds the binding for the given view.
        return (LoadErrorBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.layout_load_error);
    }
}
