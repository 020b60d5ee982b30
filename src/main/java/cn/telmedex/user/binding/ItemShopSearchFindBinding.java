/*
 * Declares the data-binding holder for the item_shop_search_find layout, with three bindable
 * values: the ShopSearchFindEntity to show, the item's position, and the SearchFindAdapter that
 * receives clicks. Each setter is abstract and implemented by the subclass, which reads position
 * and clickListener at click time, so together they let one row report which item was tapped. The
 * static factories inflate the layout or attach to an inflated view, with
 * DataBindingUtil.getDefaultComponent() used when no component is given.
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
import cn.telmedex.user.ui.adapter.history.SearchFindAdapter;
import cn.telmedex.user.ui.entity.shop.search.ShopSearchFindEntity;

public abstract class ItemShopSearchFindBinding extends ViewDataBinding {

    /**
     * Row entity; its title is what the row displays, and null clears it.
     */
    @Bindable
    protected ShopSearchFindEntity searchFind;
    /**
     * Boxed, so it can be null until set; the subclass forwards this stored value to the adapter
     * when the row is clicked.
     */
    @Bindable
    protected Integer position;
    /**
     * Receives dispatched clicks; while it is null, clicks on the row do nothing.
     */
    @Bindable
    protected SearchFindAdapter clickListener;


    protected ItemShopSearchFindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSearchFind(@Nullable ShopSearchFindEntity searchFind);

    @Nullable
    public ShopSearchFindEntity getSearchFind() {
        return searchFind;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setClickListener(@Nullable SearchFindAdapter clickListener);

    @Nullable
    public SearchFindAdapter getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ItemShopSearchFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopSearchFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<ItemShopSearchFindBinding>inflate(inflater, R.layout.item_shop_search_find, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopSearchFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopSearchFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopSearchFindBinding>inflate(inflater, R.layout.item_shop_search_find, null, false, bindingComponent);
    }

    public static ItemShopSearchFindBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShopSearchFindBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSearchFindBinding) bind(bindingComponent, view, R.layout.item_shop_search_find);
    }
}
