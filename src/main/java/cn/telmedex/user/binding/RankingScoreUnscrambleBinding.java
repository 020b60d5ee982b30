/*
 * Declares the binding for the ranking score unscramble view. It has two bindable variables, a
 * label string and a RadarEntity.RaderAnswer.Unscramble, with getters here and setters implemented
 * in RankingScoreUnscrambleBindingImpl. Every inflate and bind overload targets
 * R.layout.view_ranking_score_unscramble, and the shorter overloads supply DataBindingUtil's
 * default component.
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

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.ranking.detail.RadarEntity;

public abstract class RankingScoreUnscrambleBinding extends ViewDataBinding {


    @Bindable
    protected String label;

    @Bindable
    protected RadarEntity.RaderAnswer.Unscramble unscramble;


    /**
     * Exposes no child views as fields; callers reach the layout only through the two variables.
     */
    protected RankingScoreUnscrambleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Implementations store the label, mark it dirty and request a rebind. A null label gives the
     * label view null text.
     */
    public abstract void setLabel(@Nullable String label);
    @Nullable
    public String getLabel() {
        return label;
    }

    public abstract void setUnscramble(@Nullable RadarEntity.RaderAnswer.Unscramble unscramble);
    @Nullable
    public RadarEntity.RaderAnswer.Unscramble getUnscramble() {
        return unscramble;
    }

    @NonNull
    public static RankingScoreUnscrambleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingScoreUnscrambleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return DataBindingUtil.<RankingScoreUnscrambleBinding>inflate(inflater, R.layout.view_ranking_score_unscramble, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankingScoreUnscrambleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingScoreUnscrambleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RankingScoreUnscrambleBinding>inflate(inflater, R.layout.view_ranking_score_unscramble, null, false, bindingComponent);
    }
    public static RankingScoreUnscrambleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RankingScoreUnscrambleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from view_ranking_score_unscramble.
        return (RankingScoreUnscrambleBinding)bind(bindingComponent, view, R.layout.view_ranking_score_unscramble);
    }
}
