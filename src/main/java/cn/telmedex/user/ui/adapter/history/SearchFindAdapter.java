/*
 * Shows search-suggestion entries in a RecyclerView, each row inflated from a data-bound layout.
 * The holder gives the binding its item, its adapter position and the adapter itself. A click in
 * the row can therefore reach dispatchItemClick with that position, which passes it on to whatever
 * listener was set.
 */
package cn.telmedex.user.ui.adapter.history;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemShopSearchFindBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.search.ShopSearchFindEntity;

public class SearchFindAdapter extends BaseRecyclerAdapter<ShopSearchFindEntity> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same row holder; viewType is not used.
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ShopSearchFindEntity> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopSearchFindBinding itemShopSearchFindBinding = DataBindingUtil.inflate(LayoutInflater.from(parent
                .getContext()), R.layout.item_shop_search_find, parent, false);
        return new SearchViewHolder(itemShopSearchFindBinding);
    }

    /**
     * Does nothing when no listener has been set, so a click before setItemClickListener is
     * dropped instead of failing.
     */
    public void dispatchItemClick(View v, int pos) {
        if (itemClickListener != null) itemClickListener.onItemClick(v, pos);
    }


    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private class SearchViewHolder extends BaseRecyclerViewHolder {

        private ItemShopSearchFindBinding binding;

        @Override
        public void bindData(Object data) {
            bindEntity((ShopSearchFindEntity) data);
        }

        public SearchViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemShopSearchFindBinding) binding;
        }

        public void bindEntity(ShopSearchFindEntity entity) {
            // The position is captured at bind time, so the binding keeps this value until the row
            // is bound again.
            binding.setPosition(getAdapterPosition());
            binding.setClickListener(SearchFindAdapter.this);
            binding.setSearchFind(entity);
            // Applies the binding now instead of on the next frame, so a recycled row never
            // briefly shows the previous item's values.
            binding.executePendingBindings();
        }
    }

}
