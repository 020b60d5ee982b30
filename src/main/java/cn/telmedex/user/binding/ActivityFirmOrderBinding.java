/*
 * Declares the view binding for the activity_firm_order layout: it exposes the included toolbar
 * binding and the recycler view, and holds five bindable variables (address, quantity, selected
 * flag, note and the FirmOrderActivity). The setters are abstract, so a concrete subclass assigns
 * the protected fields and drives the rebinding, while the getters here only read those fields
 * back. Callers get an instance through the static inflate overloads, which create new views, or
 * through bind, which attaches to views already inflated from the same layout. The overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.view.shop.product.order.FirmOrderActivity;

public abstract class ActivityFirmOrderBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityFirmOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbar
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Registers the toolbar binding as contained in this one, so it is linked to this parent
        // binding instead of standing alone.
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
    }
    public abstract void setAddress(@Nullable AddressEntity Address);
    @Nullable
    public AddressEntity getAddress() {
        // Returns whatever the subclass setter last stored, which is null until setAddress is
        // called; the same holds for the other getters below.
        return mAddress;
    }
    public abstract void setQuantity(@Nullable ObservableInt Quantity);
    @Nullable
    public ObservableInt getQuantity() {
        return mQuantity;
    }
    public abstract void setSelected(@Nullable ObservableBoolean Selected);
    @Nullable
    public ObservableBoolean getSelected() {
        return mSelected;
    }
    public abstract void setNote(@Nullable ObservableField<String> Note);
    @Nullable
    public ObservableField<String> getNote() {
        return mNote;
    }
    public abstract void setActivity(@Nullable FirmOrderActivity Activity);
    @Nullable
    public FirmOrderActivity getActivity() {
        return mActivity;
    }
    // variables
    @Bindable
    protected AddressEntity mAddress;
    @Bindable
    protected ObservableInt mQuantity;
    @Bindable
    protected ObservableBoolean mSelected;
    @Bindable
    protected ObservableField<String> mNote;
    @Bindable
    protected FirmOrderActivity mActivity;
    @NonNull
    public static ActivityFirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate with DataBindingUtil's default component, so both
        // paths end in the same inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFirmOrderBinding)DataBindingUtil.<ActivityFirmOrderBinding>inflate(inflater, R.layout.activity_firm_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated views are left unattached
        // for the caller to place.
        return (ActivityFirmOrderBinding)DataBindingUtil.<ActivityFirmOrderBinding>inflate(inflater, R.layout.activity_firm_order, null, false, bindingComponent);
    }
    public static ActivityFirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Unlike inflate, this creates no views: it wraps an existing view from
        // activity_firm_order, and the cast assumes the binding returned is this type.
        return (ActivityFirmOrderBinding)bind(bindingComponent, view, R.layout.activity_firm_order);
    }
}
