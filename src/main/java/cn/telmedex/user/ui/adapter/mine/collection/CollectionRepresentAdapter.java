/*
 * Builds rows for collected represent entries from a data-bound layout, passing row clicks and
 * cancel-collection clicks to two independent optional listeners. On bind the holder sets the
 * entity, the adapter as handler and the current adapter position, then flushes them, so the
 * layout can call dispatchItemClick or dispatchCancelClick with that row's position. Both dispatch
 * methods ignore the click while their listener is null. Listeners can be swapped at any time
 * through the setters, since each click reads the field afresh.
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
import cn.telmedex.user.binding.ItemCollectionRepresentBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.mine.collection.CollectionRepresentEntity;

public class CollectionRepresentAdapter extends BaseRecyclerAdapter<CollectionRepresentEntity> {

    private OnItemClickListener listener;
    /**
     * Typed by this class's own OnCollectionCancelClickListener rather than
     * CollectionGoodsAdapter's OnCancelClickListener, so a listener for one adapter is not
     * accepted by the other's setter unless it implements both.
     */
    private OnCollectionCancelClickListener cancelListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<CollectionRepresentEntity> buildViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCollectionRepresentBinding representBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_collection_represent, parent, false);
        return new CollectionRepresentViewHolder(representBinding);
    }

    public void dispatchItemClick(View itemView, int position) {
        if (listener != null) listener.onItemClick(itemView, position);
    }

    public void dispatchCancelClick(View v, int p) {
        // Both arguments are forwarded unchanged; p is the position stored in the binding at the
        // row's last bind.
        if (cancelListener != null) cancelListener.onItemCollectionCancelClick(v, p);
    }

    private class CollectionRepresentViewHolder extends BaseRecyclerViewHolder<CollectionRepresentEntity> {

        private ItemCollectionRepresentBinding binding;

        public CollectionRepresentViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding);
            this.binding = (ItemCollectionRepresentBinding) itemBinding;
        }

        @Override
        public void bindData(CollectionRepresentEntity entity) {
            bindEntity(entity);
        }

        public void bindEntity(CollectionRepresentEntity entity) {
            binding.setRepresent(entity);
            binding.setHandler(CollectionRepresentAdapter.this);
            binding.setPosition(getAdapterPosition());
            // Forces the entity, handler and position into the views at once, so a recycled row
            // shows the new entry before it is drawn.
            binding.executePendingBindings();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCollectionCancelClickListener {

        void onItemCollectionCancelClick(View v, int p);

    }

    public void setCancelListener(OnCollectionCancelClickListener listener) {
        this.cancelListener = listener;
    }
}
