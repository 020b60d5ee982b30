/*
 * Lists a product's parameter entries: each row inflates item_shop_product_parameter through data
 * binding, and its holder hands the whole ParameterEntity to the layout as parameter, so which
 * fields appear is decided by the layout's binding expressions.
 */
package cn.telmedex.user.ui.adapter.shop.detail.parameter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemShopProductParameterBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.product.detail.parameter.ParameterEntity;

/**
 * 产品详情页 商品参数 适配器
 */
public class ParameterAdapter extends BaseRecyclerAdapter<ParameterEntity> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, and every holder is created through createItemViewHolder.
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ParameterEntity> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopProductParameterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_product_parameter, parent, false);
        return new ParameterViewHolder(binding);
    }

    private class ParameterViewHolder extends BaseRecyclerViewHolder {
        private ItemShopProductParameterBinding binding;

        @Override
        public void bindData(Object data) {
            // Casts the row object to ParameterEntity; an item of any other type throws
            // ClassCastException here.
            bindParameter((ParameterEntity) data);
        }

        public ParameterViewHolder(ViewDataBinding binding) {
            super(binding);
            // This cast holds because createItemViewHolder only passes an
            // ItemShopProductParameterBinding to this constructor.
            this.binding = (ItemShopProductParameterBinding) binding;
        }

        public void bindParameter(ParameterEntity entity) {
            binding.setParameter(entity);
            // Flushes the binding synchronously so a reused holder shows this entity's values at
            // once instead of the previous row's.
            binding.executePendingBindings();
        }
    }
}
