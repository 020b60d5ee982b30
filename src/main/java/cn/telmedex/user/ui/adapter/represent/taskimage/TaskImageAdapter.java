/*
 * Shows a list of image strings in item_task_content_image rows and sends long presses back to one
 * ImageClickListener. Each TaskImageHolder gives its binding the string, the adapter itself as
 * listener, and its position at bind time. onItemLongClick then forwards those to whatever
 * listener setListener stored.
 */
package cn.telmedex.user.ui.adapter.represent.taskimage;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemTaskContentImageBinding;
import cn.telmedex.user.listener.ImageClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;

public class TaskImageAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Null until setListener runs; while it is null, onItemLongClick does nothing but still
     * returns false.
     */
    private ImageClickListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<String> createHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_task_content_image, parent, false);
        return new TaskImageHolder(binding);
    }

    /**
     * Forwards the long press to onImageClick with the bind-time position. Returning false marks
     * the long press as not consumed, so a normal click can still fire on release.
     */
    public boolean onItemLongClick(View view, int position) {
        if (listener != null) {
            listener.onImageClick(view, position);
        }
        return false;
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    private class TaskImageHolder extends BaseRecyclerViewHolder<String> {

        private ItemTaskContentImageBinding binding;

        public TaskImageHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemTaskContentImageBinding) binding;
        }

        @Override
        public void bindData(String url) {
            // The incoming url is what bindText stores in the binding as its name.
            bindText(url);
        }

        public void bindText(String name) {
            binding.setName(name);
            // Passing the adapter rather than the listener means a listener swapped in later
            // through setListener takes effect without rebinding any rows.
            binding.setListener(TaskImageAdapter.this);
            // Captured once per bind, so this is the position the long press reports, even if rows
            // shift before the next bind.
            binding.setPosition(getAdapterPosition());
            binding.executePendingBindings();
        }
    }
}
