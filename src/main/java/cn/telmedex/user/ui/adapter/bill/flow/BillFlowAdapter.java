/*
 * Shows bill flow entries in a RecyclerView, with each row inflated from the item_bill_flow
 * data-binding layout. The base adapter passes each entry to BillFlowViewHolder.bindData, which
 * sets the entry, its position, a visibility value and this adapter on the binding. Because the
 * adapter itself is bound as the listener, the layout can reach dispatchItemClick with a view and
 * position. dispatchItemClick passes both on to the listener set through setItemClickListener.
 */
package cn.telmedex.user.ui.adapter.bill.flow;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.BillFlowItemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.mine.wallet.bill.BillFlowEntity;

/**
 * 账单流水适配器
 */

public class BillFlowAdapter extends BaseRecyclerAdapter<BillFlowEntity.Data> {

    /**
     * Optional; while it is null, dispatchItemClick does nothing.
     */
    private OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<BillFlowEntity.Data> createItemHolder(@NonNull ViewGroup parent, int viewType) {
        BillFlowItemBinding billFlow = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bill_flow, parent, false);
        return new BillFlowViewHolder(billFlow);
    }

    public void dispatchItemClick(View view, int pos) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, pos);
        }
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    /**
     * Extends the raw BaseRecyclerViewHolder, so bindData takes Object and casts it to the entry
     * type.
     */
    private class BillFlowViewHolder extends BaseRecyclerViewHolder {

        private BillFlowItemBinding binding;

        @Override
        public void bindData(Object data) {
            bindFlow((BillFlowEntity.Data) data);
        }

        public BillFlowViewHolder(ViewDataBinding viewBinding) {
            super(viewBinding);
            this.binding = (BillFlowItemBinding) viewBinding;
        }

        public void bindFlow(BillFlowEntity.Data data) {
            // A fresh value is made on every bind: GONE for the row at adapter position 0 and
            // VISIBLE for every other row. For example, the third row (position 2) shows the
            // element.
            ObservableInt visibility = new ObservableInt(View.VISIBLE);
            if (getAdapterPosition() == 0) {
                visibility.set(View.GONE);
            } else {
                visibility.set(View.VISIBLE);
            }
            binding.setVisibility(visibility);
            binding.setFlow(data);
            binding.setPosition(getAdapterPosition());
            binding.setListener(BillFlowAdapter.this);
            // Applies the bindings right away, so the row shows the new entry before it is drawn
            // rather than on a later frame.
            binding.executePendingBindings();
        }
    }
}
