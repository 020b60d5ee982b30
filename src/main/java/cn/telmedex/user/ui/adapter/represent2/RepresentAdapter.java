/*
 * Binds RepresentEntity.Data items to item_represent rows, inflated as RepresentItemBinding, and
 * reports row taps to one OnItemClickListener. Each RepresentHolder gives the binding its data,
 * its bind-time position and the adapter as listener. It then attaches a root click handler that
 * calls mListener.onItemClick with the position read at click time.
 */
package cn.telmedex.user.ui.adapter.represent2;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.RepresentItemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;

public class RepresentAdapter extends BaseRecyclerAdapter<RepresentEntity.Data> {

    /**
     * Null until setListener runs; while it is null, dispatchClick ignores taps.
     */
    private OnItemClickListener mListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<RepresentEntity.Data> createHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_represent, parent, false);
        return new RepresentHolder(binding);
    }

    private class RepresentHolder extends BaseRecyclerViewHolder<RepresentEntity.Data> {

        private RepresentItemBinding binding;

        public RepresentHolder(ViewDataBinding binding) {
            super(binding);
            // The cast matches createHolder, the only place a RepresentHolder is built, which
            // inflates item_represent.
            this.binding = (RepresentItemBinding) binding;
        }

        @Override
        public void bindData(RepresentEntity.Data data) {
            bindItem(data);
        }

        public void bindItem(RepresentEntity.Data data) {
            binding.setData(data);
            binding.setPosition(getAdapterPosition());
            // The binding holds the adapter rather than mListener, so a later setListener call
            // takes effect without a rebind.
            binding.setListener(RepresentAdapter.this);
            binding.getRoot().setOnClickListener(view -> dispatchClick(view));
            binding.executePendingBindings();
        }

        private void dispatchClick(View view) {
            if (mListener != null) {
                // getAdapterPosition is read when the tap happens, so a row that moved since its
                // last bind still reports its current index.
                mListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
