/*
 * Declares the typed binding for activity_profit. It exposes the included toolbar, a
 * SmartRefreshLayout, a RecyclerView and a StateLayout, and holds three bindable values: two
 * ObservableField<String> holders for an earnings label and an earnings value, and the
 * ProfitActivity. Each value has a getter here and an abstract setter for a subclass to implement.
 * The static inflate and bind methods resolve to the activity_profit layout and cast the result to
 * this type.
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
import cn.telmedex.user.ui.view.mine.team.profit.ProfitActivity;
import cn.telmedex.user.widget.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ProfitBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Held as an ObservableField, so the text can change without the holder itself being replaced.
   */
  @Bindable
  protected ObservableField<String> earningsLabel;

  /**
   * Same holder type as the label, so the value text can also change in place.
   */
  @Bindable
  protected ObservableField<String> earningsValue;

  @Bindable
  protected ProfitActivity activity;

  protected ProfitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // The toolbar is registered as contained, so its rebinds run from this binding.
    setContainedBinding(this.toolbar);
    // These three views are only stored; this type writes nothing to them.
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  public abstract void setEarningsLabel(@Nullable ObservableField<String> earningsLabel);

  @Nullable
  public ObservableField<String> getEarningsLabel() {
    return earningsLabel;
  }

  public abstract void setActivity(@Nullable ProfitActivity activity);

  @Nullable
  public ProfitActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (ProfitBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and leaves the view unattached; the caller adds the returned root
    // view.
    return (ProfitBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profit, null, false, component);
  }

  public static ProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfitBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from activity_profit.
    return (ProfitBinding)bind(component, view, R.layout.activity_profit);
  }

  /**
   * Like the label's setter, this one is left for a subclass to implement.
   */
  public abstract void setEarningsValue(@Nullable ObservableField<String> earningsValue);

  @Nullable
  public ObservableField<String> getEarningsValue() {
    return earningsValue;
  }
}
