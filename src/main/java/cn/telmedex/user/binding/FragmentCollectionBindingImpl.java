/*
 * Concrete binding for fragment_collection that collects its two views, clears the root's tag and
 * schedules one rebind, but binds no variables or observables.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.widget.StateLayout;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding{

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ry_collection, 1);
    }


    private long dirtyFlags = -1L;


    public FragmentCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects views into an array of two slots: the root at 0, cast below to
        // StateLayout, and ry_collection at 1, as placed by viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includedLayouts, viewsWithIds));
    }


    private FragmentCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable is ever registered.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (StateLayout) bindings[0]
        );
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit and marks a full refresh.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, since this binding has no variable to set.
        boolean isVariableSet = true;

        return isVariableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, then has no view to update, so a pass only
        // makes hasPendingBindings report false again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }


}
