/*
 * Binds the edit-profile screen. It locates the avatar, nickname, sex and site rows and the
 * included toolbar, copies the user's head image, nickname and site into the views, and turns row
 * taps into calls on the activity. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and refreshes only the views whose
 * masks they hit. All four rows share the callback onPositionClick, keyed by the id of each
 * PositionClickListener. The activity is read at tap time and is never pushed into views.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.widget.CircleImageView;

public class EditUserInfoBinding extends ActivityEditUserInfoBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root container, 1 to 7 are the tagged rows and their views, 8 is the
        // included toolbar and 9 is the sex text view found by its resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}
                , new int[]{8}
                , new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_sex, 9);
    }
    // views
    @NonNull
    private final LinearLayout layoutContainer;
    @NonNull
    private final LinearLayout layoutAvatar;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final LinearLayout layoutNickname;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final LinearLayout layoutSex;
    @NonNull
    private final LinearLayout layoutSite;
    @NonNull
    private final TextView siteText;
    // listeners
    @Nullable
    private final View.OnClickListener siteClickListener;
    @Nullable
    private final View.OnClickListener nicknameClickListener;
    @Nullable
    private final View.OnClickListener sexClickListener;
    @Nullable
    private final View.OnClickListener avatarClickListener;

    public EditUserInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 10-slot array following sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the toolbar and slot 1 is the user, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.layoutAvatar = (android.widget.LinearLayout) bindings[1];
        this.layoutAvatar.setTag(null);
        this.layoutNickname = (android.widget.LinearLayout) bindings[3];
        this.layoutNickname.setTag(null);
        this.layoutSex = (android.widget.LinearLayout) bindings[5];
        this.layoutSex.setTag(null);
        this.layoutSite = (android.widget.LinearLayout) bindings[6];
        this.layoutSite.setTag(null);
        this.avatarImage = (cn.telmedex.user.widget.CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.siteText = (android.widget.TextView) bindings[7];
        this.siteText.setTag(null);
        setRootTag(root);
        // listeners
        siteClickListener = new PositionClickListener(this, 4);
        nicknameClickListener = new PositionClickListener(this, 2);
        sexClickListener = new PositionClickListener(this, 3);
        avatarClickListener = new PositionClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings attaches the listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 alone already selects every refresh.
                // The toolbar keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x40L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Ids 135 and 109 route to setActivity and setUser. Any other id is ignored and false is
        // returned.
        if (135 == variableId) {
            setActivity((cn.telmedex.user.ui.view.mine.setting.info.EditUserInfoActivity) variable);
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
    public void setActivity(@Nullable cn.telmedex.user.ui.view.mine.setting.info.EditUserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, so a new activity redraws nothing;
            // onPositionClick reads mActivity when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.telmedex.user.ui.entity.mine.user.UserEntity User) {
        // Moves the change listener from the previous user to this one under local field 1, so
        // later property changes reach onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's own observers follow the same lifecycle owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeUser((cn.telmedex.user.ui.entity.mine.user.UserEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(cn.telmedex.user.ui.entity.mine.user.UserEntity User, int fieldId) {
        // fieldId 0 is a change to the whole object and sets 0x2, which is in all three refresh
        // masks. 139, 33 and 150 set only the head image, nickname or site bit, so only one row is
        // redrawn. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.view.mine.setting.info.EditUserInfoActivity activity = mActivity;
        java.lang.String userHeadImg = null;
        java.lang.String userNickname = null;
        cn.telmedex.user.ui.entity.mine.user.UserEntity user = mUser;
        java.lang.String userSite = null;

        // 0x7a is the union of the three masks below, so the user is read only when some view
        // needs it. With a null user all three values stay null and are pushed as null.
        if ((dirtyFlags & 0x7aL) != 0) {


            // 0x4a is full rebind 0x40, user replaced 0x2 or head image 0x8. For example, a
            // head-image change gives 0x8 & 0x4a != 0, while a nickname change gives 0x10 & 0x4a
            // == 0.
            if (((dirtyFlags & 0x4aL) != 0)) {
                    if (user != null) {
                        // read user.head_img
                        userHeadImg = user.getHead_img();
                    }
            }
            if (((dirtyFlags & 0x52L) != 0)) {
                    if (user != null) {
                        // read user.nickname
                        userNickname = user.getNickname();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                    if (user != null) {
                        // read user.site
                        userSite = user.getSite();
                    }
            }
        }
        // The listeners are final fields, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutAvatar.setOnClickListener(avatarClickListener);
            this.layoutNickname.setOnClickListener(nicknameClickListener);
            this.layoutSex.setOnClickListener(sexClickListener);
            this.layoutSite.setOnClickListener(siteClickListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            cn.telmedex.user.util.ImageUtils.loadHeadImage(this.avatarImage, userHeadImg);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.siteText, userSite);
        }
        // The toolbar's pending bindings run on every pass; bit 0x1 is not tested here.
        executeBindingsOn(layoutToolbar);
    }
    @Override
    public final void onPositionClick(int sourceId , android.view.View view) {
        // activity != null
        boolean hasActivity = false;
        // activity
        cn.telmedex.user.ui.view.mine.setting.info.EditUserInfoActivity activity = mActivity;



        // With a null activity every tap does nothing, for example before setActivity has been
        // called.
        hasActivity = (activity) != (null);
        // sourceId is the id given to each row's listener: 1 avatar, 2 nickname, 3 sex, 4 site.
        // Any other value does nothing.
        switch(sourceId) {
            case 4: {
                if (hasActivity) {



                    activity.showSiteDialog();
                }
                break;
            }
            case 2: {
                if (hasActivity) {



                    activity.openNicknameEditor();
                }
                break;
            }
            case 3: {
                if (hasActivity) {



                    activity.showSexDialog();
                }
                break;
            }
            case 1: {
                if (hasActivity) {



                    activity.showHeadImageDialog();
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 toolbar, 0x2 user, 0x4 activity, 0x8 head image, 0x10 nickname, 0x20 site, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
