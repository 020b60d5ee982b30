/*
 * Declares the typed binding for the item_ranking_top layout. It carries two ObservableInt
 * visibility values and a RankingEntity as bindable fields, each with a plain getter and an
 * abstract setter left to a subclass. Instances come from the inflate overloads, which inflate the
 * layout under an optional parent or detached, or from the bind overloads, which wrap a view
 * already inflated from it. Every overload lacking a DataBindingComponent passes DataBindingUtil's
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

public abstract class ItemRankingTopBinding extends ViewDataBinding {
    protected ItemRankingTopBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        // localFieldCount goes to ViewDataBinding as is; a subclass needs one slot for each
        // ObservableInt it observes.
        super(bindingComponent, root_, localFieldCount);
    }

    /**
     * Abstract, so the subclass decides how a new firstVisibility object marks views for
     * rebinding.
     */
    public abstract void setFirstVisibility(@Nullable ObservableInt firstVisibility);

    @Nullable
    public ObservableInt getFirstVisibility() {
        return firstVisibility;
    }

    @Bindable
    protected ObservableInt firstVisibility;

    /**
     * Kept apart from firstVisibility, so each value can change without touching the other.
     */
    public abstract void setSecondVisibility(@Nullable ObservableInt secondVisibility);

    @Nullable
    public ObservableInt getSecondVisibility() {
        return secondVisibility;
    }

    @Bindable
    protected ObservableInt secondVisibility;

    public abstract void setRanking(@Nullable RankingEntity ranking);

    @Nullable
    public RankingEntity getRanking() {
        return ranking;
    }

    @Bindable
    protected RankingEntity ranking;

    @NonNull
    public static ItemRankingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflating overload ends here or in the detached variant, both with
        // R.layout.item_ranking_top.
        return (ItemRankingTopBinding) DataBindingUtil.<ItemRankingTopBinding>inflate(inflater, R.layout.item_ranking_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRankingTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached root, since the parent is null and attachToRoot is false.
        return (ItemRankingTopBinding) DataBindingUtil.<ItemRankingTopBinding>inflate(inflater, R.layout.item_ranking_top, null, false, bindingComponent);
    }

    public static ItemRankingTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRankingTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view; the layout id selects the binding class the library creates for
        // it.
        return (ItemRankingTopBinding) bind(bindingComponent, view, R.layout.item_ranking_top);
    }
}
