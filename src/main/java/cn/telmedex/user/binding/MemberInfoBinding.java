/*
 * Binds a team-member row: an ObservableInt count, an ObservableField nickname and a
 * MemberEntity.Data record drive an avatar, eight text views and one more text view kept by the
 * base class. Each setter stores its value, sets one dirty bit and requests a rebind. The two
 * observables are also registered, so their own changes reach onFieldChange and set the same bits.
 * executeBindings takes and clears the bits under the lock, then redraws only the views whose
 * inputs changed. Bit 0x1 is the count, 0x2 the nickname, 0x4 the member and 0x8 a full rebind.
 */
package cn.telmedex.user.binding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.telmedex.user.ui.entity.mine.order.refund.member.MemberEntity;
import cn.telmedex.user.util.DecimalMath;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.widget.CircleImageView;

public class MemberInfoBinding extends ItemTeamMemberBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView siteText;
    @NonNull
    private final TextView salesText;
    @NonNull
    private final TextView spokesmanText;
    @NonNull
    private final TextView regUsersText;
    @NonNull
    private final TextView livenessText;
    @NonNull
    private final TextView professText;

    public MemberInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 and the nine child views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private MemberInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves listener slots for the count and nickname
        // observables; the view in slot 3 goes to the base constructor instead of to a field here.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.siteText = (TextView) bindings[4];
        this.siteText.setTag(null);
        this.salesText = (TextView) bindings[5];
        this.salesText.setTag(null);
        this.spokesmanText = (TextView) bindings[6];
        this.spokesmanText.setTag(null);
        this.regUsersText = (TextView) bindings[7];
        this.regUsersText.setTag(null);
        this.livenessText = (TextView) bindings[8];
        this.livenessText.setTag(null);
        this.professText = (TextView) bindings[9];
        this.professText.setTag(null);
        // Clears the tag on the base-class view too, matching the views above.
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x8 bit is needed: every mask in executeBindings includes it, so one call
            // redraws all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged: 76 for count, 143
        // for nickname and 159 for member. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (76 == variableId) {
            setCount((ObservableInt) variable);
        } else if (143 == variableId) {
            setNickname((ObservableField<String>) variable);
        } else if (159 == variableId) {
            setMember((MemberEntity.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable ObservableInt Count) {
        // Registering in slot 0 replaces any listener on a previous ObservableInt, so later count
        // changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Count);
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setNickname(@Nullable ObservableField<String> nickname) {
        updateRegistration(1, nickname);
        this.mNickname = nickname;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setMember(@Nullable MemberEntity.Data member) {
        // The member is not registered as an observable, so edits inside an existing object are
        // not seen; only a new setMember call redraws the member views.
        this.mMember = member;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers are the ones used in updateRegistration: 0 for the count, 1 for the
                // nickname.
                return onIntChanged((ObservableInt) object, fieldId);
            case 1:
                return onFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onIntChanged(ObservableInt Count, int fieldId) {
        // ObservableInt reports value changes with field id 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged(ObservableField<String> nickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt Count = mCount;
        int countGet = 0;
        ObservableField<String> nickname = this.mNickname;
        java.lang.String nicknameGet = null;
        MemberEntity.Data member = this.mMember;
        java.lang.String memberSpokesman = null;
        java.lang.String memberProfess = null;
        java.lang.String memberLiveness = null;
        java.lang.String memberRegUsers = null;
        java.lang.String memberSite = null;
        java.lang.String memberHeadImg = null;
        java.lang.String memberNickname = null;
        java.lang.String memberSales = null;
        java.lang.String spokesmanValue = null;
        java.lang.String professValue = null;
        java.lang.String livenessValue = null;
        java.lang.String regUsersValue = null;
        java.lang.String salesValue = null;

        // Mask 0x9 is the count bit plus the full-rebind bit. For example, after only setNickname
        // the flags are 0x2: 0x2 & 0x9 is 0 and 0x2 & 0xa is 2, so only the nameText text is
        // reset, here and below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (Count != null) {
                countGet = Count.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (nickname != null) {
                nicknameGet = nickname.get();
            }
        }
        // With a null member all eight strings stay null, yet the five numeric values are still
        // passed through DecimalMath.addToInt, so their views show whatever it returns for null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (member != null) {
                memberSpokesman = member.getSpokesman();
                memberProfess = member.getProfess();
                memberLiveness = member.getLiveness();
                memberRegUsers = member.getReg_users();
                memberSite = member.getSite();
                memberHeadImg = member.getHead_img();
                memberNickname = member.getNickname();
                memberSales = member.getSales();
            }

            spokesmanValue = DecimalMath.addToInt(memberSpokesman, 0);
            professValue = DecimalMath.addToInt(memberProfess, 0);
            livenessValue = DecimalMath.addToInt(memberLiveness, 0);
            regUsersValue = DecimalMath.addToInt(memberRegUsers, 0);
            salesValue = DecimalMath.addToInt(memberSales, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs under the same mask as the reads above, so every member view is rewritten
            // together whenever the member bit or a full rebind is pending.
            ImageUtils.loadImage(this.avatarImage, memberHeadImg);
            TextViewBindingAdapter.setText(this.nicknameText, memberNickname);
            TextViewBindingAdapter.setText(this.siteText, memberSite);
            TextViewBindingAdapter.setText(this.salesText, salesValue);
            TextViewBindingAdapter.setText(this.spokesmanText, spokesmanValue);
            TextViewBindingAdapter.setText(this.regUsersText, regUsersValue);
            TextViewBindingAdapter.setText(this.livenessText, livenessValue);
            TextViewBindingAdapter.setText(this.professText, professValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The count is passed to ImageUtils.setBackgroundResourceId for nameText; a null
            // ObservableInt leaves it at 0.
            ImageUtils.setBackgroundResourceId(this.nameText, countGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nicknameGet);
        }
    }
    // dirty flag: one bit per variable, bit 0x8 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
