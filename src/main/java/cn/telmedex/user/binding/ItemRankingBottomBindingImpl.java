/*
 * Binds one ranking row. The avatar image, the nickname, a grading label and the rank text come
 * from a RankingEntity, and the visibility of mboundView1 comes from an ObservableInt observed in
 * slot 0. Setters store a value, OR in a dirty bit, notify and request a rebind. executeBindings
 * takes and clears the bits under the object's lock and touches only the views whose bits are set.
 * The ranking bit 0x2 and the full-refresh bit 0x4 drive all four ranking views together, while
 * visibility uses 0x1 plus 0x4.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.ui.entity.ranking.RankingEntity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.util.NumberUtils;
import cn.telmedex.user.widget.CircleImageView;

public class ItemRankingBottomBindingImpl extends ItemRankingBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final CircleImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemRankingBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five child views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRankingBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, slot 0, which setVisibility registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings (0x6 and 0x5), so assigning it
                // instead of ORing still redraws every view on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type for a known id fails the
        // cast.
        if (71 == variableId) {
            setRanking((RankingEntity) variable);
        }
        else if (26 == variableId) {
            setVisibility((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRanking(@Nullable RankingEntity Ranking) {
        this.ranking = Ranking;
        synchronized(this) {
            // Bit 0x2 alone redraws the avatar and all three texts, since they share the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable ObservableInt Visibility) {
        // Moving the registration to the new object stops set calls on the previous ObservableInt
        // from marking this row dirty; passing null unregisters it.
        updateRegistration(0, Visibility);
        this.visibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(ObservableInt visibility, int fieldId) {
        // Only field id 0, the whole-object change that ObservableInt.set reports, marks the
        // visibility bit.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshot and reset under the lock, so changes made during the pass keep their bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingEntity ranking = this.ranking;
        int boolGetVisibility = 0;
        ObservableInt visibility = this.visibility;
        String rankingGetHead = null;
        String rankingGetNick = null;
        String rankingGetRank = null;
        String gradingText = null;

        // 0x6 is the ranking bit 0x2 plus the refresh bit 0x4. For example, after setVisibility
        // alone the mask is 0x1, 0x1 & 0x6 is 0, and the ranking views are skipped.
        long rankingDirty = dirtyFlags & 0x6L;
        if (rankingDirty != 0) {
            String rankingGetGradingGrade = null;
            String rankingGetGradingName = null;
            // With a null ranking every read value stays null, but the grading label below is
            // still built.
            if (ranking != null) {
                rankingGetNick = ranking.getNick();
                rankingGetRank = ranking.getRank();
                rankingGetGradingGrade = ranking.getGrading_grade();
                rankingGetHead = ranking.getHead();
                rankingGetGradingName = ranking.getGrading_name();
            }
            String numberUtilsToDoubleStringRankingGetGradingGrade = NumberUtils.toDoubleString(rankingGetGradingGrade);
            // grading name and grade, shown as "name:grade"
            String stringValueOfRankingGetGradingName = rankingGetGradingName + ":";
            gradingText = stringValueOfRankingGetGradingName + numberUtilsToDoubleStringRankingGetGradingGrade;
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // A null ObservableInt leaves the value at 0, View.VISIBLE.
                if (visibility != null) {
                    // read visibility.get()
                    boolGetVisibility = visibility.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The int goes straight to setVisibility, so the ObservableInt should hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(boolGetVisibility);
        }
        if (rankingDirty != 0) {
            // ImageUtils receives the raw head string, which is null when ranking is null.
            ImageUtils.loadImage(this.mboundView2, rankingGetHead);
            TextViewBindingAdapter.setText(this.mboundView3, rankingGetNick);
            TextViewBindingAdapter.setText(this.mboundView4, gradingText);
            TextViewBindingAdapter.setText(this.mboundView5, rankingGetRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): ranking
        flag 2 (0x4L): null
    flag mapping end*/
}
