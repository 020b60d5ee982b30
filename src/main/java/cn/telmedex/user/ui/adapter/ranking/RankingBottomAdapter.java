/*
 * Lists ranking entries in item_ranking_bottom rows built through data binding. onCreateViewHolder
 * delegates to createHolder, and each BottomHolder pushes its entity plus a visibility flag into
 * the binding. The flag is GONE for the row at adapter position 0 and VISIBLE for every other row.
 */
package cn.telmedex.user.ui.adapter.ranking;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemRankingBottomBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.ranking.RankingEntity;

public class RankingBottomAdapter extends BaseRecyclerAdapter<RankingEntity> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<RankingEntity> createHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ranking_bottom, parent, false);
        return new BottomHolder(binding);
    }

    private class BottomHolder extends BaseRecyclerViewHolder<RankingEntity> {

        private ItemRankingBottomBinding binding;

        public BottomHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemRankingBottomBinding) binding;
        }

        @Override
        public void bindData(RankingEntity data) {
            bindEntity(data);
        }

        public void bindEntity(RankingEntity entity) {
            // The initial VISIBLE is overwritten by both branches, and a fresh ObservableInt is
            // made on each bind, so a recycled holder never keeps the value from its earlier row.
            ObservableInt visibility = new ObservableInt(View.VISIBLE);
            if (getAdapterPosition() == 0) {
                visibility.set(View.GONE);
            } else {
                visibility.set(View.VISIBLE);
            }
            binding.setVisibility(visibility);
            binding.setRanking(entity);
            // Flushes the bindings now rather than on the next frame, so the row already shows the
            // new entity when RecyclerView lays it out.
            binding.executePendingBindings();
        }
    }
}
