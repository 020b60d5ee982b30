/*
 * Draws the goods of one curated area as items of a nested horizontal list. Each holder binds its
 * product and position, and binds this adapter as the callback. dispatchItemClick passes a view
 * and position to the OnItemClickListener. PrefectureAdapter sets that listener and maps the
 * position back to a ProductEntity.
 */
package cn.telmedex.user.ui.adapter.prefecture.product;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemPrefectrueProductBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

/**
 * 类型: 精选专会的商品数据的适配器
 */
public class PrefectureProductAdapter extends BaseRecyclerAdapter<ProductEntity> {

    // 商品项的点击事件处理
    private OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createProductViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ProductEntity>
    createProductViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPrefectrueProductBinding prefectrueProductBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_prefectrue_product, parent, false);
        return new PrefectureProductViewHolder(prefectrueProductBinding);
    }

    /**
     * Does nothing while no listener is set; PrefectureAdapter sets one right after it creates
     * this adapter.
     */
    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    private class PrefectureProductViewHolder extends BaseRecyclerViewHolder<ProductEntity> {

        ItemPrefectrueProductBinding binding;

        @Override
        public void bindData(ProductEntity entity) {
            bindEntity(entity);
        }

        public PrefectureProductViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            binding = (ItemPrefectrueProductBinding) viewDataBinding;
        }

        public void bindEntity(ProductEntity entity) {
            // The position is read when the holder binds and is given to the layout along with
            // this adapter as callback, which matches dispatchItemClick's (view, position)
            // parameters.
            binding.setPosition(getAdapterPosition());
            binding.setCallback(PrefectureProductAdapter.this);
            binding.setProduct(entity);
            binding.executePendingBindings();
        }
    }

}
