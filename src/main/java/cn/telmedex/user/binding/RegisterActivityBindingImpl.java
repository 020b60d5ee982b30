/*
 * Implements the registration screen binding: it takes the layout's views by index from
 * mapBindings and wires four click listeners that report back through onPositionClick, which
 * forwards each click to the current activity. Shared state is mDirtyFlags, a bitmask guarded by
 * synchronizing on this. Setters and observed-field callbacks set bits and request a rebind, and
 * executeBindings snapshots and clears the mask before touching views. Listeners are attached only
 * on a full invalidation, because onPositionClick reads mActivity at click time, so swapping the
 * activity needs no view update. The nested toolbar binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;

public class RegisterActivityBindingImpl extends RegisterActivityBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the count passed to mapBindings; slot 0, the root, includes
        // layout_toolbar, which mapBindings places at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // Views found by id rather than by binding tag land at indexes 6 to 10 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_user_name, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.et_pass_word, 8);
        sViewsWithIds.put(R.id.et_promoters, 9);
        sViewsWithIds.put(R.id.cb_agreement, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Kept private because the base class exposes no field for these views, yet executeBindings
     * attaches listeners to them.
     */
    @NonNull
    private final android.widget.CheckBox mPasswordSwitchCheckBox;
    @NonNull
    private final android.widget.TextView mAgreementTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAgreementListener;
    @Nullable
    private final android.view.View.OnClickListener mPasswordSwitchListener;
    @Nullable
    private final android.view.View.OnClickListener mSubmitListener;
    @Nullable
    private final android.view.View.OnClickListener mSendCodeListener;

    public RegisterActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 11-slot array: tagged views at 0 to 4,
        // the toolbar include at 5 and id-mapped views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is the only observed field, and onFieldChange
        // maps it to the toolbar.
        super(bindingComponent, root, 1
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate views frees them for other use;
        // setRootTag then records this binding on the root view.
        this.registerButton.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPasswordSwitchCheckBox = (android.widget.CheckBox) bindings[2];
        this.mPasswordSwitchCheckBox.setTag(null);
        this.mAgreementTextView = (android.widget.TextView) bindings[4];
        this.mAgreementTextView.setTag(null);
        this.loginTextView.setTag(null);
        setRootTag(root);
        // listeners
        mAgreementListener = new cn.telmedex.user.listener.PositionClickListener(this, 4);
        mPasswordSwitchListener = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        mSubmitListener = new cn.telmedex.user.listener.PositionClickListener(this, 3);
        mSendCodeListener = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        // Called last so the first executeBindings sees bit 0x4 and attaches the listeners created
        // just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x4 alone already selects
                // everything executeBindings does, so other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately from this
        // mask.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if either this mask or the toolbar binding still has work.
        synchronized(this) {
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
        // 130 is the same id that setActivity passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (130 == variableId) {
            setActivity((cn.telmedex.user.ui.view.login.register.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.login.register.RegisterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed, though executeBindings updates no view for
            // it; click handlers read the new value from mActivity directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the toolbar binding observe with the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false, which means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar bit and returns true to ask for a rebind; other ids are
        // ignored.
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
        // Snapshot and clear under the lock so that a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.view.login.register.RegisterActivity activity = mActivity;
        // Example: after only setActivity the snapshot is 0x2, and 0x2 & 0x4 is zero, so the
        // listeners are not attached again; the constructor's invalidateAll gives 0x4 and attaches
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.registerButton.setOnClickListener(mSubmitListener);
            this.mPasswordSwitchCheckBox.setOnClickListener(mPasswordSwitchListener);
            this.mAgreementTextView.setOnClickListener(mAgreementListener);
            this.loginTextView.setOnClickListener(mSendCodeListener);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void onPositionClick(int sourceId , android.view.View view) {
        // Each case copies mActivity to a local and calls into it only when it is non-null, so a
        // click before setActivity, or after the activity is cleared, does nothing; unknown ids
        // are ignored.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // activity
                cn.telmedex.user.ui.view.login.register.RegisterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openAgreement();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                cn.telmedex.user.ui.view.login.register.RegisterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.sendCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                cn.telmedex.user.ui.view.login.register.RegisterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onPasswordSwitchClick(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                cn.telmedex.user.ui.view.login.register.RegisterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
