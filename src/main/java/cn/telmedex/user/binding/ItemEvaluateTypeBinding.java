/*
 * Abstract binding for the item_evaluate_type layout. It declares no variables and exposes no view
 * fields, so the concrete ItemEvaluateTypeBindingImpl has nothing to set. The static inflate
 * overloads create an instance from the layout, and bindView wraps a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default component.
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

public abstract class ItemEvaluateTypeBinding extends ViewDataBinding {

    /**
     * The local field count passes through to ViewDataBinding, and the subclass passes 0 because
     * it watches no observables.
     */
    protected ItemEvaluateTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemEvaluateTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluateTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, which works only because the layout maps to
        // ItemEvaluateTypeBindingImpl or another subclass of it.
        return (ItemEvaluateTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_evaluate_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEvaluateTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluateTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller decides where the root view
        // goes.
        return (ItemEvaluateTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_evaluate_type, null, false, bindingComponent);
    }
    public static ItemEvaluateTypeBinding bindView(@NonNull android.view.View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEvaluateTypeBinding bindView(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of item_evaluate_type.
        return (ItemEvaluateTypeBinding)bind(bindingComponent, view, R.layout.item_evaluate_type);
    }

}
