/*
 * Binds one order row in a list: it fills the order number, status text, goods count, total and
 * freight from an OrderEntity.Data, and shows or hides the action buttons by the order's integer
 * status. Setters record what changed as bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and touches only the views they cover. Each clickable view
 * gets a PositionClickListener carrying an id from 1 to 11. The listener calls back into
 * onPositionClick, where that id picks the OrderAdapter method to call with the position held at
 * click time.
 */
package cn.telmedex.user.binding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.order.OrderEntity;

import java.util.List;

/**
 * The data, position and listener fields written below are inherited from OrderItemBinding.
 */
public class OrderListItemBinding extends OrderItemBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        sparseIntArray = new android.util.SparseIntArray();
        // Gives the RecyclerView slot 16 of the bindings array, so mapBindings locates it by its
        // view id.
        sparseIntArray.put(cn.telmedex.user.R.id.ry_order_product, 16);
    }

    /**
     * Bit layout: 0x1 data, 0x2 position, 0x4 listener, 0x8 full rebind. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView orderSnText;
    @NonNull
    private final android.widget.TextView cancelButton;
    @NonNull
    private final android.widget.TextView remindButton;
    @NonNull
    private final android.widget.TextView logisticsButton;
    @NonNull
    private final android.widget.TextView refundButton;
    @NonNull
    private final android.widget.TextView receiveButton;
    @NonNull
    private final android.widget.TextView afterSaleButton;
    @NonNull
    private final android.widget.TextView orderStatusText;
    @NonNull
    private final android.widget.TextView goodsNumText;
    @NonNull
    private final android.widget.TextView totalAmountText;
    @NonNull
    private final android.widget.TextView freightText;
    @NonNull
    private final android.widget.TextView payButton;
    @NonNull
    private final android.widget.TextView commentButton;
    @NonNull
    private final android.widget.TextView deleteButton;
    @NonNull
    private final android.widget.TextView detailButton;
    /**
     * The listener fields are created once in the constructor and attached to views only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener refundClickListener;
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener receiveClickListener;
    @Nullable
    private final android.view.View.OnClickListener payClickListener;
    @Nullable
    private final android.view.View.OnClickListener commentClickListener;
    @Nullable
    private final android.view.View.OnClickListener logisticsClickListener;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    @Nullable
    private final android.view.View.OnClickListener afterSaleClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener remindClickListener;
    @Nullable
    private final android.view.View.OnClickListener detailClickListener;

    public OrderListItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indexes 0 to 16, match the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, sparseIntArray));
    }

    private OrderListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields agrees with onFieldChange never reporting a change, and bindings[16]
        // is the RecyclerView handed to OrderItemBinding.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[16]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is stored in its field.
        this.rootLayout.setTag(null);
        this.orderSnText = (android.widget.TextView) bindings[1];
        this.orderSnText.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[10];
        this.cancelButton.setTag(null);
        this.remindButton = (android.widget.TextView) bindings[11];
        this.remindButton.setTag(null);
        this.logisticsButton = (android.widget.TextView) bindings[12];
        this.logisticsButton.setTag(null);
        this.refundButton = (android.widget.TextView) bindings[13];
        this.refundButton.setTag(null);
        this.receiveButton = (android.widget.TextView) bindings[14];
        this.receiveButton.setTag(null);
        this.afterSaleButton = (android.widget.TextView) bindings[15];
        this.afterSaleButton.setTag(null);
        this.orderStatusText = (android.widget.TextView) bindings[2];
        this.orderStatusText.setTag(null);
        this.goodsNumText = (android.widget.TextView) bindings[3];
        this.goodsNumText.setTag(null);
        this.totalAmountText = (android.widget.TextView) bindings[4];
        this.totalAmountText.setTag(null);
        this.freightText = (android.widget.TextView) bindings[5];
        this.freightText.setTag(null);
        this.payButton = (android.widget.TextView) bindings[6];
        this.payButton.setTag(null);
        this.commentButton = (android.widget.TextView) bindings[7];
        this.commentButton.setTag(null);
        this.deleteButton = (android.widget.TextView) bindings[8];
        this.deleteButton.setTag(null);
        this.detailButton = (android.widget.TextView) bindings[9];
        this.detailButton.setTag(null);
        // setRootTag links this binding to root, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        this.refundClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 4);
        this.deleteClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 5);
        this.receiveClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 9);
        this.payClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        this.commentClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 3);
        this.logisticsClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 8);
        this.rootClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        this.afterSaleClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 10);
        this.cancelClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 6);
        this.remindClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 11);
        this.detailClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1, 0x2 or 0x4 bits. Data work is
            // not lost, because executeBindings tests it with mask 0x9, which includes 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true even when only the position or listener bits are pending, although
            // those bits update no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (159 == variableId) {
            setData((cn.telmedex.user.ui.entity.mine.order.OrderEntity.Data) variable);
        } else if (188 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (32 == variableId) {
            setListener((cn.telmedex.user.ui.adapter.mine.order.OrderAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable cn.telmedex.user.ui.entity.mine.order.OrderEntity.Data Data) {
        this.data = Data;
        synchronized (this) {
            // Bit 0x1 alone is enough to refresh every text and visibility, since executeBindings
            // tests 0x9.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.position = position;
        synchronized (this) {
            // No mask in executeBindings contains 0x2, so no view changes here. The new position
            // is read when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable cn.telmedex.user.ui.adapter.mine.order.OrderAdapter listener) {
        this.listener = listener;
        synchronized (this) {
            // As with position, 0x4 updates no view. A null listener makes every later click do
            // nothing.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one Data object even if setData runs meanwhile.
        OrderEntity.Data data = this.data;
        List<OrderEntity.Data.OrderGoods> dataOrderGoods = null;
        String dataOrderSn = null;
        String dataOrderStatusZh = null;
        String goodsNumString = null;
        String totalAmountString = null;
        String freightString = null;
        int status9Visibility = 0;
        int status3Visibility = 0;
        int status0Visibility = 0;
        int status8Visibility = 0;
        int status4Visibility = 0;
        int status2Or3Visibility = 0;
        int status4To6Visibility = 0;

        // data changed or full rebind
        if ((dirtyFlags & 0x9L) != 0) {
            String dataTotalAmount = null;
            String dataPostage = null;
            int dataOrderStatus = 0;
            if (data != null) {
                dataOrderGoods = data.getOrder_goods();
                dataTotalAmount = data.getTotal_amount();
                dataOrderStatusZh = data.getOrder_status_zh();
                dataOrderSn = data.getOrder_sn();
                dataOrderStatus = data.getOrder_status();
                dataPostage = data.getPostage();
            }
            // A null order_goods list counts as 0 goods.
            int dataOrderGoodsSize = dataOrderGoods != null ? dataOrderGoods.size() : 0;
            // The qian string is placed in front of the total amount text.
            totalAmountString = totalAmountText.getResources().getString(R.string.qian) + dataTotalAmount;
            // Each flag is an exact match on the integer status. For status 4, status4Visibility
            // and status4To6Visibility become VISIBLE and every other visibility is GONE.
            boolean status9 = dataOrderStatus == 9;
            boolean status6 = dataOrderStatus == 6;
            boolean status3 = dataOrderStatus == 3;
            boolean status0 = dataOrderStatus == 0;
            boolean status8 = dataOrderStatus == 8;
            boolean status5 = dataOrderStatus == 5;
            boolean status2 = dataOrderStatus == 2;
            boolean status4 = dataOrderStatus == 4;
            // The opening bracket and the order_freight_setting text come before the postage, and
            // the closing bracket is appended further down.
            String freightPrefix = "(" + freightText.getResources().getString(R.string.order_freight_setting) + dataPostage;
            if ((dirtyFlags & 0x9L) != 0) {
                if (status9) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (status3) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (status0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (status8) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (status4) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The count is turned into a String before formatting, so order_goods_num receives a
            // String argument; three goods give "3".
            String goodsCount = "" + dataOrderGoodsSize;
            status9Visibility = status9 ? View.VISIBLE : View.GONE;
            status3Visibility = status3 ? View.VISIBLE : View.GONE;
            status0Visibility = status0 ? View.VISIBLE : View.GONE;
            status8Visibility = status8 ? View.VISIBLE : View.GONE;
            // Non-short-circuit | on booleans gives the same result as ||. Status 2 shows only the
            // comment button, while status 3 also shows the logistics button.
            boolean status2Or3 = status2 | status3;
            boolean status4Or5 = status5 | status4;
            status4Visibility = status4 ? View.VISIBLE : View.GONE;
            // With postage "10" the freight text reads "(" plus the setting text plus "10)".
            freightString = freightPrefix + ")";
            if ((dirtyFlags & 0x9L) != 0) {
                if (status2Or3) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            goodsNumString = String.format(goodsNumText.getResources().getString(R.string.order_goods_num), goodsCount);
            status2Or3Visibility = status2Or3 ? View.VISIBLE : View.GONE;
            // True for status 4, 5 or 6 and for no other value.
            boolean status4To6 = status4Or5 | status6;
            if ((dirtyFlags & 0x9L) != 0) {
                if (status4To6) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            status4To6Visibility = status4To6 ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction. A data-only rebind leaves them as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.remindButton.setOnClickListener(detailClickListener);
            this.logisticsButton.setOnClickListener(logisticsClickListener);
            this.refundButton.setOnClickListener(receiveClickListener);
            this.receiveButton.setOnClickListener(afterSaleClickListener);
            this.afterSaleButton.setOnClickListener(remindClickListener);
            this.payButton.setOnClickListener(payClickListener);
            this.commentButton.setOnClickListener(commentClickListener);
            this.deleteButton.setOnClickListener(refundClickListener);
            this.detailButton.setOnClickListener(deleteClickListener);
        }
        // GONE rather than INVISIBLE means hidden buttons take no space in the row. The remind and
        // after-sale buttons both follow status 9.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.orderSnText, dataOrderSn);
            this.cancelButton.setVisibility(status8Visibility);
            this.remindButton.setVisibility(status9Visibility);
            this.logisticsButton.setVisibility(status3Visibility);
            this.refundButton.setVisibility(status0Visibility);
            this.receiveButton.setVisibility(status4Visibility);
            this.afterSaleButton.setVisibility(status9Visibility);
            TextViewBindingAdapter.setText(this.orderStatusText, dataOrderStatusZh);
            TextViewBindingAdapter.setText(this.goodsNumText, goodsNumString);
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmountString);
            TextViewBindingAdapter.setText(this.freightText, freightString);
            this.payButton.setVisibility(status0Visibility);
            this.commentButton.setVisibility(status2Or3Visibility);
            this.detailButton.setVisibility(status4To6Visibility);
        }
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View view) {
        // Position and listener are read at click time, so a setPosition after the last rebind
        // still takes effect.
        java.lang.Integer position = this.position;
        cn.telmedex.user.ui.adapter.mine.order.OrderAdapter listener = this.listener;
        boolean listenerNotNull = false;

        listenerNotNull = (listener) != (null);
        // With a null listener the click is dropped silently.
        if (listenerNotNull) {
            // Every source id from 1 to 11 created in the constructor has a case. Ids 3, 6, 7, 10
            // and 11 all go to dispatchChildClick and differ only in the integer code passed
            // along.
            switch(sourceId) {
                case 6: {
                    listener.dispatchChildClick(view, position, 21);
                    break;
                }
                case 10: {
                    listener.dispatchChildClick(view, position, 30);
                    break;
                }
                case 9: {
                    listener.dispatchConfirmClick(view, position);
                    break;
                }
                case 8: {
                    listener.dispatchDetailClick(view, position);
                    break;
                }
                case 5: {
                    listener.dispatchCancelClick(view, position);
                    break;
                }
                case 11: {
                    listener.dispatchChildClick(view, position, 22);
                    break;
                }
                case 7: {
                    listener.dispatchChildClick(view, position, 50);
                    break;
                }
                case 3: {
                    listener.dispatchChildClick(view, position, 10);
                    break;
                }
                case 4: {
                    listener.dispatchDeleteClick(view, position);
                    break;
                }
                case 1: {
                    listener.dispatchItemClick(view, position);
                    break;
                }
                case 2: {
                    listener.dispatchPayClick(view, position);
                    break;
                }
            }
        }
    }
}
