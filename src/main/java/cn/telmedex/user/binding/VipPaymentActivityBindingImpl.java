/*
 * Binds the VIP payment screen layout: three option rows whose check boxes follow an observable
 * page index, a pay view, and an included toolbar binding. The setters store the activity or the
 * page index, set a dirty bit and request a rebind. executeBindings later reads and clears those
 * bits under the lock and refreshes only the views they cover. Click listeners are attached once,
 * on the first pass after invalidateAll, and each carries an index that matches a case of
 * onPositionClick, which looks up the activity only when the click happens. Every pass also runs
 * the toolbar's own pending bindings.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.vip.pay.VipPaymentActivity;

public class VipPaymentActivityBindingImpl extends ActivityVipPaymentBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots for the root layout: slots 0 to 7 receive this layout's own views and
        // slot 8 receives the binding of the included layout_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{8},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public VipPaymentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 9-element slot array, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VipPaymentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 is the page index ObservableInt registered in setPageIndex,
        // and field 1 is routed by onFieldChange to the toolbar.
        super(bindingComponent, root, 2
                , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been taken from the slot array, because the tags
        // were only used to place views into their slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root so that DataBindingUtil can find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback10 = new PositionClickListener(this, 3);
        mCallback11 = new PositionClickListener(this, 4);
        mCallback8 = new PositionClickListener(this, 1);
        mCallback9 = new PositionClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and sets the
        // check states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only the all bit 8 is left; executeBindings still
            // recomputes the check boxes because its 0x9 mask includes bit 8.
            mDirtyFlags = 8;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the toolbar has unbound changes, even when this binding's own
        // flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged; any other id returns
        // false and leaves both variables untouched.
        if (157 == variableId) {
            setActivity((cn.telmedex.user.ui.view.mine.vip.pay.VipPaymentActivity) variable);
        } else if (104 == variableId) {
            setPageIndex((android.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.mine.vip.pay.VipPaymentActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x4 is not tested in executeBindings, because the click handlers read mActivity
            // directly when they run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setPageIndex(@Nullable android.databinding.ObservableInt PageIndex) {
        // Moves local field 0 onto this ObservableInt, so its later changes reach onFieldChange
        // case 0 and set bit 0x1 without the setter being called again.
        updateRegistration(0, PageIndex);
        this.mPageIndex = PageIndex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is a separate binding, so it needs the same lifecycle owner forwarded to it.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onPayTypeChanged((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onToolbarChanged((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPayTypeChanged(android.databinding.ObservableInt PayType, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the page index dirty; any other id
        // returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
                synchronized (this) {
                    // No view depends on bit 0x2. Setting it keeps hasPendingBindings true until
                    // the next pass, and the toolbar itself is refreshed by executeBindingsOn.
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
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets its bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipPaymentActivity activityValue = mActivity;
        ObservableInt pageIndexValue = mPageIndex;
        boolean pageIndexIs10 = false;
        boolean pageIndexIs20 = false;
        boolean pageIndexIs30 = false;

        // Mask 0x9 means the page index bit 0x1 or the all bit 0x8. A null ObservableInt counts as
        // 0, which leaves all three boxes unchecked.
        if ((dirtyFlags & 0x9L) != 0) {
            int pageIndex = 0;
            if (pageIndexValue != null) {
                pageIndex = pageIndexValue.get();
            }
            // the page index picks which of the three options is checked
            pageIndexIs30 = pageIndex == 30;
            // For example, a page index of 20 checks only mboundView4, and any value other than
            // 10, 20 or 30 unchecks all three.
            pageIndexIs10 = pageIndex == 10;
            pageIndexIs20 = pageIndex == 20;
        }
        // Listeners depend only on the all bit, so they are set after invalidateAll and not on
        // every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, pageIndexIs10);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, pageIndexIs20);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, pageIndexIs30);
        }
        // The toolbar's bindings run on every pass, even when this pass had no dirty bits.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onPositionClick(int index, android.view.View view) {

        // Each case copies mActivity into a local and skips the call when it is null, so clicks
        // before setActivity do nothing; an index outside 1 to 4 is ignored.
        switch (index) {
            case 1: {
                boolean activityNotNull = false;
                cn.telmedex.user.ui.view.mine.vip.pay.VipPaymentActivity activity = mActivity;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.selectWechat();
                }
                break;
            }
            case 2: {
                boolean activityNotNull = false;
                cn.telmedex.user.ui.view.mine.vip.pay.VipPaymentActivity activity = mActivity;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.selectAlipay();
                }
                break;
            }
            case 3: {
                boolean activityNotNull = false;
                cn.telmedex.user.ui.view.mine.vip.pay.VipPaymentActivity activity = mActivity;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.refresh();
                }
                break;
            }
            case 4: {
                boolean activityNotNull = false;
                cn.telmedex.user.ui.view.mine.vip.pay.VipPaymentActivity activity = mActivity;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.payVip();
                }
                break;
            }
        }
    }
    // dirty flag bits: 1 page index, 2 toolbar, 4 activity, 8 all
    private long mDirtyFlags = -1;
}
