/*
 * Wraps the layout_empty_view layout, exposing only its root LinearLayout. Static inflate
 * overloads inflate the layout and return its binding, and bind overloads attach to views already
 * inflated from it. Every overload lacking a component delegates with DataBindingUtil's default
 * one before casting the result to this type.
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

public abstract class EmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so each inflate path reaches the same
        // DataBindingUtil call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (EmptyViewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false leaves the new root detached; the caller must add
        // it to a view hierarchy.
        return (EmptyViewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_empty_view, null, false, component);
    }

    public static EmptyViewBinding bind(@NonNull View view) {
        // Reuses existing views rather than inflating; the view is expected to be the root of
        // layout_empty_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (EmptyViewBinding) bind(component, view, cn.telmedex.user.R.layout.layout_empty_view);
    }

    protected EmptyViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
