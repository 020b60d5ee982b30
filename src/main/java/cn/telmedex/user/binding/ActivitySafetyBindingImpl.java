/*
 * Implements the safety-screen binding. It maps the inflated activity_safety hierarchy into
 * fields, wires three views to SafetyActivity actions and keeps the included toolbar binding in
 * step. Setters only record work as bits in mDirtyFlags under a lock and request a rebind;
 * executeBindings consumes those bits in one pass and then runs the toolbar's bindings. Clicks go
 * through PositionClickListener, which calls onPositionClick with the position fixed at
 * construction. The activity is read when a click happens, so it can be set or replaced after the
 * listeners are attached.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.setting.safety.SafetyActivity;

public class ActivitySafetyBindingImpl extends ActivitySafetyBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 to 3 are tagged views, 4 holds the included toolbar binding
        // and 5 holds the view found by its id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include lies under the root (slot 0), and its binding is stored in slot 4.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{cn.telmedex.user.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telmedex.user.R.id.iv_wechat, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.TextView mTextName;
    @NonNull
    private final android.widget.TextView mTextPhone;
    @NonNull
    private final android.widget.LinearLayout mItemPassword;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySafetyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ActivitySafetyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[4]
                , (cn.telmedex.user.widget.CircleImageView) bindings[5]
        );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // mapBindings located each view by its tag; clearing the tag afterwards leaves it free for
        // other use.
        this.mContainer.setTag(null);
        this.mTextName = (android.widget.TextView) bindings[1];
        this.mTextName.setTag(null);
        this.mTextPhone = (android.widget.TextView) bindings[2];
        this.mTextPhone.setTag(null);
        this.mItemPassword = (android.widget.LinearLayout) bindings[3];
        this.mItemPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 toolbar changed, 0x2 activity set, 0x4 full refresh. This assigns
            // rather than ORs, because a full pass covers every other bit.
            mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is handled, the same id that setActivity notifies. Any other id
        // returns false so the caller can tell it was not applied.
        if (7 == variableId) {
            setActivity((SafetyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable SafetyActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // This bit requests a rebind, but executeBindings attaches listeners only on 0x4. The
            // new activity takes effect because onPositionClick reads mActivity on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole toolbar object changed and sets bit 0x1. Other property ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means bits set by setters during this
        // pass are kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.view.mine.setting.safety.SafetyActivity Activity = this.mActivity;
        // Listeners are attached only when invalidateAll has run, which the constructor does.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mTextName.setOnClickListener(mCallback1);
            this.mTextPhone.setOnClickListener(mCallback2);
            this.mItemPassword.setOnClickListener(mCallback3);
        }
        // The included toolbar's pending bindings run after this binding's.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public final void onPositionClick(int position, View sender) {
        final cn.telmedex.user.ui.view.mine.setting.safety.SafetyActivity activity = mActivity;
        boolean canEditLoginPassword = false;
        boolean canEditPayPassword = false;
        boolean canAuthWeChat = false;


        // Example: tapping mTextName (position 1) calls openLoginPasswordEdit, mTextPhone (2)
        // calls openPayPasswordEdit, and mItemPassword (3) calls startWeChatAuth. A click while no
        // activity is set does nothing.
        switch (position) {
            case 1: {
                // activity != null
                canEditLoginPassword = (activity) != (null);
                if (canEditLoginPassword) {

                    activity.openLoginPasswordEdit();
                }
                break;
            }
            case 2: {
                // activity != null
                canEditPayPassword = (activity) != (null);
                if (canEditPayPassword) {

                    activity.openPayPasswordEdit();
                }
                break;
            }
            case 3: {
                // activity != null
                canAuthWeChat = (activity) != (null);
                if (canAuthWeChat) {

                    activity.startWeChatAuth();
                }
                break;
            }
        }
    }
}
