/*
 * Maps the fragment_ranking_top layout's root and two RecyclerViews into the abstract binding and
 * keeps the dirty-flag bookkeeping that the binding framework calls. The layout binds no
 * expressions, so executeBindings only clears the flags and never touches a view.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FragmentRankingTopBindingImpl extends FragmentRankingTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // Slot 1 receives the ry_ranking_top list and slot 2 the ry_ranking list; the constructor
        // passes them on as rankingTopList and rankingList.
        VIEW_IDS.put(cn.telmedex.user.R.id.ry_ranking_top, 1);
        VIEW_IDS.put(cn.telmedex.user.R.id.ry_ranking, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // StateFields
    private long mDirtyFlags = -1L;

    public FragmentRankingTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two lists at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private FragmentRankingTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only records that a pass is pending; no view depends on it.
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
        // No variables exist here; the method stores nothing and reports true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so hasPendingBindings reports false after this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
