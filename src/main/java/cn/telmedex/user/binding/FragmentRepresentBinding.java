/*
 * Gives typed access to the fragment_represent layout: an included toolbar binding, a
 * MagicIndicator and a ViewPager. The static inflate and bindView overloads resolve to that layout
 * and cast the result to this type. The layout declares no bindable variables, and nothing here
 * links the indicator to the pager.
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

public abstract class FragmentRepresentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentRepresentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbar, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Links the toolbar binding to this one; the subclass forwards invalidation, pending checks,
    // the lifecycle owner and execution to it.
    setContainedBinding(this.toolbar);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRepresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent and forwards to the explicit overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRepresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRepresentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_represent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRepresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRepresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with neither parent nor attachment, so the caller must add the returned root view.
    return (FragmentRepresentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_represent, null, false, bindingComponent);
  }

  public static FragmentRepresentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRepresentBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from fragment_represent.
    return (FragmentRepresentBinding)bind(bindingComponent, view, R.layout.fragment_represent);
  }
}
