/*
 * Binds the merchant's group-buy product rows, giving each row its entity, its position, a
 * visibility value and the adapter as handler. The visibility starts as VISIBLE and becomes GONE
 * only for the row at position 0, so one part of the layout is hidden on the first row alone. Row
 * clicks come back through dispatchItemClick to the OnItemClickListener, if one is set.
 */
package cn.telmedex.user.ui.adapter.shop.product;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ShopProductAssembleBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

/**
 * 商家拼团商品列表
 */
public class ShopProductAdapter extends BaseRecyclerAdapter<ProductEntity> {

    /**
     * Public, and also settable through setItemClickListener; dispatchItemClick reads it at click
     * time, so a listener set after binding still receives clicks.
     */
    public OnItemClickListener itemClickListener;

    public ProductClickListener productClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createProductViewHolder(parent, viewType);
    }

    /**
     * Inflates item_shop_product_assemble without attaching it, because the RecyclerView adds the
     * row view itself.
     */
    @NonNull
    public BaseRecyclerViewHolder<ProductEntity> createProductViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopProductAssembleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_product_assemble, parent, false);
        return new ProductViewHolder(binding);
    }

    private class ProductViewHolder extends BaseRecyclerViewHolder {
        private ShopProductAssembleBinding binding;

        public ProductViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ShopProductAssembleBinding) binding;
        }

        public void bindProduct(ProductEntity entity) {

            // A new ObservableInt is made per bind, so a recycled holder never carries the GONE
            // value of the first row into a later one: position 0 gets GONE, positions 1 and up
            // get VISIBLE.
            ObservableInt ob = new ObservableInt(View.VISIBLE);

            if (getAdapterPosition() == 0) {
                ob.set(View.GONE);
            }
            binding.setVisibility(ob);
            binding.setPosition(getAdapterPosition());
            binding.setEntity(entity);
            binding.setHandler(ShopProductAdapter.this);
            binding.executePendingBindings();
        }

        @Override
        public void bindData(Object entity) {
            bindProduct((ProductEntity) entity);
        }
    }

    /**
     * Ignored while itemClickListener is null; otherwise the view and position are forwarded
     * unchanged.
     */
    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    public void onEmptyItemClick(View view, int position) {
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setProductClickListener(ProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    public interface ProductClickListener {
        void onProductClick(View view, int position);
    }
}
