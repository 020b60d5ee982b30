/*
 * Binds one goods row of an order detail screen. It fills an image and ten text views from an
 * OrderDetailEntity.OrderGoods, shows an action view and a refund view only for certain status
 * values, and routes four clickable views to an OrderDetailAdapter. Setters store a value in the
 * inherited fields, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears the bits, recomputes the display strings and applies
 * them. Clicks come back through onPositionClick, which reads the current listener and position at
 * click time, so changing either takes effect without a rebind.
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
import cn.telmedex.user.ui.adapter.orderdetail.OrderDetailAdapter;
import cn.telmedex.user.ui.entity.mine.order.detail.OrderDetailEntity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.util.OrderStrings;

/**
 * Implementing the click callback here lets the four PositionClickListener objects hand each click
 * back with the id they were built with.
 */
public class OrderDetailGoodsBinding extends OrderDetailProductBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings returns just the 13 bound views,
     * indexed 0 to 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The roles follow from executeBindings: 1 cover image, 2 name, 3 key_name, 4 price, 5
     * quantity, 6 click target only, 7 action text, 8 refund text, 9 goods_prices, 10 postage, 11
     * subtotal and 12 remark; 0 is the clickable root.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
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
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public OrderDetailGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is indexed by view position, and the private constructor
        // casts it slot by slot to the widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderDetailGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // It passes 0 local fields because no observable field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later lookup of a binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs after the four listeners exist, since the first executeBindings attaches them;
        // their ids 1 to 4 are the cases in onPositionClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet each view-updating branch tests 0x8 or 0xc, so this forces
                // every view and listener to be rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the listener and position bits that
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 80, 188 and 142 go to the typed setters. A value of the wrong type throws
        // ClassCastException, and any other id leaves everything unchanged and returns false.
        if (80 == variableId) {
            setListener((OrderDetailAdapter) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else if (142 == variableId) {
            setOrderGoods((OrderDetailEntity.OrderGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OrderDetailAdapter Listener) {
        // Bit 0x1 is tested by no branch of executeBindings; the listener only matters when
        // onPositionClick reads it at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row end in one pass over the merged bits.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // As with the listener, bit 0x2 triggers no view update; the position is only read when a
        // click arrives.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setOrderGoods(@Nullable OrderDetailEntity.OrderGoods OrderGoods) {
        // Bit 0x4 matches the 0xc mask, so all goods text, the image and both visibilities are
        // recomputed. The click listeners are not reattached because 0x8 stays clear.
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailAdapter listener = mListener;
        Integer position = mPosition;
        OrderDetailEntity.OrderGoods orderGoods = mOrderGoods;
        String orderGoodsCover = null;
        String stringQianOrderGoodsPrice = null;
        String stringQianOrderGoodsPostage = null;
        String orderActionText = null;
        String refundStatusText = null;
        String stringQianOrderGoodsSubtotal = null;
        String orderGoodsRemark = null;
        String orderGoodsName = null;
        String orderGoodsNumStringXOrderGoodsNum = null;
        int orderActionVisibility = 0;
        String orderGoodsKey_name = null;
        String stringQianOrderGoodsGoods_prices = null;
        int refundVisibility = 0;

        // With orderGoods null, every value keeps its default. Both statuses are 0, so the action
        // and refund views are hidden, the plain text views get null, and the amount strings and
        // quantity end with the literal text null.
        if ((dirtyFlags & 0xcL) != 0) {
            String orderGoodsSubtotal = null;
            int orderGoodsStatus = 0;
            String orderGoodsNum = null;
            String orderGoodsPrice = null;
            String orderGoodsPostage = null;
            int orderGoodsOrder_status = 0;
            String orderGoodsGoods_prices = null;



                if (orderGoods != null) {
                    // read orderGoods.subtotal
                    orderGoodsSubtotal = orderGoods.getSubtotal();
                    // read orderGoods.status
                    orderGoodsStatus = orderGoods.getStatus();
                    // read orderGoods.num
                    orderGoodsNum = orderGoods.getNum();
                    // read orderGoods.remark
                    orderGoodsRemark = orderGoods.getRemark();
                    // read orderGoods.price
                    orderGoodsPrice = orderGoods.getPrice();
                    // read orderGoods.postage
                    orderGoodsPostage = orderGoods.getPostage();
                    // read orderGoods.cover
                    orderGoodsCover = orderGoods.getCover();
                    // read orderGoods.name
                    orderGoodsName = orderGoods.getName();
                    // read orderGoods.key_name
                    orderGoodsKey_name = orderGoods.getKey_name();
                    // read orderGoods.order_status
                    orderGoodsOrder_status = orderGoods.getOrder_status();
                    // read orderGoods.goods_prices
                    orderGoodsGoods_prices = orderGoods.getGoods_prices();
                }

            // Amounts are the R.string.qian resource text followed by the raw string from the
            // entity; quantity "2" becomes "x2".
            stringQianOrderGoodsSubtotal = mboundView11.getResources().getString(R.string.qian) + orderGoodsSubtotal;
            // read OrderStrings.orderActionText(orderGoods.status)
            orderActionText = OrderStrings.orderActionText(orderGoodsStatus);
            // read OrderStrings.refundStatusText(orderGoods.status)
            refundStatusText = OrderStrings.refundStatusText(orderGoodsStatus);
            // read orderGoods.status == 3
            boolean statusEquals3 = (orderGoodsStatus) == (3);
            // read orderGoods.status == 4
            boolean statusEquals4 = (orderGoodsStatus) == (4);
            // read ("x" + orderGoods.num)
            orderGoodsNumStringXOrderGoodsNum = ("x") + (orderGoodsNum);
            stringQianOrderGoodsPrice = mboundView4.getResources().getString(R.string.qian) + orderGoodsPrice;
            stringQianOrderGoodsPostage = mboundView10.getResources().getString(R.string.qian) + orderGoodsPostage;
            // read orderGoods.order_status == 2
            boolean orderstatusEquals2 = (orderGoodsOrder_status) == (2);
            // read orderGoods.order_status == 3
            boolean orderstatusEquals3 = (orderGoodsOrder_status) == (3);
            stringQianOrderGoodsGoods_prices = mboundView9.getResources().getString(R.string.qian) + orderGoodsGoods_prices;
            // For example, status 3 with order_status 2 shows both the action view and the refund
            // view, while status 1 with order_status 5 hides both.
            boolean showOrderAction = (statusEquals4) || (statusEquals3);
            boolean showRefund = (orderstatusEquals2) || (orderstatusEquals3);
            if ((dirtyFlags & 0xcL) != 0) {
                if (showOrderAction) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (showRefund) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden view takes no space in the row.
            refundVisibility = ((showRefund) ? (View.VISIBLE) : (View.GONE));
            orderActionVisibility = ((showOrderAction) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x8 comes only from invalidateAll, so the four click listeners are attached on the first
        // pass and after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        // View 6 gets no text or visibility here, only the click listener set above.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageUtils.loadImage(this.mboundView1, orderGoodsCover);
            TextViewBindingAdapter.setText(this.mboundView10, stringQianOrderGoodsPostage);
            TextViewBindingAdapter.setText(this.mboundView11, stringQianOrderGoodsSubtotal);
            TextViewBindingAdapter.setText(this.mboundView12, orderGoodsRemark);
            TextViewBindingAdapter.setText(this.mboundView2, orderGoodsName);
            TextViewBindingAdapter.setText(this.mboundView3, orderGoodsKey_name);
            TextViewBindingAdapter.setText(this.mboundView4, stringQianOrderGoodsPrice);
            TextViewBindingAdapter.setText(this.mboundView5, orderGoodsNumStringXOrderGoodsNum);
            // Views 7 and 8 get their OrderStrings text and their visibility in the same pass,
            // both derived from the same orderGoods values.
            TextViewBindingAdapter.setText(this.mboundView7, orderActionText);
            this.mboundView7.setVisibility(orderActionVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, refundStatusText);
            this.mboundView8.setVisibility(refundVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, stringQianOrderGoodsGoods_prices);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, View callbackArg_1) {
        // The id is the one given to each PositionClickListener. Id 1 (the root) goes to
        // dispatchItemClick; ids 2 (view 6) and 3 (view 7) go to dispatchGoodsAction with codes 30
        // and 10; id 4 (view 8) goes to dispatchGoodsClick.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // position
                Integer position = mPosition;
                // listener
                OrderDetailAdapter listener = mListener;



                // A null listener makes the click do nothing, and position is passed through
                // unchecked, so it is null if setPosition was never called.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.dispatchItemClick(callbackArg_1, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // position
                Integer position = mPosition;
                // listener
                OrderDetailAdapter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Views 6 and 7 share dispatchGoodsAction and differ only by this third
                    // argument: 30 here, 10 for view 7.
                    listener.dispatchGoodsAction(callbackArg_1, position, 30);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // position
                Integer position = mPosition;
                // listener
                OrderDetailAdapter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.dispatchGoodsAction(callbackArg_1, position, 10);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // position
                Integer position = mPosition;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                OrderDetailAdapter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // The refund text view goes to dispatchGoodsClick rather than
                    // dispatchGoodsAction.
                    listener.dispatchGoodsClick(callbackArg_1, position);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to handle.
        return false;
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Each listener field is assigned once in the constructor and kept for the life of the
     * binding; the number in its name matches the id passed to PositionClickListener.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): position
        flag 2 (0x4L): orderGoods
        flag 3 (0x8L): null
        flag 4 (0x10L): orderGoods.status == 4 || orderGoods.status == 3 is false
        flag 5 (0x20L): orderGoods.status == 4 || orderGoods.status == 3 is true
        flag 6 (0x40L): orderGoods.order_status == 2 || orderGoods.order_status == 3 is false
        flag 7 (0x80L): orderGoods.order_status == 2 || orderGoods.order_status == 3 is true
    flag mapping end*/
}
