/*
 * Concrete binding for the shop-product layout. The static tables tell mapBindings where each view
 * lands in a five-slot array, and the private constructor hands those slots to the base fields.
 * The layout has no bound variables, so a bind pass only clears the dirty flags and rebinds the
 * included toolbar. invalidateAll, hasPendingBindings and setLifecycleOwner reach the toolbar as
 * well as this binding.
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

import cn.telmedex.user.R;
import cn.telmedex.user.widget.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityShopProductBindingImpl extends ActivityShopProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, slot 1 the toolbar include, and slots 2 to 4 come from
        // the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rf_product, 2);
        sViewsWithIds.put(R.id.sl_product, 3);
        sViewsWithIds.put(R.id.ry_product, 4);
    }

    @NonNull
    private final LinearLayout llRoot;
    private long mDirtyFlags;

    public ActivityShopProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private ActivityShopProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by id, not by order: the refresh layout is slot 2, the list slot 4 and
        // the StateLayout slot 3. The 1 is the single observed field, the toolbar in slot 0.
        super(bindingComponent, root, 1, (LayoutToolbarBinding) bindings[1], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[4], (StateLayout) bindings[3]);
        // Starts with every bit set until invalidateAll narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; bit 1 is set only by onToolbarChanged.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending for this binding.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar (fieldId 0) marks bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock means a change that arrives during the pass schedules a new
            // one rather than being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.layoutToolbar);
    }
}
