/*
 * Drives a row of flash-sale time tabs, with one tab at a time marked as selected. Selection lives
 * in an index-to-Boolean map shared by all holders. initDatas marks the first tab, and a click
 * through dispatchItemClick moves the mark and rebinds every row. Each holder reads the map to
 * pick selected or unselected text-size resources for its row.
 */
package cn.telmedex.user.ui.adapter.spike;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
import android.databinding.ObservableInt;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemShopSpikeMenuBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeTitleEntity;

import java.util.List;

public class SpikeTitleAdapter extends BaseRecyclerAdapter<ShopSpikeTitleEntity> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Single view type; viewType is ignored.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void initDatas(List datas) {
        // datas must be non-null; each index from 0 to size-1 is reset to false before the list
        // reaches the base adapter.
        for (int i = 0; i < datas.size(); i++) {
            selectedStates.put(i, false);
        }
        // the first tab starts out selected
        selectedStates.put(0, true);
        // Even an empty list leaves index 0 marked true, since the put above is unconditional.
        super.initDatas(datas);
    }

    @NonNull
    public BaseRecyclerViewHolder<ShopSpikeTitleEntity> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopSpikeMenuBinding itemShopSpikeMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(parent
                .getContext()), R.layout.item_shop_spike_menu, parent, false);
        return new SpikeTitleViewHolder(itemShopSpikeMenuBinding);
    }

    public void dispatchItemClick(View v, int pos) {
        // Example: with three tabs and pos 2, the map ends as {0:false, 1:false, 2:true}; pos
        // itself is not range-checked.
        for (int i = 0; i < getDatas().size(); i++) {
            selectedStates.put(i, false);
        }
        selectedStates.put(pos, true);
        // Rebinds every row, which is how the previously selected tab loses its selected look;
        // only after that is the listener told.
        notifyDataSetChanged();
        if (itemClickListener != null) itemClickListener.onItemClick(v, pos);
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Keyed by adapter position; a missing key is read as not selected in bindEntity.
     */
    private ObservableMap<Integer, Boolean> selectedStates = new ObservableArrayMap<Integer, Boolean>();

    private class SpikeTitleViewHolder extends BaseRecyclerViewHolder {

        private ItemShopSpikeMenuBinding binding;

        @Override
        public void bindData(Object data) {
            bindEntity((ShopSpikeTitleEntity) data);
        }

        public SpikeTitleViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemShopSpikeMenuBinding) binding;
        }

        public void bindEntity(ShopSpikeTitleEntity entity) {
            // These hold dimension resource ids, not pixel sizes, and start at the unselected
            // pair.
            ObservableInt selectedTextDimen = new ObservableInt(R.dimen.shop_spike_menu_time_unselect);
            ObservableInt currentTextDimen = new ObservableInt(R.dimen.shop_spike_menu_state_unselect);

            // The null check avoids unboxing a missing entry, for example a position with no entry
            // from the last initDatas call.
            if (selectedStates.get(getAdapterPosition()) != null && selectedStates.get(getAdapterPosition())) {
                selectedTextDimen.set(R.dimen.shop_spike_menu_time_select);
                currentTextDimen.set(R.dimen.shop_spike_menu_state_select);
            } else {
                selectedTextDimen.set(R.dimen.shop_spike_menu_time_unselect);
                currentTextDimen.set(R.dimen.shop_spike_menu_state_unselect);
            }

            binding.setSelectedIndex(selectedTextDimen);
            binding.setCurrentIndex(currentTextDimen);
            binding.setPosition(getAdapterPosition());
            binding.setListener(SpikeTitleAdapter.this);
            binding.setSpikeTitle(entity);
            // Also hands the binding the same shared map that dispatchItemClick and initDatas
            // change.
            binding.setSelectionMap(selectedStates);
            binding.executePendingBindings();
        }
    }
}
