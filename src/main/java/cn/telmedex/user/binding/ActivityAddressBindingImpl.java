/*
 * Ties the address list screen's layout to an AddressActivity. Construction maps the toolbar
 * include, the list, the state layout and the add button into slots, creates one listener numbered
 * 1 and queues a full pass. setAddress and toolbar changes set flag bits and schedule a pass.
 * executeBindings clears the flags, attaches the add-button listener only on a full pass and
 * always runs the toolbar's bindings. A click reaches onPositionClick, which calls the address
 * activity current at that moment.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.setting.address.AddressActivity;
import cn.telmedex.user.widget.StateLayout;

/**
 * Binds activity_address: the add button sends its click to AddressActivity.startAddAddress.
 * Dirty bits: 0x1 toolbar, 0x2 address, 0x4 full rebind.
 */
public class ActivityAddressBindingImpl extends AddressActivityBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the toolbar include, 2 the tagged add button, 3 and 4 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 holds the binding inflated from layout_toolbar, which the constructor casts from
        // bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // sl_address goes to slot 3 and ry_address to slot 4. The super call passes them in the
        // base class's order, list first, so bindings[4] comes before bindings[3].
        sViewsWithIds.put(R.id.sl_address, 3);
        sViewsWithIds.put(R.id.ry_address, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included toolbar.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (StateLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones initial flag value with the full-rebind bit alone and schedules
        // the first pass. It runs after mCallback1 exists, so that pass can attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        // Changes inside the toolbar alone keep this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 is the one setAddress notifies; other ids return false. A value that is not an
        // AddressActivity fails the cast with ClassCastException.
        if (101 == variableId) {
            setAddress((AddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressActivity Address) {
        this.address = Address;
        synchronized(this) {
            // Nothing in executeBindings tests this bit, so it only triggers a pass; the
            // add-button click reads the address field each time it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Field id 0 sets the toolbar bit and asks for a rebind by returning true; other ids are
        // ignored.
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
        synchronized(this) {
            // Snapshot and reset happen under the lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when the full-rebind bit is set; later passes leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AddressActivity address = this.address;
        boolean addressJavaLangObjectNull = false;

        // sourceId is not checked, because the single listener is the only source. A null address
        // makes the click do nothing.
        addressJavaLangObjectNull = (address) != (null);
        if (addressJavaLangObjectNull) {
            address.startAddAddress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): address
        flag 2 (0x4L): null
    flag mapping end*/
}
