/*
 * Lists the products in an order being confirmed and keeps their running total. Each row binds its
 * FirmOrderEntity, its row position and the adapter itself as handler, so the layout can reach
 * decrease and increase. Those methods edit the entity's quantity string in place and, when a
 * TotalChangeListener is set, report the recalculated total from calculateTotal.
 */
package cn.telmedex.user.ui.adapter.shop.order.product;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemFirmOrderProductBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity;
import cn.telmedex.user.util.DecimalMath;
import cn.telmedex.user.util.NumberUtils;

public class FirmOrderAdapter extends BaseRecyclerAdapter<FirmOrderEntity> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<FirmOrderEntity> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFirmOrderProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_firm_order_product, parent, false);
        return new FirmOrderViewHolder(binding);
    }

    private class FirmOrderViewHolder extends BaseRecyclerViewHolder {
        private ItemFirmOrderProductBinding binding;

        @Override
        public void bindData(Object data) {
            bindOrder((FirmOrderEntity) data);
        }

        public FirmOrderViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemFirmOrderProductBinding) binding;
        }

        public void bindOrder(FirmOrderEntity entity) {
            binding.setOrder(entity);
            binding.setHandler(FirmOrderAdapter.this);
            binding.setPosition(getAdapterPosition());
            binding.executePendingBindings();
        }
    }

    /**
     * 减购物车列表商品购买数量
     */
    public void decrease(FirmOrderEntity item) {
        int num = NumberUtils.toInt(item.getNum());
        // A quantity of 1 or less is left unchanged and no total is reported: "1" stays "1", while
        // "3" becomes "2".
        if (num <= 1) { // 购物车列表商品购买数量 >= 1
            return;
        }
        num -= 1;
        // The count is written back as text, because the entity stores its quantity as a string.
        item.setNum(num + "");
        // 购买数量发生变化时,商品价格总额会发生变化
        if (listener != null) {
            listener.onTotalChanged(calculateTotal());
        }
    }

    /**
     * 加购物车列表商品购买数量
     */
    public void increase(FirmOrderEntity item) {
        // There is no upper bound here, so "5" simply becomes "6".
        int num = NumberUtils.toInt(item.getNum());
        num += 1;
        item.setNum(num + "");
        // 购买数量发生变化时,商品价格总额会发生变化
        if (listener != null) {
            listener.onTotalChanged(calculateTotal());
        }
    }

    /**
     * 计算商品价格总额(含邮费)
     */
    public String calculateTotal() {
        List<FirmOrderEntity> entities = getDatas();
        String total = "0";
        // Adds price times quantity plus postage for each item using the string-based decimal
        // helpers, so postage counts once per item: a row at 10.50 with quantity 2 and postage 5,
        // plus a row at 3 with quantity 1 and postage 0, gives 21 + 5 + 3 + 0 = 29. An empty list
        // returns "0".
        for (FirmOrderEntity entity : entities) {
            total = DecimalMath.addToString(total, DecimalMath.multiplyToString(entity.getPrice(), entity.getNum()));
            total = DecimalMath.addToString(total, entity.getPostage());
        }
        return total;
    }

    public interface TotalChangeListener {
        /**
         * 商品总额发生变化
         */
        void onTotalChanged(String total);
    }

    private TotalChangeListener listener;

    /**
     * Only one listener is kept; a later call replaces it, and passing null stops total updates.
     */
    public void setTotalChangeListener(TotalChangeListener listener) {
        this.listener = listener;
    }
}
