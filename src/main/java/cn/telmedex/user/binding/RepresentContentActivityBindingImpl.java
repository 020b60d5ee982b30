/*
 * Implements the represent-content binding: it takes the layout's views out of the mapBindings
 * array, keeps title, visibility and content in step with the views, and routes two clicks and one
 * long click back to the current activity. Setters and observer callbacks OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings snapshots that mask and updates only the
 * views whose bit, or the invalidate-all bit 0x20, is set. Visibility and content are observed
 * through local field slots 1 and 2, so their set() calls mark them dirty without going through a
 * setter. The toolbar binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;

public class RepresentContentActivityBindingImpl extends RepresentContentActivityBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback, cn.telmedex.user.listener.PositionLongClickListener.OnPositionLongClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: tagged views at 0 to 5, where slot 0 is the root that includes
        // layout_toolbar at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Only the recycler view is found by id, landing at index 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ry_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTitleTextView;
    @NonNull
    private final android.widget.TextView mShareTextView;
    @NonNull
    private final android.widget.TextView mContentTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mShareListener;
    /**
     * Unlike the click listeners, this one's callback returns a boolean that decides whether the
     * long press is consumed.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mSaveImageListener;
    @Nullable
    private final android.view.View.OnClickListener mSaveAllImagesListener;

    public RepresentContentActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 matches the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RepresentContentActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: slot 0 toolbar, slot 1 visibility and slot 2 content, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find the views frees them; setRootTag then
        // records this binding on the root.
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleTextView = (android.widget.TextView) bindings[2];
        this.mTitleTextView.setTag(null);
        this.mShareTextView = (android.widget.TextView) bindings[3];
        this.mShareTextView.setTag(null);
        this.mContentTextView = (android.widget.TextView) bindings[4];
        this.mContentTextView.setTag(null);
        setRootTag(root);
        // listeners
        mShareListener = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        mSaveImageListener = new cn.telmedex.user.listener.PositionLongClickListener(this, 3);
        mSaveAllImagesListener = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        // Sets bit 0x20, so the first pass attaches the listeners and pushes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because bit 0x20 alone selects every branch of
                // executeBindings: each mask there (0x20, 0x22, 0x24, 0x28) includes it.
                mDirtyFlags = 0x20L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (78 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setActivity((cn.telmedex.user.ui.view.represent.content.RepresentContentActivity) variable);
        }
        else if (57 == variableId) {
            setVisibility((android.databinding.ObservableInt) variable);
        }
        else if (77 == variableId) {
            // The raw ObservableField cast reaches setContent through an unchecked conversion, so
            // a holder of another element type would only fail later, at the String cast in
            // executeBindings.
            setContent((android.databinding.ObservableField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.represent.content.RepresentContentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable android.databinding.ObservableInt Visibility) {
        // updateRegistration moves the slot-1 observer to the new holder, so later
        // visibility.set() calls arrive at onChangeVisibility.
        updateRegistration(1, Visibility);
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable android.databinding.ObservableField<String> Content) {
        // Same for slot 2, so content.set() calls arrive at onChangeContent.
        updateRegistration(2, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the ones registered by setVisibility and setContent; any other slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeContent((android.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(android.databinding.ObservableInt Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(android.databinding.ObservableField<String> Content, int fieldId) {
        // Marks content dirty so the next pass reads content.get() again; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes arriving mid-pass set new bits and schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        cn.telmedex.user.ui.view.represent.content.RepresentContentActivity activity = mActivity;
        // Defaults used when an observable is null: visibility 0, the value of View.VISIBLE, and
        // content null, which setVisibility and setText then apply.
        int visibilityGet = 0;
        android.databinding.ObservableInt visibility = mVisibility;
        android.databinding.ObservableField<String> content = mContent;
        java.lang.String contentGet = null;

        // Example: after only visibility.set() the mask is 0x2; 0x2 & 0x22 is nonzero, so
        // visibility is read, while 0x2 & 0x24 and 0x2 & 0x28 are zero, so content and title are
        // skipped.
        if ((dirtyFlags & 0x22L) != 0) {

                if (visibility != null) {
                    // read visibility.get()
                    visibilityGet = visibility.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (content != null) {
                    // read content.get()
                    contentGet = (java.lang.String) content.get();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners read mActivity when they fire, which is why setActivity's bit 0x10
            // appears in no mask here.
            this.imageView.setOnLongClickListener(mSaveImageListener);
            this.mShareTextView.setOnClickListener(mShareListener);
            this.mContentTextView.setOnClickListener(mSaveAllImagesListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.container.setVisibility(visibilityGet);
        }
        // Mask 0x28 covers setTitle's bit 0x8 plus invalidate-all.
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleTextView, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.mContentTextView, contentGet);
        }
        // The toolbar's bindings run on every pass regardless of this mask.
        executeBindingsOn(toolbar);
    }
    /**
     * sourceId is not examined; with no activity it returns false so the long press is not
     * consumed, otherwise it returns what saveImage reports.
     */
    @Override
    public final boolean onPositionLongClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.saveImage()
        boolean activitySaveImage = false;
        // activity
        cn.telmedex.user.ui.view.represent.content.RepresentContentActivity activity = mActivity;
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activitySaveImage = activity.saveImage();
        }
        return activitySaveImage;
    }
    @Override
    public final void onPositionClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                cn.telmedex.user.ui.view.represent.content.RepresentContentActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.shareContent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                cn.telmedex.user.ui.view.represent.content.RepresentContentActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.saveAllImages();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): visibility
        flag 2 (0x4L): content
        flag 3 (0x8L): title
        flag 4 (0x10L): activity
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
