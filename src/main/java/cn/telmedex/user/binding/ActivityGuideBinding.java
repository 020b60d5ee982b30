/*
 * Declares the binding for the guide layout. It holds final references to the dot container, the
 * skip text and the pager, and a bindable activity variable whose setter a subclass supplies. Each
 * static inflate and bind method ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_guide, and uses the default binding component when none is given.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.GuideActivity;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected GuideActivity activity;

  protected ActivityGuideBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout llPoint, TextView tvSkip, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.llPoint = llPoint;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable GuideActivity activity);

  @Nullable
  public GuideActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGuideBinding)DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the returned root is not attached and the caller must add it to a
    // container.
    return (ActivityGuideBinding)DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, null, false, bindingComponent);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result of binding an existing view. The view must come from activity_guide for the
    // cast to hold.
    return (ActivityGuideBinding)bind(bindingComponent, view, R.layout.activity_guide);
  }
}
