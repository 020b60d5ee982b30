/*
 * Concrete guide-screen binding whose only job is wiring the skip text to the activity. The dirty
 * mask uses 0x1 for the activity and 0x2 for a full refresh. executeBindings clears the mask and
 * attaches the skip listener only on a full refresh. A click goes through onPositionClick, which
 * calls enterMain on the activity set at that moment.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.GuideActivity;

public class ActivityGuideBindingImpl extends ActivityGuideBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The pager and dot container are found by id at indexes 2
        // and 3, the skip text is at 1 and the root is at 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.ll_point, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final View.OnClickListener skipListener;

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The superclass constructor has already assigned tvSkip, so only its tag is cleared here.
        this.tvSkip.setTag(null);
        setRootTag(root);
        skipListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so a full refresh is what reaches the
                // listener line.
                mDirtyFlags = 0x2L;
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
        // Only this numeric id maps to the activity. Any other id returns false and changes
        // nothing.
        if (179 == variableId) {
            setActivity((GuideActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable GuideActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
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
            mDirtyFlags = 0;
        }
        GuideActivity activity = this.activity;
        // Setting only the activity gives a mask of 0x1, which fails this test, so the listener is
        // not attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSkip.setOnClickListener(skipListener);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        boolean activityNotNull = false;
        GuideActivity activity = this.activity;

        // Position is not checked because the skip view is the only one using this callback. A
        // null activity turns the click into a no-op.
        activityNotNull = (activity) != (null);
        if (activityNotNull) {
            activity.enterMain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
