/*
 * Declares the binding for the activity_show_phone layout: an included toolbar binding and two
 * bindable variables, a UserEntity and a ShowPhoneActivity, that the layout can read. The abstract
 * setters are left to the concrete binding, and the getters return the last stored value, or null
 * before any set. Static factories inflate the layout or attach to an existing view from it, using
 * the default DataBindingComponent unless another one is passed.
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
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.mine.setting.phone.ShowPhoneActivity;

public abstract class ActivityShowPhoneBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;
    protected ActivityShowPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbarLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
            // Registering the toolbar binding ties its rebinds and lifecycle owner to this
            // binding; it reads the field, so it comes after the assignment.
            setContainedBinding(this.toolbarLayout);
    }
    public abstract void setUser(@Nullable cn.telmedex.user.ui.entity.mine.user.UserEntity user);
    @Nullable
    public UserEntity getUser() {
        // Returns null until setUser has stored a value.
        return user;
    }

    @Bindable
    protected UserEntity user;
    /**
     * The activity is stored by reference, so it stays reachable for as long as this binding holds
     * it.
     */
    public abstract void setActivity(@Nullable cn.telmedex.user.ui.view.mine.setting.phone.ShowPhoneActivity activity);
    @Nullable
    public ShowPhoneActivity getActivity() {
        return activity;
    }

    @Bindable
    protected ShowPhoneActivity activity;

    @NonNull
    public static ActivityShowPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShowPhoneBinding) DataBindingUtil.<ActivityShowPhoneBinding>inflate(inflater, R.layout.activity_show_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShowPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back detached and without
        // parent layout params.
        return (ActivityShowPhoneBinding) DataBindingUtil.<ActivityShowPhoneBinding>inflate(inflater, R.layout.activity_show_phone, null, false, bindingComponent);
    }

    public static ActivityShowPhoneBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowPhoneBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view tree already inflated from activity_show_phone instead of creating new
        // views.
        return (ActivityShowPhoneBinding)bind(bindingComponent, view, R.layout.activity_show_phone);
    }
}
