/*
 * Declares the typed binding for the activity_pay_success layout. It exposes the included toolbar
 * binding and holds the PaySuccessActivity that layout expressions refer to. Every static inflate
 * and bind method ends in a DataBindingUtil or ViewDataBinding call with that one layout id, then
 * casts the returned binding to this type. Storing the activity and scheduling a rebind is left to
 * the subclass's setActivity.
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

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.pay.PaySuccessActivity;

public abstract class PaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @Bindable
  protected PaySuccessActivity mActivity;

  protected PaySuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar as contained in this binding, so the toolbar's rebind requests go to
    // this binding and run from its executeBindings.
    setContainedBinding(this.toolbar);
  }

  public abstract void setActivity(@Nullable PaySuccessActivity activity);

  @Nullable
  public PaySuccessActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_pay_success under root; when attachToRoot is false, root only supplies
    // layout parameters.
    return (PaySuccessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add the returned
    // root view to a hierarchy.
    return (PaySuccessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pay_success, null, false, component);
  }

  public static PaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from activity_pay_success instead of inflating a new
    // one.
    return (PaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
  }
}
