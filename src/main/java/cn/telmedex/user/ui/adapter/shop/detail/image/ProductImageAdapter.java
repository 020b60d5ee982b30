/*
 * Shows a product's image URLs in a RecyclerView: each row inflates item_shop_product_detail_image
 * through data binding, and its holder passes the URL string to the binding as imageUrl, so the
 * layout decides how the image is displayed.
 */
package cn.telmedex.user.ui.adapter.shop.detail.image;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ShopProductDetailImageBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;

/**
 * 商品详情页 产品图片集 适配器
 */
public class ProductImageAdapter extends BaseRecyclerAdapter<String> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates to createItemViewHolder so that creating a holder always yields the same typed
        // image holder.
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<String> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopProductDetailImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_product_detail_image, parent, false);
        return new ProductImageViewHolder(binding);
    }

    private class ProductImageViewHolder extends BaseRecyclerViewHolder {
        private ShopProductDetailImageBinding binding;

        @Override
        public void bindData(Object data) {
            // Items are expected to be String URLs; any other item type fails this cast with a
            // ClassCastException.
            showImage((String) data);
        }

        public ProductImageViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ShopProductDetailImageBinding) binding;
        }

        public void showImage(String imageUrl) {
            binding.setImageUrl(imageUrl);
            // Applies the new URL at once rather than on the next frame, so a recycled row does
            // not briefly keep the previous row's URL.
            binding.executePendingBindings();
        }
    }
}
