/*
 * Declares the binding for the frozen-money layout. It holds the included toolbar binding, the
 * refresh layout, the list and the state layout as final view references. It also has three
 * bindable variables: start month, end month and the owning activity, whose setters a subclass
 * supplies. Each static inflate and bind method ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_frozen_money, and uses the default binding component
 * when none is given.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.mine.wallet.frozen.FrozenMoneyActivity;
import cn.telmedex.user.widget.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFrozenMoneyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @Bindable
  protected ObservableField<String> startMonth;

  @Bindable
  protected ObservableField<String> endMonth;

  @Bindable
  protected FrozenMoneyActivity activity;

  protected ActivityFrozenMoneyBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutToolbarBinding toolbar, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, StateLayout stateLayout) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    // Registers the included toolbar as a binding contained in this one. The call reads
    // this.toolbar, so the assignment above must come first.
    setContainedBinding(this.toolbar);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  public abstract void setStartMonth(@Nullable ObservableField<String> startMonth);

  @Nullable
  public ObservableField<String> getStartMonth() {
    return startMonth;
  }

  public abstract void setEndMonth(@Nullable ObservableField<String> endMonth);

  @Nullable
  public ObservableField<String> getEndMonth() {
    return endMonth;
  }

  public abstract void setActivity(@Nullable FrozenMoneyActivity activity);

  @Nullable
  public FrozenMoneyActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityFrozenMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrozenMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityFrozenMoneyBinding)DataBindingUtil.<ActivityFrozenMoneyBinding>inflate(inflater, R.layout.activity_frozen_money, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFrozenMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrozenMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityFrozenMoneyBinding)DataBindingUtil.<ActivityFrozenMoneyBinding>inflate(inflater, R.layout.activity_frozen_money, null, false, bindingComponent);
  }

  public static ActivityFrozenMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFrozenMoneyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated. The cast holds only if that view was inflated from
    // activity_frozen_money.
    return (ActivityFrozenMoneyBinding)bind(bindingComponent, view, R.layout.activity_frozen_money);
  }
}
