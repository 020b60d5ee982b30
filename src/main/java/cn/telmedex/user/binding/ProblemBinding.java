/*
 * Declares the typed binding for activity_problem, exposing the included toolbar, the WebView and
 * a bindable title string. The title setter is abstract and supplied by a subclass. The static
 * inflate and bind methods resolve to the activity_problem layout and cast the result to this
 * type.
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

import cn.telmedex.user.R;

public abstract class ProblemBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Only a reference is kept here; no binding expression writes to this view.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected String mTitle;

  protected ProblemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registered as contained, so the toolbar's rebinds run from this binding.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (ProblemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and leaves the view unattached; the caller places the returned root
    // view.
    return (ProblemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_problem, null, false, component);
  }

  public static ProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProblemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from activity_problem.
    return (ProblemBinding)bind(component, view, R.layout.activity_problem);
  }

  public abstract void setTitle(@Nullable String title);
}
