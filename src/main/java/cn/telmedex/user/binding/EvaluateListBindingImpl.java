/*
 * Concrete binding for the evaluation list. It maps six slots (0 root, 1 toolbar include, 2 to 5
 * views found by id) and hands them to the superclass. Its only binding work is keeping the
 * toolbar in step: invalidation, pending checks, the lifecycle owner and each rebind pass all
 * forward to it.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EvaluateListBindingImpl extends EvaluateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}
                , new int[]{1}
                , new int[]{cn.telmedex.user.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telmedex.user.R.id.tfl_evaluate, 2);
        sViewsWithIds.put(cn.telmedex.user.R.id.refresh_evaluate, 3);
        sViewsWithIds.put(cn.telmedex.user.R.id.sl_evaluate, 4);
        sViewsWithIds.put(cn.telmedex.user.R.id.ry_evaluate, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EvaluateListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvaluateListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is the toolbar, matching onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (cn.telmedex.user.widget.StateLayout) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. No view here depends on it, so the resulting pass
                // just rebinds the toolbar.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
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
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        // A toolbar change sets 0x1, which makes hasPendingBindings true and leads to a pass.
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
        // Each pass clears the flags and then runs the toolbar's pending bindings.
        executeBindingsOn(toolbarBinding);
    }
    // dirty bits: 0x1 toolbar, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
