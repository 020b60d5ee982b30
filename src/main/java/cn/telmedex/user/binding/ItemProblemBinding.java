/*
 * Declares the typed binding for the item_problem layout. It holds four bindable fields (problem,
 * position, listener, visibility), each read through a plain getter. The setters are abstract, so
 * a subclass decides which views each change marks for rebinding. The static inflate overloads
 * build an instance by inflating the layout, and the bind overloads attach one to a view already
 * inflated from it. Every overload without a DataBindingComponent delegates with DataBindingUtil's
 * default component, so both routes reach the library with the same R.layout.item_problem id.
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
import cn.telmedex.user.ui.adapter.problem.ProblemAdapter;
import cn.telmedex.user.ui.entity.mine.setting.help.ProblemEntity;

public abstract class ItemProblemBinding extends ViewDataBinding {
    /**
     * localFieldCount is handed to ViewDataBinding unchanged. The Impl passes 1, matching the
     * single observed slot 0 that it registers for visibility.
     */
    protected ItemProblemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setProblem(@Nullable ProblemEntity problem);

    @Nullable
    public ProblemEntity getProblem() {
        return problem;
    }

    @Bindable
    protected ProblemEntity problem;

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Bindable
    protected Integer position;

    public abstract void setListener(@Nullable ProblemAdapter listener);

    @Nullable
    public ProblemAdapter getListener() {
        return listener;
    }

    @Bindable
    protected ProblemAdapter listener;

    public abstract void setVisibility(@Nullable ObservableInt visibility);

    @Nullable
    public ObservableInt getVisibility() {
        return visibility;
    }

    @Bindable
    protected ObservableInt visibility;

    @NonNull
    public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaulting the component here spares the caller from fetching it. The four-argument
        // overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows DataBindingUtil's generic result. The layout id decides which binding
        // class the library creates for the inflated view.
        return (ItemProblemBinding) DataBindingUtil.<ItemProblemBinding>inflate(inflater, R.layout.item_problem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the root view comes back detached and
        // the caller adds it to a container itself.
        return (ItemProblemBinding) DataBindingUtil.<ItemProblemBinding>inflate(inflater, R.layout.item_problem, null, false, bindingComponent);
    }

    public static ItemProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProblemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated. The layout id selects the binding class the
        // library creates for it.
        return (ItemProblemBinding) bind(bindingComponent, view, R.layout.item_problem);
    }
}
