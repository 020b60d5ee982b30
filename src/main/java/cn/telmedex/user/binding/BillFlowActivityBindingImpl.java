/*
 * Binds the bill flow layout. mapBindings collects the root, the toolbar include and three views
 * found by id into a five-slot array, and the constructor hands that array to the superclass. A
 * change in the toolbar binding reports through onFieldChange as local field 0 and sets a dirty
 * bit. executeBindings takes and clears the flags under the lock, then only runs the toolbar's
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed on to the included
 * toolbar.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.telmedex.user.R;
import cn.telmedex.user.widget.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the bill flow layout: an included toolbar, a refresh layout, a state layout and a list. It
 * has no variables of its own.
 */
public class BillFlowActivityBindingImpl extends BillFlowActivityBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new IncludedLayouts(5);
        // The toolbar include sits inside root slot 0 and fills slot 1. The other three views fill
        // slots 2 to 4 by id.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Lists views that have an id but no binding tag; mapBindings finds them by id and puts
        // each one in the slot shown.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.refresh_bill_flow, 2);
        viewIds.put(R.id.sl_bill_flow, 3);
        viewIds.put(R.id.ry_bill_flow, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the five-slot array that the private
     * constructor unpacks.
     */
    public BillFlowActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private BillFlowActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the refresh layout, 3 the state layout and 4 the list, so the argument order
        // differs from the slot order. Local field 0 is the toolbar binding.
        super(bindingComponent, root, 1
                , (LayoutToolbarBinding) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (StateLayout) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's binding tag on the root. setRootTag then stores this binding on the
        // root view, so later lookups for this view find this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. Only onToolbarChanged sets the other bit, 0x1.
            dirtyFlags = 0x2L;
        }
        // A full refresh must reach the included toolbar too, or its bindings stay stale.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. If no bit is set, the answer depends on whether the
            // toolbar has pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given one local field, so the only id that can arrive here is 0, the
        // toolbar. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true after setting 0x1 tells the framework the change matters, and
                    // it then requests a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the toolbar has bindings to run. This layout binds nothing of its own.
        executeBindingsOn(toolbarLayout);
    }
}
