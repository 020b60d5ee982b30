/*
 * Wires the login screen's five clickable views to a LoginActivity. The constructor maps the views
 * into eight slots, builds one listener per view numbered 1 to 5 and queues a full pass. There are
 * no includes or observed fields, so setActivity is the only other source of flag bits, and it
 * merely schedules a pass. executeBindings attaches all five listeners on a full pass. Each click
 * then lands in onPositionClick, which dispatches on the listener's number to the activity current
 * at that moment.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.login.LoginActivity;

/**
 * Binds activity_login. Five views send their clicks to LoginActivity by source id: 1 password
 * switch (the CheckBox itself is passed on), 2 login, 3 forgotten password, 4 register, 5 WeChat.
 * Dirty bits: 0x1 activity, 0x2 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root, 1 to 5 the tagged clickable views, 6 and 7 the inputs found by
        // id.
        sIncludes = null;
        // et_user_name goes to slot 6 and et_pass_word to slot 7; the super call passes the
        // password first, matching the base constructor's order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_user_name, 6);
        sViewsWithIds.put(R.id.et_pass_word, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array from the inflated tree, and its size must be
        // the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Lets a later bind on this root view return this same binding.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The numbers 1 to 5 must match the cases in onPositionClick; a listener with any other
        // number would match no case.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        // Runs after all listeners exist, and it replaces the all-ones initial flag value with
        // only the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no includes to ask, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the id that setActivity notifies; any other id returns false and leaves the
        // binding untouched. A value that is not a LoginActivity fails the cast with
        // ClassCastException.
        if (43 == variableId) {
            setActivity((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings does not test this bit, so it only causes a pass; clicks already see
            // the new activity through mActivity.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change under the same id that setVariable accepts.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no id reaches a case and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock, so flags raised mid-pass are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full pass only; they read the activity when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginActivity activity = mActivity;
        // A null activity turns every click into a no-op, and an id outside 1 to 5 matches no
        // case.
        boolean activityJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onPasswordSwitchClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.login();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openForgetPassword();
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRegister();
                }
                break;
            }
            case 5: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.loginWithWeixin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
