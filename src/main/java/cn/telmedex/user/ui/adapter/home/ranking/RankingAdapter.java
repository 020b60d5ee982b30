/*
 * Lays out ranking rows by alternating between two data-bound layouts: the top layout on even
 * positions and the middle layout on odd ones. getItemViewType returns the position itself, so
 * RecyclerView passes the row's position to onCreateViewHolder as viewType, and buildViewHolder
 * picks the layout by its parity. Both holder types bind the same RankingDescEntity to their own
 * binding and flush it at once. Neither sets a click handler or a position, so rows raise no
 * clicks through this adapter.
 */
package cn.telmedex.user.ui.adapter.home.ranking;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.RankingMiddleBinding;
import cn.telmedex.user.binding.RankingTopBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity;

public class RankingAdapter extends BaseRecyclerAdapter<RankingDescEntity> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<RankingDescEntity> buildViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the position: odd positions use the middle layout, even ones the top layout
        if(viewType % 2 != 0) {
            RankingMiddleBinding middleBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.layout_home_ranking_middle, parent, false);
            return new MiddleViewHolder(middleBinding);
        } else {
            RankingTopBinding topBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.layout_home_ranking_top, parent, false);
            return new TopViewHolder(topBinding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Since every position is its own view type, a holder created for one position is only
        // reused for that same position.
        return position;
    }

    private class TopViewHolder extends BaseRecyclerViewHolder<RankingDescEntity> {

        private RankingTopBinding binding;

        public TopViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding);
            this.binding = (RankingTopBinding) itemBinding;
        }

        @Override
        public void bindData(RankingDescEntity entity) {
            bindEntity(entity);
        }

        public void bindEntity(RankingDescEntity entity) {
            // This holder and MiddleViewHolder differ only in their binding class; each sets
            // rankingDesc and applies it immediately.
            binding.setRankingDesc(entity);
            binding.executePendingBindings();
        }
    }

    private class MiddleViewHolder extends BaseRecyclerViewHolder<RankingDescEntity> {

        private RankingMiddleBinding binding;

        public MiddleViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding);
            this.binding = (RankingMiddleBinding) itemBinding;
        }

        @Override
        public void bindData(RankingDescEntity entity) {
            bindEntity(entity);
        }

        public void bindEntity(RankingDescEntity entity) {
            binding.setRankingDesc(entity);
            binding.executePendingBindings();
        }
    }
}
