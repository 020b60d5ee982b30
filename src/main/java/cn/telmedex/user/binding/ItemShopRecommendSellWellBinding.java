/*
 * Declares the data-binding holder for the item_shop_recommend_sell_well layout, exposing only its
 * RecyclerView and no bindable variables. The static factories inflate that layout or attach to an
 * existing view, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers set the adapter and layout manager on
 * recyclerView themselves, since nothing in the binding fills it.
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

public abstract class ItemShopRecommendSellWellBinding extends ViewDataBinding {

    /**
     * Final and assigned once by the constructor from the mapped views; the subclass finds it by
     * its view id.
     */
    @NonNull
    public final RecyclerView recyclerView;



    protected ItemShopRecommendSellWellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemShopRecommendSellWellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when false root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemShopRecommendSellWellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopRecommendSellWellBinding>inflate(inflater, R.layout.item_shop_recommend_sell_well, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopRecommendSellWellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopRecommendSellWellBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent with attachToRoot false: the view is returned detached.
        return DataBindingUtil.<ItemShopRecommendSellWellBinding>inflate(inflater, R.layout.item_shop_recommend_sell_well, null, false, bindingComponent);
    }

    public static ItemShopRecommendSellWellBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShopRecommendSellWellBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopRecommendSellWellBinding) bind(bindingComponent, view, R.layout.item_shop_recommend_sell_well);
    }
}
