/*
 * Declares the typed binding for activity_payment_type. It exposes the included toolbar and holds
 * four values the layout binds to: a price string, the PaymentTypeActivity, an ObservableLong
 * remaining time and an ObservableInt pay type. Each value has a getter here, while its setter is
 * abstract and supplied by a subclass. The static inflate and bind methods all resolve to the same
 * layout id and cast the resulting binding to this type.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.pay.PaymentTypeActivity;

public abstract class PaymentTypeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @Bindable
  protected String mPrice;

  @Bindable
  protected PaymentTypeActivity mActivity;

  /**
   * Held as an observable, so changes to the value inside it can be followed, not just a
   * replacement of the holder itself.
   */
  @Bindable
  protected ObservableLong mRemainingTime;

  /**
   * Also an observable, so the selected pay type can change without calling the setter again.
   */
  @Bindable
  protected ObservableInt mPayType;

  protected PaymentTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar as contained, so its rebinds run from this binding's executeBindings.
    setContainedBinding(this.toolbar);
  }

  public abstract void setPayType(@Nullable ObservableInt payType);

  public abstract void setRemainingTime(@Nullable ObservableLong remainingTime);

  public abstract void setActivity(@Nullable PaymentTypeActivity activity);

  @Nullable
  public PaymentTypeActivity getActivity() {
    return mActivity;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @Nullable
  public ObservableLong getRemainingTime() {
    return mRemainingTime;
  }

  @Nullable
  public ObservableInt getPayType() {
    return mPayType;
  }

  @NonNull
  public static PaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates under root; when attachToRoot is false, root only supplies layout parameters.
    return (PaymentTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_payment_type, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and leaves the view unattached; the caller places the returned root
    // view.
    return (PaymentTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_payment_type, null, false, component);
  }

  public static PaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from activity_payment_type.
    return (PaymentTypeBinding)bind(component, view, R.layout.activity_payment_type);
  }
}
