/*
 * Concrete binding for the settings screen. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the lock and calls requestRebind. executeBindings later takes and clears those
 * bits and touches only the views whose mask matches. Changes inside the observed user arrive
 * through onFieldChange, which maps each reported property to its own bit, so only the avatar,
 * nickname or phone view is refreshed. The eight row listeners are PositionClickListener instances
 * that call back into onPositionClick with a fixed id, and that method dispatches to whichever
 * SettingActivity is current at click time.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SettingActivityBindingImpl extends SettingActivityBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots: the toolbar include is placed in slot 13 under root index 0, and
        // the view with id tv_app_cache is found by its id and put in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {13},
            new int[] {cn.telmedex.user.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telmedex.user.R.id.tv_app_cache, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final cn.telmedex.user.widget.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Bits: 0x1 toolbar, 0x2 whole user, 0x4 activity, 0x8 cacheSize, 0x10/0x20/0x40 single user
     * properties from onChangeUser, and 0x80 full invalidate. The initial -1 is overwritten with
     * 0x80 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public SettingActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SettingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the toolbar binding and slot 1 the user. exitText
        // comes from the id-mapped slot 14 and cacheText from slot 10.
        super(bindingComponent, root, 2
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (cn.telmedex.user.widget.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.cacheText.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new cn.telmedex.user.listener.PositionClickListener(this, 6);
        mCallback14 = new cn.telmedex.user.listener.PositionClickListener(this, 7);
        mCallback11 = new cn.telmedex.user.listener.PositionClickListener(this, 4);
        mCallback12 = new cn.telmedex.user.listener.PositionClickListener(this, 5);
        mCallback9 = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        mCallback10 = new cn.telmedex.user.listener.PositionClickListener(this, 3);
        mCallback15 = new cn.telmedex.user.listener.PositionClickListener(this, 8);
        mCallback8 = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        // The first executeBindings therefore runs with 0x80 set, which attaches every listener
        // and fills every user view and the cache text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x80 is part of every mask in executeBindings
                // and on its own forces each block to run.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar also counts, since its bindings run at the end of
        // executeBindings here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller that binds variables
        // generically can tell the value was not taken.
        boolean variableSet = true;
        // variable ids: 52 activity, 128 cacheSize, 109 user
        if (52 == variableId) {
            setActivity((cn.telmedex.user.ui.view.mine.setting.SettingActivity) variable);
        }
        else if (128 == variableId) {
            setCacheSize((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setUser((cn.telmedex.user.ui.entity.mine.user.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.mine.setting.SettingActivity Activity) {
        // No mask in executeBindings tests 0x4; onPositionClick reads this.activity at click time,
        // so a new activity is used from the next click on.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setCacheSize(@Nullable java.lang.String CacheSize) {
        // Only the 0x88 mask includes 0x8, so a new cache size rewrites cacheText alone: 0x8 &
        // 0xf2 is 0, so the user getters are skipped.
        this.cacheSize = CacheSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.telmedex.user.ui.entity.mine.user.UserEntity User) {
        // Stops observing the previous user and observes the new one as local field 1, so its
        // property changes come back through onFieldChange.
        updateRegistration(1, User);
        this.user = User;
        synchronized(this) {
            // 0x2 is in the 0x92, 0xa2 and 0xc2 masks, so a new user refreshes the avatar,
            // nickname and phone, but not the listeners or the cache text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar holds its own binding, so the lifecycle owner is passed on to it as
        // well.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration, 0 for the toolbar and 1 for the user. A
        // true return tells the base class to schedule a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeUser((cn.telmedex.user.ui.entity.mine.user.UserEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the whole object changed. Bit 0x1 is in none of this class's masks; the
        // toolbar's views are refreshed by executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(cn.telmedex.user.ui.entity.mine.user.UserEntity User, int fieldId) {
        // Field id 0 marks the whole user with 0x2, which refreshes all three user views; each of
        // the three other ids sets one bit and refreshes one view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a setter that runs during binding
        // leaves its bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userHeadImg = null;
        java.lang.String userNickname = null;
        java.lang.String stringValueOfUserPhone = null;
        // Each field is copied once so every view in this pass sees the same values, even if a
        // setter runs partway through.
        cn.telmedex.user.ui.view.mine.setting.SettingActivity activity = this.activity;
        java.lang.String cacheSize = this.cacheSize;
        cn.telmedex.user.ui.entity.mine.user.UserEntity user = this.user;

        // 0xf2 is 0x92 | 0xa2 | 0xc2. When none of those bits is set, no user getter is called;
        // after setActivity alone the flags are 0x4, 0x4 & 0xf2 is 0, and only executeBindingsOn
        // does work.
        if ((dirtyFlags & 0xf2L) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {
                    // read user.getPhone()
                    java.lang.String userPhone = null;
                // A null user leaves userPhone null, and that null is still passed to formatPhone
                // rather than the call being skipped.
                if (user != null) {
                    // read user.getPhone()
                    userPhone = user.getPhone();
                }


                    // read PhoneUtils.formatPhone(user.getPhone())
                    stringValueOfUserPhone = cn.telmedex.user.util.PhoneUtils.formatPhone(userPhone);
            }
            if ((dirtyFlags & 0x92L) != 0) {



                    // read user.getHead_img()
                    userHeadImg = ((user != null) ? user.getHead_img() : null);
            }
            if ((dirtyFlags & 0xa2L) != 0) {



                    // read user.getNickname()
                    userNickname = ((user != null) ? user.getNickname() : null);
            }
        }
        // Listeners are attached only on a full invalidate, so ordinary value updates never
        // reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            // Row-to-id pairing: view 1 gets id 1, view 4 id 2, view 6 id 3, view 7 id 4, view 8
            // id 5, view 9 id 6, view 11 id 7 and view 12 id 8.
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback14);
            this.mboundView12.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback11);
            this.mboundView8.setOnClickListener(mCallback12);
            this.mboundView9.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The url is passed as it stands, null included, and the image loading is left to
            // loadAvatar.
            cn.telmedex.user.util.ImageUtils.loadAvatar(this.mboundView2, userHeadImg);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNickname);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfUserPhone);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // A null cacheSize is passed through to setText unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cacheText, cacheSize);
        }
        // Runs the toolbar's pending bindings last, on every pass, whatever this binding's own
        // bits are.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read once per click, so the null check and the call use the same
        // reference; with no activity set, every click does nothing.
        cn.telmedex.user.ui.view.mine.setting.SettingActivity nullAvoidanceActivity = this.activity;
        boolean nullAvoidanceActivityBoolean0 = false;
        boolean nullAvoidanceActivityJavaLangObjectNull3 = false;
        boolean nullAvoidanceActivityJavaLangObjectNull1 = false;
        boolean nullAvoidanceActivityJavaLangObjectNull2 = false;
        boolean nullAvoidanceActivityJavaLangObjectNull = false;
        boolean nullAvoidanceActivityJavaLangObjectNull4 = false;
        boolean nullAvoidanceActivityJavaLangObjectNullBoolean1 = false;
        boolean nullAvoidanceActivityJavaLangObjectNullBoolean0 = false;
        boolean nullAvoidanceActivityJavaLangObjectNullBoolean2 = false;
        // Any id outside 1 to 8 matches no case and is ignored.
        switch(sourceId) {
            // Source ids match the listeners built in the constructor: 1 profile row, 2 phone, 3
            // password, 4 help, 5 about, 6 call service, 7 clear cache, 8 logout.
            case 6: {
                nullAvoidanceActivityBoolean0 = nullAvoidanceActivity != null;
                if (nullAvoidanceActivityBoolean0) {
                    nullAvoidanceActivity.showCallDialog();
                }
                break;
            }
            case 7: {
                nullAvoidanceActivityJavaLangObjectNull3 = nullAvoidanceActivity != null;
                if (nullAvoidanceActivityJavaLangObjectNull3) {
                    nullAvoidanceActivity.showClearCacheDialog();
                }
                break;
            }
            case 4: {
                nullAvoidanceActivityJavaLangObjectNull1 = nullAvoidanceActivity != null;
                if (nullAvoidanceActivityJavaLangObjectNull1) {
                    nullAvoidanceActivity.goHelp();
                }
                break;
            }
            case 5: {
                nullAvoidanceActivityJavaLangObjectNull2 = nullAvoidanceActivity != null;
                if (nullAvoidanceActivityJavaLangObjectNull2) {
                    nullAvoidanceActivity.goAbout();
                }
                break;
            }
            case 2: {
                nullAvoidanceActivityJavaLangObjectNull = nullAvoidanceActivity != null;
                if (nullAvoidanceActivityJavaLangObjectNull) {
                    nullAvoidanceActivity.goShowPhone();
                }
                break;
            }
            case 3: {
                nullAvoidanceActivityJavaLangObjectNull4 = nullAvoidanceActivity != null;
                if (nullAvoidanceActivityJavaLangObjectNull4) {
                    nullAvoidanceActivity.goSafety();
                }
                break;
            }
            case 8: {
                nullAvoidanceActivityJavaLangObjectNullBoolean1 = nullAvoidanceActivity != null;
                if (nullAvoidanceActivityJavaLangObjectNullBoolean1) {
                    nullAvoidanceActivity.showLogoutDialog();
                }
                break;
            }
            case 1: {
                nullAvoidanceActivityJavaLangObjectNullBoolean0 = nullAvoidanceActivity != null;
                if (nullAvoidanceActivityJavaLangObjectNullBoolean0) {
                    nullAvoidanceActivity.goEditUserInfo();
                }
                break;
            }
        }
    }
}
