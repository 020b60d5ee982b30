/*
 * Declares the typed binding for the item_ranking_bottom layout. It holds a RankingEntity and an
 * ObservableInt visibility as bindable fields with plain getters. The setters are abstract, so the
 * subclass decides which views each change marks for rebinding. The inflate overloads build an
 * instance from the layout, under an optional parent or detached, and the bind overloads attach to
 * a view already inflated from it. Overloads without a DataBindingComponent pass DataBindingUtil's
 * default one.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.ranking.RankingEntity;

public abstract class ItemRankingBottomBinding extends ViewDataBinding {
    protected ItemRankingBottomBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        // The Impl passes 1 here, the single slot it uses to observe visibility.
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setRanking(@Nullable RankingEntity ranking);

    @Nullable
    public RankingEntity getRanking() {
        return ranking;
    }

    @Bindable
    protected RankingEntity ranking;

    public abstract void setVisibility(@Nullable ObservableInt visibility);

    @Nullable
    public ObservableInt getVisibility() {
        return visibility;
    }

    @Bindable
    protected ObservableInt visibility;

    @NonNull
    public static ItemRankingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflating overload ends here or in the detached variant, both with
        // R.layout.item_ranking_bottom.
        return (ItemRankingBottomBinding) DataBindingUtil.<ItemRankingBottomBinding>inflate(inflater, R.layout.item_ranking_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRankingBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and attachToRoot false return a detached root for the caller to place.
        return (ItemRankingBottomBinding) DataBindingUtil.<ItemRankingBottomBinding>inflate(inflater, R.layout.item_ranking_bottom, null, false, bindingComponent);
    }

    public static ItemRankingBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRankingBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Use this when the row view was inflated elsewhere; the layout id picks the binding class
        // the library creates for it.
        return (ItemRankingBottomBinding) bind(bindingComponent, view, R.layout.item_ranking_bottom);
    }
}
