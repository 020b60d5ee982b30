/*
 * Concrete binding for fragment_order; with no variables or observed fields, it only maps views.
 * Three slots are filled: index 0 becomes refreshLayout, and indices 1 and 2 are the state and
 * list views found by id. Unlike the news binding, no separate container field is kept. The dirty
 * flags only make hasPendingBindings true until the first pass clears them.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_order, 1);
        sViewsWithIds.put(R.id.ry_order, 2);
    }

    // dirty flag
    private  long mDirtyFlags;

    public FragmentOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots. Arguments are passed in superclass order (refresh, list, state),
        // taken from indices 0, 2 and 1.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (cn.telmedex.user.widget.StateLayout) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The switch has no cases because nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags; no view value depends on binding state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
