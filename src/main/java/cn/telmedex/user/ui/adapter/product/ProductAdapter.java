/*
 * Shows products in one of two layouts, a grid cell or a list row. A single viewType field chooses
 * the layout, and getItemViewType returns it for every position. createProductViewHolder inflates
 * the matching binding, and each holder binds its product, its position and this adapter as
 * listener. Two optional callbacks go through dispatchItemClick and dispatchSecondaryClick. The
 * list holder also sets a visibility value that is GONE only on the last row.
 */
package cn.telmedex.user.ui.adapter.product;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ProductGridItemBinding;
import cn.telmedex.user.binding.ProductListItemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

/**
 * 类型: 商品数据的列表适配器, 支持两种视图模式:
 * Grid: 九宫格布局
 * List: 列表布局
 */
public class ProductAdapter extends BaseRecyclerAdapter<ProductEntity> {

    /**
     * View type constants returned by getItemViewType; any other value given to setViewType falls
     * back to the grid layout when holders are made.
     */
    public static final int VIEW_TYPE_GRID = 0x0010;
    public static final int VIEW_TYPE_LIST = 0x0020;

    private OnItemClickListener itemClickListener;
    private SecondaryClickListener secondaryClickListener;

    /**
     * Shared by every position; starts in grid mode.
     */
    private int viewType = VIEW_TYPE_GRID;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createProductViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ProductEntity>
    createProductViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView passes in the value from getItemViewType, so the current viewType chooses
        // the layout.
        switch (viewType) {
            case VIEW_TYPE_GRID:
                ProductGridItemBinding productViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_shop_product_grid, parent, false);
                return new ProductGridViewHolder(productViewBinding);
            case VIEW_TYPE_LIST:
                ProductListItemBinding productListViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_shop_product_list, parent, false);
                return new ProductListViewHolder(productListViewBinding);
            // Unknown types, for example a viewType of 0, inflate the grid layout instead of
            // failing.
            default:
                ProductGridItemBinding defaultBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_product_grid,
                        parent, false);
                return new ProductGridViewHolder(defaultBinding);
        }
    }

    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    /**
     * A second click channel with its own listener, separate from dispatchItemClick; nothing
     * happens while no SecondaryClickListener is set.
     */
    public void dispatchSecondaryClick(View view, int position) {
        if (secondaryClickListener != null) {
            secondaryClickListener.onSecondaryClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    public void setSecondaryClickListener(SecondaryClickListener l) {
        secondaryClickListener = l;
    }

    public interface SecondaryClickListener {
        void onSecondaryClick(View view, int position);
    }

    /**
     * Returns the same type for every position, so all rows use one layout at a time.
     */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Only stores the value; holders already made keep the layout they were inflated with until
     * RecyclerView makes new ones.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * 定义九宫格模式的视图代理类
     */
    private class ProductGridViewHolder extends BaseRecyclerViewHolder<ProductEntity> {

        private ProductGridItemBinding binding;

        @Override
        public void bindData(ProductEntity entity) {
            bindEntity(entity);
        }

        public ProductGridViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            binding = (ProductGridItemBinding) viewDataBinding;
        }

        public void bindEntity(ProductEntity entity) {
            binding.setPosition(getAdapterPosition());
            binding.setProduct(entity);
            binding.setListener(ProductAdapter.this);
            binding.executePendingBindings();
        }
    }

    /**
     * 定义列表布局模式的视图代理类
     */
    private class ProductListViewHolder extends BaseRecyclerViewHolder<ProductEntity> {

        private ProductListItemBinding binding;

        @Override
        public void bindData(ProductEntity entity) {
            bindEntity(entity);
        }

        public ProductListViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            binding = (ProductListItemBinding) viewDataBinding;
        }

        public void bindEntity(ProductEntity entity) {
            // Made new on each bind, so a recycled row doesn't keep the hidden state of a former
            // last row.
            final ObservableInt visibility = new ObservableInt(View.VISIBLE);

            // 最后一项隐藏
            if (this.getAdapterPosition() == getItemCount() - 1) {
                visibility.set(View.GONE);
            } else {
                visibility.set(View.VISIBLE);
            }

            binding.setVisibility(visibility);

            binding.setPosition(getAdapterPosition());
            binding.setProduct(entity);
            binding.setListener(ProductAdapter.this);
            binding.executePendingBindings();
        }
    }

}
