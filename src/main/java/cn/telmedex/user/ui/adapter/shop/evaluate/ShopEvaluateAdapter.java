/*
 * Lists user comments for a product: each row inflates item_shop_product_evaluate and hands its
 * ShopEvaluateEntity to the layout as entity, so what appears is decided entirely by the layout's
 * binding expressions.
 */
package cn.telmedex.user.ui.adapter.shop.evaluate;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ShopProductEvaluateBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.product.evaluate.ShopEvaluateEntity;

/**
 * 商品用户评论列表
 */
public class ShopEvaluateAdapter extends BaseRecyclerAdapter<ShopEvaluateEntity> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed through, but createItemViewHolder ignores it and every row uses the
        // same layout.
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ShopEvaluateEntity> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopProductEvaluateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_product_evaluate, parent, false);
        return new ShopEvaluateViewHolder(binding);
    }

    private class ShopEvaluateViewHolder extends BaseRecyclerViewHolder {
        private ShopProductEvaluateBinding binding;

        @Override
        public void bindData(Object data) {
            // Rows must hold ShopEvaluateEntity objects; any other item type fails this cast with
            // a ClassCastException.
            bindEvaluate((ShopEvaluateEntity) data);
        }

        public ShopEvaluateViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ShopProductEvaluateBinding) binding;
        }

        public void bindEvaluate(ShopEvaluateEntity entity) {
            binding.setEntity(entity);
            // Runs the pending binding at once so a recycled row shows this comment instead of the
            // previous one.
            binding.executePendingBindings();
        }
    }
}
