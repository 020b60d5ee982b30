/*
 * Declares the data-binding contract for the activity_bill_detail layout. It exposes the included
 * toolbar binding and the content LinearLayout as fields, and holds two bindable variables, an
 * ObservableInt status and a BillDetailEntity, whose setters a subclass supplies. Static inflate
 * and bind factories give callers a binding without naming that subclass. Every factory ends in
 * DataBindingUtil with the activity_bill_detail layout id, and the overloads that take no
 * DataBindingComponent use DataBindingUtil's default component.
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
import android.widget.LinearLayout;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.wallet.bill.detail.BillDetailEntity;

public abstract class BillDetailBinding extends ViewDataBinding {
    @NonNull

    public final LayoutToolbarBinding toolbarBinding;
    @NonNull

    public final LinearLayout contentLayout;
    @Bindable

    protected ObservableInt mStatus;
    @Bindable

    protected BillDetailEntity mBillDetail;

    protected BillDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding toolbarBinding, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar's binding as contained in this one, so it is refreshed together
        // with this binding rather than on its own.
        setContainedBinding(this.toolbarBinding);
        this.contentLayout = contentLayout;
    }

    @Nullable

    public ObservableInt getStatus() {
        return mStatus;
    }

    /**
     * Abstract, so what happens on a new status belongs to the concrete subclass; getStatus only
     * returns mStatus, which stays null until a status is set.
     */
    public abstract void setStatus(@Nullable ObservableInt status);

    @Nullable

    public BillDetailEntity getBillDetail() {
        return mBillDetail;
    }

    public abstract void setBillDetail(@Nullable BillDetailEntity billDetail);

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_bill_detail under root; with attachToRoot false, root only supplies
        // layout parameters and the returned root view is not yet added to it.
        return DataBindingUtil.<BillDetailBinding>inflate(inflater, R.layout.activity_bill_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BillDetailBinding>inflate(inflater, R.layout.activity_bill_detail, null, false, bindingComponent);
    }

    public static BillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // activity_bill_detail.
        return (BillDetailBinding) bind(bindingComponent, view, R.layout.activity_bill_detail);
    }
}
