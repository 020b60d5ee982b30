/*
 * Builds order rows, each holding a nested list of its goods, and routes seven kinds of click to
 * separately set optional listeners. buildViewHolder inflates the order layout. On every bind the
 * holder sets the order data, the adapter as listener and the position, then builds a fresh
 * OrderGoodsAdapter filled from data.getOrder_goods() along with a LinearLayoutManager for the
 * inner RecyclerView. Clicks on inner goods rows come back through onGoodsItemClick and reach the
 * row listener with the order's position. The other dispatch methods each guard one listener field
 * and forward the view and indexes unchanged, so any kind of click without a listener is dropped.
 */
package cn.telmedex.user.ui.adapter.mine.order;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.OrderItemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.adapter.mine.order.goods.OrderGoodsAdapter;
import cn.telmedex.user.ui.entity.mine.order.OrderEntity;

public class OrderAdapter extends BaseRecyclerAdapter<OrderEntity.Data> {

    /**
     * There is one field per dispatch method; each is null until its setter runs and stays set
     * until it is replaced.
     */
    private OnItemClickListener listener;
    private OnDetailClickListener detailListener;
    private OnCancelClickListener cancelListener;
    private OnConfirmClickListener confirmListener;
    private OnPayClickListener payListener;
    private OnDeleteClickListener deleteListener;
    private OnChildClickListener childListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<OrderEntity.Data> buildViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderItemBinding orderBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_order, parent, false);
        return new OrderViewHolder(orderBinding);
    }

    public void dispatchItemClick(View itemView, int position) {
        // The position comes from the binding, as set in bindEntity, so it is the order's index at
        // its last bind.
        if (listener != null) listener.onItemClick(itemView, position);
    }

    public void dispatchDetailClick(View v, int p) {
        if (detailListener != null) detailListener.onDetailClick(v, p);
    }

    public void dispatchCancelClick(View v, int p) {
        if (cancelListener != null) cancelListener.onCancelClick(v, p);
    }

    public void dispatchConfirmClick(View v, int p) {
        if (confirmListener != null) confirmListener.onConfirmClick(v, p);
    }

    public void dispatchPayClick(View v, int p) {
        if (payListener != null) payListener.onPayClick(v, p);
    }

    public void dispatchDeleteClick(View v, int p) {
        if (deleteListener != null) deleteListener.onDeleteClick(v, p);
    }

    public void dispatchChildClick(View v, int p, int q) {
        // Unlike the other dispatchers this one carries two indexes, p and q, and forwards both
        // unchanged to OnChildClickListener.
        if (childListener != null) childListener.onChildClick(v, p, q);
    }

    private class OrderViewHolder extends BaseRecyclerViewHolder<OrderEntity.Data> {

        private OrderItemBinding binding;

        public OrderViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding);
            this.binding = (OrderItemBinding) itemBinding;
        }

        @Override
        public void bindData(OrderEntity.Data data) {
            bindEntity(data);
        }

        public void bindEntity(OrderEntity.Data data) {
            binding.setData(data);
            binding.setListener(OrderAdapter.this);
            binding.setPosition(getAdapterPosition());
            // A new goods adapter and layout manager are made on every bind, so a recycled order
            // row never keeps the goods list of the order it showed before.
            OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter();
            orderGoodsAdapter.initDatas(data.getOrder_goods());
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(binding.getRoot().getContext());
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(orderGoodsAdapter);
            // The lambda's position is the goods row index; onGoodsItemClick receives it but
            // reports the order's position instead.
            orderGoodsAdapter.setItemClickListener((view, position) -> onGoodsItemClick(view, position));
            binding.executePendingBindings();
        }

        // A click on a goods row is reported as a click on the whole order
        private void onGoodsItemClick(View view, int position) {
            // getAdapterPosition is read when the click happens, not taken from the binding, and
            // the listener used is the same field that dispatchItemClick checks.
            if (listener != null) listener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Each of these single-method interfaces pairs with one dispatch method and one setter; only
     * OnChildClickListener takes a second index.
     */
    public interface OnDetailClickListener {

        void onDetailClick(View v, int p);

    }

    public interface OnCancelClickListener {

        void onCancelClick(View v, int p);

    }

    public interface OnConfirmClickListener {

        void onConfirmClick(View v, int p);

    }

    public interface OnPayClickListener {

        void onPayClick(View v, int p);

    }

    public interface OnDeleteClickListener {

        void onDeleteClick(View v, int p);

    }

    public interface OnChildClickListener {

        void onChildClick(View v, int p, int q);

    }

    /**
     * Each setter replaces the earlier listener; passing null turns that kind of click off again,
     * since every dispatch method checks for null.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDetailListener(OnDetailClickListener listener) {
        this.detailListener = listener;
    }

    public void setCancelListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
    }

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    public void setConfirmListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public void setPayListener(OnPayClickListener listener) {
        this.payListener = listener;
    }

    public void setChildListener(OnChildClickListener listener) {
        this.childListener = listener;
    }
}
