/*
 * Lists image URLs as item_evaluate_image rows. Each URL string is bound as the layout's title
 * variable, together with its adapter position and the adapter as handler. A click that reaches
 * dispatchItemClick is passed to the single OnItemClickListener if one has been set, and is
 * dropped otherwise.
 */
package cn.telmedex.user.ui.adapter.evaluateimage;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemEvaluateImageBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;

public class EvaluateImageAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Null until setItemClickListener is called, and dispatchItemClick checks it on every call.
     */
    private OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createImageViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<String> createImageViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        ItemEvaluateImageBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_evaluate_image, parent,
                false);
        return new ImageViewHolder(binding);
    }

    private class ImageViewHolder extends BaseRecyclerViewHolder<String> {

        private ItemEvaluateImageBinding binding;

        public ImageViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemEvaluateImageBinding) binding;
        }

        /**
         * The layout gets the position as it was when the row was bound. It stays correct only
         * while rows are rebound after the list changes.
         */
        public void bindImage(String imageUrl) {
            binding.setTitle(imageUrl);
            binding.setPosition(getAdapterPosition());
            binding.setHandler(EvaluateImageAdapter.this);
            // Evaluates the layout's expressions right away, so a recycled row shows the new URL
            // before it is drawn.
            binding.executePendingBindings();
        }

        @Override
        public void bindData(String data) {
            bindImage(data);
        }

    }

    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) itemClickListener.onItemClick(view, position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
