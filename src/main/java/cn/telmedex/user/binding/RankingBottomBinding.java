/*
 * Abstract binding for the layout_home_ranking_bottom layout that carries one bindable
 * RankingDescEntity, read through getRankingDesc and written through an abstract setRankingDesc
 * that a subclass supplies. Static inflate overloads create the views together with the binding,
 * and bind overloads attach to views already inflated from that layout. Overloads given no
 * component fall back to DataBindingUtil's default, and each casts the result to this type.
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

import cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity;

public abstract class RankingBottomBinding extends ViewDataBinding {

    @NonNull
    public static RankingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id decides which binding DataBindingUtil builds, so this cast holds only for
        // that layout.
        return (RankingBottomBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_home_ranking_bottom, root, attachToRoot, component);
    }

    @Nullable
    public RankingDescEntity getRankingDesc() {
        return rankingDesc;
    }

    @NonNull
    public static RankingBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the root unattached, for the caller to
        // place.
        return (RankingBottomBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.layout_home_ranking_bottom, null, false, component);
    }

    public static RankingBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    protected RankingDescEntity rankingDesc;
    public abstract void setRankingDesc(@Nullable RankingDescEntity rankingDesc);

    public static RankingBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RankingBottomBinding) bind(component, view, cn.telmedex.user.R.layout.layout_home_ranking_bottom);
    }

    protected RankingBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
