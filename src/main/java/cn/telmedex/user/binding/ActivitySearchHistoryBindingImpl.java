/*
 * Implements the search-history binding. It maps the inflated layout into fields, wires one image
 * click to the activity's clearHistory method and keeps the included search toolbar binding in
 * step. Setters record work as bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits in one pass, attaches the listener on a full refresh
 * and then runs the toolbar's bindings.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.shop.search.ShopSearchHistoryActivity;

public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the back image, 2 the included toolbar binding, and 3 and 4
        // the views found by their ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_search_toolbar"}, new int[]{2}, new int[]{cn.telmedex.user.R.layout.layout_search_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads slot 3 as mTagFlowLayout and slot 4 as mRecyclerView.
        sViewsWithIds.put(cn.telmedex.user.R.id.tfl_search_history, 3);
        sViewsWithIds.put(cn.telmedex.user.R.id.ry_shop_search_find, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.ImageView mImageBack;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ActivitySearchHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (cn.telmedex.user.binding.SearchToolbarBinding) bindings[2]
                , (RecyclerView) bindings[4]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
        );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mImageBack = (android.widget.ImageView) bindings[1];
        this.mImageBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 toolbar changed, 0x2 activity set, 0x4 full refresh.
            mDirtyFlags = 0x4L;
        }
        layoutSearchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 95 is handled, the same id that setActivity notifies. Any other id returns
        // false.
        if (95 == variableId) {
            setActivity((ShopSearchHistoryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ShopSearchHistoryActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // The listener is not re-attached for this bit; onPositionClick reads mActivity at
            // click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchToolbar((cn.telmedex.user.binding.SearchToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchToolbar(cn.telmedex.user.binding.SearchToolbarBinding SearchToolbar, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the toolbar bit. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps bits that setters add during the pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.view.shop.search.ShopSearchHistoryActivity Activity = this.mActivity;
        // The listener is attached only on a full refresh, which the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mImageBack.setOnClickListener(mCallback1);
        }
        executeBindingsOn(layoutSearchToolbar);
    }

    @Override
    public final void onPositionClick(int position, View sender) {
        cn.telmedex.user.ui.view.shop.search.ShopSearchHistoryActivity activity = mActivity;
        // activity != null
        boolean hasActivity = (activity) != (null);


        // A click before setActivity, or after the activity is set to null, is ignored.
        if (hasActivity) {

            activity.clearHistory();
        }
    }
}
