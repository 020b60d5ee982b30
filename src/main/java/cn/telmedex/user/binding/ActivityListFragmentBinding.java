/*
 * Declares the binding for the list-fragment layout, with no bindable variables. It exposes the
 * included toolbar binding, the magic indicator and the view pager as final references. Each
 * static inflate and bind method resolves to R.layout.activity_list_fragment, uses the default
 * binding component when none is passed, and returns the result cast to this type.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityListFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutToolbarBinding toolbar, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding only after the field is assigned, because the
    // call reads this.toolbar.
    setContainedBinding(this.toolbar);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityListFragmentBinding)DataBindingUtil.<ActivityListFragmentBinding>inflate(inflater, R.layout.activity_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and detached, so the caller must attach the returned root view.
    return (ActivityListFragmentBinding)DataBindingUtil.<ActivityListFragmentBinding>inflate(inflater, R.layout.activity_list_fragment, null, false, bindingComponent);
  }

  public static ActivityListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated. It must come from activity_list_fragment for the cast
    // to succeed.
    return (ActivityListFragmentBinding)bind(bindingComponent, view, R.layout.activity_list_fragment);
  }
}
