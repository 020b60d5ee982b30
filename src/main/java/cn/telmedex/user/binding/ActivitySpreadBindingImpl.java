/*
 * Connects the spread layout to its included toolbar and holds a SpreadEntity without displaying
 * any part of it. mapBindings fills three slots: the toolbar include at 1 and the view with id
 * iv_spread_code at 2. The constructor hands both to the base class. Only the toolbar is observed,
 * as local field 0. Its changes set bit 0x1, and each pass clears the flags and runs the toolbar's
 * bindings. setSpread neither marks a flag nor requests a rebind, because no expression here reads
 * the value.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.spread.SpreadEntity;

/**
 * Binds activity_spread. No view reads spread, so setting it only stores it; the QR code is set
 * by the activity. Dirty bits: 0x1 toolbar, 0x2 full rebind.
 */
public class ActivitySpreadBindingImpl extends ActivitySpreadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, toolbar include 1, QR code image 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id iv_spread_code into slot 2, which becomes the ivSpreadCode field.
        sViewsWithIds.put(R.id.iv_spread_code, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySpreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySpreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included toolbar.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x2, invalidates the toolbar and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too lets a full rebind here reach the include.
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
        // The toolbar's pending work counts here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 205 is the only id handled, and it routes to setSpread. Any other id returns false.
        if (205 == variableId) {
            setSpread((SpreadEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpread(@Nullable SpreadEntity Spread) {
        // There is no dirty bit, no notifyPropertyChanged and no rebind request, so observers of
        // the binding receive no event for this change.
        this.mSpread = Spread;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both use one lifecycle.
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
        // Id 0, a change of the whole included binding, sets the toolbar bit. Other ids return
        // false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cleared flags gate nothing here; the pass only drives the toolbar.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
