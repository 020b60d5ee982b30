/*
 * Binds one ranking row: an avatar, a nick text and a grading text come from a RankingEntity, and
 * the row background and a rank image come from two ObservableInt values. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, then refreshes only the views whose bit, or the all-bit 0x8,
 * is set. The two ObservableInt values are registered as local fields 0 and 1, so calling set on
 * either one re-runs just its part of the binding without a new setter call.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.ui.entity.ranking.RankingEntity;
import cn.telmedex.user.widget.CircleImageView;

/**
 * The fields firstVisibility, secondVisibility and ranking are inherited from
 * ItemRankingTopBinding, and this class writes them only through its setters.
 */
public class RankingItemBinding extends ItemRankingTopBinding {

    /**
     * Both of these are null: there are no included layouts and no views found by id alone, so
     * every view comes from the tagged entries that mapBindings returns.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView nickView;
    @NonNull
    private final TextView gradingView;
    @NonNull
    private final ImageView rankView;

    public RankingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views in tag order: index 0 is the root LinearLayout, and
        // indices 1 to 4 are the avatar, nick, grading and rank views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local-field slots, which updateRegistration and
        // onFieldChange use as ids 0 and 1.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nickView = (TextView) bindings[2];
        this.nickView.setTag(null);
        this.gradingView = (TextView) bindings[3];
        this.gradingView.setTag(null);
        this.rankView = (ImageView) bindings[4];
        this.rankView.setTag(null);
        // Attaches this binding to the root view, so a later lookup from the view returns it.
        setRootTag(root);
        // Sets the all-bit so the first executeBindings writes every view, even if no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone matches every mask in
                // executeBindings, so any bits set earlier add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by an observable change, means executeBindings has not
        // yet run for that change.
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
        if (96 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of being ignored.
            setFirstVisibility((ObservableInt) variable);
        }
        else if (71 == variableId) {
            setRanking((RankingEntity) variable);
        }
        else if (202 == variableId) {
            setSecondVisibility((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstVisibility(@Nullable ObservableInt firstVisibility) {
        // Moves the slot-0 listener from the old observable to the new one, so later set calls on
        // the new value reach onFieldChange and calls on the old one do not; passing null only
        // unregisters.
        updateRegistration(0, firstVisibility);
        this.firstVisibility = firstVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        // Schedules executeBindings; several setter calls made before it runs collapse into one
        // pass, because the bits accumulate.
        super.requestRebind();
    }
    @Override
    public void setRanking(@Nullable RankingEntity ranking) {
        // There is no updateRegistration here, because ranking is a plain object: changes made
        // inside it are not seen until setRanking or invalidateAll runs again.
        this.ranking = ranking;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setSecondVisibility(@Nullable ObservableInt secondVisibility) {
        updateRegistration(1, secondVisibility);
        this.secondVisibility = secondVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is firstVisibility and slot 1 is secondVisibility, matching the ids given to
        // updateRegistration; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onRankChange((ObservableInt) object, fieldId);
            case 1 :
                return onSortChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onRankChange(ObservableInt FirstVisibility, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableInt.set reports; returning true makes
        // the base class request a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSortChange(ObservableInt SecondVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int firstVisibilityGet = 0;
        java.lang.String rankingTooPercentageString = null;
        java.lang.String rankingNick = null;
        java.lang.String rankingDoDoType = null;
        int secondVisibilityGet = 0;
        java.lang.String rankingHeadialog = null;
        cn.telmedex.user.ui.entity.ranking.RankingEntity ranking = this.ranking;
        ObservableInt firstVisibility = this.firstVisibility;
        ObservableInt secondVisibility = this.secondVisibility;

        // 0x9 is firstVisibility (0x1) or the all-bit (0x8); a null observable leaves the value at
        // 0.
        if ((dirtyFlags & 0x9L) != 0) {
            if (firstVisibility != null) {
                // read firstVisibility.get()
                firstVisibilityGet = firstVisibility.get();
            }
        }
        // 0xc is ranking (0x4) or 0x8. For example, after only setRanking, dirtyFlags is 0x4: 0x4
        // & 0xc is nonzero, so the avatar and texts refresh, while 0x4 & 0x9 and 0x4 & 0xa are
        // zero, so the background and rank image stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            if (ranking != null) {
                // read ranking.nick
                rankingTooPercentageString = ranking.getNick();
                // read ranking.grading_grade
                rankingDoDoType = ranking.getGrading_grade();
                // read ranking.head
                rankingHeadialog = ranking.getHead();
                // read ranking.grading_name
                rankingNick = ranking.getGrading_name();
            }


            // read NumberUtils.toDoubleString(ranking.grading_grade)
            rankingDoDoType = cn.telmedex.user.util.NumberUtils.toDoubleString(rankingDoDoType);

            // read (ranking.grading_name) + (":")
            rankingNick = (rankingNick) + (":");

            // read ((ranking.grading_name) + (":")) + (ranking.grading_grade)
            rankingNick = (rankingNick) + (rankingDoDoType);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (secondVisibility != null) {
                // read secondVisibility.get()
                secondVisibilityGet = secondVisibility.get();
            }
        }
        // Each write block uses the same mask as the read block that filled its value, so a value
        // left at its default is written only when its block also ran.
        if ((dirtyFlags & 0x9L) != 0) {

            // The int from firstVisibility goes to ImageUtils.setBackgroundResourceId for the row
            // background; the default 0 is passed when the observable is null.
            cn.telmedex.user.util.ImageUtils.setBackgroundResourceId(this.rootLayout, firstVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.telmedex.user.util.ImageUtils.loadImage(this.avatarView, rankingHeadialog);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickView, rankingTooPercentageString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gradingView, rankingNick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The int from secondVisibility goes to the rank ImageView through
            // ImageUtils.setImageResourceId.
            cn.telmedex.user.util.ImageUtils.setImageResourceId(this.rankView, secondVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstVisibility
        flag 1 (0x2L): secondVisibility
        flag 2 (0x4L): ranking
        flag 3 (0x8L): null
    flag mapping end*/
}
