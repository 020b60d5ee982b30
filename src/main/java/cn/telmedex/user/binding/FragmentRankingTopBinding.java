/*
 * Gives typed access to the two lists of the fragment_ranking_top layout and binds or inflates
 * that layout through static overloads. The layout declares no bindable variables, so callers fill
 * the RecyclerViews themselves.
 */
package cn.telmedex.user.binding;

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

public abstract class FragmentRankingTopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final RecyclerView rankingTopList;

  protected FragmentRankingTopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rankingList, RecyclerView rankingTopList) {
    // Both lists are fixed at construction from the mapped view array; the subclass passes zero
    // local fields since nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingList = rankingList;
    this.rankingTopList = rankingTopList;
  }

  @NonNull
  public static FragmentRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use the default DataBindingComponent and forward to the
    // explicit form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRankingTopBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_top, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRankingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching; the caller must add the returned root view.
    return (FragmentRankingTopBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_top, null, false, bindingComponent);
  }

  public static FragmentRankingTopBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankingTopBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from fragment_ranking_top.
    return (FragmentRankingTopBinding)bind(bindingComponent, view, R.layout.fragment_ranking_top);
  }
}
