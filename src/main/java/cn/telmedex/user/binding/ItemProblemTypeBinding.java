/*
 * Declares the typed binding for the item_problem_type layout. It has no bindable variables, so it
 * only offers ways to obtain an instance. The inflate overloads inflate the layout under an
 * optional parent or return a detached root, and bind attaches to a view already inflated from it.
 * Each overload without a DataBindingComponent delegates with DataBindingUtil's default one.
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

public abstract class ItemProblemTypeBinding extends ViewDataBinding {
    /**
     * Subclasses pass their observed-field count; the Impl passes 0 because nothing here is
     * observed.
     */
    protected ItemProblemTypeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    @NonNull
    public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The inflating overloads all end either here or in the detached variant below, both with
        // R.layout.item_problem_type.
        return (ItemProblemTypeBinding) DataBindingUtil.<ItemProblemTypeBinding>inflate(inflater, R.layout.item_problem_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and the caller
        // attaches it later.
        return (ItemProblemTypeBinding) DataBindingUtil.<ItemProblemTypeBinding>inflate(inflater, R.layout.item_problem_type, null, false, bindingComponent);
    }

    public static ItemProblemTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProblemTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the layout id selects the binding class the library
        // creates for it.
        return (ItemProblemTypeBinding) bind(bindingComponent, view, R.layout.item_problem_type);
    }
}
