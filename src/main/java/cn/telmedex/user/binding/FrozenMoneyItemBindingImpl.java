/*
 * Binding for the item_frozen_money layout with no variables and no observed fields. It only keeps
 * the root view and runs the usual dirty-flag cycle, so a rebind clears the flag and updates no
 * views.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FrozenMoneyItemBindingImpl extends FrozenMoneyItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FrozenMoneyItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root layout only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }
    private FrozenMoneyItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it just makes hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is all that a pass does, since no view depends on data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
