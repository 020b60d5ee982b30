/*
 * Exposes a SmartRefreshLayout, a RecyclerView and a StateLayout from fragment_task as public
 * final fields. Static factories inflate the layout or map an existing tree. Each overload without
 * a DataBindingComponent forwards DataBindingUtil.getDefaultComponent(). All paths end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the fragment_task layout id, and that call
 * creates the concrete subclass that assigns these fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTaskBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;

    /**
     * Only the concrete subclass calls this, with views already located in the tree. The final
     * fields keep those view objects for the life of the binding.
     */
    protected FragmentTaskBinding(DataBindingComponent bindingComponent, View root0, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, StateLayout stateLayout) {
        super(bindingComponent, root0, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new views join root; with false, root only lends layout
        // parameters.
        return (FragmentTaskBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The result has no parent, so the caller must attach getRoot() to a container.
        return (FragmentTaskBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_task, null, false, bindingComponent);
    }

    public static FragmentTaskBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskBinding bindView(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps existing views rather than inflating new ones; root must have been inflated from
        // fragment_task.
        return (FragmentTaskBinding) bind(bindingComponent, root, R.layout.fragment_task);
    }
}
