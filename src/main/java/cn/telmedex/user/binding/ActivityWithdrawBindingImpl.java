/*
 * Binds the withdraw screen's views to five variables and keeps them in step. Setters and
 * observable change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates only the views whose bits are set. Text
 * typed into amountInput flows back into the realName field through inputChangeListener, and
 * realName in turn drives the input text, the hint visibility and the rate line. The two action
 * views route clicks through PositionClickListener to onPositionClick, which calls the activity
 * held at click time, and the included toolbar binding is invalidated, checked and executed with
 * this one.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.telmedex.user.R;

public class ActivityWithdrawBindingImpl extends WithdrawActivityBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    /**
     * Describes the single included layout: slot 8 of the bindings array, under root index 0, is
     * the toolbar include, which the base class holds as toolbarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        // No views are mapped by id alone, so mapBindings fills the array only from tagged views
        // and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final cn.telmedex.user.widget.CircleImageView avatarImage;
    @NonNull
    private final LinearLayout hintLayout;
    @NonNull
    private final android.widget.TextView balanceText;
    @NonNull
    private final android.widget.TextView firstActionView;
    @NonNull
    private final android.widget.TextView rateText;
    @NonNull
    private final android.widget.TextView secondActionView;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inputChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text of amountInput back into realName
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            // realName != null
            boolean realNameJavaLangObjectNull = false;
            // realName
            android.databinding.ObservableField<java.lang.String> realName = mRealName;

            realNameJavaLangObjectNull = (realName) != (null);
            if (realNameJavaLangObjectNull) {
                realName.set((java.lang.String) ((java.lang.String) callbackArg_0));
            }
        }
    };
    // Property setters
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included toolbar so both bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Public entry point: mapBindings walks root and returns a 9-slot array, indices 0 to 8, which
     * the private constructor unpacks by index.
     */
    public ActivityWithdrawBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 realName, 1 toolbar, 2 user, 3 amount, matching
        // the cases in onFieldChange. Slots 8 and 2 of the array become the toolbar binding and
        // the amount input kept by the base class.
        super(bindingComponent, root, 4
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[8]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tag that mapBindings used to find each view.
        this.amountInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (cn.telmedex.user.widget.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.hintLayout = (LinearLayout) bindings[3];
        this.hintLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[4];
        this.balanceText.setTag(null);
        this.firstActionView = (android.widget.TextView) bindings[5];
        this.firstActionView.setTag(null);
        this.rateText = (android.widget.TextView) bindings[6];
        this.rateText.setTag(null);
        this.secondActionView = (android.widget.TextView) bindings[7];
        this.secondActionView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        secondClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        // Replaces the all-ones starting value with 0x80, so the first executeBindings runs every
        // branch, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so setting only this bit
                // forces a full pass without marking any single variable.
                mDirtyFlags = 0x80L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit, or if the included toolbar
            // reports pending work of its own.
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
        // Routes a variable id to its typed setter. An unknown id returns false, which tells the
        // caller the variable does not belong to this layout. A value of the wrong type fails with
        // a ClassCastException at the cast.
        if (19 == variableId) {
            setRealName((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (183 == variableId) {
            setBankName((String) variable);
        }
        else if (186 == variableId) {
            setActivity((cn.telmedex.user.ui.view.mine.wallet.withdraw.WithdrawActivity) variable);
        }
        else if (109 == variableId) {
            setUser((cn.telmedex.user.ui.entity.mine.user.UserEntity) variable);
        }
        else if (15 == variableId) {
            setAmount((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRealName(@Nullable android.databinding.ObservableField<java.lang.String> RealName) {
        // Moves the observer in slot 0 onto the new field, or drops it on null, so later set calls
        // on that field reach onChangeRealName.
        updateRegistration(0, RealName);
        this.mRealName = RealName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setBankName(@Nullable String BankName) {
        this.mBankName = BankName;
        synchronized(this) {
            // Each setter ORs in its own bit. For example, setBankName alone leaves the flags at
            // 0x10, so the next pass matches only the 0x90 mask and rebuilds only balanceText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.mine.wallet.withdraw.WithdrawActivity Activity) {
        // The activity gets a dirty bit, but no view reads it during binding; onPositionClick
        // reads mActivity directly when a click happens.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.telmedex.user.ui.entity.mine.user.UserEntity User) {
        // Slot 2 observes the user object, so its property changes arrive in onChangeUser.
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable android.databinding.ObservableField<java.lang.String> Amount) {
        updateRegistration(3, Amount);
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. localFieldId is the slot passed to
        // updateRegistration, and the return value tells the base class whether a rebind is
        // needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRealName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeUser((cn.telmedex.user.ui.entity.mine.user.UserEntity) object, fieldId);
            case 3 :
                return onChangeAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRealName(android.databinding.ObservableField<java.lang.String> RealName, int fieldId) {
        // Field id 0 means the whole observable changed; any other field id is ignored for this
        // field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(cn.telmedex.user.ui.entity.mine.user.UserEntity User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(android.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A change that arrives
        // during binding therefore sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        android.databinding.ObservableField<java.lang.String> realName = mRealName;
        java.lang.String bankName = mBankName;
        cn.telmedex.user.ui.view.mine.wallet.withdraw.WithdrawActivity activity = mActivity;
        cn.telmedex.user.ui.entity.mine.user.UserEntity user = mUser;
        android.databinding.ObservableField<java.lang.String> amount = mAmount;

        java.lang.String realNameGet = null;
        java.lang.String rateTextRateJavaLangStringStringDecimalMathMultiplyToStringAmountGetRealNameGet = null;
        java.lang.String amountGet = null;
        java.lang.String rateTextRateJavaLangStringStringResourcesGetStringWithdraw_rateRateRateJavaLangStringStringDecimalMathMultiplyToStringAmountGetRealNameGet = null;
        int hintLayoutVisibility = 0;
        int rateTextVisibility = 0;
        java.lang.String percent = null;
        java.lang.String rateTextRatePercentJavaLangObjectPercent = null;

        // 0x89 covers realName (0x1), amount (0x8) and the full-pass bit (0x80). Both field values
        // are read once here and shared by the text and rate computations below.
        if ((dirtyFlags & 0x89L) != 0) {
            if (realName != null) {
                realNameGet = realName.get();
            }
            if (amount != null) {
                amountGet = amount.get();
            }
            // 0x81 narrows to realName changes, so an amount change alone leaves the input text
            // and both visibilities untouched.
            if((dirtyFlags & 0x81L) != 0) {
                boolean realNameGetEmpty = TextUtils.isEmpty(realNameGet);
                if(realNameGetEmpty) {
                    dirtyFlags |= 0x200L | 0x800L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x400L;
                }

                // the hint is shown while the input is empty, the rate text otherwise
                hintLayoutVisibility = realNameGetEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                rateTextVisibility = realNameGetEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // read DecimalMath.multiplyToString(amount.get(), realName.get())
            rateTextRateJavaLangStringStringDecimalMathMultiplyToStringAmountGetRealNameGet = cn.telmedex.user.util.DecimalMath.multiplyToString(amountGet, realNameGet);
            // read DecimalMath.multiplyToString(amount.get(), "100")
            percent = cn.telmedex.user.util.DecimalMath.multiplyToString(amountGet, "100");

            // read DecimalMath.multiplyToString(amount.get(), "100") + "%"
            rateTextRatePercentJavaLangObjectPercent = percent + "%";

            // read String.format(rateText.getResources().getString(R.string.withdraw_rate), DecimalMath.multiplyToString(amount.get(), realName.get()), DecimalMath.multiplyToString(amount.get(), "100") + "%")
            rateTextRateJavaLangStringStringResourcesGetStringWithdraw_rateRateRateJavaLangStringStringDecimalMathMultiplyToStringAmountGetRealNameGet = java.lang.String.format(rateText.getResources().getString(R.string.withdraw_rate), rateTextRateJavaLangStringStringDecimalMathMultiplyToStringAmountGetRealNameGet, rateTextRatePercentJavaLangObjectPercent);
        }
        java.lang.String balanceTextBalanceJavaLangStringStringResourcesGetStringWithdraw_allBankNameJavaLangObjectBankName = null;
        // 0x90 matches a bankName change or a full pass; the bank name is inserted into the
        // withdraw_all string for balanceText.
        if ((dirtyFlags & 0x90L) != 0) {
            // read String.format(balanceText.getResources().getString(R.string.withdraw_all), bankName)
            balanceTextBalanceJavaLangStringStringResourcesGetStringWithdraw_allBankNameJavaLangObjectBankName = java.lang.String.format(balanceText.getResources().getString(R.string.withdraw_all), bankName);
        }
        java.lang.String userWechat_img = null;
        // 0xc4 matches a new user object, the user's field 218 changing, or a full pass. With a
        // null user the image url stays null and is still passed to the loader.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (user != null) {
                    userWechat_img = user.getWechat_img();
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops this write from looping with inputChangeListener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, realNameGet);
            this.hintLayout.setVisibility(hintLayoutVisibility);
            this.rateText.setVisibility(rateTextVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full pass (0x80), so they are set once after
            // construction or invalidateAll rather than on every change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
            this.firstActionView.setOnClickListener(firstClickListener);
            this.secondActionView.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            cn.telmedex.user.util.ImageUtils.loadHeadImage(this.avatarImage, userWechat_img);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceTextBalanceJavaLangStringStringResourcesGetStringWithdraw_allBankNameJavaLangObjectBankName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, rateTextRateJavaLangStringStringResourcesGetStringWithdraw_rateRateRateJavaLangStringStringDecimalMathMultiplyToStringAmountGetRealNameGet);
        }
        // Runs the toolbar's own pending bindings after this layout's views.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        cn.telmedex.user.ui.view.mine.wallet.withdraw.WithdrawActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Position 1 fills in the maximum amount and position 2 submits. Any other position does
        // nothing, and so does a null activity.
        switch(position) {
            case 1: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.fillMaxAmount();
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.submitWithdraw();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realName
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): user
        flag 3 (0x8L): amount
        flag 4 (0x10L): bankName
        flag 5 (0x20L): activity
        flag 6 (0x40L): user.wechat_img
        flag 7 (0x80L): null
        flag 8 (0x100L): !TextUtils.isEmpty(realName.get())
        flag 9 (0x200L): TextUtils.isEmpty(realName.get())
        flag 10 (0x400L): !TextUtils.isEmpty(realName.get())
        flag 11 (0x800L): TextUtils.isEmpty(realName.get())
    flag mapping end*/
}
