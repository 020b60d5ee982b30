/*
 * Implements the item_problem binding with a 64-bit dirty mask. Each setter stores its value, ORs
 * in one bit, notifies observers and requests a rebind. executeBindings later takes and clears the
 * mask under the object's lock, then updates only the views whose bits are set. visibility is an
 * ObservableInt registered in observed slot 0, so a change to its value, not only a new object,
 * marks bit 0x1 through onFieldChange. A click on the root LinearLayout goes through a
 * PositionClickListener into onPositionClick, which forwards the clicked view and the stored
 * position to the ProblemAdapter if one is set.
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

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.problem.ProblemAdapter;
import cn.telmedex.user.ui.entity.mine.setting.help.ProblemEntity;

public class ItemProblemBindingImpl extends ItemProblemBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Null tables tell mapBindings that this layout has no included layouts and no views looked up
     * by id.
     */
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
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    public ItemProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views, indexed 0 to 2, which the private constructor unpacks
        // into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; slot 0 holds the visibility ObservableInt.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        // Sets the 0x10 bit, so the first executeBindings also attaches the click listener, which
        // no variable setter ever does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing loses no pending work. 0x10 is part of every mask in
                // executeBindings (0x10, 0x11, 0x12), so the text, the visibility and the click
                // listener are all refreshed.
                mDirtyFlags = 0x10L;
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
        // Each branch matches the id that the called setter passes to notifyPropertyChanged. An
        // unlisted id returns false so the caller knows this layout has no such variable, and a
        // value of the wrong type for a matched id fails the cast with ClassCastException.
        if (106 == variableId) {
            setProblem((ProblemEntity) variable);
        }
        else if (195 == variableId) {
            setListener((ProblemAdapter) variable);
        }
        else if (26 == variableId) {
            setVisibility((ObservableInt) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblem(@Nullable ProblemEntity Problem) {
        this.problem = Problem;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x12 mask, so the next pass resets just the question text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ProblemAdapter Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings. The listener is read only when a
            // click arrives, so changing it redraws nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable ObservableInt Visibility) {
        // updateRegistration moves the observer from the previous ObservableInt to the new one, or
        // drops it on null. After that, set calls on the old object no longer mark this binding
        // dirty.
        updateRegistration(0, Visibility);
        this.visibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings, so a new position redraws nothing.
            // onPositionClick reads the current value when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id falls through to false and
                // triggers no rebind.
                return onChangeVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(ObservableInt visibility, int fieldId) {
        // Field id 0 is the whole-object change that ObservableInt reports on set; any other field
        // id is ignored.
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
            // Copying and zeroing the mask under the lock means a setter called during the pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProblemEntity problem = this.problem;
        ProblemAdapter listener = this.listener;
        int boolGetVisibility = 0;
        ObservableInt visibility = this.visibility;
        Integer position = this.position;
        String problemAsk = null;

        // 0x12 is the problem bit 0x2 plus the full-refresh bit 0x10. For example, after
        // setProblem alone the mask is 0x2, 0x2 & 0x12 is non-zero, and only the text is reset.
        if ((dirtyFlags & 0x12L) != 0) {
                // A null problem leaves problemAsk null, and setText then receives null, which
                // leaves the TextView empty.
                if (problem != null) {
                    // read problem.ask
                    problemAsk = problem.getAsk();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null visibility object leaves the value at 0, which is View.VISIBLE, so
            // mboundView1 is shown.
            if (visibility != null) {
                // read visibility.get()
                boolGetVisibility = visibility.get();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback object never changes, so attaching it only on a full refresh is enough.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setVisibility(boolGetVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, problemAsk);
        }
    }
    /**
     * @param callbackId The id of the click callback that fired.
     * @param sourceView The view that was clicked.
     */
    @Override
    public final void onPositionClick(int callbackId, View sourceView) {
        // listener
        ProblemAdapter listener = this.listener;
        // position
        Integer position_ = this.position;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // position_ is null if setPosition was never called, and it is passed on as is. With
            // no listener set, the click is dropped.
            listener.dispatchItemClick(sourceView, position_);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): problem
        flag 2 (0x4L): listener
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}
