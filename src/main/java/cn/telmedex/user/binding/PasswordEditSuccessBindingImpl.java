/*
 * Implements the password edit success binding. mapBindings fills four slots, and the constructor
 * keeps the root, the message text and the close button, then creates one click callback. The
 * setters store title or activity, set a dirty bit and request a rebind. executeBindings takes and
 * clears the flags under the lock, sets the message text when the title is new or on a full pass,
 * and attaches the listener only on a full pass. The included toolbar takes part in invalidation,
 * pending checks, the lifecycle owner and every pass.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.setting.safety.EditSuccessActivity;

/**
 * Binds activity_password_edit_success: the message text comes from title (BR content), and the
 * close button sends its click to EditSuccessActivity.onCloseClick. Dirty bits: 0x1 toolbar, 0x2
 * title, 0x4 activity, 0x8 full rebind.
 */
public class PasswordEditSuccessBindingImpl extends PasswordEditSuccessBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Shared by all instances, built once in the static block and then only read by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the tagged message text, 2 the tagged close button, 3 the
        // toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Every bound view carries a binding tag, so no id lookup is needed and null is passed to
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public PasswordEditSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array, with the
        // toolbar binding in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PasswordEditSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included toolbar.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been found. setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Runs last, when toolbar and the callback both exist. It schedules the first pass that
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags, so the initial all-ones value becomes 0x8 alone. That is
                // enough for both the listener branch and the title branch (mask 0xa).
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set here. Otherwise the answer depends on whether the toolbar
            // has pending work.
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
        // Id 78 goes to setTitle and id 25 to setActivity. Any other id is left alone and returns
        // false.
        if (78 == variableId) {
            setTitle((String) variable);
        }
        else if (25 == variableId) {
            setActivity((EditSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Written before the lock is taken; executeBindings reads it after clearing the flags.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable EditSuccessActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4. A new activity changes no view and takes
            // effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, the only local field declared in the constructor.
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar sets 0x1 and asks for a rebind.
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
        // Read once for the whole pass. For example, a setTitle call before the pass leaves the
        // flags at 0x2, which matches mask 0xa, so the text is updated.
        String title = mTitle;
        // Listeners are attached on a full pass only; they read the activity when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // 0xa = 0x8 full pass | 0x2 new title.
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. A null
            // title clears text that was shown before.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Runs the toolbar's pending bindings within this pass, because as a contained binding it
        // is not scheduled on its own.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EditSuccessActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // sourceId is not checked, so every click routed here calls onCloseClick, and only when an
        // activity has been set.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
