/*
 * Abstract binding for the more-menu row layout item_more_menu, holding its title, position,
 * visibility and listener variables. Subclasses implement the setters so that a change can
 * schedule a rebind, while the getters just return the stored fields. Every inflate overload ends
 * in DataBindingUtil.inflate with this layout and uses the default component when none is given.
 * bind attaches to a view that is already inflated from it.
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
import cn.telmedex.user.dialog.MoreMenuDialog.MoreMenuAdapter;

public abstract class MoreMenuBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  @Bindable
  protected Integer position;

  @Bindable
  protected ObservableInt visibility;

  @Bindable
  protected MoreMenuAdapter listener;

  /**
   * localFieldCount is the number of observable variables the subclass will watch.
   */
  protected MoreMenuBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return this.title;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return this.position;
  }

  public abstract void setVisibility(@Nullable ObservableInt visibility);

  @Nullable
  public ObservableInt getVisibility() {
    return this.visibility;
  }

  public abstract void setListener(@Nullable MoreMenuAdapter listener);

  @Nullable
  public MoreMenuAdapter getListener() {
    return this.listener;
  }

  @NonNull
  public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MoreMenuBinding>inflate(inflater, R.layout.item_more_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied
    // and the caller must add the root view itself.
    return DataBindingUtil.<MoreMenuBinding>inflate(inflater, R.layout.item_more_menu, null, false, bindingComponent);
  }

  public static MoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MoreMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an item_more_menu layout.
    return (MoreMenuBinding)bind(bindingComponent, view, R.layout.item_more_menu);
  }
}
