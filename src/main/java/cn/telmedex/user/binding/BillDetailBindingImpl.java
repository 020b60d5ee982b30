/*
 * Binds a bill detail screen: setBillDetail and setStatus store their values, set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later copies the entity's strings into the
 * text views and the avatar. It also applies the status integer as the visibility of detailLayout
 * and divider. An included toolbar binding is held as a child, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. The status
 * ObservableInt is observed through local field 0, so calling set on it reaches onFieldChange and
 * marks the same bit that replacing it does. The flag word is read and written only under a lock
 * on this object.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.wallet.bill.detail.BillDetailEntity;

public class BillDetailBindingImpl extends BillDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 14 slots: indexes 0 to 11 are tagged views of this layout, 12
        // holds the included toolbar binding and 13 the title view.
        sIncludes = new IncludedLayouts(14);
        // The toolbar layout is included directly under the root view at index 0, and its binding
        // is stored in slot 12.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {12}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // ll_title is looked up by its id rather than by a tag and lands in slot 13, which the
        // super constructor receives.
        sViewsWithIds.put(R.id.ll_title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView fromUidText;
    @NonNull
    private final android.widget.TextView outTradeNoText;
    @NonNull
    private final android.widget.TextView createdAtText;
    @NonNull
    private final android.widget.TextView sumText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.LinearLayout detailLayout;
    @NonNull
    private final cn.telmedex.user.widget.CircleImageView avatar;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView levelText;
    @NonNull
    private final android.widget.TextView idText;
    @NonNull
    private final android.view.View divider;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and returns the 14-slot array that the private
     * constructor unpacks.
     */
    public BillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slot 0 for the status ObservableInt and slot 1 for
        // the toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Each tagged view is taken from its slot, and its tag is cleared once it has been mapped.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.fromUidText = (android.widget.TextView) bindings[1];
        this.fromUidText.setTag(null);
        this.outTradeNoText = (android.widget.TextView) bindings[10];
        this.outTradeNoText.setTag(null);
        this.createdAtText = (android.widget.TextView) bindings[11];
        this.createdAtText.setTag(null);
        this.sumText = (android.widget.TextView) bindings[2];
        this.sumText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[4];
        this.detailLayout.setTag(null);
        this.avatar = (cn.telmedex.user.widget.CircleImageView) bindings[5];
        this.avatar.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[6];
        this.nicknameText.setTag(null);
        this.levelText = (android.widget.TextView) bindings[7];
        this.levelText.setTag(null);
        this.idText = (android.widget.TextView) bindings[8];
        this.idText.setTag(null);
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);
        // Stores this binding on the root view so later lookups from the view can return it.
        setRootTag(root);
        // Requests a full rebind so the first executeBindings fills every view even if no setter
        // has been called yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit 0x8, which every update mask in executeBindings
     * includes. The toolbar is invalidated as well, so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any local bit is set or while the toolbar still has its own
     * pending bindings. mDirtyFlags starts at -1, so this is true even before the constructor's
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by numeric id: 211 goes to setBillDetail and 209 to setStatus, the same ids
     * those setters pass to notifyPropertyChanged. Any other id returns false and changes nothing.
     * A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (211 == variableId) {
            setBillDetail((BillDetailEntity) variable);
        }
        else if (209 == variableId) {
            setStatus((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which only the 0xc masks in executeBindings test, so a new entity refreshes
     * the texts and avatar but not the visibility.
     */
    @Override
    public void setBillDetail(@Nullable BillDetailEntity BillDetail) {
        this.mBillDetail = BillDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    /**
     * updateRegistration runs first so the observer on slot 0 follows the new ObservableInt. Bit
     * 0x1 then makes the next pass re-read status.get().
     */
    @Override
    public void setStatus(@Nullable ObservableInt Status) {
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    /**
     * Passes the owner to the toolbar too, so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Reached from the observers on the local fields: id 0 is status and id 1 is the toolbar.
     * Returning true asks for a rebind, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 1 :
                return onToolbarChanged((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object id, counts as a change; any other id is ignored.
     */
    private boolean onVisibilityChanged(ObservableInt Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x2. It only makes hasPendingBindings true and
     * schedules a pass, whose final executeBindingsOn call updates the toolbar.
     */
    private boolean onToolbarChanged(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view is touched. A setter that
     * runs during this pass therefore sets fresh bits and causes another pass rather than being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.entity.mine.wallet.bill.detail.BillDetailEntity billDetail = mBillDetail;
        java.lang.String headImg = null;
        android.databinding.ObservableInt status = mStatus;
        java.lang.String typeNum = null;
        java.lang.String levelValue = null;
        java.lang.String name = null;
        java.lang.String fromUid = null;
        java.lang.String idValue = null;
        java.lang.String sumValue = null;
        java.lang.String createdAt = null;
        java.lang.String statusValue = null;
        java.lang.String outTradeNo = null;
        // Stays 0 (View.VISIBLE) when status is null, so the detail area and divider show by
        // default.
        int visibility = 0;

        // Mask 0xc is billDetail (0x4) or full rebind (0x8). For example, after only setStatus the
        // flags are 0x1, so this block and its view writes are skipped. When billDetail is null,
        // every string read from it stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (billDetail != null) {
                    // read fromuid
                    fromUid = billDetail.getFromuid();
                    // read level
                    levelValue = billDetail.getLevel();
                    // read sum
                    sumValue = billDetail.getSum();
                    // read out_trade_no
                    outTradeNo = billDetail.getOut_trade_no();
                    // read typenum
                    typeNum = billDetail.getTypenum();
                    // read status
                    statusValue = billDetail.getStatus();
                    // read created_at
                    createdAt = billDetail.getCreated_at();
                    // read nickname
                    name = billDetail.getNickname();
                    // read head_img
                    headImg = billDetail.getHead_img();
                }


                // "ID " + fromuid
                idValue = "ID " + fromUid;
        }

        // Mask 0x9 is status (0x1) or full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                if (status != null) {
                    // read status.get()
                    visibility = status.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fromUidText, typeNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.outTradeNoText, outTradeNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, createdAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sumText, sumValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusValue);
            // The avatar goes through ImageUtils.loadHeadImage with the head_img value, which is
            // null when billDetail is null.
            cn.telmedex.user.util.ImageUtils.loadHeadImage(this.avatar, headImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idText, idValue);
        }
        // Both views take the same value, so they are shown or hidden together.
        if ((dirtyFlags & 0x9L) != 0) {

            this.detailLayout.setVisibility(visibility);
            this.divider.setVisibility(visibility);
        }
        // Runs whatever bits were set, so the toolbar's own pending changes are applied in this
        // pass too.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): billDetail
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
