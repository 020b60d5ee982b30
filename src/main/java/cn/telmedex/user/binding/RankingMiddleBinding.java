/*
 * Declares the bindable rankingDesc entity for the layout_home_ranking_middle layout, with a
 * getter here and the setter left abstract. It also provides static factories that inflate the
 * layout or bind an existing view. Overloads lacking a DataBindingComponent substitute
 * DataBindingUtil's default and delegate to the variant that takes one, which fixes the layout id.
 * RankingMiddleBindingImpl implements the setter by storing the entity and scheduling a refresh of
 * the row's views.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class RankingMiddleBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity rankingDesc;

    /**
     * No view references are kept here, because the subclass resolves its own views.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected RankingMiddleBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract because storing the value must also flag the views for a rebind, and the dirty-flag
     * state lives in the subclass.
     */
    public abstract void setRankingDesc(@Nullable cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity rankingDesc);
    @Nullable
    public cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity getRankingDesc() {
        // Returns the entity last passed to setRankingDesc, or null before any call.
        return rankingDesc;
    }
    @NonNull
    public static RankingMiddleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only contributes layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingMiddleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RankingMiddleBinding)android.databinding.DataBindingUtil.<RankingMiddleBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_home_ranking_middle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankingMiddleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingMiddleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // hierarchy.
        return (RankingMiddleBinding)android.databinding.DataBindingUtil.<RankingMiddleBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_home_ranking_middle, null, false, bindingComponent);
    }
    public static RankingMiddleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingMiddleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on layout_home_ranking_middle resolving to this binding type.
        return (RankingMiddleBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.layout_home_ranking_middle);
    }
}
