/*
 * Describes the binding for the bill flow row layout item_bill_flow, with four bindable variables:
 * flow, position, visibility and listener. A subclass supplies the setters so it can mark dirty
 * state and schedule rebinding. No views are exposed as fields, so the subclass keeps its own
 * references. The static factories inflate or bind the layout through DataBindingUtil, and the
 * casts rely on the binding registered for item_bill_flow being a BillFlowItemBinding.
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
import cn.telmedex.user.ui.adapter.bill.flow.BillFlowAdapter;
import cn.telmedex.user.ui.entity.mine.wallet.bill.BillFlowEntity;

public abstract class BillFlowItemBinding extends ViewDataBinding {
  /**
   * In the implementing class, flow fills four texts, visibility sets one view's visibility, and a
   * click reports position to listener.
   */
  @Bindable
  protected BillFlowEntity.Data flow;

  @Bindable
  protected Integer position;

  @Bindable
  protected ObservableInt visibility;

  @Bindable
  protected BillFlowAdapter listener;

  protected BillFlowItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibility(@Nullable ObservableInt visibility);

  @Nullable
  public ObservableInt getVisibility() {
    return visibility;
  }

  public abstract void setListener(@Nullable BillFlowAdapter listener);

  @Nullable
  public BillFlowAdapter getListener() {
    return listener;
  }

  public abstract void setFlow(@Nullable BillFlowEntity.Data flow);

  @Nullable
  public BillFlowEntity.Data getFlow() {
    return flow;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static BillFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (BillFlowItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_bill_flow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BillFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without attaching to any parent, so the caller adds the root view.
    return (BillFlowItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_bill_flow, null, false, bindingComponent);
  }

  public static BillFlowItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static BillFlowItemBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from item_bill_flow instead of inflating a new one.
    return (BillFlowItemBinding)bind(bindingComponent, view, R.layout.item_bill_flow);
  }
}
