/*
 * Gives typed access to the ranking screen's views and to its four bindable values: the click
 * handler fragment, the user's own ranking, the top-ranked entry and an observable visibility
 * flag. The static inflate and bindView overloads all resolve to the fragment_ranking layout,
 * either inflating it or attaching to an existing view, and cast the result to this type. Setters
 * are abstract so the concrete subclass can record which value changed and schedule a rebind. The
 * getters here just return the stored fields.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.ranking.MyRankingEntity;
import cn.telmedex.user.ui.view.ranking.RankingFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshRanking;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read when a bound click happens, not when bindings run, so the fragment can be set or replaced
   * after the layout is shown.
   */
  @Bindable
  protected RankingFragment handler;

  @Bindable
  protected MyRankingEntity.MyRanking myRanking;

  @Bindable
  protected MyRankingEntity.TopOne topOne;

  /**
   * Held as an ObservableInt rather than an int so that a later change to its value, not only
   * replacing the object, can refresh the views that read it.
   */
  @Bindable
  protected ObservableInt visibility;

  protected FragmentRankingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbar, MagicIndicator magicIndicator,
      SmartRefreshLayout refreshRanking, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one; the subclass relies on this field when it
    // invalidates, checks pending bindings, passes the lifecycle owner and executes bindings.
    setContainedBinding(this.toolbar);
    this.magicIndicator = magicIndicator;
    this.refreshRanking = refreshRanking;
    this.viewPager = viewPager;
  }

  public abstract void setVisibility(@Nullable ObservableInt visibility);

  @Nullable
  public ObservableInt getVisibility() {
    return visibility;
  }

  public abstract void setMyRanking(@Nullable MyRankingEntity.MyRanking myRanking);

  @Nullable
  public MyRankingEntity.MyRanking getMyRanking() {
    return myRanking;
  }

  public abstract void setTopOne(@Nullable MyRankingEntity.TopOne topOne);

  @Nullable
  public MyRankingEntity.TopOne getTopOne() {
    return topOne;
  }

  public abstract void setHandler(@Nullable RankingFragment handler);

  @Nullable
  public RankingFragment getHandler() {
    return handler;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to the default DataBindingComponent and delegate
    // to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRankingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return (FragmentRankingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, null, false, bindingComponent);
  }

  public static FragmentRankingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankingBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view; the cast holds only if that view came from fragment_ranking.
    return (FragmentRankingBinding)bind(bindingComponent, view, R.layout.fragment_ranking);
  }
}
