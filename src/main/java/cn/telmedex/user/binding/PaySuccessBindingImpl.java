/*
 * Connects the activity_pay_success views to a PaySuccessActivity. The constructor maps the
 * inflated views, creates a single click listener and marks everything dirty. setActivity and
 * changes in the included toolbar set bits in mDirtyFlags and request a rebind. executeBindings
 * later consumes those bits, attaches the confirm listener and rebinds the toolbar. A tap on the
 * confirm view comes back through onPositionClick, which calls onConfirmClick on whichever
 * activity is set at that moment.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.pay.PaySuccessActivity;

public class PaySuccessBindingImpl extends PaySuccessBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root layout, 1 the confirm view and 2 the included
        // toolbar, which is inflated from layout_toolbar and nested under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // No view is looked up by id; every mapped view is found by its binding tag or through the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView confirmView;
    // listeners
    @Nullable
    private final View.OnClickListener confirmClickListener;

    public PaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the inflated tree, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the toolbar, under local id 0, which onFieldChange matches.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Once a view has been found and stored, its tag is cleared.
        this.rootLayout.setTag(null);
        this.confirmView = (TextView) bindings[1];
        this.confirmView.setTag(null);
        // Attaches this binding to the root view so that bind and DataBindingUtil.getBinding can
        // return it later.
        setRootTag(root);
        // listeners
        confirmClickListener = new PositionClickListener(this, 1);
        // Construction ends with everything dirty, so the first executeBindings installs the
        // listener and binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit rather than OR-ing it in;
                // executeBindings treats that bit as covering every expression.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar also counts, because this binding's executeBindings is what
        // runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false, so the caller knows the
        // value was not set here.
        if (49 == variableId) {
            setActivity((PaySuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PaySuccessActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Records the change under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            // Only field id 0, a change of the whole object, sets the toolbar bit; any other field
            // id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives while binding
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaySuccessActivity activity = mActivity;
        // The listener never changes, so it is set only on a full invalidation, and the
        // constructor guarantees that one happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmView.setOnClickListener(confirmClickListener);
        }
        // The toolbar's pending bindings run after this layout's own.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PaySuccessActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // sourceId is not consulted because the confirm view is the only source here. mActivity
        // was copied to a local above, so the null check and the call see the same object; a null
        // activity makes the tap do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onConfirmClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
