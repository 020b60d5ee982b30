/*
 * Builds rows for collected goods from a data-bound layout and routes two kinds of click, a row
 * click and a cancel-collection click, to separate optional listeners. buildViewHolder inflates
 * the layout and wraps the binding. On bind the holder gives the binding the position, the entity
 * and the adapter as handler, so the layout can reach both dispatch methods. Each dispatch method
 * checks only its own listener, so either kind of click is dropped until the matching setter has
 * been called.
 */
package cn.telmedex.user.ui.adapter.mine.collection;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemCollectionGoodsBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.mine.collection.CollectionGoodsEntity;

public class CollectionGoodsAdapter extends BaseRecyclerAdapter<CollectionGoodsEntity> {

    private OnItemClickListener listener;
    /**
     * Independent of listener: cancel clicks are delivered even when no row listener is set, and
     * the reverse.
     */
    private OnCancelClickListener cancelListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<CollectionGoodsEntity> buildViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCollectionGoodsBinding goodsBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_collection_goods, parent, false);
        return new CollectionGoodsViewHolder(goodsBinding);
    }

    public void dispatchItemClick(View itemView, int position) {
        if (listener != null) listener.onItemClick(itemView, position);
    }

    /**
     * Its method has the same signature as CollectionRepresentAdapter's cancel interface, so one
     * class can implement both with a single method.
     */
    public interface OnCancelClickListener {

        void onItemCollectionCancelClick(View v, int p);

    }

    public void dispatchCancelClick(View view, int position) {
        // The view and position reach the listener unchanged; the position is the one the binding
        // held when the row was last bound.
        if (cancelListener != null) cancelListener.onItemCollectionCancelClick(view, position);
    }

    private class CollectionGoodsViewHolder extends BaseRecyclerViewHolder<CollectionGoodsEntity> {

        private ItemCollectionGoodsBinding binding;

        public CollectionGoodsViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding);
            this.binding = (ItemCollectionGoodsBinding) itemBinding;
        }

        @Override
        public void bindData(CollectionGoodsEntity entity) {
            bindEntity(entity);
        }

        public void bindEntity(CollectionGoodsEntity entity) {
            // The order of the setters doesn't matter, because executePendingBindings below
            // applies all three together.
            binding.setPosition(getAdapterPosition());
            binding.setGoods(entity);
            binding.setHandler(CollectionGoodsAdapter.this);
            binding.executePendingBindings();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setCancelListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
    }
}
