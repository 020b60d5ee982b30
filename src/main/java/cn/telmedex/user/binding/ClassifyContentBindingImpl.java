/*
 * Binds a classify content entity's name into a title TextView inside a ConstraintLayout that also
 * holds a RecyclerView. Setters record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock and pushes only the
 * affected values to the views. The RecyclerView is only handed to the superclass and is never
 * bound here.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;

public class ClassifyContentBindingImpl extends ClassifyProductItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The RecyclerView has no binding expression, so it is found by its id and stored at slot
        // 2 of the three-slot array that mapBindings fills; slots 0 and 1 hold the root and the
        // title view.
        sViewsWithIds.put(R.id.ry_shop_classify_product, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ClassifyContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClassifyContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(root);
        // Starting from the invalidateAll bit makes the first executeBindings pass write the title
        // even when setContent is never called.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops any pending content bit. That is harmless
            // because the 0x2 bit alone makes executeBindings rewrite the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return true if there are bindings that have not been executed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the layout variable with the given id.
     *
     * @return true if this layout has the variable, false if not.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 123: content
        if (123 == variableId) {
            // A variable of another type throws ClassCastException here instead of returning
            // false.
            setContent((cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the local field count is 0, so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ContentName = null;
        cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity Content = mContent;

        // Mask 0x3 covers both content and invalidateAll. For example, after only setContent the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the name is read; a null content gives a null
        // title text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Content.name
            ContentName = (Content != null) ? Content.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, ContentName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
