/*
 * Shows a list of addresses in a RecyclerView, inflating item_address through data binding for
 * each row and giving it the entity, its adapter position, an ObservableInt visibility and the
 * adapter itself as the layout's listener variable. Because the adapter is that variable, layout
 * expressions can call its public dispatch methods. Each dispatch method forwards to whichever of
 * the three listeners the screen has set, and does nothing if that listener is unset.
 * markDefaultAddress rewrites the default flag on every item and redraws all rows.
 */
package cn.telmedex.user.ui.adapter.address;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.AddressItemBinding;
import cn.telmedex.user.listener.ImageClickListener;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;

public class AddressAdapter extends BaseRecyclerAdapter<AddressEntity> {

    /**
     * The listener fields are read when a dispatch happens, not when rows are bound, so setting or
     * replacing one later takes effect without rebinding.
     */
    private OnItemClickListener itemClickListener;

    private ImageClickListener itemLongClickListener;

    private OnAddressClickListener addressClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAddressViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<AddressEntity> createAddressViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so the view is inflated with the parent only for
        // layout params and not attached.
        AddressItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_address, parent, false);
        return new AddressViewHolder(itemBinding);
    }

    private class AddressViewHolder extends BaseRecyclerViewHolder<AddressEntity> {

        private AddressItemBinding binding;

        public AddressViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (AddressItemBinding) binding;
        }

        public void bindAddress(AddressEntity data) {
            // Hidden for the first item, shown for the rest
            ObservableInt visibility = new ObservableInt(View.VISIBLE);
            // The position is read at bind time. markDefaultAddress calls notifyDataSetChanged,
            // which rebinds every row, so the first-row rule is worked out again then.
            if (getAdapterPosition() == 0) {
                visibility.set(View.GONE);
            } else {
                visibility.set(View.VISIBLE);
            }
            binding.setVisibility(visibility);
            binding.setPosition(getAdapterPosition());
            binding.setAddress(data);
            binding.setListener(AddressAdapter.this);
            // Applies the new variables now instead of on the next frame, so a recycled row does
            // not briefly show its previous item's values.
            binding.executePendingBindings();
        }

        @Override
        public void bindData(AddressEntity entity) {
            bindAddress(entity);
        }

    }

    /**
     * Sets is_default to 0 on every item and then to 1 on the given one, which leaves that address
     * as the only one flagged. Example: flags 1,0,0 with position 2 become 0,0,1. The whole list
     * is redrawn because the old default row could be anywhere.
     */
    public void markDefaultAddress(int position) {
        for (int i = 0; i < getDatas().size(); i++) {
            ((AddressEntity) getData(i)).setIs_default(0);
        }
        ((AddressEntity) getData(position)).setIs_default(1);
        notifyDataSetChanged();
    }

    public boolean dispatchItemLongClick(View view, int position) {
        if (itemLongClickListener != null) itemLongClickListener.onImageClick(view, position);
        // Always returns false, whether or not a listener ran.
        return false;
    }

    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) itemClickListener.onItemClick(view, position);
    }

    public void dispatchAddressClick(View view, int position) {
        if (addressClickListener != null) addressClickListener.onAddressClick(view, position);
    }

    public void setItemLongClickListener(ImageClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setAddressClickListener(OnAddressClickListener addressClickListener) {
        this.addressClickListener = addressClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Separate from the whole-row listener, so a screen can handle address clicks apart from row
     * clicks.
     */
    public interface OnAddressClickListener {
        void onAddressClick(View view, int position);
    }

}
