/*
 * Declares the handles for the supreme VIP layout: the included toolbar binding and the
 * SupremeVipActivity variable that receives the upgrade click. The constructor stores the toolbar
 * that a subclass passes in and registers it as a child binding. setVip is abstract, so the
 * subclass decides how a new value is tracked, and getVip only returns mVip. Every inflate and
 * bind overload resolves to R.layout.activity_supreme_vip. When the caller gives no component,
 * DataBindingUtil's default component is supplied.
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
import cn.telmedex.user.ui.view.mine.vip.supreme.SupremeVipActivity;

/**
 * Binding for R.layout.activity_supreme_vip: the toolbar include and the activity that receives
 * the upgrade click. Its concrete class is ActivitySupremeVipBindingImpl.
 */
public abstract class ActivitySupremeVipBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @Bindable
    protected SupremeVipActivity mVip;

    protected ActivitySupremeVipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Marks the included toolbar binding as owned by this one, so it is handled as a child and
        // not as a separate root.
        setContainedBinding(this.toolbar);
    }

    /**
     * getVip returns whatever the implementation stores in mVip.
     */
    public abstract void setVip(@Nullable SupremeVipActivity vip);

    @Nullable
    public SupremeVipActivity getVip() {
        return mVip;
    }

    @NonNull
    public static ActivitySupremeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupremeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, root must be the parent that receives the inflated view.
        return DataBindingUtil.<ActivitySupremeVipBinding>inflate(inflater, R.layout.activity_supreme_vip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySupremeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupremeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root detached, and the caller adds it
        // to a container.
        return DataBindingUtil.<ActivitySupremeVipBinding>inflate(inflater, R.layout.activity_supreme_vip, null, false, bindingComponent);
    }

    public static ActivitySupremeVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySupremeVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is used to pick the binding class for an already inflated view, and that
        // class is what the cast targets.
        return (ActivitySupremeVipBinding)bind(bindingComponent, view, R.layout.activity_supreme_vip);
    }
}
