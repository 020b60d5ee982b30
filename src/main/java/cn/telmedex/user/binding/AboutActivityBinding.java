/*
 * Typed view-binding base for the activity_about layout: exposes its toolbar include, version text
 * and web view, and holds an AboutActivity variable that the layout's expressions read. Subclasses
 * produced by data binding implement setActivity and fill the fields; the static methods only
 * inflate or bind the layout through DataBindingUtil.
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
import android.webkit.WebView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.mine.setting.about.AboutActivity;

public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includedBinding;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final WebView webView;

  @Bindable
  protected AboutActivity activity;

  protected AboutActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LayoutToolbarBinding includedBinding, TextView versionText, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.includedBinding = includedBinding;
    // Links the included toolbar binding to this one so a rebind it requests runs through this
    // parent.
    setContainedBinding(this.includedBinding);
    this.versionText = versionText;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable AboutActivity activity);

  @Nullable
  public AboutActivity getActivity() {
    return activity;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Goes through DataBindingUtil with the given component; with attachToRoot true the inflated
    // view is added to root.
    return DataBindingUtil.<AboutActivityBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the layout's root params are not resolved against a container and
    // nothing is attached.
    return DataBindingUtil.<AboutActivityBinding>inflate(inflater, R.layout.activity_about, null, false, component);
  }

  public static AboutActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static AboutActivityBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an activity_about layout; DataBindingUtil checks it against that
    // layout id.
    return (AboutActivityBinding) bind(component, view, R.layout.activity_about);
  }
}
