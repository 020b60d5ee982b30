/*
 * Implements the order detail binding. The setters store the activity or the entity, raise a dirty
 * bit and request a rebind. executeBindings later copies the entity's text into the tagged views
 * and wires eight click listeners. Each listener is a PositionClickListener with a fixed source id
 * that calls back into onPositionClick, which reads the current activity at click time. The
 * included toolbar is kept in step: invalidation, pending checks, the lifecycle owner and each
 * binding pass are all passed on to it. The dirty flags are read and cleared under the instance
 * lock, while the setters write their fields outside it.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.entity.mine.order.detail.OrderDetailEntity;
import cn.telmedex.user.ui.view.mine.order.detail.OrderDetailActivity;

/**
 * Binds activity_order_detail: order number, shipping code and total come from entity, and the
 * bottom bar (cancel, pay) shows only while the order is unpaid (order_status 0). Eight views send
 * their clicks to OrderDetailActivity by source id: 1 copy shipping code, 2 copy service account,
 * 3 call service, 4 cancel order, 5 pay, 6 to 8 the reserved handlers. Dirty bits: 0x1 toolbar,
 * 0x2 activity, 0x4 entity, 0x8 full rebind.
 */
public class OrderDetailBindingImpl extends ActivityOrderDetailBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Shared by all instances. The static block builds it once, and after that mapBindings only
     * reads it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 the root, 1 to 12 tagged views, 13 the toolbar include, 14 to 16 the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {13},
            new int[] {R.layout.layout_toolbar});
        // Views that have an id but no binding tag. mapBindings finds them by id and puts them in
        // slots 14 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_state, 14);
        sViewsWithIds.put(R.id.tv_order_explain, 15);
        sViewsWithIds.put(R.id.ry_order_product, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView12 come from slots 1 to 12. The code here uses mboundView10 to
     * mboundView12 only as click targets.
     */
    @NonNull
    private final TextView mboundView1;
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
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final View mboundView12;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * The eight callbacks are built once in the constructor and reused on every full pass. Because
     * they are never rebuilt, the listeners on the views stay the same objects.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;

    /**
     * mapBindings walks the inflated tree once and fills a 17-slot array by tag and by id. This
     * includes the binding created for the toolbar include in slot 13.
     */
    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes the views from slots 14, 13, 16 and 15, in that order.
     */
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included toolbar.
        super(bindingComponent, root, 1
            , (ImageView) bindings[14]
            , (LayoutToolbarBinding) bindings[13]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been found, so the tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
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
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        // Stores this binding on the root view, so later lookups by DataBindingUtil for this root
        // return this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback8 = new PositionClickListener(this, 8);
        // Runs last, after layoutToolbar has been set by the superclass and the callbacks exist.
        // It schedules the first pass that attaches the listeners and fills the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them in. The 0x8 bit alone makes
                // executeBindings take both the entity branch (mask 0xc) and the listener branch
                // (mask 0x8).
                mDirtyFlags = 0x8L;
        }
        // Invalidating the toolbar too makes a full refresh reach its bindings as well.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set here. Otherwise the answer depends on whether the toolbar
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 115 or 28 is left alone and returns false, so a caller can tell that
        // this binding has no such variable.
        if (115 == variableId) {
            setActivity((OrderDetailActivity) variable);
        }
        else if (28 == variableId) {
            setEntity((OrderDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable OrderDetailActivity Activity) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mActivity = Activity;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, so a new activity changes no view.
            // Clicks still reach it because onPositionClick reads mActivity each time.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that id 115 changed, before the rebind is
        // requested.
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable OrderDetailEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x4 makes the next pass rerun the entity branch (mask 0xc) but not the listener
            // branch (mask 0x8).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same lifecycle owner as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, the only local field declared in the constructor.
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets 0x1 and returns true. Any other field id returns
        // false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityOrderSn = null;
        String entityShippingCode = null;
        String entityTotalAmount = null;
        int entityOrderStatusInt0ViewVISIBLEViewGONE = 0;
        // Read once, so the whole pass uses a single entity even if setEntity runs while it is in
        // progress.
        OrderDetailEntity entity = mEntity;

        // 0xc = 0x8 full pass | 0x4 new entity.
        if ((dirtyFlags & 0xcL) != 0) {
                // Stays 0 when entity is null, so the bottom bar shows and the three text views
                // receive null. An entity whose status is 2 gives GONE; one whose status is 0
                // gives VISIBLE.
                int entityOrderStatus = 0;

                if (entity != null) {
                    // read entity.getOrder_sn()
                    entityOrderSn = entity.getOrder_sn();
                    // read entity.getShipping_code()
                    entityShippingCode = entity.getShipping_code();
                    // read entity.getTotal_amount()
                    entityTotalAmount = entity.getTotal_amount();
                    // read entity.getOrder_status()
                    entityOrderStatus = entity.getOrder_status();
                }


                // read entity.getOrder_status() == 0 ? View.VISIBLE : View.GONE
                entityOrderStatusInt0ViewVISIBLEViewGONE = ((entityOrderStatus) == (0)) ? (View.VISIBLE) : (View.GONE);
        }
        // Listeners are attached on a full pass only; they read the activity when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids by view: mboundView3 gets 1, 5 gets 2, 6 gets 3, 8 gets 4, 9 gets 5, and
            // 10, 11 and 12 get 6, 7 and 8.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback7);
            this.mboundView12.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one. A null value clears a view that holds text.
            TextViewBindingAdapter.setText(this.mboundView1, entityOrderSn);
            TextViewBindingAdapter.setText(this.mboundView2, entityShippingCode);
            TextViewBindingAdapter.setText(this.mboundView4, entityTotalAmount);
            // mboundView7 is the row that holds the cancel and pay views (mboundView8 and
            // mboundView9), so hiding it hides both.
            this.mboundView7.setVisibility(entityOrderStatusInt0ViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings as part of this pass, because as a contained binding
        // the toolbar is not scheduled on its own.
        executeBindingsOn(layoutToolbar);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OrderDetailActivity activity = mActivity;
        // Each case sets this to whether activity is non-null and calls its handler only in that
        // case. A click before setActivity, or after setActivity(null), does nothing.
        boolean activityJavaLangObjectNull = false;
        // A sourceId outside 1 to 8 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.copyShippingCode();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showCopyOrderDialog();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showCallDialog();
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.cancelOrder();
                }
                break;
            }
            case 5: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.goPay();
                }
                break;
            }
            case 6: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onReserved1();
                }
                break;
            }
            case 7: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onReserved2();
                }
                break;
            }
            case 8: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onReserved3();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): entity
        flag 3 (0x8L): null
    flag mapping end*/
}
