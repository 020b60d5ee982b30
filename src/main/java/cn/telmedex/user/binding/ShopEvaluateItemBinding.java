/*
 * Binds one product review row from a single variable, the ShopEvaluateEntity set through
 * setEntity. Its header, name and cont values fill the avatar image, the name text and the content
 * text. setEntity sets dirty bit 0x1 and requests a rebind; executeBindings then reads and clears
 * the flags and refreshes all three views together.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.shop.product.evaluate.ShopEvaluateEntity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.widget.CircleImageView;

/**
 * 商品评论item
 */
public class ShopEvaluateItemBinding extends ShopProductEvaluateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ry_evaluate_img is located by id and stored at index 4, the last of five binding slots.
        sViewsWithIds.put(R.id.ry_evaluate_img, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    /**
     * Bits: 0x1 entity, 0x2 full refresh; -1 keeps every bit set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShopEvaluateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopEvaluateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the avatar (1), the id-mapped RecyclerView (4) and the content
        // text (3); the local field count is 0 because nothing observable is registered.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3]);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls within the 0x3 mask tested by executeBindings, so a full refresh repaints
            // all three views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 144 is accepted; any other id returns false.
        if (144 == variableId) {
            setEntity((ShopEvaluateEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable ShopEvaluateEntity entity) {
        this.entity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a setEntity call made during binding set a new bit and
            // schedule another pass.
            this.mDirtyFlags = 0;
        }
        java.lang.String entityCont = null;
        java.lang.String entityName = null;
        java.lang.String entityHeader = null;
        ShopEvaluateEntity entity = this.entity;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null entity, all three strings stay null, so both texts are set to null and
            // the avatar is loaded with a null value.
            if (entity != null) {
                entityCont = entity.getCont();
                entityName = entity.getName();
                entityHeader = entity.getHeader();
            }
        }

        // Uses the same mask as the block above, so whenever the values are read they are also
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtils.loadImage(this.avatar, entityHeader);
            TextViewBindingAdapter.setText(this.nameText, entityName);
            TextViewBindingAdapter.setText(this.content, entityCont);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
