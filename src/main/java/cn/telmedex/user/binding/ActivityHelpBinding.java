/*
 * Declares the binding for the help layout. It holds the included toolbar binding, a list and a
 * tag flow layout as final references, plus a bindable activity variable that a subclass sets.
 * Each static inflate and bind method resolves to R.layout.activity_help, and fills in the default
 * binding component when none is given.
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
import cn.telmedex.user.ui.view.mine.setting.help.HelpActivity;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @Bindable
  protected HelpActivity activity;

  protected ActivityHelpBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutToolbarBinding toolbar, RecyclerView recyclerView,
      TagFlowLayout tagFlowLayout) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    // Registers the included toolbar as contained in this binding. The call reads the field, so
    // the assignment above must come first.
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
    this.tagFlowLayout = tagFlowLayout;
  }

  public abstract void setActivity(@Nullable HelpActivity activity);

  @Nullable
  public HelpActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes root and attachToRoot straight to DataBindingUtil and casts the returned binding to
    // this type.
    return (ActivityHelpBinding)DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and detached, so the caller is responsible for adding the root
    // view.
    return (ActivityHelpBinding)DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, null, false, bindingComponent);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must have been inflated from activity_help, or the cast fails.
    return (ActivityHelpBinding)bind(bindingComponent, view, R.layout.activity_help);
  }
}
