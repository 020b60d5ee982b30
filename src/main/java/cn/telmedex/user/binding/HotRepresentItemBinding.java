/*
 * Abstract binding type for the item_home_hot_represent layout. It holds the bindable entity,
 * position and click handler, and exposes titleText for direct use by callers. The setters are
 * left to the implementation. The static inflate and bind overloads go through DataBindingUtil,
 * using the default binding component when none is given.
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
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.home.hot.HotRepresentAdapter;
import cn.telmedex.user.ui.entity.home.hot.HotRepresentEntity;

public abstract class HotRepresentItemBinding extends ViewDataBinding {
  @Bindable
  protected HotRepresentEntity hotRepresent;

  @Bindable
  protected Integer position;

  /**
   * Protected so the implementation can assign it in its setter.
   */
  @Bindable
  protected HotRepresentAdapter clickHandler;

  /**
   * Public and final: set once from the mapped views in the constructor, so callers can read the
   * view directly.
   */
  @NonNull
  public final TextView titleText;

  protected HotRepresentItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    // Kept as given. The subclass passes the view it found for this slot.
    this.titleText = titleText;
  }

  @Nullable
  public HotRepresentEntity getHotRepresent() {
    return hotRepresent;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public HotRepresentAdapter getClickHandler() {
    return clickHandler;
  }

  /**
   * Left abstract so the implementation can mark its dirty bit and request a rebind.
   */
  public abstract void setClickHandler(@Nullable HotRepresentAdapter clickHandler);

  public abstract void setHotRepresent(@Nullable HotRepresentEntity hotRepresent);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static HotRepresentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotRepresentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout params unless attachToRoot is true.
    return DataBindingUtil.<HotRepresentItemBinding>inflate(inflater, R.layout.item_home_hot_represent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HotRepresentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotRepresentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller has to attach the view.
    return DataBindingUtil.<HotRepresentItemBinding>inflate(inflater, R.layout.item_home_hot_represent, null, false, bindingComponent);
  }

  public static HotRepresentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HotRepresentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_home_hot_represent for this cast to hold.
    return (HotRepresentItemBinding)bind(bindingComponent, view, R.layout.item_home_hot_represent);
  }
}
