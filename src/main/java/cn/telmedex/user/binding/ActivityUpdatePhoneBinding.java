/*
 * Abstract binding for the phone-change screen layout. It holds the old-phone, new-phone and
 * verification-code inputs, the send-code text view and a nested toolbar binding, plus a bindable
 * activity reference whose setter a subclass supplies. Every inflate and bind overload ends in
 * DataBindingUtil with R.layout.activity_update_phone, and uses the default binding component when
 * none is passed.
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
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.mine.setting.phone.UpdatePhoneActivity;

public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
    /**
     * Written by a subclass's setActivity and read back by getActivity; it is null until a value
     * is set.
     */
    @Bindable
    protected UpdatePhoneActivity mActivity;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText newPhoneInput;
    @NonNull
    public final EditText oldPhoneInput;
    @NonNull
    public final TextView sendCodeView;
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    protected ActivityUpdatePhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LayoutToolbarBinding toolbarBinding, EditText codeInput, EditText newPhoneInput, EditText oldPhoneInput, TextView sendCodeView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Marks the toolbar binding as a child of this one, so that the toolbar's rebind requests
        // are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.codeInput = codeInput;
        this.newPhoneInput = newPhoneInput;
        this.oldPhoneInput = oldPhoneInput;
        this.sendCodeView = sendCodeView;
    }

    @Nullable
    public UpdatePhoneActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(@Nullable UpdatePhoneActivity Activity);

    // Instance creators
    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates, so both attach-style overloads share one
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivityUpdatePhoneBinding>inflate(inflater, R.layout.activity_update_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the binding's root view to a hierarchy
        // itself.
        return DataBindingUtil.<ActivityUpdatePhoneBinding>inflate(inflater, R.layout.activity_update_phone, null, false, bindingComponent);
    }

    // bind methods
    public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_update_phone layout.
        return (ActivityUpdatePhoneBinding) bind(bindingComponent, view, R.layout.activity_update_phone);
    }
}
