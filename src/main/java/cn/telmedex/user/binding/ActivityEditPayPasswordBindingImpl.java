/*
 * Keeps the pay-password screen's four text fields and four string holders in step in both
 * directions, and routes three clicks to the activity. Text from a holder reaches its field in
 * executeBindings. Typing in a field reaches its holder through an InverseBindingListener attached
 * as a text watcher. Setters and observable callbacks record what changed as bits in mDirtyFlags
 * under the instance lock, and executeBindings takes the bits and updates only the views whose
 * bit, or the invalidate-all bit 0x40, is set. PositionClickListener ids 1, 2 and 3 lead to
 * sendCode, onBackClick and submit, and the included toolbar binding is invalidated, checked and
 * executed along with this one.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;

public class ActivityEditPayPasswordBindingImpl extends ActivityEditPayPasswordBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Slot 8 of the 9-slot bindings array receives the layout_toolbar include found under the root
     * at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The confirmation field at slot 2. It is read by the confirmation inverse listener and
     * written from mPasswordConfirm.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Slots 6 and 7 hold the button and text view that get click ids 2 and 3 in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editVerificationCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the verification field's text changes. It reads the text as a String and
        // stores it in the holder if one is set; with no holder, the typed text stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of verificationCode.get()
            //         is verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editVerificationCode);
            // localize variables for thread safety
            // verificationCode
            android.databinding.ObservableField<java.lang.String> verificationCode = mVerificationCode;
            // verificationCode != null
            boolean verificationCodeJavaLangObjectNull = false;



            verificationCodeJavaLangObjectNull = (verificationCode) != (null);
            if (verificationCodeJavaLangObjectNull) {




                // A set that changes the value notifies this binding through the registration made
                // in setVerificationCode, which marks 0x4. The following setText finds the same
                // text already in the view and leaves it alone, so typing does not loop.
                verificationCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editPasswordNewandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same flow for the new-password field into mPasswordNew, whose change marks 0x1.
        @Override
        public void onChange() {
            // Inverse of passwordNew.get()
            //         is passwordNew.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordNew);
            // localize variables for thread safety
            // passwordNew
            android.databinding.ObservableField<java.lang.String> passwordNew = mPasswordNew;
            // passwordNew != null
            boolean passwordNewJavaLangObjectNull = false;



            passwordNewJavaLangObjectNull = (passwordNew) != (null);
            if (passwordNewJavaLangObjectNull) {




                passwordNew.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editPasswordOldandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same flow for the old-password field into mPasswordOld, whose change marks 0x10.
        @Override
        public void onChange() {
            // Inverse of passwordOld.get()
            //         is passwordOld.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordOld);
            // localize variables for thread safety
            // passwordOld != null
            boolean passwordOldJavaLangObjectNull = false;
            // passwordOld
            android.databinding.ObservableField<java.lang.String> passwordOld = mPasswordOld;


            passwordOldJavaLangObjectNull = (passwordOld) != (null);
            if (passwordOldJavaLangObjectNull) {




                passwordOld.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editPasswordConfirmandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads mboundView2, the confirmation field, and writes mPasswordConfirm, whose change
        // marks 0x2.
        @Override
        public void onChange() {
            // Inverse of passwordConfirm.get()
            //         is passwordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // passwordConfirm != null
            boolean passwordConfirmJavaLangObjectNull = false;
            // passwordConfirm
            android.databinding.ObservableField<java.lang.String> passwordConfirm = mPasswordConfirm;


            passwordConfirmJavaLangObjectNull = (passwordConfirm) != (null);
            if (passwordConfirmJavaLangObjectNull) {




                passwordConfirm.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        // No view is looked up by resource id; every slot is filled from the layout's bound views
        // and the include.
        sViewsWithIds = null;
    }

    public ActivityEditPayPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the root, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditPayPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observation slots are used: 0 new password, 1 confirmation, 2 verification code, 3
        // toolbar, 4 old password, matching onFieldChange. Array slots 5, 1, 4 and 3 become the
        // verification, new-password and old-password fields and the hint view.
        super(bindingComponent, root, 5
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.editVerificationCode.setTag(null);
        this.editPasswordNew.setTag(null);
        this.editPasswordOld.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewHint.setTag(null);
        // Stores this binding on the root so that binding the same view again returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first pass, which attaches the four text watchers and the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits. Every mask tested in executeBindings includes
                // 0x40, though, so every view is refreshed anyway.
                mDirtyFlags = 0x40L;
        }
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unmatched id changes nothing and returns false.
        if (116 == variableId) {
            setPasswordNew((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (194 == variableId) {
            setPasswordConfirm((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (180 == variableId) {
            setVerificationCode((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (215 == variableId) {
            setPasswordOld((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (8 == variableId) {
            setActivity((cn.telmedex.user.ui.view.mine.setting.safety.pay.EditPayPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordNew(@Nullable android.databinding.ObservableField<java.lang.String> PasswordNew) {
        // updateRegistration moves observation slot 0 from the old holder to this one, so later
        // set calls on the new holder, not the old one, mark 0x1. Passing null only drops the
        // observation.
        updateRegistration(0, PasswordNew);
        this.mPasswordNew = PasswordNew;
        synchronized(this) {
            // Example: setPasswordNew alone leaves 0x1. executeBindings then passes both 0x41
            // tests, reads get() and writes editPasswordNew, and skips the 0x40 watcher block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setPasswordConfirm(@Nullable android.databinding.ObservableField<java.lang.String> PasswordConfirm) {
        updateRegistration(1, PasswordConfirm);
        this.mPasswordConfirm = PasswordConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setVerificationCode(@Nullable android.databinding.ObservableField<java.lang.String> VerificationCode) {
        updateRegistration(2, VerificationCode);
        this.mVerificationCode = VerificationCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setPasswordOld(@Nullable android.databinding.ObservableField<java.lang.String> PasswordOld) {
        // The observation slot is 4, not 3, because slot 3 belongs to the toolbar; its bit is
        // 0x10.
        updateRegistration(4, PasswordOld);
        this.mPasswordOld = PasswordOld;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.mine.setting.safety.pay.EditPayPasswordActivity Activity) {
        // Clicks read mActivity directly when they happen, so a new activity takes effect without
        // waiting for the rebind.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include shares this lifecycle owner.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from each observation slot to the handler that sets the matching bit.
        // Only fieldId 0 counts, which is the whole-object change an ObservableField reports;
        // anything else returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordNew((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasswordConfirm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVerificationCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
            case 4 :
                return onChangePasswordOld((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordNew(android.databinding.ObservableField<java.lang.String> PasswordNew, int fieldId) {
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordConfirm(android.databinding.ObservableField<java.lang.String> PasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCode(android.databinding.ObservableField<java.lang.String> VerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordOld(android.databinding.ObservableField<java.lang.String> PasswordOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter while this runs remain
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each holder is read once into a local. A null holder leaves its string null, and the
        // matching field is then cleared.
        android.databinding.ObservableField<java.lang.String> passwordNew = mPasswordNew;
        java.lang.String passwordNewGet = null;
        android.databinding.ObservableField<java.lang.String> passwordConfirm = mPasswordConfirm;
        android.databinding.ObservableField<java.lang.String> verificationCode = mVerificationCode;
        java.lang.String verificationCodeGet = null;
        android.databinding.ObservableField<java.lang.String> passwordOld = mPasswordOld;
        java.lang.String passwordOldGet = null;
        cn.telmedex.user.ui.view.mine.setting.safety.pay.EditPayPasswordActivity activity = mActivity;
        java.lang.String passwordConfirmGet = null;

        // Each mask pairs one field's bit with 0x40, so a holder is read only when it changed or
        // on a full refresh. For example, dirtyFlags 0x4 reads just verificationCode.
        if ((dirtyFlags & 0x41L) != 0) {



                if (passwordNew != null) {
                    // read passwordNew.get()
                    passwordNewGet = passwordNew.get();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {



                if (passwordConfirm != null) {
                    // read passwordConfirm.get()
                    passwordConfirmGet = passwordConfirm.get();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {



                if (verificationCode != null) {
                    // read verificationCode.get()
                    verificationCodeGet = verificationCode.get();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {



                if (passwordOld != null) {
                    // read passwordOld.get()
                    passwordOldGet = passwordOld.get();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editVerificationCode, verificationCodeGet);
        }
        // Watchers and click listeners are attached only on the invalidate-all bit. This happens
        // on the pass after the constructor and again after any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the last argument is non-null: the listener pushes each edit back into its
            // holder, and no before, on or after callbacks are set.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVerificationCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editVerificationCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordNew, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordNewandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordOld, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordOldandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordConfirmandroidTextAttrChanged);

            // The button at slot 6 gets id 2 (onBackClick), the text view at slot 7 gets id 3
            // (submit), and the hint view gets id 1 (sendCode).
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.textViewHint.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordNew, passwordNewGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordOld, passwordOldGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, passwordConfirmGet);
        }
        // The include's pending bindings run after all of this layout's own.
        executeBindingsOn(layoutToolbar);
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // An id outside 1 to 3 matches no case, and the click is ignored.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // activity
                cn.telmedex.user.ui.view.mine.setting.safety.pay.EditPayPasswordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                // When no activity is set, the click does nothing. The same holds for the other
                // two cases.
                if (activityJavaLangObjectNull) {
                    activity.sendCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                cn.telmedex.user.ui.view.mine.setting.safety.pay.EditPayPasswordActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                cn.telmedex.user.ui.view.mine.setting.safety.pay.EditPayPasswordActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.submit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): passwordNew
        flag 1 (0x2L): passwordConfirm
        flag 2 (0x4L): verificationCode
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): passwordOld
        flag 5 (0x20L): activity
        flag 6 (0x40L): invalidate all
    flag mapping end*/
    //end
}
