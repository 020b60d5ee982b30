/*
 * Shows free products in a RecyclerView. Each ProductEntity is bound to its item layout together
 * with its position, an action label and this adapter as click handler. dispatchItemClick passes a
 * view and position to the listener given to setOnItemClickListener, if there is one. The label
 * depends on the product's zero_type field.
 */
package cn.telmedex.user.ui.adapter.free.product;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FreeProductItemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;
import cn.telmedex.user.util.NumberUtils;

/**
 * 类型: 免费商品数据的适配器
 */
public class FreeProductAdapter extends BaseRecyclerAdapter<ProductEntity> {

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
        FreeProductItemBinding prefectrueProductBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_free_product, parent, false);
        return new FreeProductViewHolder(prefectrueProductBinding);
    }

    /**
     * Does nothing while no listener is set, so clicks made before setOnItemClickListener is
     * called are dropped.
     */
    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    private class FreeProductViewHolder extends BaseRecyclerViewHolder<ProductEntity> {

        private FreeProductItemBinding binding;

        @Override
        public void bindData(ProductEntity entity) {
            bindEntity(entity);
        }

        public FreeProductViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            binding = (FreeProductItemBinding) viewDataBinding;
        }

        public void bindEntity(ProductEntity entity) {
            // A new observable label is made on each bind, so recycled rows never share label
            // state. zero_type is turned into an int and compared with 2: a value of 2 shows "去领取"
            // (go claim), and any other value shows "去购买" (go buy).
            ObservableField<String> label = new ObservableField<>("去购买");
            if (NumberUtils.toInt(entity.getZero_type()) == 2) {
                label.set("去领取");
            } else {
                label.set("去购买");
            }
            binding.setLabel(label);
            binding.setPosition(getAdapterPosition());
            binding.setProduct(entity);
            binding.setClickHandler(FreeProductAdapter.this);
            binding.executePendingBindings();
        }
    }
}
