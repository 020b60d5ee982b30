/*
 * Binds RepresentEntity.Data items to item_experience rows and forwards clicks to one
 * OnItemClickListener. Each ExperienceHolder hands the binding its data, its bind-time position
 * and the adapter as handler, and also sets a click listener on the row root. dispatchItemClick
 * and the holder's dispatchClick both end at mListener.onItemClick.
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
import cn.telmedex.user.binding.ItemExperienceBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;

public class ExperienceAdapter extends BaseRecyclerAdapter<RepresentEntity.Data> {

    /**
     * Shared by every holder and null until setListener runs; while it is null, both dispatch
     * paths drop the click.
     */
    private OnItemClickListener mListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<RepresentEntity.Data> createHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_experience, parent, false);
        return new ExperienceHolder(binding);
    }

    /**
     * Takes the position from its caller, so a click routed through the binding handler reports
     * the position stored at bind time.
     */
    public void dispatchItemClick(View v, int position) {
        if (mListener != null) {
            mListener.onItemClick(v, position);
        }
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private class ExperienceHolder extends BaseRecyclerViewHolder<RepresentEntity.Data> {

        private ItemExperienceBinding binding;

        public ExperienceHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemExperienceBinding) binding;
        }

        @Override
        public void bindData(RepresentEntity.Data data) {
            bindItem(data);
        }

        public void bindItem(RepresentEntity.Data data) {
            binding.setData(data);
            binding.setPosition(getAdapterPosition());
            binding.setHandler(ExperienceAdapter.this);
            // Set on every bind, and each call replaces the previous listener on the root, so
            // recycling never stacks handlers.
            binding.getRoot().setOnClickListener(view -> dispatchClick(view));
            binding.executePendingBindings();
        }

        private void dispatchClick(View view) {
            if (mListener != null) {
                // Reads the position at click time rather than using the value stored in the
                // binding, so it reflects moves made since the last bind.
                mListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
