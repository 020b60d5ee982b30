/*
 * Declares the typed view holder for the registration screen's activity_register layout. It
 * exposes the layout's views as final fields, including the nested toolbar binding, and holds one
 * bindable variable, the owning RegisterActivity. Every static inflate and bind overload resolves
 * to this layout through DataBindingUtil, so callers get the concrete binding without naming it.
 * The abstract setActivity leaves storing the activity and scheduling a rebind to the subclass.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.login.register.RegisterActivity;

public abstract class RegisterActivityBinding extends ViewDataBinding {
    /**
     * Held here and read by the subclass each time a click is dispatched, so it may stay null
     * until setActivity is called; getActivity returns it as stored.
     */
    @Bindable
    protected RegisterActivity mActivity;
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final EditText codeEditText;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final EditText promotersEditText;
    @NonNull
    public final EditText userNameEditText;
    @NonNull
    public final TextView loginTextView;
    /**
     * The views arrive already resolved by the subclass from its bindings array; the toolbar is
     * passed to setContainedBinding so the included toolbar binding is linked to this one as its
     * container.
     */
    protected RegisterActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding toolbar, Button registerButton, CheckBox agreementCheckBox, EditText codeEditText,
        EditText passwordEditText, EditText promotersEditText, EditText userNameEditText, TextView loginTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.registerButton = registerButton;
        this.agreementCheckBox = agreementCheckBox;
        this.codeEditText = codeEditText;
        this.passwordEditText = passwordEditText;
        this.promotersEditText = promotersEditText;
        this.userNameEditText = userNameEditText;
        this.loginTextView = loginTextView;
    }
    public abstract void setActivity(@Nullable RegisterActivity activity);
    @Nullable
    public RegisterActivity getActivity() {
        return mActivity;
    }
    /**
     * Overloads without a binding component fall back to DataBindingUtil.getDefaultComponent(), so
     * all paths reach the same layout id.
     */
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the generic result; a non-null root with attachToRoot false gives the
        // inflated view root's layout params without adding it to root, while true adds it.
        return (RegisterActivityBinding)DataBindingUtil.<RegisterActivityBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false the inflated root has no layout params yet;
        // the caller must attach it, for example as the activity's content view.
        return (RegisterActivityBinding)DataBindingUtil.<RegisterActivityBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    public static RegisterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from activity_register instead of inflating a new
     * one; the layout id tells the binding lookup which binding to build for it.
     */
    public static RegisterActivityBinding bind(@NonNull View view,
	@Nullable DataBindingComponent bindingComponent) {
        return (RegisterActivityBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}
