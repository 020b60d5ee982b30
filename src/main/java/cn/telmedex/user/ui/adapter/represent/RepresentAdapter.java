/*
 * Shows a mixed list of represent entries in two layouts chosen per item. getItemViewType returns
 * the item's is_exper value, and createRepresentViewHolder inflates item_experience for 2 and
 * item_represent for any other value. Each holder binds the data and position, then sets a click
 * handler on the row root. That handler reports the current adapter position to the listener for
 * its own kind of row. Clicks are wired in code here rather than through a dispatch method the
 * layout calls.
 */
package cn.telmedex.user.ui.adapter.represent;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemExperienceBinding;
import cn.telmedex.user.binding.RepresentItemBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;

public class RepresentAdapter extends BaseRecyclerAdapter<RepresentEntity.Data> {

    private OnExperienceClickListener experienceClickListener;

    private OnRepresentClickListener representClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createRepresentViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<RepresentEntity.Data> createRepresentViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // Example: is_exper 2 gives an experience row. 1, 0 or any other value falls through to
        // the default, so an unexpected value still renders as a represent row.
        switch (viewType) {
            case 2:
                ItemExperienceBinding experienceBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_experience, parent, false);
                return new ExperienceViewHolder(experienceBinding);
            case 1:
            default:
                RepresentItemBinding representBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_represent, parent, false);
                return new RepresentViewHolder(representBinding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The raw is_exper value is used as the view type, so RecyclerView keeps a separate
        // recycling pool for each value. Rows of type 2 never reuse a type 1 holder, and values
        // other than 1 and 2 each get their own pool even though they share a layout.
        return ((RepresentEntity.Data) getData(position)).getIs_exper();
    }

    private class RepresentViewHolder extends BaseRecyclerViewHolder<RepresentEntity.Data> {

        private RepresentItemBinding binding;

        public RepresentViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (RepresentItemBinding) binding;
        }

        public void bindRepresent(RepresentEntity.Data data) {
            binding.setData(data);
            binding.setPosition(getAdapterPosition());
            // The listener is set again on every bind. The method reference makes a new listener
            // object each time, replacing the one left from the row's previous item.
            binding.getRoot().setOnClickListener(this::handleClick);
            binding.executePendingBindings();
        }

        /**
         * Reads the position at click time rather than the bound one, so it follows moves made
         * after binding. representClickListener is also read now, so it may be set after rows
         * already exist.
         */
        private void handleClick(View view) {
            if (representClickListener != null) {
                representClickListener.onRepresentClick(view, getAdapterPosition());
            }
        }

        @Override
        public void bindData(RepresentEntity.Data entity) {
            bindRepresent(entity);
        }

    }

    private class ExperienceViewHolder extends BaseRecyclerViewHolder<RepresentEntity.Data> {

        private ItemExperienceBinding binding;

        public ExperienceViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemExperienceBinding) binding;
        }

        public void bindRepresent(RepresentEntity.Data data) {
            binding.setData(data);
            binding.setPosition(getAdapterPosition());
            binding.getRoot().setOnClickListener(this::handleClick);
            binding.executePendingBindings();
        }

        /**
         * Same click rule as the represent row but reported to experienceClickListener, so each
         * listener hears only about rows of its own layout.
         */
        private void handleClick(View view) {
            if (experienceClickListener != null) {
                experienceClickListener.onExperienceClick(view, getAdapterPosition());
            }
        }

        @Override
        public void bindData(RepresentEntity.Data entity) {
            bindRepresent(entity);
        }

    }

    /**
     * Affects experience rows only. Represent rows keep using representClickListener.
     */
    public void setExperienceClickListener(OnExperienceClickListener experienceClickListener) {
        this.experienceClickListener = experienceClickListener;
    }

    public void setRepresentClickListener(OnRepresentClickListener representClickListener) {
        this.representClickListener = representClickListener;
    }

    public interface OnRepresentClickListener {
        void onRepresentClick(View view, int position);
    }

    public interface OnExperienceClickListener {
        void onExperienceClick(View view, int position);
    }

}
