/*
 * Declares three bindable ranking entities, first, second and third, for layout_home_ranking_show.
 * Each has a getter here and an abstract setter, and static factories inflate that layout or bind
 * an existing view. Factory overloads without a DataBindingComponent use DataBindingUtil's default
 * and delegate to the full variant, which fixes the layout id. The setters are named setFirst,
 * setSecond and setThird, while the getters are getFirstEntity, getSecondEntity and
 * getThirdEntity, so callers use both spellings.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class RankingShowBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity firstEntity;
    @android.databinding.Bindable
    protected cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity secondEntity;
    @android.databinding.Bindable
    protected cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity thirdEntity;

    /**
     * No views are held here, because the subclass resolves all seven itself. _localFieldCount is
     * passed through unchanged.
     */
    protected RankingShowBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so that the subclass can pair storing the entity with raising that slot's dirty bit
     * and scheduling a rebind.
     */
    public abstract void setFirst(@Nullable cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity firstEntity);
    @Nullable
    public cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity getFirstEntity() {
        // Returns whatever setFirst last stored, or null if it was never called.
        return firstEntity;
    }
    public abstract void setSecond(@Nullable cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity secondEntity);
    @Nullable
    public cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity getSecondEntity() {
        // Returns the value from the last setSecond call, or null.
        return secondEntity;
    }
    public abstract void setThird(@Nullable cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity thirdEntity);
    @Nullable
    public cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity getThirdEntity() {
        // Returns the value from the last setThird call, or null.
        return thirdEntity;
    }
    @NonNull
    public static RankingShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RankingShowBinding)android.databinding.DataBindingUtil.<RankingShowBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_home_ranking_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankingShowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must insert the returned root into a hierarchy.
        return (RankingShowBinding)android.databinding.DataBindingUtil.<RankingShowBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_home_ranking_show, null, false, bindingComponent);
    }
    public static RankingShowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingShowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on layout_home_ranking_show resolving to RankingShowBinding.
        return (RankingShowBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.layout_home_ranking_show);
    }
}
