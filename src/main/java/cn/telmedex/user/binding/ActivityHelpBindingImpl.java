/*
 * Concrete help-screen binding that wires the feedback text to the activity and keeps the included
 * toolbar in step. The dirty mask uses 0x1 for a toolbar change, 0x2 for the activity and 0x4 for
 * a full refresh. executeBindings clears the mask under the lock, attaches the feedback listener
 * only on a full refresh, and then flushes the toolbar. A feedback click goes through
 * onPositionClick to openFeedback on the activity set at that moment.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.setting.help.HelpActivity;

import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityHelpBindingImpl extends ActivityHelpBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the feedback text at 1, and the toolbar include at 2 under
        // the root. The flow layout and the list are found by id at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tfl_problem, 3);
        sViewsWithIds.put(R.id.ry_problem, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvFeedback;
    // click listeners
    @Nullable
    private final View.OnClickListener feedbackListener;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the toolbar, handled as slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (TagFlowLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFeedback = (TextView) bindings[1];
        this.tvFeedback.setTag(null);
        setRootTag(root);
        feedbackListener = new PositionClickListener(this, 1);
        // Starts with a full refresh, so the first pass attaches the feedback listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits, because 0x4 alone already
                // triggers the only update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so anyone waiting on this binding also waits
        // for the included one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setActivity((HelpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable HelpActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the toolbar dirty. Other property ids
        // return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpActivity activity = this.activity;
        // Setting only the activity gives a mask of 0x2, which fails this test, so the listener is
        // left as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvFeedback.setOnClickListener(feedbackListener);
        }
        // The toolbar's bindings run after this layout's own on every pass, whatever bits the mask
        // held.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onPositionClick(int position, View view) {
        boolean activityNotNull = false;
        HelpActivity activity = this.activity;

        // A null activity makes the click a no-op. Position is ignored because only the feedback
        // view uses this callback.
        activityNotNull = (activity) != (null);
        if (activityNotNull) {
            activity.openFeedback();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
