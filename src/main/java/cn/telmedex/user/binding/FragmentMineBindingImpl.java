/*
 * Fills a user profile screen from a UserEntity, an ObservableInt and a MineFragment, and routes
 * eleven view clicks to methods on that fragment. Setters and observer callbacks only record which
 * values changed as bits in mDirtyFlags, guarded by synchronized(this), and then call
 * requestRebind. executeBindings later takes and clears those bits and touches only the views
 * whose bit masks they hit. Bit 0x800 means a full refresh and is part of every mask, so the first
 * pass after construction sets every view and attaches every listener. The included toolbar
 * binding is invalidated, checked for pending work and executed together with this one.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;

/**
 * Implements the position callback itself, so one dispatcher, onPositionClick, serves every
 * listener created in the constructor.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    /**
     * The binding array has 27 slots. The view at index 1 holds an include of layout_toolbar whose
     * binding lands at index 23. Three views that are found only by id are mapped to indices 24 to
     * 26.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{23}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_mine, 24);
        sViewsWithIds.put(R.id.cl_mine_info, 25);
        sViewsWithIds.put(R.id.ll_head_bg, 26);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView tvSales;
    @NonNull
    private final android.widget.TextView tvSpokesman;
    @NonNull
    private final android.widget.TextView tvShopVip;
    @NonNull
    private final android.widget.TextView tvRegUsers;
    @NonNull
    private final android.widget.TextView tvLiveness;
    @NonNull
    private final android.widget.LinearLayout llOrders;
    @NonNull
    private final android.widget.LinearLayout llCoupons;
    @NonNull
    private final android.widget.LinearLayout llFavorites;
    @NonNull
    private final android.widget.LinearLayout llAddress;
    @NonNull
    private final android.widget.LinearLayout llWallet;
    @NonNull
    private final android.widget.LinearLayout llService;
    @NonNull
    private final android.widget.LinearLayout llSettings;
    @NonNull
    private final android.widget.ImageView ivMessageBadge;
    @NonNull
    private final android.widget.TextView tvVipTag;
    // values
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns the 27-slot array that the private constructor unpacks by
     * index.
     */
    public FragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: onFieldChange uses slot 0 for the toolbar, 1 for the
        // user and 2 for the count. The cast indices must match the layout's binding order; for
        // example, index 0 becomes refreshLayout and index 23 becomes the included toolbar
        // binding.
        super(bindingComponent, root, 3
                , (cn.telmedex.user.widget.progress.CircleBarView) bindings[6]
                , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[23]
                , (android.support.constraint.ConstraintLayout) bindings[25]
                , (android.widget.ImageView) bindings[2]
                , (cn.telmedex.user.widget.CircleImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[26]
                , (android.support.v4.widget.NestedScrollView) bindings[24]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        // Each bound view has its tag cleared once it is mapped. Views found only through
        // sViewsWithIds (indices 24 to 26) and the included toolbar are not touched here.
        this.circleBarView.setTag(null);
        this.ivAvatarFrame.setTag(null);
        this.civAvatar.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[10];
        this.linearLayout.setTag(null);
        this.tvSales = (android.widget.TextView) bindings[11];
        this.tvSales.setTag(null);
        this.tvSpokesman = (android.widget.TextView) bindings[12];
        this.tvSpokesman.setTag(null);
        this.tvShopVip = (android.widget.TextView) bindings[13];
        this.tvShopVip.setTag(null);
        this.tvRegUsers = (android.widget.TextView) bindings[14];
        this.tvRegUsers.setTag(null);
        this.tvLiveness = (android.widget.TextView) bindings[15];
        this.tvLiveness.setTag(null);
        this.llOrders = (android.widget.LinearLayout) bindings[16];
        this.llOrders.setTag(null);
        this.llCoupons = (android.widget.LinearLayout) bindings[17];
        this.llCoupons.setTag(null);
        this.llFavorites = (android.widget.LinearLayout) bindings[18];
        this.llFavorites.setTag(null);
        this.llAddress = (android.widget.LinearLayout) bindings[19];
        this.llAddress.setTag(null);
        this.llWallet = (android.widget.LinearLayout) bindings[20];
        this.llWallet.setTag(null);
        this.llService = (android.widget.LinearLayout) bindings[21];
        this.llService.setTag(null);
        this.llSettings = (android.widget.LinearLayout) bindings[22];
        this.llSettings.setTag(null);
        this.ivMessageBadge = (android.widget.ImageView) bindings[4];
        this.ivMessageBadge.setTag(null);
        this.tvVipTag = (android.widget.TextView) bindings[7];
        this.tvVipTag.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvLevel.setTag(null);
        this.tvCount.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback4 = new cn.telmedex.user.listener.PositionClickListener(this, 4);
        // Each listener is built with its own number, and that same number selects the case in
        // onPositionClick, so listener number n ends up in callbackn.
        mCallback8 = new cn.telmedex.user.listener.PositionClickListener(this, 8);
        mCallback5 = new cn.telmedex.user.listener.PositionClickListener(this, 5);
        mCallback9 = new cn.telmedex.user.listener.PositionClickListener(this, 9);
        mCallback2 = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        mCallback3 = new cn.telmedex.user.listener.PositionClickListener(this, 3);
        mCallback7 = new cn.telmedex.user.listener.PositionClickListener(this, 7);
        mCallback6 = new cn.telmedex.user.listener.PositionClickListener(this, 6);
        mCallback1 = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        mCallback10 = new cn.telmedex.user.listener.PositionClickListener(this, 10);
        mCallback11 = new cn.telmedex.user.listener.PositionClickListener(this, 11);
        // Runs last, so the first binding pass sees the full-refresh bit and both sets every value
        // and attaches every listener created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x800 alone is enough because every mask in
            // executeBindings includes it, so any per-field bits already set add nothing.
            mDirtyFlags = 0x800L;
        }
        // The included toolbar binding is fully refreshed too, so one call here redraws both
        // layouts.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false without changing state. The three known ids route
        // to the typed setters below, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (192 == variableId) {
            setPresenter((cn.telmedex.user.ui.view.mine.MineFragment) variable);
        } else if (109 == variableId) {
            setUser((cn.telmedex.user.ui.entity.mine.user.UserEntity) variable);
        } else if (75 == variableId) {
            setCount((android.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cn.telmedex.user.ui.view.mine.MineFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // No mask in executeBindings tests 0x8. The click callbacks read presenter only when a
            // click happens, so swapping presenters needs no view updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable cn.telmedex.user.ui.entity.mine.user.UserEntity User) {
        // Moves observation in slot 1 from the previous user to this one, so later property
        // changes on this object reach onChangeUser through onFieldChange.
        updateRegistration(1, User);
        this.user = User;
        synchronized (this) {
            // 0x2 is part of every user-derived mask, so replacing the user recomputes all
            // user-backed views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable android.databinding.ObservableInt Count) {
        // Observes the ObservableInt in slot 2. Its changes come back through onChangeCount as bit
        // 0x4, which together with 0x800 forms the badge mask 0x804.
        updateRegistration(2, Count);
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar so both bindings follow the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. The return value reports
        // whether a dirty bit was set; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
            case 1:
                return onChangeUser((cn.telmedex.user.ui.entity.mine.user.UserEntity) object, fieldId);
            case 2:
                return onChangeCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (field id 0) on the toolbar is recorded, as 0x1. No mask in
        // executeBindings tests that bit, and the toolbar is executed unconditionally at the end
        // of each pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole user changed; it sets 0x2, which refreshes every user-backed
     * view. Each other listed id sets one bit that reaches only its own views. For example, id 33
     * sets 0x20, which appears only in the nickname mask 0x822. Unlisted ids return false and
     * cause no work.
     */
    private boolean onChangeUser(cn.telmedex.user.ui.entity.mine.user.UserEntity User, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 204) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(android.databinding.ObservableInt Count, int fieldId) {
        // For an ObservableInt only a value change (field id 0) matters. It sets 0x4, so only the
        // badge image is redone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change that arrives while
        // views are being updated sets fresh bits and requests its own later pass, instead of
        // being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from the same references even
        // if a setter runs meanwhile.
        cn.telmedex.user.ui.view.mine.MineFragment presenter = this.presenter;
        cn.telmedex.user.ui.entity.mine.user.UserEntity user = this.user;
        android.databinding.ObservableInt count = this.count;
        // These defaults apply when user is null or its section is skipped. Strings stay null and
        // is_vip counts as 0, so a null user shows tvLevel and hides the VIP-only views.
        java.lang.String userShopVip = null;
        java.lang.String userSales = null;
        java.lang.String userLiveness = null;
        java.lang.String userHeadImg = null;
        java.lang.String userNickname = null;
        java.lang.String userSpokesman = null;
        java.lang.String userRegUsers = null;
        int userIs_vip = 0;
        boolean isVip = false;
        boolean isNotVip = false;
        int notVipVisibility = 0;
        int vipVisibility = 0;
        int countGet = 0;

        // 0xff2 is the union of all user-related bits and 0x800. A count change alone (0x4) or a
        // presenter change (0x8) skips this block entirely.
        if ((dirtyFlags & 0xff2L) != 0) {

            // Example: when only sales changes, the flags are 0x80. 0x80 & 0x882 is non-zero, so
            // this block runs, while 0x80 & 0x802 is zero, so liveness keeps its old text.
            if ((dirtyFlags & 0x882L) != 0) {
                // read NumberUtils.toFloatString(user.sales)
                userSales = cn.telmedex.user.util.NumberUtils.toFloatString(user != null ? user.getSales() : null);
            }
            // No field id in onChangeUser maps to liveness. Its mask 0x802 carries only the
            // whole-user and full-refresh bits, so liveness is recomputed only when the user is
            // replaced, reports field 0, or everything is invalidated.
            if ((dirtyFlags & 0x802L) != 0) {
                // read NumberUtils.toFloatString(user.liveness)
                userLiveness = cn.telmedex.user.util.NumberUtils.toFloatString(user != null ? user.getLiveness() : null);
            }
            if ((dirtyFlags & 0x812L) != 0) {
                if (user != null) {
                    // read user.head_img
                    userHeadImg = user.getHead_img();
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                // read NumberUtils.toFloatString(user.spokesman)
                userSpokesman = cn.telmedex.user.util.NumberUtils.toFloatString(user != null ? user.getSpokesman() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // read NumberUtils.toFloatString(user.reg_users)
                userRegUsers = cn.telmedex.user.util.NumberUtils.toFloatString(user != null ? user.getReg_users() : null);
            }
            // shop_vip is read raw and then run through the same formatter as the other figures.
            // With a null user, the formatter receives null.
            if ((dirtyFlags & 0xa02L) != 0) {
                if (user != null) {
                    // read user.shop_vip
                    userShopVip = user.getShop_vip();
                }
                // read NumberUtils.toFloatString(user.shop_vip)
                userShopVip = cn.telmedex.user.util.NumberUtils.toFloatString(userShopVip);
            }
            // is_vip 1 shows the VIP views and hides tvLevel, and 0 does the reverse. Any other
            // value, e.g. 2, makes both tests false, so all five views become GONE.
            if ((dirtyFlags & 0x842L) != 0) {

                if (user != null) {
                    // read user.is_vip
                    userIs_vip = user.getIs_vip();
                }

                // read (user.is_vip) == (1)
                isVip = (userIs_vip) == (1);
                // read (user.is_vip) == (0)
                isNotVip = (userIs_vip) == (0);
                if ((dirtyFlags & 0x842L) != 0) {
                    if (isVip) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x842L) != 0) {
                    if (isNotVip) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read (user.is_vip) == (0) ? View.VISIBLE : View.GONE
                notVipVisibility = (isNotVip ? android.view.View.VISIBLE : android.view.View.GONE);
                // read (user.is_vip) == (1) ? View.VISIBLE : View.GONE
                vipVisibility = (isVip ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // With a null count, the badge receives 0.
        if ((dirtyFlags & 0x804L) != 0) {

            if (count != null) {
                // read count.get()
                countGet = count.get();
            }
        }

        // The four VIP-only views share one visibility value, and tvLevel takes the opposite one
        // whenever is_vip is 0 or 1.
        if ((dirtyFlags & 0x842L) != 0) {
            this.circleBarView.setVisibility(vipVisibility);
            this.linearLayout.setVisibility(vipVisibility);
            this.tvVipTag.setVisibility(vipVisibility);
            this.tvName.setVisibility(vipVisibility);
            this.tvLevel.setVisibility(notVipVisibility);
        }
        // The listener objects never change, so they are attached only on the full-refresh bit,
        // meaning the first pass and each pass after invalidateAll. Source ids run 1
        // ivAvatarFrame, 2 civAvatar, 3 tvLevel, 4 linearLayout, then 5 to 11 for llOrders through
        // llSettings in field order.
        if ((dirtyFlags & 0x800L) != 0) {
            this.ivAvatarFrame.setOnClickListener(mCallback1);
            this.civAvatar.setOnClickListener(mCallback2);
            this.linearLayout.setOnClickListener(mCallback4);
            this.llOrders.setOnClickListener(mCallback5);
            this.llCoupons.setOnClickListener(mCallback6);
            this.llFavorites.setOnClickListener(mCallback7);
            this.llAddress.setOnClickListener(mCallback8);
            this.llWallet.setOnClickListener(mCallback9);
            this.llService.setOnClickListener(mCallback10);
            this.llSettings.setOnClickListener(mCallback11);
            this.tvLevel.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            // Runs for a new user, a head_img change or a full refresh. With a null user, the
            // loader receives null.
            cn.telmedex.user.util.ImageUtils.loadHeadImage(this.civAvatar, userHeadImg);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, userSales);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpokesman, userSpokesman);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopVip, userShopVip);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegUsers, userRegUsers);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveness, userLiveness);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            cn.telmedex.user.util.ImageUtils.setImageResourceId(this.ivMessageBadge, countGet);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            // The nickname is written to tvCount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, userNickname);
        }
        // Runs the included toolbar's pending bindings in this same pass, whatever this binding's
        // flags were.
        executeBindingsOn(titleBar);
    }

    /**
     * Each callback reads presenter when the click happens. With a null presenter the click does
     * nothing. This one handles ivAvatarFrame (id 1) and calls signIn.
     */
    private final void callback1(int index, android.view.View callbackArg_0) {
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter
        cn.telmedex.user.ui.view.mine.MineFragment Presenter = presenter;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.signIn();
        }
    }

    /**
     * Source id 3, attached to tvLevel.
     */
    private final void callback3(int index, android.view.View callbackArg_0) {
        // presenter
        cn.telmedex.user.ui.view.mine.MineFragment Presenter = presenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.openVipPage();
        }
    }

    /**
     * Source id 6, attached to llCoupons.
     */
    private final void callback6(int index, android.view.View callbackArg_0) {
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter
        cn.telmedex.user.ui.view.mine.MineFragment Presenter = presenter;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.openWallet();
        }
    }

    /**
     * Source id 9, attached to llWallet.
     */
    private final void callback9(int index, android.view.View callbackArg_0) {
        // presenter
        cn.telmedex.user.ui.view.mine.MineFragment Presenter = presenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.openTeam();
        }
    }

    /**
     * Source id 2, attached to civAvatar.
     */
    private final void callback2(int index, android.view.View callbackArg_0) {
        // presenter
        cn.telmedex.user.ui.view.mine.MineFragment Presenter = presenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.openEditUserInfo();
        }
    }

    /**
     * Source id 10, attached to llService.
     */
    private final void callback10(int index, android.view.View callbackArg_0) {
        // presenter
        cn.telmedex.user.ui.view.mine.MineFragment Presenter = presenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.openSpread();
        }
    }

    /**
     * Source id 4, attached to linearLayout.
     */
    private final void callback4(int index, android.view.View callbackArg_0) {
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter
        cn.telmedex.user.ui.view.mine.MineFragment Presenter = presenter;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.openRanking();
        }
    }

    /**
     * Source id 5, attached to llOrders.
     */
    private final void callback5(int index, android.view.View callbackArg_0) {
        // presenter
        cn.telmedex.user.ui.view.mine.MineFragment Presenter = presenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.openOrder();
        }
    }

    /**
     * Source id 11, attached to llSettings.
     */
    private final void callback11(int index, android.view.View callbackArg_0) {
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter
        cn.telmedex.user.ui.view.mine.MineFragment Presenter = presenter;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.openSettings();
        }
    }

    /**
     * Source id 7, attached to llFavorites.
     */
    private final void callback7(int index, android.view.View callbackArg_0) {
        // presenter
        cn.telmedex.user.ui.view.mine.MineFragment Presenter = presenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.openCollection();
        }
    }

    /**
     * Source id 8, attached to llAddress.
     */
    private final void callback8(int index, android.view.View callbackArg_0) {
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter
        cn.telmedex.user.ui.view.mine.MineFragment Presenter = presenter;


        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.openTask();
        }
    }

    @Override
    public final void onPositionClick(int sourceId, android.view.View callbackArg) {
        // sourceId is the number each listener was built with. Ids outside 1 to 11 match no case
        // and do nothing.
        switch (sourceId) {
            case 1: {
                callback1(sourceId, callbackArg);
                break;
            }
            case 2: {
                callback2(sourceId, callbackArg);
                break;
            }
            case 3: {
                callback3(sourceId, callbackArg);
                break;
            }
            case 4: {
                callback4(sourceId, callbackArg);
                break;
            }
            case 5: {
                callback5(sourceId, callbackArg);
                break;
            }
            case 6: {
                callback6(sourceId, callbackArg);
                break;
            }
            case 7: {
                callback7(sourceId, callbackArg);
                break;
            }
            case 8: {
                callback8(sourceId, callbackArg);
                break;
            }
            case 9: {
                callback9(sourceId, callbackArg);
                break;
            }
            case 10: {
                callback10(sourceId, callbackArg);
                break;
            }
            case 11: {
                callback11(sourceId, callbackArg);
                break;
            }
        }
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Like the other mCallback fields, this is assigned once in the constructor and attached to
     * its view only during a full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
}
