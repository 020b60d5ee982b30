/*
 * Binds one ranking entry into a ConstraintLayout. The entity's desc is set on a TextView and its
 * head_img string goes to ImageUtils.loadHeadImage for a CircleImageView. setRankingDesc, or
 * setVariable with id 107, stores the entity, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings atomically takes and clears the flags, then reads
 * the entity and writes both views if either bit was set. With a null entity, both views receive
 * null.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RankingTopBindingImpl extends RankingTopBinding {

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

    public RankingTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0, then the desc view at 1 and the head view at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RankingTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The binding tags mapBindings used for lookup are removed now that each view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.descView = (android.widget.TextView) bindings[1];
        this.descView.setTag(null);
        this.headView = (cn.telmedex.user.widget.CircleImageView) bindings[2];
        this.headView.setTag(null);
        setRootTag(root);
        // invalidateAll comes after the view fields are set, so the first pass can update them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, including the all-ones starting value, with 0x2. That is
                // enough for a full refresh because the update mask is 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction, or after any setter call, until the next
            // executeBindings.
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
            // Ids other than 107 leave rankingDesc unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingDesc(@Nullable cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity RankingDesc) {
        // The new value is stored before the flag is raised, so the scheduled pass reads it.
        this.rankingDesc = RankingDesc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views update only when the scheduled
        // rebind runs.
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
            // Snapshotting and zeroing under the lock means a setter that runs during the view
            // writes raises a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String rankingDescDesc = null;
        java.lang.String rankingDescHead_img = null;
        cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity rankingDesc = this.rankingDesc;

        // Bit 0x1 (a new entity) or bit 0x2 (a refresh) passes this test. For example, flags of
        // 0x3 after invalidateAll plus a setter still read the entity once.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves desc and head_img null, and those nulls are written below.
                if (rankingDesc != null) {
                    // read rankingDesc.desc
                    rankingDescDesc = rankingDesc.getDesc();
                    // read rankingDesc.head_img
                    rankingDescHead_img = rankingDesc.getHead_img();
                }
        }
        // Same mask as the read step, so the views are written only with values just read.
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
