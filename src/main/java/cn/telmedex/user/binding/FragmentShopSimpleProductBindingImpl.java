/*
 * Fills the simple product binding by mapping the inflated tree once in the constructor, then
 * tracks a single dirty bit. The layout declares no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings update no views. executeBindings only clears the bit, which
 * turns hasPendingBindings false after the first binding pass.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.telmedex.user.R;
import cn.telmedex.user.widget.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentShopSimpleProductBindingImpl extends FragmentShopSimpleProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rf_simple_product, 1);
        sViewsWithIds.put(R.id.sl_simple_product, 2);
        sViewsWithIds.put(R.id.ry_simple_product, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the value to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentShopSimpleProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentShopSimpleProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not the parameter order: slot 1 is the refresh layout, slot
        // 3 the list and slot 2 the state view.
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (StateLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker the root carried while the tree was mapped. setRootTag then records
        // this binding on the root so bindView can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 1 is the only bit this binding
            // uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and resets under the same lock as invalidateAll, so a flag set by another
            // thread between the read and the reset is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
