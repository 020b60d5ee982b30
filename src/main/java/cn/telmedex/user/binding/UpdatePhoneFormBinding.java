/*
 * Concrete binding for the phone-change form. It maps the layout into seven slots, hands the three
 * inputs, the send-code view and the toolbar to ActivityUpdatePhoneBinding, and wires two click
 * listeners. setActivity stores the UpdatePhoneActivity, sets a dirty bit and requests a rebind,
 * while executeBindings only attaches the listeners on a full refresh and forwards to the toolbar.
 * A tap reaches onPositionClick, which reads the current activity and calls requestVerifyCode or
 * submitPhoneChange, so taps while no activity is set are ignored.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.setting.phone.UpdatePhoneActivity;

public class UpdatePhoneFormBinding extends ActivityUpdatePhoneBinding implements
        PositionClickListener.OnPositionClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the send-code view, 2 the submit button, 3 the included
        // toolbar, and 4 to 6 the three inputs found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{3},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The old, new and code inputs are located by id at slots 4, 5 and 6.
        sViewsWithIds.put(R.id.et_phone_old, 4);
        sViewsWithIds.put(R.id.et_phone_new, 5);
        sViewsWithIds.put(R.id.et_phone_code, 6);
    }

    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button submitButton;
    /**
     * All bits are set until invalidateAll narrows them to 0x4. After that, 0x1 marks a toolbar
     * change, 0x2 a new activity and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public UpdatePhoneFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UpdatePhoneFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inputs are passed in parameter order code, new, old. So slot 6 (et_phone_code)
        // becomes codeInput and slot 4 (et_phone_old) becomes oldPhoneInput; reordering these
        // casts would swap the public fields.
        super(bindingComponent, root, 1, (LayoutToolbarBinding) bindings[3], (EditText) bindings[6], (EditText) bindings[5], (EditText) bindings[4], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        // sendCodeView was assigned by the parent constructor from slot 1, so only its tag is
        // cleared here.
        this.sendCodeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings tests for this layout's own views, so setting it
            // is what gets the listeners attached.
            mDirtyFlags = 0x4L;
        }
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 145 is the id of the activity variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout.
        if (145 == variableId) {
            setActivity((UpdatePhoneActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable UpdatePhoneActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x2 leads to no view change in executeBindings; the new activity takes effect
            // because onPositionClick reads mActivity on each tap.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 145 before requesting the rebind.
        notifyPropertyChanged(145);
        super.requestRebind();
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
                    // Records the toolbar change; the toolbar is rebound on every pass regardless
                    // of this bit.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step keeps a change flagged mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdatePhoneActivity activity = mActivity;
        // The listeners do not depend on the activity, so they are attached only on a full refresh
        // and stay in place afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            this.sendCodeView.setOnClickListener(mCallback1);
        }
        // Lets the included toolbar run its own pending bindings in the same pass.
        executeBindingsOn(toolbarBinding);
    }

    // callback impls
    @Override
    public final void onPositionClick(int position, View view) {
        // localize variables for thread safety
        boolean ActivityJavaLangObjectNull = false;
        // Read once, so the null check and the call use the same activity even if setActivity runs
        // concurrently.
        UpdatePhoneActivity activity = mActivity;

        ActivityJavaLangObjectNull = (activity) != (null);
        if (ActivityJavaLangObjectNull) {
            // Position 1 calls requestVerifyCode and 2 calls submitPhoneChange; other positions,
            // and a null activity, do nothing.
            switch (position) {
                case 1: {
                    activity.requestVerifyCode();
                    break;
                }
                case 2: {
                    activity.submitPhoneChange();
                    break;
                }
            }
        }
    }
}
