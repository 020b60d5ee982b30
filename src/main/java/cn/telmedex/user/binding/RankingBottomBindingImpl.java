/*
 * Fills a ConstraintLayout row with one ranking entry. The entry's desc text goes into a TextView
 * and its head_img string goes into a CircleImageView through ImageUtils.loadHeadImage.
 * setRankingDesc, or setVariable with id 107, stores the entity, raises dirty bit 0x1 and requests
 * a rebind, while invalidateAll raises the refresh bit 0x2. executeBindings snapshots and clears
 * the bits under the object lock, then reads the entity's getters and writes both views when
 * either bit is set. A null entity pushes null text and a null image value.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RankingBottomBindingImpl extends RankingBottomBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView descView;
    @NonNull
    private final cn.telmedex.user.widget.CircleImageView headView;

    public RankingBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array. Slot 0 is the root, and slots 1 and 2 are the desc and
        // head views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RankingBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each setTag(null) drops the binding tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.descView = (android.widget.TextView) bindings[1];
        this.descView.setTag(null);
        this.headView = (cn.telmedex.user.widget.CircleImageView) bindings[2];
        this.headView.setTag(null);
        setRootTag(root);
        // This is called only after all three view fields are assigned, so the first rebind finds
        // every view set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1, or the all-ones starting value, is
                // replaced by 0x2, which still refreshes both views because executeBindings tests
                // the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after every setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the data binding id of the rankingDesc variable
        if (107 == variableId) {
            setRankingDesc((cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity) variable);
        }
        else {
            // Any other id leaves the stored entity untouched and returns false, telling the
            // caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingDesc(@Nullable cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity RankingDesc) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // entity, including null.
        this.rankingDesc = RankingDesc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(107) informs property listeners. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(107);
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
            // Copying and zeroing under the lock means a setter called while views are being
            // written sets a fresh bit and causes another pass, so that change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String rankingDescDesc = null;
        java.lang.String rankingDescHead_img = null;
        cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity rankingDesc = this.rankingDesc;

        // 0x3 combines the rankingDesc bit 0x1 and the refresh bit 0x2. For example, flags of 0x2
        // after invalidateAll still reread the entity.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both strings stay null and are still written below, which
                // clears the text and hands loadHeadImage a null value.
                if (rankingDesc != null) {
                    // read rankingDesc.desc
                    rankingDescDesc = rankingDesc.getDesc();
                    // read rankingDesc.head_img
                    rankingDescHead_img = rankingDesc.getHead_img();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descView, rankingDescDesc);
            cn.telmedex.user.util.ImageUtils.loadHeadImage(this.headView, rankingDescHead_img);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingDesc
        flag 1 (0x2L): null
    flag mapping end*/
}
