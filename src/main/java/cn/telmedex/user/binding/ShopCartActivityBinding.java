/*
 * Typed view handle for the activity_shop_cart layout. It holds the toolbar, two checkboxes, the
 * bottom bar, back button, scroll view, cart list, state layout and six text views as public
 * finals. Three bindable values are kept: an edit-mode flag and an all-selected flag, both as
 * ObservableBoolean holders, and the ShopCartActivity. Their setters are abstract, so the layout's
 * concrete subclass decides how each one reaches the views. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_shop_cart, and bindTo wraps an existing view of
 * that layout.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.shop.product.cart.ShopCartActivity;
import cn.telmedex.user.widget.StateLayout;

public abstract class ShopCartActivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final CheckBox cartCheckBox;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView checkoutText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView emptyText;

  /**
   * Stored as the ObservableBoolean holder itself rather than a plain boolean; getEditMode returns
   * that same holder, or null before setEditMode is first called.
   */
  @Bindable
  protected ObservableBoolean editMode;

  /**
   * Like editMode, this holds the holder object that was passed in and is null until
   * setAllSelected is called.
   */
  @Bindable
  protected ObservableBoolean allSelected;

  /**
   * Only the subclass setter writes this; getActivity returns it as is.
   */
  @Bindable
  protected ShopCartActivity activity;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass its views
   * in exactly this order; localFieldCount is passed to the base class unchanged.
   */
  protected ShopCartActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutToolbarBinding toolbar, CheckBox selectAllCheckBox,
      CheckBox cartCheckBox, ConstraintLayout bottomBar, ImageView backButton,
      NestedScrollView scrollView, RecyclerView cartList, StateLayout stateLayout,
      TextView totalPriceText, TextView checkoutText, TextView deleteText, TextView editText,
      TextView shopNameText, TextView emptyText) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its container, so it is handled as a child
    // of this binding.
    setContainedBinding(this.toolbar);
    this.selectAllCheckBox = selectAllCheckBox;
    this.cartCheckBox = cartCheckBox;
    this.bottomBar = bottomBar;
    this.backButton = backButton;
    this.scrollView = scrollView;
    this.cartList = cartList;
    this.stateLayout = stateLayout;
    this.totalPriceText = totalPriceText;
    this.checkoutText = checkoutText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.shopNameText = shopNameText;
    this.emptyText = emptyText;
  }

  /**
   * Left abstract so the concrete subclass can store the holder and schedule the view update.
   */
  public abstract void setEditMode(@Nullable ObservableBoolean editMode);

  @Nullable
  public ObservableBoolean getEditMode() {
    return editMode;
  }

  public abstract void setAllSelected(@Nullable ObservableBoolean allSelected);

  @Nullable
  public ObservableBoolean getAllSelected() {
    return allSelected;
  }

  public abstract void setActivity(@Nullable ShopCartActivity activity);

  @Nullable
  public ShopCartActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ShopCartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopCartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Every other inflate overload funnels into this call, so the layout id appears here and in
    // bindTo only.
    return DataBindingUtil.<ShopCartActivityBinding>inflate(inflater, R.layout.activity_shop_cart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShopCartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopCartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false inflates the cart layout detached; the caller attaches the root
    // itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  public static ShopCartActivityBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShopCartActivityBinding bindTo(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_shop_cart layout for the cast to hold.
    return (ShopCartActivityBinding)bind(bindingComponent, view, R.layout.activity_shop_cart);
  }
}
