/*
 * Lists the goods of an order detail as item_order_detail_product rows, binding each goods entity,
 * its position and the adapter itself as the layout's listener. Three independent listeners can be
 * registered, for row clicks, goods clicks and goods actions. Each is reached through its own
 * dispatch method and skipped when unset. dispatchGoodsAction is the one method with logic: it can
 * rewrite the action code based on the goods' own status before passing it on.
 */
package cn.telmedex.user.ui.adapter.orderdetail;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.OrderDetailProductBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.mine.order.detail.OrderDetailEntity;

public class OrderDetailAdapter extends BaseRecyclerAdapter<OrderDetailEntity.OrderGoods> {

    private OnItemClickListener itemClickListener;

    private OnGoodsClickListener goodsClickListener;

    private OnGoodsActionListener goodsActionListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createGoodsViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<OrderDetailEntity.OrderGoods> createGoodsViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        OrderDetailProductBinding productBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_order_detail_product,
                parent, false);
        return new GoodsViewHolder(productBinding);
    }

    private class GoodsViewHolder extends BaseRecyclerViewHolder<OrderDetailEntity.OrderGoods> {

        private OrderDetailProductBinding binding;

        public GoodsViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (OrderDetailProductBinding) binding;
        }

        public void bindGoods(OrderDetailEntity.OrderGoods goods) {
            binding.setOrderGoods(goods);
            // Handing the adapter to the layout lets its expressions call all three dispatch
            // methods with this row's position.
            binding.setListener(OrderDetailAdapter.this);
            binding.setPosition(getAdapterPosition());
            binding.executePendingBindings();
        }

        @Override
        public void bindData(OrderDetailEntity.OrderGoods data) {
            bindGoods(data);
        }

    }

    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) itemClickListener.onItemClick(view, position);
    }

    public void dispatchGoodsClick(View view, int position) {
        if (goodsClickListener != null) goodsClickListener.onGoodsClick(view, position);
    }

    /**
     * The goods entity is fetched only when a listener is set and the action is 10, because of the
     * short-circuit checks. Example: action 10 on goods whose getStatus() is 3 reaches the
     * listener as 20. Action 10 with status 4 or any other status, and every other action, arrive
     * unchanged.
     */
    public void dispatchGoodsAction(View view, int position, int status) {
        if (goodsActionListener != null) {
            // Action 10 on goods with status 3 is passed on as action 20
            if (status == 10 && ((OrderDetailEntity.OrderGoods) getData(position)).getStatus() == 3) {
                goodsActionListener.onGoodsAction(view, position, 20);
            } else if (status == 10 && ((OrderDetailEntity.OrderGoods) getData(position)).getStatus() == 4) {
                goodsActionListener.onGoodsAction(view, position, 10);
            } else {
                goodsActionListener.onGoodsAction(view, position, status);
            }
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setGoodsClickListener(OnGoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    public void setGoodsActionListener(OnGoodsActionListener goodsActionListener) {
        this.goodsActionListener = goodsActionListener;
    }

    /**
     * Kept apart from OnItemClickListener so a screen can handle goods clicks separately from
     * whole-row clicks.
     */
    public interface OnGoodsClickListener {
        void onGoodsClick(View view, int position);
    }

    /**
     * The status argument carries the action code as rewritten by dispatchGoodsAction, not always
     * the code the layout sent.
     */
    public interface OnGoodsActionListener {
        void onGoodsAction(View view, int position, int status);
    }
}
