/*
 * Exposes the refresh layout, list and state layout of the fragment_member layout as final fields,
 * and offers static factories that either inflate that layout or wrap an already inflated view.
 * Each factory overload without a component argument forwards DataBindingUtil's default component
 * to its sibling. Only the overloads that take a component reach DataBindingUtil, and each casts
 * the returned binding to this abstract type.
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

import cn.telmedex.user.widget.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMemberBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final StateLayout stateLayout;

  /**
   * The subclass resolves the views and hands them in already typed, and localFieldCount goes
   * straight to ViewDataBinding unchanged.
   */
  protected FragmentMemberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
                                  StateLayout stateLayout) {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((FragmentMemberBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.telmedex.user.R.layout.fragment_member, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the inflated view is never attached here
    // and the caller must add it to a container itself.
    return ((FragmentMemberBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.fragment_member, null, false, component));
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMemberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was inflated elsewhere from fragment_member instead of inflating a new
    // one.
    return (FragmentMemberBinding)bind(component, view, cn.telmedex.user.R.layout.fragment_member);
  }
}
