/*
 * Binds the nickname edit screen's three clickable views to the activity. Each view gets a
 * PositionClickListener with its own id, and onPositionClick sends ids 1, 2 and 3 to
 * clearNickname, saveNickname and cancel. Pending work is kept as bits in mDirtyFlags: setters and
 * change callbacks set bits under the instance lock, and executeBindings takes and clears them,
 * installing the listeners only when the invalidate-all bit is set. The included toolbar binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;

public class ActivityEditNicknameBindingImpl extends ActivityEditNicknameBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Index 4 of the 6-slot bindings array receives the layout_toolbar include found under the
     * root view at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // et_nickname is found by its resource id and placed at index 5, which the constructor
        // passes up as etNickname.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_nickname, 5);
    }

    public ActivityEditNicknameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills slots matching the indexes above, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditNicknameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, slot 0, for the toolbar, and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that binding the same view again returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first executeBindings, which installs the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the invalidate-all bit alone.
                // executeBindings here tests only 0x4, so nothing it acts on is dropped.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so one call refreshes the whole screen.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit of this binding is set; otherwise the toolbar's answer
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id setActivity passes to notifyPropertyChanged. Any other id changes nothing
        // and returns false, which tells the caller the variable is not part of this layout.
        if (30 == variableId) {
            setActivity((cn.telmedex.user.ui.view.mine.setting.info.EditNicknameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.mine.setting.info.EditNicknameActivity Activity) {
        // Click handlers read mActivity at click time, so the new activity takes effect on the
        // next click even before the rebind runs.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the include follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observation slot 0, the toolbar, is handled. Its fieldId 0 sets bit 0x1 and returns
        // true, and every other case returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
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
        // The bits are copied and cleared under the lock. A setter that runs while the bindings
        // execute sets fresh bits, and these survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.view.mine.setting.info.EditNicknameActivity activity = mActivity;

        // Example: after construction dirtyFlags is 0x4, so the listeners are set. A later
        // setActivity leaves only 0x2, this test fails, and the listeners already in place keep
        // reading mActivity when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        // The include's pending bindings run after this layout's own.
        executeBindingsOn(layoutToolbar);
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Ids 1 to 3 come from the listeners built in the constructor. Any other id matches no
        // case and does nothing.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // activity
                cn.telmedex.user.ui.view.mine.setting.info.EditNicknameActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click is dropped silently. The same holds for the
                // other two cases.
                if (activityJavaLangObjectNull) {
                    activity.clearNickname();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                cn.telmedex.user.ui.view.mine.setting.info.EditNicknameActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.saveNickname();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                cn.telmedex.user.ui.view.mine.setting.info.EditNicknameActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.cancel();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    //end
}
