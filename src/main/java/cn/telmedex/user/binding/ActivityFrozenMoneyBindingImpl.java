/*
 * Concrete binding for the frozen-money screen that records pending UI work as bits in
 * mDirtyFlags: 0x1 start month, 0x2 end month, 0x4 toolbar, 0x8 activity, 0x10 full refresh.
 * Setters and observable-field callbacks OR in a bit and request a rebind. executeBindings swaps
 * the mask to zero under the lock, pushes month text into the two TextViews and, on a full refresh
 * only, attaches the three click listeners. Clicks arrive through onPositionClick with a fixed
 * position per row, and are passed to whichever activity is set at that moment.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.wallet.frozen.FrozenMoneyActivity;
import cn.telmedex.user.widget.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFrozenMoneyBindingImpl extends ActivityFrozenMoneyBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Index 0 is the root, 1 to 5 are the bound month views, 6 is the
        // included toolbar, and 7 to 9 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits under the root (index 0) and is stored at binding index 6. The
        // private constructor casts that slot to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_frozen_money, 7);
        sViewsWithIds.put(R.id.sl_frozen_money, 8);
        sViewsWithIds.put(R.id.ry_frozen_money, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvEndMonth;
    @NonNull
    private final LinearLayout llPreviousMonth;
    @NonNull
    private final LinearLayout llMonthSelect;
    @NonNull
    private final TextView tvStartMonth;
    @NonNull
    private final LinearLayout llNextMonth;
    // click listeners
    @Nullable
    private final View.OnClickListener nextMonthListener;
    @Nullable
    private final View.OnClickListener previousMonthListener;
    @Nullable
    private final View.OnClickListener monthSelectListener;

    public ActivityFrozenMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array laid out as the static
        // block defines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFrozenMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields: start month, end month and toolbar. These are
        // slots 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (LayoutToolbarBinding) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (StateLayout) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tags left on the views once they have been mapped into fields.
        this.rootLayout.setTag(null);
        this.tvEndMonth = (TextView) bindings[1];
        this.tvEndMonth.setTag(null);
        this.llPreviousMonth = (LinearLayout) bindings[2];
        this.llPreviousMonth.setTag(null);
        this.llMonthSelect = (LinearLayout) bindings[3];
        this.llMonthSelect.setTag(null);
        this.tvStartMonth = (TextView) bindings[4];
        this.tvStartMonth.setTag(null);
        this.llNextMonth = (LinearLayout) bindings[5];
        this.llNextMonth.setTag(null);
        setRootTag(root);
        // These position numbers must match the cases in onPositionClick: 1 is previous month, 2
        // is month select and 3 is next month.
        nextMonthListener = new PositionClickListener(this, 3);
        previousMonthListener = new PositionClickListener(this, 1);
        monthSelectListener = new PositionClickListener(this, 2);
        // Starts with a full refresh, so the first executeBindings sets both texts and all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every test in executeBindings (0x11,
                // 0x12 and 0x10), so a full refresh needs no other bit.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately and later flushed
        // by executeBindingsOn.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves every variable unchanged and returns false, so a caller can tell
        // whether this layout declares that variable.
        if (14 == variableId) {
            setActivity((FrozenMoneyActivity) variable);
        }
        else if (155 == variableId) {
            setStartMonth((ObservableField<String>) variable);
        }
        else if (196 == variableId) {
            setEndMonth((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable FrozenMoneyActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setStartMonth(@Nullable ObservableField<String> StartMonth) {
        // Slot 0 stops observing any previous field and observes the new one, so later set() calls
        // reach onChangeStartMonth. With null it only unregisters.
        updateRegistration(0, StartMonth);
        this.startMonth = StartMonth;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to reread the start-month text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setEndMonth(@Nullable ObservableField<String> EndMonth) {
        updateRegistration(1, EndMonth);
        this.endMonth = EndMonth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included toolbar, so both bindings observe with one
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 start month, 1 end month, 2
        // toolbar. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStartMonth((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEndMonth((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartMonth(ObservableField<String> StartMonth, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndMonth(ObservableField<String> EndMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the mask inside the lock keeps changes made while the views
        // update. They set new bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String endMonthText = null;
        String startMonthText = null;
        FrozenMoneyActivity activity = this.activity;
        ObservableField<String> startMonth = this.startMonth;
        ObservableField<String> endMonth = this.endMonth;

        // 0x11 covers a start-month change or a full refresh. For example, after setStartMonth
        // alone the mask is 0x1, and 0x1 & 0x11 is non-zero, so the text is read. The 0x10
        // listener block is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null field leaves the text null, and setText then clears the TextView.
                if (startMonth != null) {
                    startMonthText = startMonth.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (endMonth != null) {
                    endMonthText = endMonth.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndMonth, endMonthText);
        }
        // Listeners are attached only on a full refresh, because the listener objects are final
        // and never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.llPreviousMonth.setOnClickListener(previousMonthListener);
            this.llMonthSelect.setOnClickListener(monthSelectListener);
            this.llNextMonth.setOnClickListener(nextMonthListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartMonth, startMonthText);
        }
        // Flushes the toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // The activity is read at click time, so setActivity takes effect without a rebind. A null
        // activity makes the click do nothing.
        FrozenMoneyActivity activity = this.activity;
        boolean activityNotNull = false;

        switch(position) {
            case 1: {
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onPreviousMonthClick();
                }
                break;
            }
            case 2: {
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    // Only the month-select row passes the clicked view on. The previous-month and
                    // next-month calls take no arguments.
                    activity.onMonthSelectClick(view);
                }
                break;
            }
            case 3: {
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onNextMonthClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
