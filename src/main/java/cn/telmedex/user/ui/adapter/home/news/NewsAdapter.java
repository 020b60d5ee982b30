/*
 * Builds news rows from a data-bound layout, hides the divider of the last row and forwards row
 * clicks to an optional listener. buildViewHolder inflates the layout and wraps the binding. On
 * each bind the holder works out the divider visibility from its position, then sets the data, the
 * adapter as listener and the position before flushing the bindings. The adapter itself is the
 * binding's listener, so its dispatchItemClick is what the layout can call, and it drops clicks
 * while no OnItemClickListener has been set.
 */
package cn.telmedex.user.ui.adapter.home.news;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.NewsItemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.home.news.NewsEntity;

public class NewsAdapter extends BaseRecyclerAdapter<NewsEntity.Data> {

    private OnItemClickListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<NewsEntity.Data> buildViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewsItemBinding newsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_news, parent, false);
        return new NewsViewHolder(newsBinding);
    }

    public void dispatchItemClick(View itemView, int position) {
        if (listener != null) listener.onItemClick(itemView, position);
    }

    private class NewsViewHolder extends BaseRecyclerViewHolder<NewsEntity.Data> {

        private NewsItemBinding binding;

        public NewsViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding);
            this.binding = (NewsItemBinding) itemBinding;
        }

        @Override
        public void bindData(NewsEntity.Data data) {
            bindEntity(data);
        }

        public void bindEntity(NewsEntity.Data data) {
            // The last item hides its divider
            ObservableInt visibility = new ObservableInt(View.VISIBLE);
            // The check uses the item count at bind time: with 5 items only position 4 gets GONE,
            // while positions 0 to 3 get VISIBLE.
            if (getAdapterPosition() == NewsAdapter.this.getItemCount() - 1) visibility.set(View.GONE);
            else visibility.set(View.VISIBLE);
            // Each bind hands the binding a new ObservableInt, so no visibility state carries over
            // between recycled rows.
            binding.setVisibility(visibility);
            binding.setData(data);
            binding.setListener(NewsAdapter.this);
            binding.setPosition(getAdapterPosition());
            // Flushes visibility, data, listener and position together so the row is complete
            // before it is drawn.
            binding.executePendingBindings();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
