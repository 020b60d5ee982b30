/*
 * Gives typed access to the refresh layout, recycler view and state layout of
 * fragment_shop_assemble, along with static inflate and bind helpers for that layout. Overloads
 * without a DataBindingComponent pass DataBindingUtil's default component to their matching
 * overloads, which do the work. FragmentShopAssembleBindingImpl supplies the concrete views
 * through the protected constructor.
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

public abstract class FragmentShopAssembleBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;

    protected FragmentShopAssembleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static FragmentShopAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. Either way the returned
        // binding wraps the root of fragment_shop_assemble.
        return (FragmentShopAssembleBinding) DataBindingUtil.<FragmentShopAssembleBinding>inflate(inflater, R.layout.fragment_shop_assemble, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopAssembleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parentless form: the root view is not attached anywhere, and the caller places it.
        return (FragmentShopAssembleBinding) DataBindingUtil.<FragmentShopAssembleBinding>inflate(inflater, R.layout.fragment_shop_assemble, null, false, bindingComponent);
    }

    public static FragmentShopAssembleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopAssembleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be inflated from fragment_shop_assemble, whose id is passed so the
        // matching binding is created.
        return (FragmentShopAssembleBinding)bind(bindingComponent, view, R.layout.fragment_shop_assemble);
    }
}
