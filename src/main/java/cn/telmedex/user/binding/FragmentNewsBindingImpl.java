/*
 * Concrete binding for the news layout; it declares no variables and observes nothing, so its only
 * work is mapping views. mapBindings fills four slots: index 0 is the LinearLayout kept as
 * rootLayout, and indices 1 to 3 are the refresh, state and list views found by id. The dirty
 * flags exist so that hasPendingBindings reports work until the first executeBindings clears them.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_news, 1);
        sViewsWithIds.put(R.id.sl_news, 2);
        sViewsWithIds.put(R.id.ry_news, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags;

    public FragmentNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots. The argument order follows the superclass (refresh, list, state), not
        // the index order 1, 3, 2.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (cn.telmedex.user.widget.StateLayout) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones value to 0x1 and schedules the first pass.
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
        // Nothing is registered for observation, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags is the whole pass, because no view here depends on a
        // variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
