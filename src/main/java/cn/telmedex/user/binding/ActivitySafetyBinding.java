/*
 * Gives the activity_safety layout a typed binding that exposes the included toolbar binding, a
 * circular image view and a bindable SafetyActivity. Callers get an instance from the static
 * inflate and bind factories. The generated subclass ActivitySafetyBindingImpl supplies
 * setActivity and all rebind logic.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.ui.view.mine.setting.safety.SafetyActivity;

public abstract class ActivitySafetyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final cn.telmedex.user.widget.CircleImageView mAvatar;

    /**
     * The subclass passes in the objects it found while mapping the layout. localFieldCount is how
     * many observable slots it tracks; the subclass passes 1, for the toolbar.
     */
    protected ActivitySafetyBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                    int localFieldCount
            , cn.telmedex.user.binding.LayoutToolbarBinding layoutToolbar
            , cn.telmedex.user.widget.CircleImageView mAvatar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutToolbar = layoutToolbar;
        // Registers the included toolbar as a child binding, so its pending work and lifecycle
        // owner are driven together with this one.
        setContainedBinding(this.layoutToolbar);
        this.mAvatar = mAvatar;
    }

    /**
     * Implemented by the subclass, which stores the activity, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setActivity(@Nullable SafetyActivity Activity);

    @NonNull
    public final cn.telmedex.user.binding.LayoutToolbarBinding layoutToolbar;

    @Nullable
    public SafetyActivity getActivity() {
        return mActivity;
    }

    /**
     * Click handlers read this at click time. It is null until setActivity is called.
     */
    @Bindable
    protected SafetyActivity mActivity;

    @NonNull
    public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return android.databinding.DataBindingUtil.<ActivitySafetyBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_safety, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySafetyBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_safety, root, attachToRoot, bindingComponent);
    }

    public static ActivitySafetyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySafetyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from activity_safety, because the result is cast to this type.
        return (ActivitySafetyBinding) bind(bindingComponent, view, cn.telmedex.user.R.layout.activity_safety);
    }
}
