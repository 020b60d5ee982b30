/*
 * Abstract binding for R.layout.activity_ranking_reward, exposing the included toolbar binding and
 * a WebView; it declares no bindable variables. Every inflate and bind overload ends in
 * DataBindingUtil with that layout id, uses the default component when none is passed and casts
 * the result to this type.
 */
package cn.telmedex.user.binding;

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

public abstract class RankingRewardBinding extends ViewDataBinding {
    @NonNull
    public final cn.telmedex.user.binding.LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final WebView webView;

  protected RankingRewardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding layoutToolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.layoutToolbar);;
    this.webView = webView;
  }

  @NonNull
  public static RankingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id is fixed to this binding's layout.
    return (RankingRewardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ranking_reward, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RankingRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the view itself.
    return (RankingRewardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ranking_reward, null, false, bindingComponent);
  }

  public static RankingRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RankingRewardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (RankingRewardBinding)bind(bindingComponent, view, R.layout.activity_ranking_reward);
  }
}
