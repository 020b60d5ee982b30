/*
 * Typed view handle for the activity_shop_assemble layout, exposing only the included toolbar and
 * declaring no bindable variables. Every inflate overload reaches DataBindingUtil.inflate with
 * R.layout.activity_shop_assemble; the shorter forms fill in the default component or a detached
 * inflate. bindTo wraps a view of that layout that has already been inflated.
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

public abstract class ShopAssembleActivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  protected ShopAssembleActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutToolbarBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its container, so it is handled as a child
    // of this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ShopAssembleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopAssembleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ShopAssembleActivityBinding>inflate(inflater, R.layout.activity_shop_assemble, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShopAssembleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopAssembleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false inflates the layout detached; the caller must attach the root itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  public static ShopAssembleActivityBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShopAssembleActivityBinding bindTo(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_shop_assemble layout for the cast to hold.
    return (ShopAssembleActivityBinding)bind(bindingComponent, view, R.layout.activity_shop_assemble);
  }
}
