/*
 * Declares the address picker dialog's binding type. It exposes the address container as a public
 * field and holds a bindable AddressSelectDialog, read through getViewModel and set through an
 * abstract setter. Static inflate and bindView factories serve dialog_address_select. Overloads
 * without a component fall back to DataBindingUtil's default.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telmedex.user.dialog.address.AddressSelectDialog;

public abstract class DialogAddressSelectBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout addressLayout;

    @Bindable
    protected AddressSelectDialog viewModel;

    /**
     * addressLayout is the view the concrete binding finds by id; localFieldCount is the number of
     * observable slots that binding tracks.
     */
    protected DialogAddressSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout addressLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressLayout = addressLayout;
    }
    /**
     * The concrete binding stores the dialog and uses it to dispatch clicks; the dialog is not
     * observed for property changes.
     */
    public abstract void setViewModel(@Nullable AddressSelectDialog viewModel);

    @Nullable
    public AddressSelectDialog getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogAddressSelectBinding>inflate(inflater, cn.telmedex.user.R.layout.dialog_address_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogAddressSelectBinding>inflate(inflater, cn.telmedex.user.R.layout.dialog_address_select, null, false, bindingComponent);
    }
    public static DialogAddressSelectBinding bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogAddressSelectBinding bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogAddressSelectBinding) bind(bindingComponent, view, cn.telmedex.user.R.layout.dialog_address_select);
    }
}
