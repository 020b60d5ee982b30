/*
 * Declares the forget-password screen binding: public handles to the included toolbar binding,
 * four edit texts and the submit text view, plus the bindable activity variable. All static
 * inflate and bind methods resolve through DataBindingUtil against
 * R.layout.activity_forget_password, and the overloads without a component pass the default
 * component. The concrete subclass supplies setActivity.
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

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.login.forget.ForgetPasswordActivity;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.EditText etConfirmPassword;

    @NonNull
    public final android.widget.EditText etPassWord;

    @NonNull
    public final android.widget.EditText etUserName;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @Bindable
    protected ForgetPasswordActivity mActivity;

    protected ActivityForgetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding layoutToolbar
        , android.widget.EditText etCode
        , android.widget.EditText etConfirmPassword
        , android.widget.EditText etPassWord
        , android.widget.EditText etUserName
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        // Registers the toolbar as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        this.etCode = etCode;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassWord = etPassWord;
        this.etUserName = etUserName;
        this.tvSubmit = tvSubmit;
    }
    /**
     * Implemented by the subclass, which stores mActivity, marks it dirty and requests a rebind.
     */
    public abstract void setActivity(@Nullable ForgetPasswordActivity Activity);
    @Nullable
    public ForgetPasswordActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot go to the inflater unchanged; with a root and attachToRoot false,
        // the root only supplies layout parameters.
        return (ActivityForgetPasswordBinding)DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned binding's
        // root to a view tree.
        return (ActivityForgetPasswordBinding)DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, null, false, bindingComponent);
    }
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from R.layout.activity_forget_password instead of
        // inflating a new one.
        return (ActivityForgetPasswordBinding)bind(bindingComponent, view, R.layout.activity_forget_password);
    }
}
