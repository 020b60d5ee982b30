/*
 * Declares the abstract binding for the password edit success screen. It holds the toolbar as a
 * contained binding and two bindable variables, a title string and the EditSuccessActivity. The
 * subclass implements the setters; this class stores the values and exposes getters for them.
 * Every inflate and bind overload routes to DataBindingUtil with
 * R.layout.activity_password_edit_success, and overloads without a DataBindingComponent supply the
 * default one.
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
import cn.telmedex.user.ui.view.mine.setting.safety.EditSuccessActivity;

/**
 * Binding for R.layout.activity_password_edit_success: the toolbar include, the message text and
 * the activity that receives the close click. Its concrete class is PasswordEditSuccessBindingImpl.
 */
public abstract class PasswordEditSuccessBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * The subclass setters store values here; the getters return the last stored value, which is
     * null until a value is set.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected EditSuccessActivity mActivity;

    protected PasswordEditSuccessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Makes this binding the toolbar's container, so the toolbar rebinds through this
        // binding's passes.
        setContainedBinding(this.toolbar);
    }

    /**
     * In the implementation, setting a title marks it dirty and requests a rebind, so the text
     * view changes on the next pass and not at once.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * The activity is read at click time, so setting it needs no rebind for clicks to reach it.
     */
    public abstract void setActivity(@Nullable EditSuccessActivity activity);

    @Nullable
    public EditSuccessActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static PasswordEditSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordEditSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the view is added to root; if it is false, a non-null root only
        // provides layout params.
        return DataBindingUtil.<PasswordEditSuccessBinding>inflate(inflater, R.layout.activity_password_edit_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PasswordEditSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordEditSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is not attached and gets no parent layout params.
        return DataBindingUtil.<PasswordEditSuccessBinding>inflate(inflater, R.layout.activity_password_edit_success, null, false, bindingComponent);
    }

    public static PasswordEditSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PasswordEditSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view that was inflated from this same layout.
        return (PasswordEditSuccessBinding)bind(bindingComponent, view, R.layout.activity_password_edit_success);
    }
}
