/*
 * Declares what an item_collection_goods row exposes to its layout: a CollectionGoodsAdapter as
 * handler, the goods entity and the row position. It also provides the static factories that
 * create or attach the binding. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_collection_goods, and the overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract and the getters only return the
 * protected fields a subclass setter stores, so each getter yields null until its setter has run.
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
import cn.telmedex.user.ui.adapter.mine.collection.CollectionGoodsAdapter;
import cn.telmedex.user.ui.entity.mine.collection.CollectionGoodsEntity;

public abstract class ItemCollectionGoodsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CollectionGoodsAdapter handler;
    @Bindable
    protected CollectionGoodsEntity goods;
    @Bindable
    protected Integer position;

    /**
     * localFieldCount is handed straight to ViewDataBinding, which uses it to size the set of
     * observable slots a subclass may register.
     */
    protected ItemCollectionGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setHandler(@Nullable CollectionGoodsAdapter handler);

    @Nullable
    public CollectionGoodsAdapter getHandler() {
        return handler;
    }
    public abstract void setGoods(@Nullable CollectionGoodsEntity goods);

    @Nullable
    public CollectionGoodsEntity getGoods() {
        return goods;
    }
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }
    @NonNull
    public static ItemCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in, so the result
        // depends on whatever component was installed globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCollectionGoodsBinding)DataBindingUtil.<ItemCollectionGoodsBinding>inflate(inflater, R.layout.item_collection_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the row comes back detached and the
        // caller must add it to a parent itself.
        return (ItemCollectionGoodsBinding)DataBindingUtil.<ItemCollectionGoodsBinding>inflate(inflater, R.layout.item_collection_goods, null, false, bindingComponent);
    }
    public static ItemCollectionGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollectionGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from item_collection_goods instead of inflating a
        // new one; the cast assumes that view really came from this layout.
        return (ItemCollectionGoodsBinding)bind(bindingComponent, view, R.layout.item_collection_goods);
    }
}
