/*
 * Lists curated product areas, and each row holds its own horizontal, snapping RecyclerView of
 * that area's goods. Binding a row builds a new PrefectureProductAdapter from the entity's goods.
 * Its item positions are turned back into the clicked ProductEntity and delivered through
 * ProductClickListener. Clicks on the area row itself go to ItemClickListener through
 * dispatchItemClick. Both listeners are optional and checked for null before use.
 */
package cn.telmedex.user.ui.adapter.prefecture;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ShopPrefectureSpecialAreaBinding;
import cn.telmedex.user.snap.RecyclerSnapHelper;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.adapter.prefecture.product.PrefectureProductAdapter;
import cn.telmedex.user.ui.entity.shop.prefecture.ShopPrefectureEntity;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

/**
 * 类型: 精选专会数据的适配器
 */
public class PrefectureAdapter extends BaseRecyclerAdapter<ShopPrefectureEntity> {

    // 精选专会的项点击回调
    private ItemClickListener itemClickListener;

    // 精选专会的商品项点击回调
    private ProductClickListener productClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPrefectureViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ShopPrefectureEntity>
    createPrefectureViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopPrefectureSpecialAreaBinding prefectureSpecialAreaBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_shop_prefecture_special_area, parent, false);
        return new PrefectureViewHolder(prefectureSpecialAreaBinding);
    }

    /**
     * Forwards a click on a whole area row; nothing happens while no ItemClickListener is set.
     */
    public void dispatchItemClick(View itemView, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(itemView, position);
        }
    }

    public void setItemClickListener(ItemClickListener l) {
        itemClickListener = l;
    }

    public void setProductClickListener(ProductClickListener l) {
        productClickListener = l;
    }

    // 精选专会项的回调事件处理.
    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    // 精选专会里商品项的回调事件处理.
    public interface ProductClickListener {
        /**
         * Receives the product itself rather than a position, because a position inside one row's
         * nested list is ambiguous across rows.
         */
        void onProductClick(View v, ProductEntity entity);
    }

    private class PrefectureViewHolder extends BaseRecyclerViewHolder<ShopPrefectureEntity> {

        private ShopPrefectureSpecialAreaBinding binding;

        @Override
        public void bindData(ShopPrefectureEntity entity) {
            bindEntity(entity);
        }

        public PrefectureViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            binding = (ShopPrefectureSpecialAreaBinding) viewDataBinding;
        }

        public void bindEntity(ShopPrefectureEntity entity) {
            final Context context = binding.getRoot().getContext();
            binding.setPosition(getAdapterPosition());
            binding.setHandler(PrefectureAdapter.this);
            binding.setEntity(entity);

            // The layout manager, snap helper and product adapter are made again on every bind, so
            // a recycled row is fully reset to the new entity's goods.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.areaList.setLayoutManager(layoutManager);
            // A recycled row keeps its item decorations, so the divider is added only when there
            // is none. Without this check each rebind would add one more divider and stack the
            // spacing.
            if (binding.areaList.getItemDecorationCount() == 0) {
                final DividerItemDecoration decoration =
                        new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
                final Drawable dividerLine =
                        ContextCompat.getDrawable(context, R.drawable.shape_divider_prefecture_product_line);
                // If the drawable can't be loaded, the decoration keeps its default divider.
                if (dividerLine != null) {
                    decoration.setDrawable(dividerLine);
                }
                binding.areaList.addItemDecoration(decoration);
            }
            final RecyclerSnapHelper snapHelper = new RecyclerSnapHelper();
            // On a recycled row, the snap helper from an earlier bind may still be set, so its
            // fling listener is cleared before the new helper attaches.
            binding.areaList.setOnFlingListener(null);// 防止设置的Listener和atetachToRecyclerView回调冲突
            snapHelper.attachToRecyclerView(binding.areaList);

            final PrefectureProductAdapter productAdapter = new PrefectureProductAdapter();
            productAdapter.addDatas(entity.getGoods());
            binding.areaList.setAdapter(productAdapter);

            // 处理精选专会里商品项的点击事件响应
            productAdapter.setOnItemClickListener((view, position) -> {
                if (productClickListener != null && productAdapter != null) {
                    productClickListener.onProductClick(view, (ProductEntity) productAdapter.getData(position));
                }
            });

            // Applies the bound values at once, so the row shows this entity before RecyclerView
            // measures it.
            binding.executePendingBindings();
        }
    }
}
