/*
 * Renders a three-entry ranking. Each of the first, second and third entities feeds its desc into
 * one TextView and its head_img into one CircleImageView via ImageUtils.loadHeadImage. Every
 * setter stores its entity, raises its own dirty bit (0x1, 0x2 or 0x4) and requests a rebind,
 * while invalidateAll raises the shared refresh bit 0x8. executeBindings takes and clears the bits
 * under the lock, then updates only the slots whose own bit or the refresh bit is set, so
 * untouched slots keep their current content. A null entity writes null text and a null image
 * value for its slot.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RankingShowBindingImpl extends RankingShowBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstDescView;
    @NonNull
    private final cn.telmedex.user.widget.CircleImageView firstHeadView;
    @NonNull
    private final android.widget.TextView secondDescView;
    @NonNull
    private final cn.telmedex.user.widget.CircleImageView secondHeadView;
    @NonNull
    private final android.widget.TextView thirdDescView;
    @NonNull
    private final cn.telmedex.user.widget.CircleImageView thirdHeadView;

    public RankingShowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout, and 1 to 6 are the desc and head views of
        // first, second and third in that order, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RankingShowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the binding tag once mapBindings has located that view.
        this.rootLayout.setTag(null);
        this.firstDescView = (android.widget.TextView) bindings[1];
        this.firstDescView.setTag(null);
        this.firstHeadView = (cn.telmedex.user.widget.CircleImageView) bindings[2];
        this.firstHeadView.setTag(null);
        this.secondDescView = (android.widget.TextView) bindings[3];
        this.secondDescView.setTag(null);
        this.secondHeadView = (cn.telmedex.user.widget.CircleImageView) bindings[4];
        this.secondHeadView.setTag(null);
        this.thirdDescView = (android.widget.TextView) bindings[5];
        this.thirdDescView.setTag(null);
        this.thirdHeadView = (cn.telmedex.user.widget.CircleImageView) bindings[6];
        this.thirdHeadView.setTag(null);
        setRootTag(root);
        // This runs after all seven view fields are assigned, so the first rebind can write every
        // slot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 alone gives a full refresh, because the mask of
                // each slot (0x9, 0xa, 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction, or from any setter, until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73, 160 and 162 are the data binding ids of the first, second and third entity
        if (73 == variableId) {
            setFirst((cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity) variable);
        }
        else if (160 == variableId) {
            setSecond((cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity) variable);
        }
        else if (162 == variableId) {
            setThird((cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity) variable);
        }
        else {
            // An unknown id leaves all three slots unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirst(@Nullable cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity FirstEntity) {
        // Only bit 0x1 is raised, so unless other bits are pending the next pass leaves the second
        // and third views as they are.
        this.firstEntity = FirstEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with id 73, matching the id setVariable routes to setFirst.
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setSecond(@Nullable cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity SecondEntity) {
        this.secondEntity = SecondEntity;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the second slot, unless other bits are pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setThird(@Nullable cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity ThirdEntity) {
        this.thirdEntity = ThirdEntity;
        synchronized(this) {
            // Bit 0x4 selects the third slot. Bits accumulate with |=, so calling setFirst and
            // then setThird before a pass leaves 0x5, and one pass updates both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a bit raised during the view
            // writes survives for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String firstEntityDesc = null;
        java.lang.String firstEntityHead_img = null;
        cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity secondEntity = this.secondEntity;
        java.lang.String secondEntityDesc = null;
        java.lang.String secondEntityHead_img = null;
        cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity firstEntity = this.firstEntity;
        cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity thirdEntity = this.thirdEntity;
        java.lang.String thirdEntityHead_img = null;
        java.lang.String thirdEntityDesc = null;

        // 0x9 is the first-entity bit 0x1 plus the refresh bit 0x8, and 0xa and 0xc do the same
        // for second and third. After setSecond alone the flags are 0x2, so only the 0xa
        // blocks run.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null first entity leaves both strings null, and they are then written, so
                // setting a slot to null blanks its text and passes null to loadHeadImage.
                if (firstEntity != null) {
                    // read firstEntity.desc
                    firstEntityDesc = firstEntity.getDesc();
                    // read firstEntity.head_img
                    firstEntityHead_img = firstEntity.getHead_img();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // The same null handling applies to the second slot.
                if (secondEntity != null) {
                    // read secondEntity.desc
                    secondEntityDesc = secondEntity.getDesc();
                    // read secondEntity.head_img
                    secondEntityHead_img = secondEntity.getHead_img();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // The same null handling applies to the third slot.
                if (thirdEntity != null) {
                    // read thirdEntity.desc
                    thirdEntityDesc = thirdEntity.getDesc();
                    // read thirdEntity.head_img
                    thirdEntityHead_img = thirdEntity.getHead_img();
                }
        }
        // Each write mask repeats its read mask. A slot is written only when its values were just
        // read; a mismatch would push the initial nulls to that slot's views.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstDescView, firstEntityDesc);
            cn.telmedex.user.util.ImageUtils.loadHeadImage(this.firstHeadView, firstEntityHead_img);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondDescView, secondEntityDesc);
            cn.telmedex.user.util.ImageUtils.loadHeadImage(this.secondHeadView, secondEntityHead_img);
        }
        // 0xc matches the third slot's read check above, so both steps fire together for bit 0x4
        // or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdDescView, thirdEntityDesc);
            cn.telmedex.user.util.ImageUtils.loadHeadImage(this.thirdHeadView, thirdEntityHead_img);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstEntity
        flag 1 (0x2L): secondEntity
        flag 2 (0x4L): thirdEntity
        flag 3 (0x8L): null
    flag mapping end*/
}
