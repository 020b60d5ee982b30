/*
 * Exposes the password popup's input field, keyboard toggle button, custom keyboard and title from
 * popu_input_password, plus two bound variables: a PasswordDialog listener and an amount string.
 * Callers get an instance from the inflate or bind factories, which resolve
 * R.layout.popu_input_password to a concrete subclass, then call setListener and setAmount. A
 * subclass must implement those setters so that each stored value also schedules a rebind of the
 * views. The getters only read back the protected fields.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.PasswordDialog;
import cn.telmedex.user.widget.PasswordEditText;
import cn.telmedex.user.widget.PwdKeyboardView;

/**
 * The four view fields are fixed at construction, while listener and amount can change at any time
 * through the abstract setters.
 */
public abstract class InputPasswordPopupBinding extends ViewDataBinding {
    @NonNull
    public final PasswordEditText passwordInput;
    @NonNull
    public final ImageView keyboardToggleButton;
    @NonNull
    public final PwdKeyboardView keyboard;
    @NonNull
    public final TextView title;
    @Bindable
    protected PasswordDialog listener;
    /**
     * Holds the raw amount text as given; any formatting for display is left to the subclass's
     * bindings.
     */
    @Bindable
    protected String amount;

    protected InputPasswordPopupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PasswordEditText passwordInput
        , ImageView keyboardToggleButton
        , PwdKeyboardView keyboard
        , TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
        this.keyboardToggleButton = keyboardToggleButton;
        this.keyboard = keyboard;
        this.title = title;
    }
    /**
     * Abstract so the concrete binding can record the change and request a rebind; assigning the
     * field alone would leave the views stale.
     */
    public abstract void setListener(@Nullable PasswordDialog listener);
    @Nullable
    public PasswordDialog getListener() {
        return listener;
    }
    /**
     * Same contract as setListener: the subclass stores the value and schedules the view update.
     */
    public abstract void setAmount(@Nullable String amount);
    @Nullable
    public String getAmount() {
        return amount;
    }
    @NonNull
    public static InputPasswordPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InputPasswordPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends here or in the parentless form below, both keyed to
        // R.layout.popu_input_password.
        return DataBindingUtil.<InputPasswordPopupBinding>inflate(inflater, R.layout.popu_input_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InputPasswordPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InputPasswordPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate: the view is neither attached nor given layout params from a
        // container.
        return DataBindingUtil.<InputPasswordPopupBinding>inflate(inflater, R.layout.popu_input_password, null, false, bindingComponent);
    }
    public static InputPasswordPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InputPasswordPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the concrete binding for an already inflated view; the cast
        // narrows the base result.
        return (InputPasswordPopupBinding)bind(bindingComponent, view, R.layout.popu_input_password);
    }
}
