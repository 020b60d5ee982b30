/*
 * Typed view handle for the activity_address layout: the toolbar, list and state views are public
 * finals, and one bindable AddressActivity value is held for the layout's expressions. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.activity_address. Both bindTo
 * overloads call bind with the same layout id, so the result is the layout's concrete subclass
 * cast to this type.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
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
import cn.telmedex.user.ui.view.mine.setting.address.AddressActivity;
import cn.telmedex.user.widget.StateLayout;

public abstract class AddressActivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @Bindable
  protected AddressActivity address;

  protected AddressActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LayoutToolbarBinding toolbar, RecyclerView recyclerView, StateLayout stateLayout) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its container, so the toolbar is handled
    // as a child of this binding and not as a standalone one.
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  /**
   * Left abstract so the concrete subclass can store the value, mark it dirty and schedule a
   * rebind; getAddress returns null until this has been called.
   */
  public abstract void setAddress(@Nullable AddressActivity address);

  @Nullable
  public AddressActivity getAddress() {
    return address;
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AddressActivityBinding>inflate(inflater, R.layout.activity_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add the
    // root to a hierarchy itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  public static AddressActivityBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressActivityBinding bindTo(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_address layout; the cast relies on bind returning a
    // binding built for that layout id.
    return (AddressActivityBinding)bind(bindingComponent, view, R.layout.activity_address);
  }
}
