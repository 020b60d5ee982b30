/*
 * Keeps a tick state for each shopping cart row in a map keyed by adapter position. initDatas
 * fills the map with false, and rows read it back when they bind and when selection results are
 * computed. Ticking a row checkbox, select all, clear all and changeQuantity each report two
 * things to the CheckAllListener: whether every row is ticked, and the summed price of the ticked
 * rows. The plus and minus handlers do not change the item: they only pass the proposed count to a
 * QuantityChangeListener, and changeQuantity is the method that writes the new num.
 */
package cn.telmedex.user.ui.adapter.list.cart;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ShopCartProductItemBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity;
import cn.telmedex.user.util.DecimalMath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车列表适配器
 * @description 处理商品选中状态、数量加减等功能
 */
public class ShopCartAdapter extends BaseRecyclerAdapter<ShopCartEntity> {

    // 用于存储每个商品的选中状态
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    // 全选状态及总价监听器
    private CheckAllListener checkAllListener;

    // 数量变化监听器
    private QuantityChangeListener quantityListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCartViewHolder(parent, viewType);
    }

    /**
     * 初始化数据时，为每个商品默认设置未选中状态
     */
    @Override
    public void initDatas(List datas) {
        // Keys 0 to size-1 are written before super.initDatas, so each row position that will be
        // bound has an entry; the bind, count and total methods unbox these entries directly.
        for (int i = 0; i < datas.size(); i++) {
            checkedStates.put(i, false);
        }
        super.initDatas(datas);
    }

    /**
     * Inflates item_shop_cart_product without attaching it, because the RecyclerView adds the row
     * view itself.
     */
    @NonNull
    public BaseRecyclerViewHolder<ShopCartEntity> createCartViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopCartProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                .getContext()), R.layout.item_shop_cart_product, parent, false);
        return new CartViewHolder(binding);
    }

    /**
     * Restores the checkbox from checkedStates at every bind, so a recycled view never keeps the
     * tick of the row it showed before.
     */
    private class CartViewHolder extends BaseRecyclerViewHolder {
        private ShopCartProductItemBinding binding;

        public CartViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ShopCartProductItemBinding) binding;
        }

        public void bindCart(ShopCartEntity cartEntity) {

            // The state is looked up by the holder's current adapter position, the same key that
            // onCheckChanged writes.
            boolean checked = checkedStates.get(getAdapterPosition());
            binding.checkBox.setChecked(checked);

            binding.setPosition(getAdapterPosition());
            binding.setListener(ShopCartAdapter.this);
            binding.setData(cartEntity);
            binding.executePendingBindings();
        }

        @Override
        public void bindData(Object entity) {
            bindCart((ShopCartEntity) entity);
        }
    }

    /**
     * 商品点击事件
     */
    public void onCartItemClick(View view, int position) {
    }

    public void onCartItemLongClick(View view, int position) {
    }

    /**
     * 单个商品复选框点击事件
     * @param view 点击的复选框视图
     * @param position 商品位置
     */
    public void onCheckChanged(View view, int position) {
        // Only a CheckBox carries a tick to read; any other view is ignored and no listener is
        // called.
        if (view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) view;

            // 更新当前商品的选中状态
            checkedStates.put(position, checkBox.isChecked());

            // 刷新列表以更新UI
            notifyDataSetChanged();

            // 通知全选监听器更新全选状态和总价
            if (checkAllListener != null) {
                checkAllListener.onAllCheckChanged(isAllChecked(), getTotalPrice());
            }
        }
    }

    /**
     * 获取选中的商品列表
     * @return 选中的商品集合
     */
    public List<ShopCartEntity> getCheckedItems() {
        List<ShopCartEntity> checkedItems = new ArrayList<>();
        // Walks the positions in order, so the returned list keeps the on-screen order of the
        // ticked rows.
        for (int i = 0; i < getDatas().size(); i++) {
            if (checkedStates.get(i)) {
                checkedItems.add((ShopCartEntity) getData(i));
            }
        }
        return checkedItems;
    }

    /**
     * 从后往前删除选中的商品
     */
    public void removeCheckedItems(){
        // Removing index i shifts only the rows after it, so the lower indices still to be visited
        // keep matching their checkedStates keys; with rows 1 and 3 of 5 ticked, row 3 is removed
        // first, then row 1.
        for (int i = getDatas().size() - 1; i >= 0; i--) {
            if (checkedStates.get(i)) {
                removeData(i);
            }
        }
        // The rows left were all unticked, and the states keyed by the old positions are reset.
        setAllChecked(false);
    }
    
    /**
     * 全选所有商品
     */
    public void selectAll() {
        setAllChecked(true);
    }

    /**
     * 取消全选所有商品
     */
    public void deselectAll() {
        setAllChecked(false);
    }

    /**
     * 设置所有商品的选中状态
     * @param checked 是否选中
     */
    private void setAllChecked(boolean checked) {
        // Only keys for current positions are overwritten; notifyDataSetChanged then rebinds every
        // row so each checkbox picks up the new value.
        for (int i = 0; i < getDatas().size(); i++) {
            checkedStates.put(i, checked);
        }
        notifyDataSetChanged();

        // 通知全选监听器更新
        if (checkAllListener != null) {
            checkAllListener.onAllCheckChanged(isAllChecked(), getTotalPrice());
        }
    }

    /**
     * 检查是否全部选中
     * @return true:全部选中; false:存在未选中的商品
     */
    public boolean isAllChecked() {
        // With no rows the loop never runs and the method returns true, so an empty cart reports
        // as all ticked.
        for (int i = 0; i < getDatas().size(); i++) {
            if (!checkedStates.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 计算选中商品的总价
     * @return 总价字符串
     */
    public String getTotalPrice() {
        // The total starts at "0.00", so with nothing ticked that string is returned unchanged;
        // each ticked row adds price times num through DecimalMath, and the sum stays a string
        // throughout.
        String total = "0.00";
        for (int i = 0; i < getDatas().size(); i++) {
            if (checkedStates.get(i)) {
                ShopCartEntity item = (ShopCartEntity) getData(i);
                String itemTotal = DecimalMath.multiplyToString(item.getPrice(), item.getNum());
                total = DecimalMath.addToString((Object) total, (Object) itemTotal);
            }
        }
        return total;
    }

    /**
     * 获取选中商品数量
     * @return 选中商品数
     */
    public int getCheckedCount() {
        int count = 0;
        for (int i = 0; i < getDatas().size(); i++) {
            if (checkedStates.get(i)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 商品数量减
     * @param position 商品位置
     */
    public void decreaseQuantity(int position) {
        try {
            ShopCartEntity item = (ShopCartEntity) getData(position);
            // num is stored as a string; if it does not parse as an integer, the exception is
            // caught and no listener is called.
            int quantity = Integer.valueOf(item.getNum());
            // A count of 1 is the floor here: num "3" reports 2 with action 0, while num "1"
            // reports nothing.
            if (quantity > 1) {
                quantity--;

                // 将新数量通知数量监听器
                if (quantityListener != null) {
                    quantityListener.onQuantityChanged(position,quantity,0);
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * 商品数量加
     * @param position 商品位置
     */
    public void increaseQuantity(int position) {
        try {
            ShopCartEntity item = (ShopCartEntity) getData(position);
            int quantity = Integer.valueOf(item.getNum());
            // No upper limit applies: num "3" is reported as 4 with action 1, and the item keeps
            // "3" until changeQuantity runs.
            quantity++;

            // 将新数量通知数量监听器
            if (quantityListener != null) {
                quantityListener.onQuantityChanged(position,quantity,1);
            }
        }catch (Exception e){

        }
    }

    /**
     * 商品数量修改
     * @param position 商品位置
     * @param actionType 1:加; 0:减
     */
    public void changeQuantity(int position,int actionType) {
        try {
            ShopCartEntity item = (ShopCartEntity) getData(position);
            // This method writes the new count back into the item before the total is recomputed,
            // so the reported total includes it; num "2" with actionType 1 becomes "3". No lower
            // bound is applied in the decrease branch, and any other actionType leaves the item
            // alone and notifies no one.
            int quantity = Integer.valueOf(item.getNum());
            if (actionType == 1){
                quantity++;
                item.setNum(String.valueOf(quantity));
                // 通知全选监听器更新全选状态和总价
                if (checkAllListener != null) {
                    checkAllListener.onAllCheckChanged(isAllChecked(), getTotalPrice());
                }
            }else if (actionType == 0){
                quantity--;
                item.setNum(String.valueOf(quantity));

                // 通知全选监听器更新全选状态和总价
                if (checkAllListener != null) {
                    checkAllListener.onAllCheckChanged(isAllChecked(), getTotalPrice());
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * action is 1 for an increase and 0 for a decrease, the same values changeQuantity accepts;
     * num is the proposed new count.
     */
    public interface QuantityChangeListener {
        void onQuantityChanged(int position,int num, int action);
    }


    /**
     * Receives the all-ticked flag together with the string from getTotalPrice after each tick
     * change and each quantity change made by changeQuantity.
     */
    public interface CheckAllListener {
        void onAllCheckChanged(boolean isAllChecked, String totalPrice);
    }

    public void setCheckAllListener(CheckAllListener listener) {
        this.checkAllListener = listener;
    }

    public void setQuantityListener(QuantityChangeListener quantityListener) {
        this.quantityListener = quantityListener;
    }

}
