/*
 * Concrete binding for activity_shop_spike that keeps four text views in step with the two
 * variables. The three countdown views show values that TimeUtil formats from the observable
 * remaining time, and a state view shows the product's state. Setters and observer callbacks OR
 * bits into mDirtyFlags under the instance lock and request a rebind; executeBindings then takes
 * and clears the flags and updates only the views whose masks match. The remaining-time observable
 * is registered as local field 0, so changes to its value reach onFieldChange without a new setter
 * call.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.util.TimeUtil;

public class ActivityShopSpikeBindingImpl extends ActivityShopSpikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 is the root; the four bound text views take slots 1 to 4, the included toolbar
        // binding takes slot 5, and the ids below fill slots 6 to 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ry_spike_menu, 6);
        sViewsWithIds.put(R.id.rf_shop_spike, 7);
        sViewsWithIds.put(R.id.sl_shop_spike, 8);
        sViewsWithIds.put(R.id.ry_shop_spike, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView stateText;
    @NonNull
    private final android.widget.TextView countdownFirst;
    @NonNull
    private final android.widget.TextView countdownSecond;
    @NonNull
    private final android.widget.TextView countdownThird;
    // state
    private long mDirtyFlags = -1L;
    public ActivityShopSpikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShopSpikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields are reserved: 0 for the remaining time and 1 for the toolbar.
        // ry_spike_menu is in slot 6 and ry_shop_spike in slot 9, so menuList gets bindings[6] and
        // recyclerView gets bindings[9].
        super(bindingComponent, root, 2
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (cn.telmedex.user.widget.StateLayout) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateText = (android.widget.TextView) bindings[1];
        // Each bound view has the tag that mapBindings read cleared, so it is not picked up as a
        // tagged view again.
        this.stateText.setTag(null);
        this.countdownFirst = (android.widget.TextView) bindings[2];
        this.countdownFirst.setTag(null);
        this.countdownSecond = (android.widget.TextView) bindings[3];
        this.countdownSecond.setTag(null);
        this.countdownThird = (android.widget.TextView) bindings[4];
        this.countdownThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is only the invalidate-all bit, but it falls inside both masks that
                // executeBindings tests, so the next pass rewrites every text view.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 66 goes to the remaining time and id 198 to the product; any other id returns false,
        // so the caller knows the variable was not taken.
        if (66 == variableId) {
            setRemainTime((ObservableLong) variable);
        }
        else if (198 == variableId) {
            setProduct((cn.telmedex.user.ui.entity.shop.spike.ShopSpikeProductEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemainTime(@Nullable ObservableLong RemainTime) {
        // Moves the observer from the previous observable to this one as local field 0; a null
        // argument only drops the old registration.
        updateRegistration(0, RemainTime);
        this.remainTime = RemainTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable cn.telmedex.user.ui.entity.shop.spike.ShopSpikeProductEntity Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0x4 is in the 0xc mask but not in 0x9, so a new product refreshes the state text
            // and leaves the countdown unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same lifecycle owner to the included toolbar binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 1 is the toolbar binding, matching the two fields reserved in the
                // constructor.
                return onRemainTimeChanged((ObservableLong) object, fieldId);
            case 1 :
                return onToolbarChanged((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRemainTimeChanged(ObservableLong RemainTime, int fieldId) {
        switch (fieldId) {
            // ObservableLong's notifyChange reports field id 0, so only that id marks the
            // countdown dirty and asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets the toolbar bit, which hasPendingBindings sees until the next pass
                        // clears it; executeBindings tests no mask that contains it.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change made during the pass
            // sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        ObservableLong remainTime = this.remainTime;
        cn.telmedex.user.ui.entity.shop.spike.ShopSpikeProductEntity product = this.product;
        java.lang.String stateStateView = null;
        java.lang.String fRemainTimetoSeconds = null;
        java.lang.String fRemainTimetoHours = null;
        java.lang.String fRemainTimetoMinutes = null;

        // 0x9 is the remaining-time bit plus invalidate-all. For example, after setRemainTime only
        // 0x1 is set: 0x1 & 0x9 is non-zero while 0x1 & 0xc is zero, so only the countdown is
        // recomputed. A null observable is read as 0L, so the countdown views still get formatted
        // text.
        if ((dirtyFlags & 0x9L) != 0) {
                    long remainTimeValue = remainTime != null ? remainTime.get() : 0L;

                        fRemainTimetoSeconds = TimeUtil.formatSeconds(remainTimeValue);
                        fRemainTimetoHours = TimeUtil.formatHours(remainTimeValue);
                        fRemainTimetoMinutes = TimeUtil.formatMinutes(remainTimeValue);
        }
        // 0xc is the product bit plus invalidate-all; if the product is null, stateStateView stays
        // null and the state view is set to null text.
        if ((dirtyFlags & 0xcL) != 0) {

                if (product != null) {
                    stateStateView = product.getState();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.stateText, stateStateView);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Hours, minutes and seconds go to the first, second and third countdown views, in
            // that order.
            TextViewBindingAdapter.setText(this.countdownFirst, fRemainTimetoHours);
            TextViewBindingAdapter.setText(this.countdownSecond, fRemainTimetoMinutes);
            TextViewBindingAdapter.setText(this.countdownThird, fRemainTimetoSeconds);
        }
        // The toolbar's own pending bindings run after this layout's views have been written.
        executeBindingsOn(toolbarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): remainTime
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): product
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
