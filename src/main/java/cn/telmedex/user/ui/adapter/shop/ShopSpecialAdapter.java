/*
 * Binds ShopSpecialEntity items to item_shop_special_grid rows and exposes two separate click
 * channels. Each ShopSpecialHolder gives its binding the entity, its bind-time position and the
 * adapter. The layout can then call dispatchClick, which reaches an OnItemClickListener, or
 * dispatchShopClick, which reaches a ShopSpecialListener. The two listeners are set independently,
 * and either may stay null.
 */
package cn.telmedex.user.ui.adapter.shop;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemShopSpecialGridBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.ShopSpecialEntity;

public class ShopSpecialAdapter extends BaseRecyclerAdapter<ShopSpecialEntity> {

    private OnItemClickListener listener;
    /**
     * Independent of listener; setting one never clears or replaces the other.
     */
    private ShopSpecialListener shopListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ShopSpecialEntity> createHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_special_grid, parent, false);
        return new ShopSpecialHolder(binding);
    }

    /**
     * Does nothing while listener is null, and reports the position exactly as it is passed in.
     */
    public void dispatchClick(View v, int position) {
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }

    /**
     * Follows the same null rule as dispatchClick but delivers to
     * ShopSpecialListener.onItemClick2.
     */
    public void dispatchShopClick(View v, int position) {
        if (shopListener != null) {
            shopListener.onItemClick2(v, position);
        }
    }

    public void setShopListener(ShopSpecialListener listener) {
        shopListener = listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private class ShopSpecialHolder extends BaseRecyclerViewHolder<ShopSpecialEntity> {

        private ItemShopSpecialGridBinding binding;

        public ShopSpecialHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemShopSpecialGridBinding) binding;
        }

        @Override
        public void bindData(ShopSpecialEntity data) {
            bindEntity(data);
        }

        public void bindEntity(ShopSpecialEntity entity) {
            binding.setShopSpecialEntity(entity);
            // Read once per bind, so a row that moves without being rebound passes its old index
            // to both dispatch methods.
            binding.setPosition(getAdapterPosition());
            binding.setListener(ShopSpecialAdapter.this);
            binding.executePendingBindings();
        }
    }

    /**
     * A second click callback with the same view-and-position shape as onItemClick, registered
     * separately through setShopListener.
     */
    public interface ShopSpecialListener {
        void onItemClick2(View view, int position);
    }
}
