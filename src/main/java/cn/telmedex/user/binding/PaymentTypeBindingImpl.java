/*
 * Drives the payment-type screen. It writes a prefixed price and a close-time message into two
 * text views, checks at most one of three check boxes from the observed pay type, and routes four
 * taps to the PaymentTypeActivity. Setters, and the observers that updateRegistration attaches,
 * set bits in mDirtyFlags and request a rebind. executeBindings takes those bits and recomputes
 * only the expressions whose mask they touch, then rebinds the included toolbar. Taps arrive
 * through onPositionClick, where the listener id selects the activity method to call.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.pay.PaymentTypeActivity;
import cn.telmedex.user.util.TimeUtil;

public class PaymentTypeBindingImpl extends PaymentTypeBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the price, 2 the close time, 3 to 8 the wechat, alipay
        // and balance rows each followed by its check box, 9 the pay button, and 10 the toolbar
        // included under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView closeTimeView;
    @NonNull
    private final LinearLayout wechatLayout;
    @NonNull
    private final CheckBox wechatCheckBox;
    @NonNull
    private final LinearLayout alipayLayout;
    @NonNull
    private final CheckBox alipayCheckBox;
    @NonNull
    private final LinearLayout balanceLayout;
    @NonNull
    private final CheckBox balanceCheckBox;
    @NonNull
    private final TextView payButton;
    // listeners
    @Nullable
    private final View.OnClickListener alipayClickListener;
    @Nullable
    private final View.OnClickListener wechatClickListener;
    @Nullable
    private final View.OnClickListener balanceClickListener;
    @Nullable
    private final View.OnClickListener payClickListener;

    public PaymentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11 slots from the inflated tree; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PaymentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, and onFieldChange matches them: 0 is the remaining
        // time, 1 the pay type and 2 the toolbar.
        super(bindingComponent, root, 3
            , (LayoutToolbarBinding) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been found and stored.
        this.rootLayout.setTag(null);
        this.priceView = (TextView) bindings[1];
        this.priceView.setTag(null);
        this.closeTimeView = (TextView) bindings[2];
        this.closeTimeView.setTag(null);
        this.wechatLayout = (LinearLayout) bindings[3];
        this.wechatLayout.setTag(null);
        this.wechatCheckBox = (CheckBox) bindings[4];
        this.wechatCheckBox.setTag(null);
        this.alipayLayout = (LinearLayout) bindings[5];
        this.alipayLayout.setTag(null);
        this.alipayCheckBox = (CheckBox) bindings[6];
        this.alipayCheckBox.setTag(null);
        this.balanceLayout = (LinearLayout) bindings[7];
        this.balanceLayout.setTag(null);
        this.balanceCheckBox = (CheckBox) bindings[8];
        this.balanceCheckBox.setTag(null);
        this.payButton = (TextView) bindings[9];
        this.payButton.setTag(null);
        // Attaches this binding to the root so that bind and DataBindingUtil.getBinding can return
        // it.
        setRootTag(root);
        // listeners
        alipayClickListener = new PositionClickListener(this, 2);
        wechatClickListener = new PositionClickListener(this, 1);
        balanceClickListener = new PositionClickListener(this, 3);
        payClickListener = new PositionClickListener(this, 4);
        // Starts fully dirty, so the first pass fills every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x20; every mask in executeBindings includes
                // that bit, so all expressions are recomputed.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags and is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending because this binding's executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four variable ids are recognized, and each is routed to its typed setter. A value of
        // another type fails the cast with a ClassCastException, and an unknown id returns false.
        if (105 == variableId) {
            setPrice((String) variable);
        }
        else if (170 == variableId) {
            setActivity((PaymentTypeActivity) variable);
        }
        else if (63 == variableId) {
            setRemainingTime((ObservableLong) variable);
        }
        else if (104 == variableId) {
            setPayType((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x8 stands for the price; OR-ing it in keeps the pending bits of the other
            // values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable PaymentTypeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 records the activity under the lock that executeBindings shares.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setRemainingTime(@Nullable ObservableLong RemainingTime) {
        // Moves the change observer from any previous ObservableLong to this one under local id 0,
        // so later changes to its value arrive in onChangeRemainingTime.
        updateRegistration(0, RemainingTime);
        this.mRemainingTime = RemainingTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setPayType(@Nullable ObservableInt PayType) {
        // Registers the pay type in the same way under local id 1, so later changes to it arrive
        // in onChangePayType.
        updateRegistration(1, PayType);
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id used at registration; each cast matches the type registered
        // in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeRemainingTime((ObservableLong) object, fieldId);
            case 1 :
                return onChangePayType((ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemainingTime(ObservableLong RemainingTime, int fieldId) {
        switch (fieldId) {
            // Field id 0, a whole-value change of the ObservableLong, marks the remaining time
            // dirty; any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePayType(ObservableInt PayType, int fieldId) {
        switch (fieldId) {
            // Same rule for the pay type, using bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so changes made during binding set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals, so the whole pass works on one consistent set of values.
        String price = mPrice;
        PaymentTypeActivity activity = mActivity;
        ObservableLong remainingTime = mRemainingTime;
        ObservableInt payType = mPayType;
        String formattedPrice = null;
        String closeTimeText = null;
        String hourText = null;
        long remainingTimeGet = 0;
        String minuteText = null;
        int payTypeGet = 0;
        boolean payTypeGet30 = false;
        boolean payTypeGet10 = false;
        boolean payTypeGet20 = false;

        // Mask 0x28 is the price bit 0x8 or the invalidate-all bit 0x20; the same mask guards the
        // matching text write below.
        if ((dirtyFlags & 0x28L) != 0) {
                // currency prefix followed by the price
                formattedPrice = priceView.getResources().getString(R.string.qian) + price;
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // A null ObservableLong leaves remainingTimeGet at 0, and that 0 is formatted like
                // any other value.
                if (remainingTime != null) {
                    remainingTimeGet = remainingTime.get();
                }

                hourText = TimeUtil.formatHours(remainingTimeGet);
                minuteText = TimeUtil.formatMinutes(remainingTimeGet);

                // The resource string is used as a format with two arguments, hour text first and
                // minute text second, both taken from the same remaining-time value.
                closeTimeText = String.format(closeTimeView.getResources().getString(R.string.order_pay_close), hourText, minuteText);
        }
        // Mask 0x22 is the pay-type bit or the invalidate-all bit.
        if ((dirtyFlags & 0x22L) != 0) {
                if (payType != null) {
                    payTypeGet = payType.get();
                }

                // Example: a pay type of 20 makes only payTypeGet20 true, so only the alipay box
                // is checked. A null holder, 0 or any value other than 10, 20 or 30 leaves all
                // three boxes unchecked.
                payTypeGet30 = ((payTypeGet) == (30));
                payTypeGet10 = ((payTypeGet) == (10));
                payTypeGet20 = ((payTypeGet) == (20));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, formattedPrice);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.closeTimeView, closeTimeText);
        }
        // The listeners never change, so they are installed only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.wechatLayout.setOnClickListener(wechatClickListener);
            this.alipayLayout.setOnClickListener(alipayClickListener);
            this.balanceLayout.setOnClickListener(balanceClickListener);
            this.payButton.setOnClickListener(payClickListener);
        }
        // All three boxes are set in the same pass, so switching the pay type also unchecks the
        // box that was selected before.
        if ((dirtyFlags & 0x22L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.wechatCheckBox, payTypeGet10);
            CompoundButtonBindingAdapter.setChecked(this.alipayCheckBox, payTypeGet20);
            CompoundButtonBindingAdapter.setChecked(this.balanceCheckBox, payTypeGet30);
        }
        // The included toolbar is bound last, after this layout's own views.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PaymentTypeActivity activity = mActivity;
        boolean activityJavaLangObjectNull2 = false;
        boolean activityJavaLangObjectNull6 = false;
        boolean activityJavaLangObjectNull4 = false;
        boolean activityJavaLangObjectNull = false;

        // mActivity was copied to a local above, so the null check and the call always see the
        // same object. A null activity, or an id outside 1 to 4, makes the tap do nothing.
        switch(sourceId) {

            case 1: {

                activityJavaLangObjectNull2 = (activity) != (null);
                if (activityJavaLangObjectNull2) {
                    activity.selectWechat();
                }
                break;
            }

            case 2: {

                activityJavaLangObjectNull6 = (activity) != (null);
                if (activityJavaLangObjectNull6) {
                    activity.selectAlipay();
                }
                break;
            }

            case 3: {

                activityJavaLangObjectNull4 = (activity) != (null);
                if (activityJavaLangObjectNull4) {
                    activity.selectBalance();
                }
                break;
            }

            case 4: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onPayClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remainingTime
        flag 1 (0x2L): payType
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): price
        flag 4 (0x10L): activity
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
