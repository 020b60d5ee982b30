/*
 * Abstract binding for the VIP payment layout. It holds the included toolbar binding and two
 * bindable variables, an observable page index and the payment activity, whose setters a subclass
 * provides. Inflate and bind overloads all end in DataBindingUtil with
 * R.layout.activity_vip_payment, using the default binding component when none is passed.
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
import cn.telmedex.user.ui.view.mine.vip.pay.VipPaymentActivity;

public abstract class ActivityVipPaymentBinding extends ViewDataBinding {
    /**
     * An ObservableInt rather than a plain int, so a bound layout can react when the value inside
     * changes without the holder itself being replaced; it is null until setPageIndex supplies
     * one.
     */
    @Bindable
    protected ObservableInt mPageIndex;
    @Bindable
    protected VipPaymentActivity mActivity;
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    protected ActivityVipPaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LayoutToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarBinding);
    }

    @Nullable
    public ObservableInt getPageIndex() {
        return mPageIndex;
    }

    @Nullable
    public VipPaymentActivity getActivity() {
        return mActivity;
    }


    // Instance creators
    @NonNull
    public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVipPaymentBinding>inflate(inflater,
                R.layout.activity_vip_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach; the caller must place the root view.
        return DataBindingUtil.<ActivityVipPaymentBinding>inflate(inflater,
                R.layout.activity_vip_payment, null, false, bindingComponent);
    }

    // bind methods
    public static ActivityVipPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipPaymentBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_vip_payment layout.
        return (ActivityVipPaymentBinding) bind(bindingComponent, view,
                R.layout.activity_vip_payment);
    }

    public abstract void setPageIndex(@Nullable ObservableInt PageIndex);

    public abstract void setActivity(@Nullable VipPaymentActivity Activity);
}
