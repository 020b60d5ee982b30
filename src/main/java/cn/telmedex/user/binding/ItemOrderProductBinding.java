/*
 * Declares the bindable state and factory methods for one row of the item_order_product layout: an
 * order goods entry, the OrderGoodsAdapter that receives clicks, and the row position. The getters
 * read the protected fields directly, while the setters are left abstract for a concrete binding
 * such as OrderProductItemBinding, which stores the value, marks it dirty and schedules a rebind.
 * Every inflate and bind overload ends in DataBindingUtil or ViewDataBinding with
 * R.layout.item_order_product, and the overloads without a DataBindingComponent use
 * DataBindingUtil's default component.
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
import cn.telmedex.user.ui.adapter.mine.order.goods.OrderGoodsAdapter;
import cn.telmedex.user.ui.entity.mine.order.OrderEntity;

public abstract class ItemOrderProductBinding extends ViewDataBinding {

    @Bindable
    protected OrderEntity.Data.OrderGoods mOrderGoods;

    @Bindable
    protected OrderGoodsAdapter mCallback;

    @Bindable
    protected Integer mPosition;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged; the concrete binding passes 0
     * because it watches no observable fields.
     */
    protected ItemOrderProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOrderGoods(@Nullable OrderEntity.Data.OrderGoods orderGoods);

    @Nullable
    public OrderEntity.Data.OrderGoods getOrderGoods() {
        return mOrderGoods;
    }

    public abstract void setCallback(@Nullable OrderGoodsAdapter callback);

    @Nullable
    public OrderGoodsAdapter getCallback() {
        return mCallback;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderProductBinding>inflate(inflater, R.layout.item_order_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return DataBindingUtil.<ItemOrderProductBinding>inflate(inflater, R.layout.item_order_product, null, false, bindingComponent);
    }

    public static ItemOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderProductBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the cast only holds when the view comes from
        // item_order_product.
        return (ItemOrderProductBinding)bind(bindingComponent, view, R.layout.item_order_product);
    }
}
