/*
 * Abstract binding type for the item_frozen_money layout, which declares no variables. It only
 * provides the inflate and bind factories, all of which go through DataBindingUtil, using the
 * default binding component when none is given.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;

public abstract class FrozenMoneyItemBinding extends ViewDataBinding {
  protected FrozenMoneyItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static FrozenMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrozenMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout params unless attachToRoot is true.
    return DataBindingUtil.<FrozenMoneyItemBinding>inflate(inflater, R.layout.item_frozen_money, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FrozenMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrozenMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller has to attach the view itself.
    return DataBindingUtil.<FrozenMoneyItemBinding>inflate(inflater, R.layout.item_frozen_money, null, false, bindingComponent);
  }

  public static FrozenMoneyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FrozenMoneyItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from item_frozen_money for this cast to hold.
    return (FrozenMoneyItemBinding)bind(bindingComponent, view, R.layout.item_frozen_money);
  }
}
