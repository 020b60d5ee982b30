/*
 * Concrete binding, built on ActivityVipIntroduceBinding, for a layout whose root LinearLayout
 * holds only an included toolbar. The constructor maps the view tree into two slots, stores the
 * root and the toolbar, then calls invalidateAll so the first executeBindings pass runs. State
 * lives in mDirtyFlags, guarded by synchronizing on this: invalidateAll sets the full-refresh bit
 * and a toolbar field change sets bit 0x1. executeBindings clears the flags and only forwards the
 * rebind to the toolbar, since nothing is set on this layout's own views.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.telmedex.user.R;

public class IncludeToolbarBinding extends ActivityVipIntroduceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Two slots: index 0 for the root LinearLayout and index 1 for the included
        // layout_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the view at slot 0, and its binding is stored at slot 1, which
        // the private constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set, so hasPendingBindings reports true before the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, id 0, which onFieldChange maps to the
        // toolbar binding.
        super(bindingComponent, root, 1, (LayoutToolbarBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Forwarding the invalidation makes the toolbar redo all of its bindings as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarBindingChangedToolbarBinding((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarBindingChangedToolbarBinding(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x1 records a toolbar change; executeBindings has no branch on it, but
                    // it keeps the flags non-zero until the next pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change flagged during the pass
        // starts a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
