/*
 * Abstract binding for the VIP introduction layout; its only exposed member is the included
 * toolbar binding, and it has no bindable variables. The static inflate and bind overloads all end
 * in DataBindingUtil with R.layout.activity_vip_introduce, passing the default binding component
 * when none is given.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;

public abstract class ActivityVipIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    protected ActivityVipIntroduceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LayoutToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
    }

    // Instance creators
    @NonNull
    public static ActivityVipIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so both attach-style overloads take the same path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVipIntroduceBinding>inflate(inflater, R.layout.activity_vip_introduce, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVipIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller must add the returned root view to a hierarchy.
        return DataBindingUtil.<ActivityVipIntroduceBinding>inflate(inflater, R.layout.activity_vip_introduce, null, false, bindingComponent);
    }

    // bind methods
    public static ActivityVipIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_vip_introduce layout.
        return (ActivityVipIntroduceBinding) bind(bindingComponent, view, R.layout.activity_vip_introduce);
    }
}
