/*
 * Binding base for the dialog_product_parameter layout, exposing its parameter RecyclerView and
 * title text plus a bindable ProductParameterDialog presenter. A concrete subclass must implement
 * setPresenter, and the static inflate and bind overloads produce the typed binding through
 * DataBindingUtil with this layout, using the default DataBindingComponent when none is given.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.parameter.ProductParameterDialog;

public abstract class ProductParameterBinding extends ViewDataBinding {

    /**
     * The parameter list and title are public and final, so callers can set an adapter or text
     * directly without going through the presenter.
     */
    @NonNull
    public final RecyclerView parameterList;

    @NonNull
    public final TextView titleText;

    /**
     * Null until assigned; getPresenter returns it unchanged.
     */
    @Bindable
    protected ProductParameterDialog presenter;

    protected ProductParameterBinding(
        DataBindingComponent bindingComponent, View root, int localFieldCount,
        RecyclerView parameterList, TextView titleText
    ) {
        // localFieldCount is how many observable fields the subclass tracks, passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.parameterList = parameterList;
        this.titleText = titleText;
    }

    @Nullable
    public ProductParameterDialog getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(@Nullable ProductParameterDialog presenter);

    @NonNull
    public static ProductParameterBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductParameterBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent
    ) {
        return (ProductParameterBinding) DataBindingUtil
            .<ProductParameterBinding>inflate(inflater,
                R.layout.dialog_product_parameter, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ProductParameterBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductParameterBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return (ProductParameterBinding) DataBindingUtil
            .<ProductParameterBinding>inflate(inflater,
                R.layout.dialog_product_parameter, null, false, bindingComponent);
    }

    public static ProductParameterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductParameterBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from dialog_product_parameter rather than creating a new
        // one.
        return (ProductParameterBinding) bind(bindingComponent, view, R.layout.dialog_product_parameter);
    }
}
