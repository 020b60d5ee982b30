/*
 * Abstract binding for R.layout.activity_ranking_detail. It exposes the included toolbar binding,
 * a RadarView and a ViewPager, and holds one bindable RadarEntity variable. Every inflate and bind
 * overload ends in DataBindingUtil with that layout id, uses the default component when none is
 * given and casts the result to this type. The concrete subclass supplies setRadarEntity.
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

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.ranking.detail.RadarEntity;
import cn.telmedex.user.widget.RadarView;

public abstract class RankingDetailBinding extends ViewDataBinding {
    @NonNull
    public final cn.telmedex.user.binding.LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final cn.telmedex.user.widget.RadarView radarView;
    @NonNull
    public final ViewPager viewPager;
  @Bindable
  protected RadarEntity mRadarEntity;

  protected RankingDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding layoutToolbar, RadarView radarView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.layoutToolbar);;
    this.radarView = radarView;
    this.viewPager = viewPager;
  }

  /**
   * The getter below just returns whatever was last stored here, or null before any call.
   */
  public abstract void setRadarEntity(@Nullable RadarEntity radarEntity);

  @Nullable
  public RadarEntity getRadarEntity() {
    return mRadarEntity;
  }

  @NonNull
  public static RankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id is fixed to this binding's layout.
    return (RankingDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ranking_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RankingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false the view is inflated detached, and the caller must
    // add it to a parent.
    return (RankingDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ranking_detail, null, false, bindingComponent);
  }

  public static RankingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RankingDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (RankingDetailBinding)bind(bindingComponent, view, R.layout.activity_ranking_detail);
  }
}
