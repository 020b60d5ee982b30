/*
 * Abstract binding for the item_team_profit layout that owns three bindable values: a
 * ProfitEntity.Data record, an Integer index and a TeamProfitAdapter click handler. Each is
 * readable through a getter and written through an abstract setter that a subclass implements. The
 * static inflate overloads create the views together with the binding, and the bind overloads wrap
 * views already inflated from that layout. Overloads without a component use DataBindingUtil's
 * default. No views are exposed as fields.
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

import cn.telmedex.user.ui.adapter.profit.TeamProfitAdapter;
import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;

public abstract class ProfitItemBinding extends ViewDataBinding {
  @NonNull
  public static ProfitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  public ProfitEntity.Data getProfitData() {
    return profitData;
  }
  @NonNull
  public static ProfitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ProfitItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.item_team_profit, root, attachToRoot, component);
  }
  @Nullable
  public Integer getIndex() {
    return index;
  }
  @NonNull
  public static ProfitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProfitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (ProfitItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.item_team_profit, null, false, component);
  }
  @Nullable
  public TeamProfitAdapter getClickHandler() {
    return clickHandler;
  }
  /**
   * Protected so the subclass setter can store into it directly; getProfitData returns it as set,
   * and it is null until then.
   */
  @Bindable
  protected ProfitEntity.Data profitData;
  public abstract void setProfitData(@Nullable ProfitEntity.Data profitData);
  public abstract void setIndex(@Nullable Integer index);
  public static ProfitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Boxed, so it can be null until setIndex runs.
   */
  @Bindable
  protected Integer index;
  public abstract void setClickHandler(@Nullable TeamProfitAdapter clickHandler);
  public static ProfitItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ProfitItemBinding)bind(component, view, cn.telmedex.user.R.layout.item_team_profit);
  }
  /**
   * Null until setClickHandler runs; TeamProfitItemBinding skips click dispatch while it is null.
   */
  @Bindable
  protected TeamProfitAdapter clickHandler;
  /**
   * The count of observable fields is passed through unchanged; the subclass shown passes 0.
   */
  protected ProfitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount
    );
  }
}
