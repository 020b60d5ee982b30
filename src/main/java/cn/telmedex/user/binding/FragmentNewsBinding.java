/*
 * Declares the binding type for the fragment_news layout, exposing a refresh container, a list and
 * a StateLayout as final fields, plus static factories. Each inflate or bind overload without a
 * component fills in DataBindingUtil's default component and defers to the full overload. The full
 * overload asks DataBindingUtil to build the binding for fragment_news, and the concrete subclass
 * supplies the views through the protected constructor.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telmedex.user.widget.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The three views are
     * stored exactly as the subclass passes them.
     */
    protected FragmentNewsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , StateLayout stateLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view itself.
     */
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentNewsBinding>inflate(inflater, cn.telmedex.user.R.layout.fragment_news, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot through unchanged; every shorter overload ends up here or in
     * the no-parent version above.
     */
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentNewsBinding>inflate(inflater, cn.telmedex.user.R.layout.fragment_news, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view inflated from fragment_news and casts the result to this type.
     */
    public static FragmentNewsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNewsBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.fragment_news);
    }

}
