/*
 * Lists team profit entries in a RecyclerView using the item_team_profit data-binding layout. The
 * base adapter hands each entry to TeamProfitViewHolder.bindData, which puts the entry, its
 * adapter position and this adapter on the binding. The adapter's dispatchItemClick then forwards
 * a view and position to the listener from setItemClickListener. When no listener is set,
 * dispatchItemClick does nothing.
 */
package cn.telmedex.user.ui.adapter.profit;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ProfitItemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;

/**
 * 团队收益列表适配器
 */

public class TeamProfitAdapter extends BaseRecyclerAdapter<ProfitEntity.Data> {

    private OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ProfitEntity.Data> createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row itself.
        ProfitItemBinding profit = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_team_profit, parent, false);
        return new TeamProfitViewHolder(profit);
    }

    public void dispatchItemClick(View view, int pos) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, pos);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class TeamProfitViewHolder extends BaseRecyclerViewHolder {

        private ProfitItemBinding binding;

        @Override
        public void bindData(Object data) {
            bindProfit((ProfitEntity.Data) data);
        }

        public TeamProfitViewHolder(ViewDataBinding viewBinding) {
            super(viewBinding);
            this.binding = (ProfitItemBinding) viewBinding;
        }

        public void bindProfit(ProfitEntity.Data data) {
            binding.setProfitData(data);
            // The position is read at bind time, so it matches where the row sits now and is the
            // value a click reports back.
            binding.setIndex(getAdapterPosition());
            binding.setClickHandler(TeamProfitAdapter.this);
            // Runs the pending bindings now, so a recycled row does not briefly show its previous
            // entry.
            binding.executePendingBindings();
        }
    }
}
