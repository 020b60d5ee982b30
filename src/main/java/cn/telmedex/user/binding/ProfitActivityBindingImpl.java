/*
 * Connects the profit screen layout to its data. Two ObservableField<String> values fill two
 * TextViews, and three clickable rows forward taps to the bound ProfitActivity. Each setter
 * records a bit in mDirtyFlags and asks for a rebind, and changes inside the observables arrive
 * through onFieldChange and set the same bits. executeBindings later takes a snapshot of the
 * flags, clears them, updates only the views whose bits are set and finally runs the included
 * toolbar binding. Clicks go through PositionClickListener instances tagged 1 to 3, which call
 * back into onPositionClick.
 */
package cn.telmedex.user.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;

/**
 * Implements OnPositionClickCallback itself, so one method, onPositionClick, routes all three row
 * clicks by their position tag.
 */
public class ProfitActivityBindingImpl extends ProfitBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: indexes 0 to 5 are the tagged views, 6 is the included toolbar, and
        // 7 to 9 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root view (index 0) contains one include, layout_toolbar, whose binding is stored at
        // index 6 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Maps view ids to array slots so mapBindings places the refresh layout, the state layout
        // and the list at 7, 8 and 9; the private constructor reads these exact indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_profit, 7);
        sViewsWithIds.put(R.id.sl_profit, 8);
        sViewsWithIds.put(R.id.ry_profit, 9);
    }
    // dirty flag bits; every bit is set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ProfitActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 10-element array that the private
        // constructor unpacks; the size must match the IncludedLayouts count above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfitActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one per slot handled in onFieldChange (label 0,
        // toolbar 1, value 2). Mind the argument order: the RecyclerView comes from slot 9 before
        // the StateLayout from slot 8.
        super(bindingComponent, root, 3
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (cn.telmedex.user.widget.StateLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        // Schedules the first bind so listeners and texts are applied even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that attaches the click listeners; it also falls inside the 0x11
                // and 0x14 masks, so both texts are re-read on the same pass.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local dirty bit is set or the toolbar binding still has work
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter; the casts expect the matching type and throw
        // ClassCastException otherwise.
        if (155 == variableId) {
            setEarningsLabel((ObservableField<String>) variable);
        }
        else if (189 == variableId) {
            setActivity((cn.telmedex.user.ui.view.mine.team.profit.ProfitActivity) variable);
        }
        else if (24 == variableId) {
            setEarningsValue((ObservableField<String>) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEarningsLabel(@Nullable ObservableField<String> EarningsLabel) {
        // Registers the field as local slot 0, so later set() calls on it reach onFieldChange case
        // 0.
        updateRegistration(0, EarningsLabel);
        this.earningsLabel = EarningsLabel;
        synchronized(this) {
            // Bit 0x1 marks the label text for re-reading.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.mine.team.profit.ProfitActivity Activity) {
        // The activity is not registered as an observable; it is only read when a row is clicked.
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 is recorded, but executeBindings tests no mask containing it, because the
            // activity is looked up at click time in onPositionClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setEarningsValue(@Nullable ObservableField<String> EarningsValue) {
        // Slot 2 matches case 2 in onFieldChange.
        updateRegistration(2, EarningsValue);
        this.earningsValue = EarningsValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEarningsLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeEarningsValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEarningsLabel(ObservableField<String> EarningsLabel, int fieldId) {
        // Only fieldId 0 marks the label dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 records toolbar changes; executeBindings has no branch for it and relies
                    // on executeBindingsOn(toolbar) at its end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarningsValue(ObservableField<String> EarningsValue, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made while the views are being updated
        // set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so the whole pass works on one consistent set of
        // values.
        cn.telmedex.user.ui.view.mine.team.profit.ProfitActivity activity = this.activity;
        java.lang.String earningsLabelGet = null;
        java.lang.String earningsValueGet = null;
        android.databinding.ObservableField<java.lang.String> earningsLabel = this.earningsLabel;
        android.databinding.ObservableField<java.lang.String> earningsValue = this.earningsValue;

        // 0x11 combines the label bit 0x1 with the full-refresh bit 0x10. For example, after only
        // setEarningsValue the flags are 0x4, 0x4 & 0x11 is 0, so this block is skipped and the
        // label keeps its text.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null field leaves earningsLabelGet null, so the TextView is given null text.
                if (earningsLabel != null) {
                    // read earningsLabel.get()
                    earningsLabelGet = earningsLabel.get();
                }
        }
        // 0x14 combines the value bit 0x4 with the full-refresh bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                if (earningsValue != null) {
                    // read earningsValue.get()
                    earningsValueGet = earningsValue.get();
                }
        }
        // Listeners are attached only on a full refresh, since the callback fields are final and
        // never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            // mboundView2 gets position 1, mboundView3 position 2 and mboundView5 position 3.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        // Texts are written in a second pass, after all reads, using the same masks as the read
        // blocks.
        if ((dirtyFlags & 0x11L) != 0) {

            // mboundView4 shows the label and mboundView1 shows the value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, earningsLabelGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, earningsValueGet);
        }
        // The toolbar binding runs last, whatever the local flags held.
        executeBindingsOn(toolbar);
    }

    /**
     * Receives every click from the three PositionClickListener instances; callbackArg_0 is the
     * clicked view.
     */
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        switch (position) {
            case 1: {
                // localize variables for thread safety
                // activity
                cn.telmedex.user.ui.view.mine.team.profit.ProfitActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Reading this.activity once and checking it means a click before setActivity, or
                // after it is set to null, does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onPrevClick();
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // activity
                cn.telmedex.user.ui.view.mine.team.profit.ProfitActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Only this case passes the clicked view on to the activity.
                    activity.onMonthSelectClick(callbackArg_0);
                }
            }
            break;
            case 3: {
                // localize variables for thread safety
                // activity
                cn.telmedex.user.ui.view.mine.team.profit.ProfitActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onNextClick();
                }
            }
            break;
            // Any other position is ignored.
            default:
                break;
        }
    }
}
