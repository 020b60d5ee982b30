/*
 * Renders the goods of an order as item_order_product rows. Data binding gives each row its goods
 * entity, its adapter position and the adapter as the callback variable. Through that callback the
 * layout can reach dispatchItemClick. That method passes the click to the registered
 * OnItemClickListener when one is set.
 */
package cn.telmedex.user.ui.adapter.mine.order.goods;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemOrderProductBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.mine.order.OrderEntity;

public class OrderGoodsAdapter extends BaseRecyclerAdapter<OrderEntity.Data.OrderGoods> {

    private OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createGoodsViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<OrderEntity.Data.OrderGoods> createGoodsViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        ItemOrderProductBinding productBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_order_product, parent,
                false);
        return new GoodsViewHolder(productBinding);
    }

    private class GoodsViewHolder extends BaseRecyclerViewHolder<OrderEntity.Data.OrderGoods> {

        private ItemOrderProductBinding binding;

        public GoodsViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemOrderProductBinding) binding;
        }

        /**
         * All three variables are set before executePendingBindings, so each expression is
         * evaluated once against this row's full set of values.
         */
        public void bindGoods(OrderEntity.Data.OrderGoods goods) {
            binding.setOrderGoods(goods);
            binding.setCallback(OrderGoodsAdapter.this);
            // The position is the one at bind time and is the value later passed back through
            // dispatchItemClick.
            binding.setPosition(getAdapterPosition());
            binding.executePendingBindings();
        }

        @Override
        public void bindData(OrderEntity.Data.OrderGoods orderGoods) {
            bindGoods(orderGoods);
        }

    }

    /**
     * A null listener makes this do nothing, so clicks before setItemClickListener are ignored
     * instead of failing.
     */
    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) itemClickListener.onItemClick(view, position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
