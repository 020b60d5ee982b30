/*
 * Abstract binding for the order row layout item_order, with data, listener and position variables
 * and a public reference to the row's nested RecyclerView. Subclasses implement the setters, and
 * the getters return the stored fields. All inflate overloads reach DataBindingUtil.inflate with
 * item_order, falling back to the default component, and bind attaches to an existing item_order
 * view.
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
import cn.telmedex.user.ui.adapter.mine.order.OrderAdapter;
import cn.telmedex.user.ui.entity.mine.order.OrderEntity;

public abstract class OrderItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and fixed for the binding's life, so callers can configure the
   * inner list directly without looking the view up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OrderEntity.Data data;

  @Bindable
  protected OrderAdapter listener;

  @Bindable
  protected Integer position;

  /**
   * localFieldCount is the number of observable variables watched, and recyclerView is the inner
   * list the subclass has already located.
   */
  protected OrderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable OrderEntity.Data data);

  @Nullable
  public OrderEntity.Data getData() {
    return this.data;
  }

  public abstract void setListener(@Nullable OrderAdapter listener);

  @Nullable
  public OrderAdapter getListener() {
    return this.listener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return this.position;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<OrderItemBinding>inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the root view to its
    // container.
    return DataBindingUtil.<OrderItemBinding>inflate(inflater, R.layout.item_order, null, false, bindingComponent);
  }

  public static OrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an item_order layout.
    return (OrderItemBinding)bind(bindingComponent, view, R.layout.item_order);
  }
}
