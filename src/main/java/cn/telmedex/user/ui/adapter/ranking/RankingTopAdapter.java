/*
 * Lists ranking entries in item_ranking_top rows and gives the first three adapter positions their
 * own pair of mipmap drawables. onCreateViewHolder delegates to createHolder, which wraps the
 * inflated binding in a TopHolder. bindEntity reads the position at bind time, picks a background
 * id and an icon id, and pushes both, with the entity, into the binding.
 */
package cn.telmedex.user.ui.adapter.ranking;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemRankingTopBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.ranking.RankingEntity;

public class RankingTopAdapter extends BaseRecyclerAdapter<RankingEntity> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<RankingEntity> createHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ranking_top, parent, false);
        return new TopHolder(binding);
    }

    private class TopHolder extends BaseRecyclerViewHolder<RankingEntity> {

        private ItemRankingTopBinding binding;

        public TopHolder(ViewDataBinding binding) {
            super(binding);
            // The cast holds because createHolder, the only place a TopHolder is built, inflates
            // item_ranking_top, whose generated binding is ItemRankingTopBinding.
            this.binding = (ItemRankingTopBinding) binding;
        }

        @Override
        public void bindData(RankingEntity data) {
            bindEntity(data);
        }

        public void bindEntity(RankingEntity entity) {
            int position = getAdapterPosition();
            // Background and icon drawables for the first three positions
            ObservableInt firstId = new ObservableInt();
            // Both ints start at 0 and only positions 0, 1 and 2 overwrite them, so position 3 or
            // beyond, or a NO_POSITION of -1, hands 0 to setFirstVisibility and
            // setSecondVisibility.
            ObservableInt secondId = new ObservableInt();
            if (position == 0) {
                firstId.set(R.mipmap.ic_ranking1_bg);
                secondId.set(R.mipmap.ic_ranking1);
            } else if (position == 1) {
                firstId.set(R.mipmap.ic_ranking2_bg);
                secondId.set(R.mipmap.ic_ranking2);
            } else if (position == 2) {
                firstId.set(R.mipmap.ic_ranking3_bg);
                secondId.set(R.mipmap.ic_ranking3);
            }
            binding.setFirstVisibility(firstId);
            binding.setSecondVisibility(secondId);
            binding.setRanking(entity);
            // Applying the bindings immediately keeps a recycled holder from briefly showing the
            // drawables of the row it held before.
            binding.executePendingBindings();
        }
    }
}
