/*
 * Binding base for the activity_address_manage layout: it holds the toolbar's nested binding and
 * the select-all check box, plus two bindable variables, an address entity and the managing
 * activity, whose setters a concrete subclass must supply. The static inflate and bind overloads
 * all resolve to DataBindingUtil with this layout, so callers get a typed binding back, and the
 * overloads without a component fall back to the default DataBindingComponent.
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
import android.widget.CheckBox;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.view.mine.setting.address.manage.AddressManageActivity;

public abstract class AddressManageBinding extends ViewDataBinding {

    /**
     * Nested binding for the included toolbar layout, assigned once in the constructor.
     */
    @NonNull
    public final LayoutToolbarBinding titleBar;

    @NonNull
    public final CheckBox selectAllCheckBox;

    /**
     * Both variables stay null until something assigns them, and the getters return them as they
     * are.
     */
    @Bindable
    protected AddressEntity mAddress;

    @Bindable
    protected AddressManageActivity mActivity;

    protected AddressManageBinding(
        DataBindingComponent bindingComponent, View root, int localFieldCount,
        LayoutToolbarBinding titleBar, CheckBox selectAllCheckBox
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Registers the toolbar as a child of this binding, so rebind requests from the toolbar
        // are routed through this one.
        setContainedBinding(this.titleBar);
        this.selectAllCheckBox = selectAllCheckBox;
    }

    @Nullable
    public AddressEntity getAddress() {
        return mAddress;
    }

    @Nullable
    public AddressManageActivity getActivity() {
        return mActivity;
    }

    public abstract void setAddress(@Nullable AddressEntity address);

    public abstract void setActivity(@Nullable AddressManageActivity activity);

    @NonNull
    public static AddressManageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressManageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent
    ) {
        return (AddressManageBinding) DataBindingUtil
            .<AddressManageBinding>inflate(inflater,
                R.layout.activity_address_manage, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static AddressManageBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressManageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        // With no parent the view is inflated detached (attachToRoot false), so the caller must
        // add getRoot() to a container itself.
        return (AddressManageBinding) DataBindingUtil
            .<AddressManageBinding>inflate(inflater,
                R.layout.activity_address_manage, null, false, bindingComponent);
    }

    public static AddressManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddressManageBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from activity_address_manage instead of inflating
        // a new one.
        return (AddressManageBinding) bind(bindingComponent, view, R.layout.activity_address_manage);
    }
}
