/*
 * Binds the task-failure layout. The failure reason goes into one TextView, and the other TextView
 * gets a click listener that calls goToSubmit on the presenter. Each setter stores its value, sets
 * its bit in mDirtyFlags, announces the property change and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, updates only the views whose bits are set, and
 * then rebinds the included toolbar. mDirtyFlags starts as all ones, and the constructor's
 * invalidateAll narrows it to the full-refresh bit 0x8, so the first pass sets every view.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.mine.task.fail.TaskFailActivity;

public class TaskFailBindingImpl extends ActivityTaskFailBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for four binding slots. Slot 0, the root LinearLayout, includes
        // layout_toolbar, and that binding lands at index 3 of the array mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TaskFailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four entries. Indices 0 to 2 hold the root and the two
        // TextViews, and index 3 holds the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TaskFailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[3]
            );
        // setTag(null) clears the marker tag each bound view carried from the layout, leaving the
        // tag free for other code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no variable of its own. Every view update tests it, so setting only
                // this bit forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the toolbar as well makes the included layout refresh in full too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding has bits set or the toolbar still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is matched against fixed variable ids, and an unknown id returns false so the
        // caller can tell the value was not taken. A value of the wrong type throws
        // ClassCastException at the cast.
        if (131 == variableId) {
            setFailReason((String) variable);
        }
        else if (149 == variableId) {
            setPresenter((TaskFailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFailReason(@Nullable String FailReason) {
        this.mFailReason = FailReason;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable TaskFailActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 schedules a rebind, but no view depends on it. The click handler reads
            // mPresenter directly at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only fieldId 0 from the toolbar marks bit 0x1, and other field ids return false
            // without touching the flags. executeBindings never tests 0x1, so the bit only keeps
            // hasPendingBindings true until the next pass.
            case 0 :
                return onToolbarChange((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChange(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set by a setter during
            // binding start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String failReason = mFailReason;
        TaskFailActivity presenter = mPresenter;
        // The mask 0xa covers the failReason bit 0x2 and the full-refresh bit 0x8. For example,
        // setFailReason alone leaves the flags at 0x2, so 0x2 & 0xa is non-zero and the text
        // updates, while 0x2 & 0x8 is zero and the listener is not set again.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, failReason);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // The toolbar's bindings run after this layout's own views are updated.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // currentPresenter
        TaskFailActivity currentPresenter = mPresenter;
        // presenter != null
        presenterJavaLangObjectNull = (currentPresenter) != (null);
        // A null presenter turns the click into a no-op.
        if (presenterJavaLangObjectNull) {
            // presenter.goToSubmit
            currentPresenter.goToSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): failReason
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
