/*
 * Gives typed access to the two views of the fragment_collection layout, a StateLayout and a
 * RecyclerView, and offers static factories for it. Each inflate overload fills in a missing
 * container, attach flag or binding component and ends in DataBindingUtil.inflate with that one
 * layout id. The bindView pair does the same through ViewDataBinding.bind for a view tree that
 * already exists. Each result is cast to this abstract type, so the concrete object is whatever
 * the binding library builds for the layout.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.widget.StateLayout;

public abstract class FragmentCollectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;

    /**
     * Stores the two views a subclass hands in, after the base class has recorded the component,
     * root and observable field count; both are final and marked non-null, so the subclass must
     * supply them already found.
     */
    protected FragmentCollectionBinding(DataBindingComponent component, View rootView,int localFieldCount
            ,RecyclerView recyclerView, StateLayout stateLayout) {
        super(component, rootView, localFieldCount);
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }





    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * itself.
     */
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentCollectionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_collection, null, false, component);
    }


    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean shouldAttachToParentImmediately) {
        return inflate(inflater, container, shouldAttachToParentImmediately, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean shouldAttachToParentImmediately, @Nullable DataBindingComponent component) {
        return (FragmentCollectionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, shouldAttachToParentImmediately, component);
    }


    public static FragmentCollectionBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentCollectionBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentCollectionBinding) bind(component, view, R.layout.fragment_collection);
    }
}
