/*
 * Lists help problems as item_problem rows through data binding. Each row gets the entity, its
 * position, the adapter as listener and an ObservableInt visibility. The visibility is GONE for
 * the row at position 0 and VISIBLE for every other row, so the layout can hide an element on the
 * first row only. Clicks that reach dispatchItemClick go on to the registered OnItemClickListener
 * if there is one.
 */
package cn.telmedex.user.ui.adapter.problem;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemProblemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.mine.setting.help.ProblemEntity;

public class ProblemAdapter extends BaseRecyclerAdapter<ProblemEntity> {

    private OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createProblemViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ProblemEntity> createProblemViewHolder(@NonNull ViewGroup parent,
                                                                         int viewType) {
        ItemProblemBinding problemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_problem, parent, false);
        return new ProblemViewHolder(problemBinding);
    }

    private class ProblemViewHolder extends BaseRecyclerViewHolder<ProblemEntity> {

        private ItemProblemBinding binding;

        public ProblemViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemProblemBinding) binding;
        }

        public void bindProblem(ProblemEntity problem) {
            // The starting GONE is always replaced by the branch below: position 0 gives GONE and
            // position 3 gives VISIBLE. A fresh ObservableInt is made on each bind, so a recycled
            // row takes its value from its new position.
            ObservableInt visibility = new ObservableInt(View.GONE);
            if (getAdapterPosition() == 0) {
                visibility.set(View.GONE);
            } else {
                visibility.set(View.VISIBLE);
            }
            binding.setVisibility(visibility);
            // Bound after the visibility and before executePendingBindings, so all variables are
            // applied together in one pass.
            binding.setPosition(getAdapterPosition());
            binding.setProblem(problem);
            binding.setListener(ProblemAdapter.this);
            binding.executePendingBindings();
        }

        @Override
        public void bindData(ProblemEntity entity) {
            bindProblem(entity);
        }

    }

    /**
     * Does nothing until setItemClickListener has been called with a non-null listener.
     */
    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) itemClickListener.onItemClick(view, position);
    }

    /**
     * Replaces any earlier listener. Passing null turns click forwarding off.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
