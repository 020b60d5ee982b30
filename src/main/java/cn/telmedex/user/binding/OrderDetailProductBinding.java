/*
 * Binds one order goods entry, its list position and the order detail adapter to the
 * item_order_detail_product layout through Android data binding. The setters are abstract, so a
 * concrete subclass decides how new values reach the views. The getters here only return the
 * protected fields. Every inflate and bind overload ends in DataBindingUtil with this one layout
 * id, and each overload without a component argument passes the default component.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.telmedex.user.ui.adapter.orderdetail.OrderDetailAdapter;
import cn.telmedex.user.ui.entity.mine.order.detail.OrderDetailEntity;

/**
 * The three fields are null until a subclass setter assigns them, so callers of the getters must
 * handle null.
 */
public abstract class OrderDetailProductBinding extends android.databinding.ViewDataBinding  {

    @Bindable
    protected Integer mPosition;
    @Bindable
    protected OrderDetailAdapter mListener;
    @Bindable
    protected OrderDetailEntity.OrderGoods mOrderGoods;

    protected OrderDetailProductBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        // All three arguments are passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The getter below returns whatever mPosition holds last, not a value read back from any view.
     */
    public abstract void setPosition(@Nullable Integer position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setListener(@Nullable OrderDetailAdapter listener);
    @Nullable
    public OrderDetailAdapter getListener() {
        return mListener;
    }
    public abstract void setOrderGoods(@Nullable OrderDetailEntity.OrderGoods orderGoods);
    @Nullable
    public OrderDetailEntity.OrderGoods getOrderGoods() {
        return mOrderGoods;
    }
    @NonNull
    public static OrderDetailProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderDetailProductBinding>inflate(inflater, cn.telmedex.user.R.layout.item_order_detail_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderDetailProductBinding>inflate(inflater, cn.telmedex.user.R.layout.item_order_detail_product, null, false, bindingComponent);
    }
    public static OrderDetailProductBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the view was built from item_order_detail_product, since the lookup
     * uses that layout id.
     */
    public static OrderDetailProductBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderDetailProductBinding) bind(bindingComponent, view, cn.telmedex.user.R.layout.item_order_detail_product);
    }
}
