/*
 * Lists flash-sale products in a RecyclerView using a data-bound row whose price text is drawn
 * struck through. The holder gives the binding its product, its position and the adapter. The row
 * can then route two separate clicks, a spike action and a product tap, to dispatchSpikeClick and
 * dispatchProductClick. Each dispatch forwards to its own optional listener, set independently
 * through setSpikeListener and setProductListener.
 */
package cn.telmedex.user.ui.adapter.spike;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemShopSpikeProductBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

public class SpikeProductAdapter extends BaseRecyclerAdapter<ProductEntity> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ProductEntity> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopSpikeProductBinding itemHomeFloorProductBinding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_shop_spike_product, parent, false);
        return new ProductViewHolder(itemHomeFloorProductBinding);
    }

    /**
     * Ignored when no spike listener is set; the product listener is never consulted here.
     */
    public void dispatchSpikeClick(View v, int pos) {
        if (spikeListener != null) spikeListener.onSpikeClick(v, pos);
    }

    public void dispatchProductClick(View v, int pos) {
        if (productListener != null) productListener.onProductClick(v, pos);
    }

    /**
     * Both start null, and either may stay unset while the other is used.
     */
    private OnSpikeItemListener spikeListener;
    private OnProductItemListener productListener;

    private class ProductViewHolder extends BaseRecyclerViewHolder {

        private ItemShopSpikeProductBinding binding;

        @Override
        public void bindData(Object data) {
            // The cast assumes every item is a ProductEntity; anything else throws
            // ClassCastException.
            bindEntity((ProductEntity) data);
        }

        public ProductViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemShopSpikeProductBinding) binding;
        }

        public void bindEntity(ProductEntity entity) {
            // The paint changes are made on the TextView itself, so they apply to whatever price
            // text the binding sets below.
            binding.priceText.getPaint().setAntiAlias(true);
            // strike through the price text
            binding.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.setProduct(entity);
            // This is the position at this bind, stored in the binding instead of being looked up
            // again later.
            binding.setPosition(getAdapterPosition());
            binding.setListener(SpikeProductAdapter.this);
            binding.executePendingBindings();
        }
    }

    /**
     * Implemented by the screen to react to the sale action on the row at position.
     */
    public interface OnSpikeItemListener {
        void onSpikeClick(View view, int position);
    }

    public interface OnProductItemListener {
        void onProductClick(View view, int position);
    }

    /**
     * Passing null turns spike click dispatch off again.
     */
    public void setSpikeListener(OnSpikeItemListener listener) {
        spikeListener = listener;
    }

    public void setProductListener(OnProductItemListener listener) {
        productListener = listener;
    }
}
