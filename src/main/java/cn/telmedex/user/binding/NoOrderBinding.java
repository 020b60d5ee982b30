/*
 * Gives typed access to the root LinearLayout and the gotoShoppingText TextView of
 * layout_no_order, and defines no bound variables. Its static inflate and bind overloads all end
 * in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.layout_no_order, which picks
 * the concrete subclass that fills the two fields. Overloads without a component fall back to
 * DataBindingUtil's default one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;

/**
 * With no variables, a caller only reads the two views, for example to attach a click handler to
 * gotoShoppingText.
 */
public abstract class NoOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView gotoShoppingText;

    protected NoOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , TextView gotoShoppingText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.gotoShoppingText = gotoShoppingText;
    }
    @NonNull
    public static NoOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot is forwarded as given; this overload and the parentless one below are the
        // only ones that inflate.
        return DataBindingUtil.<NoOrderBinding>inflate(inflater, R.layout.layout_no_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, no container layout params apply and the view is returned
        // unattached.
        return DataBindingUtil.<NoOrderBinding>inflate(inflater, R.layout.layout_no_order, null, false, bindingComponent);
    }
    public static NoOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NoOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the concrete binding for an existing view; the cast narrows the
        // base result.
        return (NoOrderBinding)bind(bindingComponent, view, R.layout.layout_no_order);
    }
}
