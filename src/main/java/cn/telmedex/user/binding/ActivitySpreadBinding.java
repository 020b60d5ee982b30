/*
 * Declares the handles for the spread layout: the QR code ImageView, the included toolbar binding
 * and the SpreadEntity variable. The constructor stores the views that a subclass passes in and
 * registers the toolbar as a child binding. setSpread is abstract, so the subclass decides whether
 * a new value causes any rebinding, and getSpread only returns mSpread. The inflate and bind
 * overloads all resolve to R.layout.activity_spread. When the caller gives no component,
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
import android.widget.ImageView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.spread.SpreadEntity;

/**
 * Binding for R.layout.activity_spread: the toolbar include, the QR code image and the spread
 * variable. Its concrete class is ActivitySpreadBindingImpl.
 */
public abstract class ActivitySpreadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSpreadCode;
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @Bindable
    protected SpreadEntity mSpread;

    protected ActivitySpreadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivSpreadCode
        , LayoutToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivSpreadCode = ivSpreadCode;
        this.toolbar = toolbar;
        // Marks the included toolbar binding as owned by this one, so it is handled as a child and
        // not as a separate root.
        setContainedBinding(this.toolbar);
    }

    /**
     * getSpread returns whatever the implementation stores in mSpread.
     */
    public abstract void setSpread(@Nullable SpreadEntity spread);

    @Nullable
    public SpreadEntity getSpread() {
        return mSpread;
    }

    @NonNull
    public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, root must be the parent that receives the inflated view.
        return DataBindingUtil.<ActivitySpreadBinding>inflate(inflater, R.layout.activity_spread, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root detached, and the caller adds it
        // to a container.
        return DataBindingUtil.<ActivitySpreadBinding>inflate(inflater, R.layout.activity_spread, null, false, bindingComponent);
    }

    public static ActivitySpreadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpreadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is used to pick the binding class for an already inflated view, and that
        // class is what the cast targets.
        return (ActivitySpreadBinding)bind(bindingComponent, view, R.layout.activity_spread);
    }
}
