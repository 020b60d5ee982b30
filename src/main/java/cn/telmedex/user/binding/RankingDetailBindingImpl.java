/*
 * Fills two TextViews of the ranking detail layout from a RadarEntity: mboundView1 gets the
 * synthesized rank and mboundView2 gets the rank time. setRadarEntity stores the entity, sets
 * dirty bit 0x2 and asks for a rebind. executeBindings then takes a snapshot of the flags, clears
 * them, reads both getters once, writes both texts and runs the included toolbar binding. Toolbar
 * changes reach onFieldChange as local slot 0.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.ranking.detail.RadarEntity;

public class RankingDetailBindingImpl extends RankingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 to 2 are the tagged views, 3 is the toolbar include, and 4 and 5 are the
        // radar view and the pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radar_view, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // dirty flag bits; every bit is set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public RankingDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RankingDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange uses for the toolbar binding.
        super(bindingComponent, root, 1
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[3]
            , (cn.telmedex.user.widget.RadarView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside the 0x6 mask, so both texts are
                // read on the first pass.
                mDirtyFlags = 0x4L;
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
        // Only id 197 is recognised; any other id returns false.
        if (197 == variableId) {
            setRadarEntity((RadarEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadarEntity(@Nullable RadarEntity RadarEntity) {
        // The entity is not registered as an observable, so changes inside an entity that is
        // already set appear only after setRadarEntity is called again or the binding is
        // invalidated.
        this.mRadarEntity = RadarEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(cn.telmedex.user.binding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 has no branch in executeBindings; the toolbar is brought up to date by
                    // executeBindingsOn at its end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String radarEntitySynthesizeRank = null;
        java.lang.String radarEntityRankTime = null;
        cn.telmedex.user.ui.entity.ranking.detail.RadarEntity radarEntity = mRadarEntity;

        // 0x6 is the entity bit 0x2 or the full-refresh bit 0x4. For example, after setRadarEntity
        // alone the flags are 0x2, 0x2 & 0x6 = 0x2, so both getters are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity both strings stay null and both TextViews are given null
                // text.
                if (radarEntity != null) {
                    // read radarEntity.rankTime
                    radarEntityRankTime = radarEntity.getRankTime();
                    // read radarEntity.synthesizeRank
                    radarEntitySynthesizeRank = radarEntity.getSynthesizeRank();
                }
        }
        // Uses the same mask as the read block, so both texts are written whenever either bit is
        // set.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, radarEntitySynthesizeRank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, radarEntityRankTime);
        }
        executeBindingsOn(layoutToolbar);
    }
}
