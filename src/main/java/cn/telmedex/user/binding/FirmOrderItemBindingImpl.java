/*
 * Binds one order-product row to a FirmOrderEntity and passes taps on its plus and minus buttons
 * to a FirmOrderAdapter. setOrder, setHandler and property changes on the observed order set bits
 * in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * lock and refreshes only the view groups whose bits are set. The remarks EditText is two-way: its
 * text watcher writes user edits back through order.setRemarks. Button taps come back through
 * PositionClickListener as onPositionClick with source id 1 or 2.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;

public class FirmOrderItemBindingImpl extends ItemFirmOrderProductBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    /**
     * No included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still collects them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the specifications title into bindings[13], which is why mapBindings is asked for
        // 14 slots, 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_specifications_title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText editText;
    @NonNull
    private final android.widget.TextView goodsNumText;
    @NonNull
    private final android.widget.TextView totalPriceText;
    @NonNull
    private final android.widget.TextView decreaseButton;
    @NonNull
    private final android.widget.TextView numText;
    @NonNull
    private final android.widget.TextView increaseButton;
    @NonNull
    private final android.widget.TextView postageText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener increaseListener;
    /**
     * Created with source id 1 and attached to decreaseButton.
     */
    @Nullable
    private final android.view.View.OnClickListener decreaseListener;
    /**
     * Inverse half of the two-way remarks binding, run by the text watcher after each edit of
     * editText.
     */
    private android.databinding.InverseBindingListener remarksTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of order.remarks
            //         is order.setRemarks((java.lang.String) remarks)
            java.lang.String remarks = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // order != null
            boolean orderNotNull = false;
            // order
            cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity order = FirmOrderItemBindingImpl.this.order;



            // The order is read when the edit happens. With no order bound, the typed text is kept
            // only in the view and is not stored anywhere.
            orderNotNull = (order) != (null);
            if (orderNotNull) {




                order.setRemarks(remarks);
            }
        }
    };

    public FirmOrderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count for mapBindings: indices 0 to 12 for the bound views plus 13 for
        // the specifications title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    private FirmOrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which setOrder fills with the current
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag that mapBindings used to find each view, so the tag no longer marks it as
        // a binding target.
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (android.widget.EditText) bindings[10];
        this.editText.setTag(null);
        this.goodsNumText = (android.widget.TextView) bindings[11];
        this.goodsNumText.setTag(null);
        this.totalPriceText = (android.widget.TextView) bindings[12];
        this.totalPriceText.setTag(null);
        this.decreaseButton = (android.widget.TextView) bindings[6];
        this.decreaseButton.setTag(null);
        this.numText = (android.widget.TextView) bindings[7];
        this.numText.setTag(null);
        this.increaseButton = (android.widget.TextView) bindings[8];
        this.increaseButton.setTag(null);
        this.postageText = (android.widget.TextView) bindings[9];
        this.postageText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.specText.setTag(null);
        // Links the root view to this binding so that the static bind and get lookups can find it
        // later.
        setRootTag(root);
        // listeners
        increaseListener = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        decreaseListener = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        // Schedules the first pass with the full-rebind bit, so every view gets its initial value
        // and the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40 alone. This still refreshes everything,
                // because each mask that executeBindings tests (0x79, 0x41, 0x49, 0x51, 0x61,
                // 0x40) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched against the numbers used in notifyPropertyChanged below. An
        // unknown id leaves the binding unchanged and returns false.
        if (146 == variableId) {
            setOrder((cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity) variable);
        }
        else if (59 == variableId) {
            setHandler((cn.telmedex.user.ui.adapter.shop.order.product.FirmOrderAdapter) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity order) {
        // Moves the slot-0 observer onto the new order, so its property changes reach
        // onFieldChange. Passing null leaves nothing observed.
        updateRegistration(0, order);
        this.order = order;
        synchronized(this) {
            // Bit 0x1 marks the order reference as changed, and every order-derived view group
            // tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable cn.telmedex.user.ui.adapter.shop.order.product.FirmOrderAdapter handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x2 is not in any view mask, so a new handler by itself refreshes no view. The
            // handler is only read when a button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        // Only stores the value: no dirty bit, no rebind, and neither executeBindings nor
        // onPositionClick reads it.
        this.position = position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the order, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity Order, int fieldId) {
        // Field id 0 means the whole order changed and reuses bit 0x1, so every order-derived view
        // refreshes. Returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other order properties have no view here, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // order
        cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity order = this.order;
        // handler
        cn.telmedex.user.ui.adapter.shop.order.product.FirmOrderAdapter handler = this.handler;
        java.lang.String totalPrice;
        java.lang.String orderPriceText;
        java.lang.String orderNumText;
        java.lang.String orderNum;
        java.lang.String orderName;
        java.lang.String orderPostage;
        java.lang.String orderRemarks;
        java.lang.String goodsNumString;
        java.lang.String orderCover;
        java.lang.String orderSpec_ch;

        // 0x79 is the order, its three watched fields and the full rebind. A change to the handler
        // alone (0x2) skips every read below.
        if ((dirtyFlags & 0x79L) != 0) {
            // These bits cover a new order reference or a full rebind, the only cases where name,
            // cover, spec and unit price are reloaded.
            long orderFlags = dirtyFlags & 0x41L;
            if (orderFlags != 0 && order != null) {
                orderName = order.getName();
                orderCover = order.getCover();
                orderSpec_ch = order.getSpec_ch();
            }
            else {
                orderName = null;
                orderCover = null;
                orderSpec_ch = null;
            }
            // Runs even when order is null, in which case expressFeeText receives null.
            if ((dirtyFlags & 0x51L) != 0) {
                orderPostage = cn.telmedex.user.util.OrderStrings.expressFeeText(order != null ? order.getPostage() : null);
            }
            else {
                orderPostage = null;
            }
            // Also runs when the order is null. orderNum is then null, and countText shows "x" +
            // null, which is "xnull".
            if ((dirtyFlags & 0x49L) != 0) {
                java.lang.String orderPrice;
                if (order != null) {
                    orderNum = order.getNum();
                    orderPrice = order.getPrice();
                }
                else {
                    orderNum = null;
                    orderPrice = null;
                }
                // The count string comes from the order_goods_num resource, formatted with
                // orderNum.
                goodsNumString = String.format(goodsNumText.getResources().getString(R.string.order_goods_num), orderNum);
                // Example: a count of "3" gives "x3".
                orderNumText = "x" + orderNum;
                // The total is the unit price multiplied by the count, both passed as strings to
                // DecimalMath.
                totalPrice = cn.telmedex.user.util.DecimalMath.multiplyToString(orderPrice, orderNum);
                // When only 0x8 is dirty, orderPriceText stays null. It is harmless because
                // priceText is only written under mask 0x41.
                if (orderFlags != 0) {
                    // Puts the qian resource string in front of the raw price string.
                    orderPriceText = priceText.getResources().getString(R.string.qian) + orderPrice;
                }
                else {
                    orderPriceText = null;
                }
            }
            else {
                orderPriceText = null;
                goodsNumString = null;
                orderNumText = null;
                orderNum = null;
                totalPrice = null;
            }
            // Remarks are reread only when the order or its remarks changed, or on a full rebind.
            if ((dirtyFlags & 0x61L) != 0 && order != null) {
                orderRemarks = order.getRemarks();
            }
            else {
                orderRemarks = null;
            }
        }
        else {
            // Nothing is applied in this case, because each apply block below needs a bit from
            // 0x79.
            orderCover = null;
            orderName = null;
            orderPriceText = null;
            orderSpec_ch = null;
            orderRemarks = null;
            goodsNumString = null;
            orderNum = null;
            totalPrice = null;
            orderNumText = null;
            orderPostage = null;
        }
        // Each apply block tests the same mask its values were computed under, so a null left by a
        // skipped branch is never written to a view.
        if ((dirtyFlags & 0x41L) != 0) {
            cn.telmedex.user.util.ImageUtils.loadImage(this.image, orderCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specText, orderSpec_ch);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // stops the watcher's own write-back from resetting the field while the user types.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, orderRemarks);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind (bit 0x40), so the watcher and the click listeners
            // are set once and not added again on each pass.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksTextChanged);
            this.decreaseButton.setOnClickListener(decreaseListener);
            this.increaseButton.setOnClickListener(increaseListener);
        }
        // The count, goods count and total share mask 0x49, so a change to field 163 updates all
        // of them together.
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumText, goodsNumString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, totalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numText, orderNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, orderNumText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postageText, orderPostage);
        }
    }
    @Override
    public final void onPositionClick(int sourceId , android.view.View view) {
		// sourceId is the id given to PositionClickListener in the constructor. The order passed
		// on is the one bound at tap time and may be null.
		switch(sourceId) {
			case 2: 
				{
					// localize variables for thread safety
					// order
					cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity order = this.order;
					// handler
					cn.telmedex.user.ui.adapter.shop.order.product.FirmOrderAdapter handler = this.handler;
					// handler != null
					boolean handlerNotNull = false;



					// With no handler set, a tap does nothing.
					handlerNotNull = (handler) != (null);
					if (handlerNotNull) {




						handler.increase(order);
					}
				}
				return;

			case 1: 
				{
					// localize variables for thread safety
					// order
					cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity order = this.order;
					// handler
					cn.telmedex.user.ui.adapter.shop.order.product.FirmOrderAdapter handler = this.handler;
					// handler != null
					boolean handlerNotNull = false;



					// Same null guard as for increase. decrease receives the order bound at tap
					// time.
					handlerNotNull = (handler) != (null);
					if (handlerNotNull) {




						handler.decrease(order);
					}
				}
				return;

		}
    }
    // dirty flag; invalidateAll() sets bit 0x40 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
