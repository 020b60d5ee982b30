/*
 * Abstract binding type for the item_free_product layout. It holds the bindable product, position,
 * observable label and click handler, exposes getters for them, and leaves the setters to the
 * implementation, which schedules view updates. The static inflate and bind overloads all go
 * through DataBindingUtil, using the default binding component when none is given, and get back
 * the concrete binding registered for this layout.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.free.product.FreeProductAdapter;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

public abstract class FreeProductItemBinding extends ViewDataBinding {
  /**
   * Protected so the implementation can assign it in setProduct and read it in executeBindings.
   */
  @Bindable
  protected ProductEntity product;

  @Bindable
  protected Integer position;

  /**
   * An ObservableField, so a new label value can update labelText without calling setLabel again.
   */
  @Bindable
  protected ObservableField<String> label;

  @Bindable
  protected FreeProductAdapter clickHandler;

  protected FreeProductItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public ProductEntity getProduct() {
    return product;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public ObservableField<String> getLabel() {
    return label;
  }

  @Nullable
  public FreeProductAdapter getClickHandler() {
    return clickHandler;
  }

  /**
   * The implementation also moves its change observer to the new field, so later set calls on it
   * trigger a rebind.
   */
  public abstract void setLabel(@Nullable ObservableField<String> label);

  public abstract void setClickHandler(@Nullable FreeProductAdapter clickHandler);

  public abstract void setProduct(@Nullable ProductEntity product);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static FreeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes on the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is given with attachToRoot false, the inflater uses root only to build layout
    // params for the new view.
    return DataBindingUtil.<FreeProductItemBinding>inflate(inflater, R.layout.item_free_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FreeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout's root layout params are not resolved against one, so the caller
    // has to size the view when adding it.
    return DataBindingUtil.<FreeProductItemBinding>inflate(inflater, R.layout.item_free_product, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from item_free_product, such as one reused by a list.
   */
  public static FreeProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FreeProductItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from item_free_product. The library checks
    // the layout id when it looks up the binding.
    return (FreeProductItemBinding)bind(bindingComponent, view, R.layout.item_free_product);
  }
}
