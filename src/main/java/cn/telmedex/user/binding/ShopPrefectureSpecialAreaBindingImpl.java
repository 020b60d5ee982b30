/*
 * Fills a prefecture area item: the entity's name goes to a TextView and its cover to an
 * ImageView. A click on a second TextView is forwarded, with the current position, to the
 * PrefectureAdapter handler. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind, and executeBindings clears the bits under the lock and updates only the views
 * whose masks match. Position and handler changes set bits that no view mask uses, because both
 * values are read only when the click happens.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.prefecture.PrefectureAdapter;
import cn.telmedex.user.ui.entity.shop.prefecture.ShopPrefectureEntity;

public class ShopPrefectureSpecialAreaBindingImpl extends ShopPrefectureSpecialAreaBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The RecyclerView carries no expression, so it is located by id into slot 4 of the
        // five-slot bindings array; slots 0 to 3 are the views that have expressions.
        sViewsWithIds.put(R.id.ry_shop_area, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ShopPrefectureSpecialAreaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopPrefectureSpecialAreaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the only bit that attaches the click listener, so the constructor's call
            // here is what makes mboundView2 clickable.
            mDirtyFlags = 0x8L;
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
        // 93: entity, 188: position, 206: handler
        if (93 == variableId) {
            setEntity((ShopPrefectureEntity) variable);
        } else if (188 == variableId) {
            setPosition((Integer) variable);
        } else if (206 == variableId) {
            setHandler((PrefectureAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable ShopPrefectureEntity Entity) {
        this.entity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable PrefectureAdapter Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(206);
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
            // Copying and clearing under the lock leaves any bit set by a setter during this pass
            // in place for a later pass.
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.entity.shop.prefecture.ShopPrefectureEntity entity = this.entity;
        java.lang.String entityCover = null;
        java.lang.Integer position = this.position;
        cn.telmedex.user.ui.adapter.prefecture.PrefectureAdapter handler = this.handler;
        java.lang.String entityName = null;

        // Mask 0x9 is entity or invalidateAll. For example, setPosition alone leaves the flags at
        // 0x2; both 0x2 & 0x9 and 0x2 & 0x8 are 0, so nothing is redrawn. With a null entity, the
        // name and cover stay null but are still written.
        if ((dirtyFlags & 0x9L) != 0) {
            if (entity != null) {
                // read entity.name
                entityName = entity.getName();
                // read entity.cover
                entityCover = entity.getCover();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityName);
            cn.telmedex.user.util.ImageUtils.loadBannerImage(this.mboundView3, entityCover);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set once, on full invalidation. It reads position and handler on
            // each click, so later changes to either need no rebinding.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    // callback listener
    @Override
    public final void onPositionClick(int callbackId, View view) {
        boolean handler1 = false;
        java.lang.Integer position = this.position;
        cn.telmedex.user.ui.adapter.prefecture.PrefectureAdapter handler = this.handler;

        // A null handler makes the click do nothing. The position is passed as stored and may be
        // null.
        handler1 = (handler) != (null);
        if (handler1) {
            handler.dispatchItemClick(view, position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): position
        flag 2 (0x4L): handler
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
