/*
 * Declares the success screen's binding type. It exposes the toolbar include and the withdraw type
 * text as public view fields, and holds three bindable texts, each with a getter and an abstract
 * setter. Static factories inflate or bind the activity_withdraw_success layout. Each inflate and
 * bindView overload without a component delegates to the matching overload with DataBindingUtil's
 * default component.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ActivityWithdrawSuccessBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final TextView withdrawTypeText;

    @Bindable
    protected String titleText;
    @Bindable
    protected String bankText;
    @Bindable
    protected String timeText;

    /**
     * localFieldCount is the number of observable slots the concrete class tracks. The toolbar is
     * registered as a contained binding so it is linked to this one as its container.
     */
    protected ActivityWithdrawSuccessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbar
        , TextView withdrawTypeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.withdrawTypeText = withdrawTypeText;
    }
    /**
     * Implementations store the value, mark a dirty bit and request a rebind; the getter only
     * returns what was last stored.
     */
    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return titleText;
    }
    public abstract void setBankText(@Nullable String bankText);

    @Nullable
    public String getBankText() {
        return bankText;
    }
    public abstract void setTimeText(@Nullable String timeText);

    @Nullable
    public String getTimeText() {
        return timeText;
    }

    @NonNull
    public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWithdrawSuccessBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_withdraw_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the layout's root layout params are not applied and the view is not
        // attached; the caller adds it.
        return android.databinding.DataBindingUtil.<ActivityWithdrawSuccessBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_withdraw_success, null, false, bindingComponent);
    }
    public static ActivityWithdrawSuccessBinding bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_withdraw_success, using that layout id to choose
     * the binding.
     */
    public static ActivityWithdrawSuccessBinding bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWithdrawSuccessBinding) bind(bindingComponent, view, cn.telmedex.user.R.layout.activity_withdraw_success);
    }
}
