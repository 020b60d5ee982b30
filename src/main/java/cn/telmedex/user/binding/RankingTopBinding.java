/*
 * Declares the bindable rankingDesc entity for layout_home_ranking_top, with a getter here and an
 * abstract setter. It also offers static factories that inflate the layout or bind a view that is
 * already inflated. Overloads without a DataBindingComponent fill in DataBindingUtil's default and
 * forward to the one that takes it, which fixes the layout id. RankingTopBindingImpl implements
 * the setter and owns the views and the dirty-flag state.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class RankingTopBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity rankingDesc;

    /**
     * Only the component, root and _localFieldCount go to ViewDataBinding, because the subclass
     * keeps its own view fields.
     */
    protected RankingTopBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Left abstract because setting the value must also mark the views dirty and request a rebind,
     * which needs the subclass's flag field.
     */
    public abstract void setRankingDesc(@Nullable cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity rankingDesc);
    @Nullable
    public cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity getRankingDesc() {
        // Returns the last entity set, or null before the first call.
        return rankingDesc;
    }
    @NonNull
    public static RankingTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root only provides layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RankingTopBinding)android.databinding.DataBindingUtil.<RankingTopBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_home_ranking_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankingTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached, with a null parent and no attach, so the caller places
        // it.
        return (RankingTopBinding)android.databinding.DataBindingUtil.<RankingTopBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_home_ranking_top, null, false, bindingComponent);
    }
    public static RankingTopBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingTopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on layout_home_ranking_top mapping to RankingTopBinding.
        return (RankingTopBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.layout_home_ranking_top);
    }
}
