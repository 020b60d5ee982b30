/*
 * Declares the typed binding for the activity_refund_order_detail layout: it exposes four views,
 * including the included toolbar's binding, and holds the entity and activity variables whose
 * setters a subclass supplies. Every static inflate and bind factory resolves to that one layout
 * through DataBindingUtil, with the default component when none is given.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.order.refund.detail.RefundOrderDetailEntity;
import cn.telmedex.user.ui.view.mine.order.refund.detail.RefundOrderDetailActivity;

public abstract class ActivityRefundOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrderState;
  @NonNull
  public final LayoutToolbarBinding toolbar;
  @NonNull
  public final TextView tvOrderExplain;
  @NonNull
  public final TextView tvRefundStatus;
  // variables
  @Bindable
  protected RefundOrderDetailEntity entity;
  /**
   * entity and activity are Bindable, so notifyPropertyChanged on their ids reaches listeners of
   * this binding; the getters simply return the stored value, which may be null.
   */
  @Nullable
  public RefundOrderDetailEntity getEntity() {
      return entity;
  }
  @Bindable
  protected RefundOrderDetailActivity activity;
  @Nullable
  public RefundOrderDetailActivity getActivity() {
      return activity;
  }

  /**
   * Subclasses must store the value and schedule a rebind; the setters here are abstract, so the
   * variables cannot be set without one.
   */
  public abstract void setEntity(@Nullable RefundOrderDetailEntity entity);
  public abstract void setActivity(@Nullable RefundOrderDetailActivity activity);

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected ActivityRefundOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbar, ImageView ivOrderState,
      TextView tvOrderExplain, TextView tvRefundStatus) {
    super(_bindingComponent, _root, _localFieldCount);
      this.toolbar = toolbar;
      // Registers the toolbar binding as a contained binding of this one; the subclass later
      // invalidates, checks and executes it together with its own views.
      setContainedBinding(this.toolbar);
      this.ivOrderState = ivOrderState;
      this.tvOrderExplain = tvOrderExplain;
      this.tvRefundStatus = tvRefundStatus;
  }
  @NonNull
  public static ActivityRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRefundOrderDetailBinding)DataBindingUtil.<ActivityRefundOrderDetailBinding>inflate(inflater, R.layout.activity_refund_order_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRefundOrderDetailBinding)DataBindingUtil.<ActivityRefundOrderDetailBinding>inflate(inflater, R.layout.activity_refund_order_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from activity_refund_order_detail, using the default
   * component.
   */
  public static ActivityRefundOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRefundOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The base bind is asked for this layout id, and its result is cast to this type.
    return (ActivityRefundOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_refund_order_detail);
  }
}
