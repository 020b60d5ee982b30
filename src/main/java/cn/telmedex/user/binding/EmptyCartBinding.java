/*
 * Wraps the layout_cart_no_data layout in a binding object that exposes its root LinearLayout and
 * one TextView as public final fields. The static inflate overloads create the views and the
 * binding together, while the bind overloads attach a binding to views already inflated from that
 * layout. Overloads given no component delegate with DataBindingUtil's default component. Each
 * factory casts the DataBindingUtil result to this type, so it holds only when that layout is the
 * one supplied.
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
import android.widget.TextView;

public abstract class EmptyCartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView goShoppingText;

    @NonNull
    public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so all four inflate paths end in the same
        // DataBindingUtil call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (EmptyCartBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_cart_no_data, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false leaves the returned root detached; the caller adds
        // it to a hierarchy.
        return (EmptyCartBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_cart_no_data, null, false, component);
    }

    public static EmptyCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyCartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (EmptyCartBinding) bind(component, view, cn.telmedex.user.R.layout.layout_cart_no_data);
    }

    protected EmptyCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , TextView goShoppingText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.goShoppingText = goShoppingText;
    }
}
