/*
 * Binds one goods row of an order list: it fills a cover image and five text views from an
 * OrderEntity.Data.OrderGoods and sends root clicks to an OrderGoodsAdapter with the row position.
 * Each setter stores its value in a field of ItemOrderProductBinding, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings takes and clears the bits,
 * recomputes the strings and applies them. The refund text view is shown only for status 8, 9 or
 * 10, and the single click listener reads the current callback and position at click time.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.mine.order.goods.OrderGoodsAdapter;
import cn.telmedex.user.ui.entity.mine.order.OrderEntity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.util.OrderStrings;

/**
 * Acts as its own click callback, so the one PositionClickListener created in the constructor
 * reports back here.
 */
public class OrderProductItemBinding extends ItemOrderProductBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * With no includes and no id-only views, mapBindings yields exactly the 7 bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public OrderProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that a later lookup for that view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Runs after mCallback1 is created so the first executeBindings has a listener to attach
        // to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but both branches that touch views test 0x8 or 0xc, so
                // every view and the listener are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 40, 188 and 142 reach the typed setters. Any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (40 == variableId) {
            setCallback((OrderGoodsAdapter) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else if (142 == variableId) {
            setOrderGoods((OrderEntity.Data.OrderGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable OrderGoodsAdapter Callback) {
        // Bit 0x1 starts a rebind pass but no branch reads it; the callback is picked up at click
        // time in onPositionClick.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // The same holds for the position: it changes nothing on screen and is read only when the
        // row is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setOrderGoods(@Nullable OrderEntity.Data.OrderGoods OrderGoods) {
        // Bit 0x4 falls in the 0xc mask, so the texts, image and refund visibility are recomputed,
        // while the root listener is left as is.
        this.mOrderGoods = OrderGoods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means setters called during this pass
            // request a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderGoodsAdapter callback = mCallback;
        Integer position = mPosition;
        OrderEntity.Data.OrderGoods orderGoods = mOrderGoods;
        String orderGoodsCover = null;
        String orderGoodsName = null;
        String orderGoodsKeyName = null;
        String stringQianOrderGoodsPrice = null;
        String orderGoodsNumStringXOrderGoodsNum = null;
        String refundStrings = null;
        int refundVisibility = 0;

        // num is an int here, so a null orderGoods gives "x0", while the price string becomes the
        // R.string.qian text followed by the literal null; status 0 hides the refund view.
        if ((dirtyFlags & 0xcL) != 0) {
            int orderGoodsStatus = 0;
            int orderGoodsNum = 0;
            String orderGoodsPrice = null;

            if (orderGoods != null) {
                // read orderGoods.status
                orderGoodsStatus = orderGoods.getStatus();
                // read orderGoods.num
                orderGoodsNum = orderGoods.getNum();
                // read orderGoods.price
                orderGoodsPrice = orderGoods.getPrice();
                // read orderGoods.cover
                orderGoodsCover = orderGoods.getCover();
                // read orderGoods.name
                orderGoodsName = orderGoods.getName();
                // read orderGoods.key_name
                orderGoodsKeyName = orderGoods.getKey_name();
            }

            // read orderGoods.status == 8
            boolean orderGoodsStatusEquals8 = (orderGoodsStatus) == (8);
            // read OrderStrings.refundStatusText(orderGoods.status)
            refundStrings = OrderStrings.refundStatusText(orderGoodsStatus);
            // read orderGoods.status == 9
            boolean orderGoodsStatusEquals9 = (orderGoodsStatus) == (9);
            // read orderGoods.status == 10
            boolean orderGoodsStatusEquals10 = (orderGoodsStatus) == (10);
            // read ("x" + orderGoods.num)
            orderGoodsNumStringXOrderGoodsNum = ("x") + (orderGoodsNum);
            // For example, price "9.90" is shown as the R.string.qian resource text followed by
            // 9.90.
            stringQianOrderGoodsPrice = mboundView4.getResources().getString(R.string.qian) + orderGoodsPrice;
            // For example, status 9 shows the refund text, while status 7 hides it with GONE, so
            // the row collapses that space.
            boolean refundVisible = (orderGoodsStatusEquals8) || (orderGoodsStatusEquals9)
                    || (orderGoodsStatusEquals10);
            if ((dirtyFlags & 0xcL) != 0) {
                if (refundVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            refundVisibility = ((refundVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x8 comes only from invalidateAll, so the root listener is set at construction and
        // after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageUtils.loadImage(this.mboundView1, orderGoodsCover);
            TextViewBindingAdapter.setText(this.mboundView2, orderGoodsName);
            TextViewBindingAdapter.setText(this.mboundView3, orderGoodsKeyName);
            TextViewBindingAdapter.setText(this.mboundView4, stringQianOrderGoodsPrice);
            TextViewBindingAdapter.setText(this.mboundView5, orderGoodsNumStringXOrderGoodsNum);
            // The refund view's text and visibility are set in the same pass from the same status.
            TextViewBindingAdapter.setText(this.mboundView6, refundStrings);
            this.mboundView6.setVisibility(refundVisibility);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId, View view) {
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        OrderGoodsAdapter callback = mCallback;



        // sourceId is not checked because only one listener exists. A null callback drops the
        // click, and a null position is passed on unchanged.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.dispatchItemClick(view, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is nothing to react to.
        return false;
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): position
        flag 2 (0x4L): orderGoods
        flag 3 (0x8L): null
        flag 4 (0x10L): orderGoods.status == 8 || == 9 || == 10 is false
        flag 5 (0x20L): orderGoods.status == 8 || == 9 || == 10 is true
    flag mapping end*/
}
