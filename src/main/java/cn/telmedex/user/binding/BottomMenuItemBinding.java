/*
 * Describes the binding for the bottom menu row layout item_bottom_menu. It carries four bindable
 * variables: a title string, a position, an ObservableInt visibility and a
 * BottomMenuDialog.MenuAdapter listener. The setters are abstract so an implementing class can
 * record what changed and schedule a rebind, while the getters return the stored values. The
 * static factories inflate the layout or bind an existing view through DataBindingUtil, falling
 * back to the default DataBindingComponent. They cast the result to this type, relying on the
 * binding registered for the layout.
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
import cn.telmedex.user.dialog.BottomMenuDialog;

public abstract class BottomMenuItemBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  @Bindable
  protected Integer position;

  @Bindable
  protected ObservableInt visibility;

  @Bindable
  protected BottomMenuDialog.MenuAdapter listener;

  protected BottomMenuItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
    // implementation uses.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibility(@Nullable ObservableInt visibility);

  @Nullable
  public ObservableInt getVisibility() {
    return visibility;
  }

  public abstract void setListener(@Nullable BottomMenuDialog.MenuAdapter listener);

  @Nullable
  public BottomMenuDialog.MenuAdapter getListener() {
    return listener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument path with the default component, so parent and component handling
    // live in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (BottomMenuItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_bottom_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false.
    return (BottomMenuItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_bottom_menu, null, false, bindingComponent);
  }

  public static BottomMenuItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomMenuItemBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was inflated from item_bottom_menu, and the cast assumes the binding found
    // for it is of this type.
    return (BottomMenuItemBinding)bind(bindingComponent, view, R.layout.item_bottom_menu);
  }
}
