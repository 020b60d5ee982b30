/*
 * Builds list rows for hot-represent entries from a data-bound item layout and forwards row clicks
 * to one optional listener. onCreateViewHolder hands off to buildViewHolder, which inflates the
 * layout and wraps its binding in the inner holder. bindData then fills that binding with the
 * entity, the holder's current position and the adapter itself. Because the adapter is the
 * binding's click handler, the layout can reach dispatchItemClick, which does nothing until
 * setListener has supplied a listener.
 */
package cn.telmedex.user.ui.adapter.home.hot;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.HotRepresentItemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.home.hot.HotRepresentEntity;

public class HotRepresentAdapter extends BaseRecyclerAdapter<HotRepresentEntity> {

    /**
     * Null until setListener runs; dispatchItemClick checks it first, so clicks before then are
     * dropped.
     */
    private OnItemClickListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<HotRepresentEntity> buildViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // still passed so the root's layout parameters are resolved against it.
        HotRepresentItemBinding hotRepresentBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_home_hot_represent, parent, false);
        return new HotRepresentViewHolder(hotRepresentBinding);
    }

    public void dispatchItemClick(View itemView, int position) {
        if (listener != null) listener.onItemClick(itemView, position);
    }

    private class HotRepresentViewHolder extends BaseRecyclerViewHolder<HotRepresentEntity> {

        private HotRepresentItemBinding binding;

        public HotRepresentViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding);
            this.binding = (HotRepresentItemBinding) itemBinding;
        }

        @Override
        public void bindData(HotRepresentEntity entity) {
            bindEntity(entity);
        }

        public void bindEntity(HotRepresentEntity entity) {
            binding.setHotRepresent(entity);
            binding.setPosition(getAdapterPosition());
            binding.setClickHandler(HotRepresentAdapter.this);
            // Applies the entity, position and handler now rather than on the next frame, so a
            // recycled row never briefly shows the entity it held before.
            binding.executePendingBindings();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
