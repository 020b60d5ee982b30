/*
 * Fills the ranking score unscramble layout from its two variables: the label goes to one
 * TextView, and the Unscramble's title and description go to two others. Setters mark a dirty bit
 * (0x1 label, 0x2 unscramble) and request a rebind, while invalidateAll uses 0x4 to force every
 * view. executeBindings takes and clears the mask and updates only the views whose source changed.
 * Nothing is observed, so onFieldChange never triggers any work.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.telmedex.user.ui.entity.ranking.detail.RadarEntity;

public class RankingScoreUnscrambleBindingImpl extends RankingScoreUnscrambleBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView descView;
    @NonNull
    private final TextView labelView;

    // dirty flag
    private long dirtyFlags = -1L;

    public RankingScoreUnscrambleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots by layout position: 0 the ConstraintLayout root, 1 the title, 2 the
        // description, 3 the label. There are no included layouts and no lookups by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private RankingScoreUnscrambleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.descView = (TextView) bindings[2];
        this.descView.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes all three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setLabel((String) variable);
        }
        else if (35 == variableId) {
            setUnscramble((RadarEntity.RaderAnswer.Unscramble) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUnscramble(@Nullable RadarEntity.RaderAnswer.Unscramble Unscramble) {
        this.unscramble = Unscramble;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setter that runs during the pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        RadarEntity.RaderAnswer.Unscramble unscramble = this.unscramble;

        String unscrambleTitle = null;
        String unscrambleDesc = null;

        // 0x6 is the unscramble bit plus the full-refresh bit. A null Unscramble leaves title and
        // description null, so both text views get null text rather than keeping their old text.
        if ((dirtyFlags & 0x6L) != 0) {
            // read unscramble.title and unscramble.desc
            if (unscramble != null) {
                unscrambleTitle = unscramble.getTitle();
                unscrambleDesc = unscramble.getDesc();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, unscrambleTitle);
            TextViewBindingAdapter.setText(this.descView, unscrambleDesc);
        }
        // 0x5 covers the label bit and the full-refresh bit. Example: after setLabel alone the
        // mask is 0x1. 0x1 & 0x6 is zero and 0x1 & 0x5 is nonzero, so only labelView changes.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
