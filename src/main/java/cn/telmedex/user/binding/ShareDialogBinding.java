/*
 * Binding base for the dialog_share layout with two bindable variables: the ShareDialog that
 * handles actions and an ObservableInt quantity. The subclass implements both setters, and the
 * static inflate and bind overloads return this typed binding from DataBindingUtil for that
 * layout, defaulting the DataBindingComponent when none is passed.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.ShareDialog;

public abstract class ShareDialogBinding extends ViewDataBinding {

    @Bindable
    protected ShareDialog actionHandler;

    /**
     * Held as an ObservableInt so that changes to its value, not only replacing it, can trigger a
     * rebind in the subclass.
     */
    @Bindable
    protected ObservableInt quantity;

    /**
     * No views are exposed as public fields, so the constructor passes only the count of tracked
     * observable fields up.
     */
    protected ShareDialogBinding(
        DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public ShareDialog getActionHandler() {
        // Both getters return null until the matching field is assigned.
        return actionHandler;
    }

    @Nullable
    public ObservableInt getQuantity() {
        return quantity;
    }

    public abstract void setActionHandler(@Nullable ShareDialog actionHandler);

    public abstract void setQuantity(@Nullable ObservableInt quantity);

    @NonNull
    public static ShareDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent
    ) {
        return (ShareDialogBinding) DataBindingUtil
            .<ShareDialogBinding>inflate(inflater,
                R.layout.dialog_share, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ShareDialogBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        // Inflated detached from any parent; attaching getRoot() is left to the caller.
        return (ShareDialogBinding) DataBindingUtil
            .<ShareDialogBinding>inflate(inflater,
                R.layout.dialog_share, null, false, bindingComponent);
    }

    public static ShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShareDialogBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from dialog_share.
        return (ShareDialogBinding) bind(bindingComponent, view, R.layout.dialog_share);
    }
}
