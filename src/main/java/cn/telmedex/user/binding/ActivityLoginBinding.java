/*
 * Declares the login layout's typed binding. The constructor stores the two inputs that a subclass
 * passes in. The static inflate and bind overloads create an instance for R.layout.activity_login,
 * and they fall back to DataBindingUtil's default component when none is given. The activity is
 * kept in mActivity, which subclasses set through setActivity.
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
import android.widget.EditText;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.login.LoginActivity;

/**
 * Binding for R.layout.activity_login: the phone and password inputs, and the activity that
 * receives the layout's clicks. Its concrete class is ActivityLoginBindingImpl.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassWord;
    @NonNull
    public final EditText etUserName;

    /**
     * Set by the subclass's setActivity and returned as is by getActivity; it is null until it is
     * set.
     */
    @Bindable
    protected LoginActivity mActivity;

    /**
     * localFieldCount is the number of observed fields the subclass tracks;
     * ActivityLoginBindingImpl passes 0.
     */
    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etPassWord
        , EditText etUserName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etPassWord = etPassWord;
        this.etUserName = etUserName;
    }

    public abstract void setActivity(@Nullable LoginActivity activity);

    @Nullable
    public LoginActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root lets the parent supply layout params; the view is added to that parent
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is inflated detached and gets no layout params from a parent.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from activity_login and casts the result to this
        // type.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
