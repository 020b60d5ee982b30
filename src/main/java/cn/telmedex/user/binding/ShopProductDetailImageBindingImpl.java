package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Loads imageUrl into the layout's root ImageView through ImageUtils.loadProductDetailImage.
 */
public class ShopProductDetailImageBindingImpl extends ShopProductDetailImageBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView image;

    public ShopProductDetailImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root itself is the image, so slot 0 is both root and bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShopProductDetailImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The root is cast to ImageView, so the layout's root must stay an ImageView.
        this.image = (android.widget.ImageView) bindings[0];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 test, so a full invalidation reloads the image.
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
        // 81 is imageUrl; any other id returns false. A non-String value throws
        // ClassCastException.
        boolean variableSet = true;
        // 81: imageUrl
        if (81 == variableId) {
            setImageUrl((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        // 0x3 is imageUrl (0x1) or invalidateAll (0x2). A null URL is passed to the loader as is.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.telmedex.user.util.ImageUtils.loadProductDetailImage(this.image, imageUrl);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
