/*
 * Fills a product item: the entity's cover, name and a price text built from a string resource go
 * to an image and two TextViews, and the visibility ObservableInt drives one plain View. Clicks on
 * the root and on a second TextView go to the ShopProductAdapter handler along with the current
 * position. Setters and the visibility observer each set one bit in mDirtyFlags and request a
 * rebind, and executeBindings clears the bits under the lock and runs only the groups whose masks
 * match. Visibility is the only observed object, registered in slot 0, so its value changes reach
 * onFieldChange without any setter call.
 */
package cn.telmedex.user.binding;

import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.shop.product.ShopProductAdapter;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

public class ShopProductAssembleBindingImpl extends ShopProductAssembleBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all six views are found through their binding tags into slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ShopProductAssembleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShopProductAssembleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which is used at index 0 for the visibility
        // ObservableInt.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.productImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        // Callback 2 goes on mboundView4 and callback 1 on the root; onPositionClick uses these
        // ids to choose the handler method.
        mCallback1 = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone selects every view group in executeBindings, including the two click
            // listeners, which no other bit sets.
            mDirtyFlags = 0x10L;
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
        // 27: entity, 110: handler, 26: visibility, 188: position
        if (27 == variableId) {
            setEntity((ProductEntity) variable);
        } else if (110 == variableId) {
            setHandler((ShopProductAdapter) variable);
        } else if (26 == variableId) {
            setVisibility((ObservableInt) variable);
        } else if (188 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable ProductEntity Entity) {
        this.entity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ShopProductAdapter Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setVisibility(@Nullable ObservableInt Visibility) {
        // Registering before storing moves the listener from any previous ObservableInt to this
        // one, so set calls on a replaced object no longer rebind this item.
        updateRegistration(0, Visibility);
        this.visibility = Visibility;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableInt visibility, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt reports when set is called. Any
        // other id is ignored and returns false; returning true lets the caller schedule a rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bit set by a concurrent setter or
            // observer for the next pass.
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.entity.shop.product.ProductEntity entity = this.entity;
        cn.telmedex.user.ui.adapter.shop.product.ShopProductAdapter handler = this.handler;
        java.lang.String entityCover = null;
        int visibilityGet = 0;
        android.databinding.ObservableInt visibility = this.visibility;
        java.lang.Integer position = this.position;
        java.lang.String entityPrice = null;
        java.lang.String entityName = null;
        java.lang.String priceText = null;

        // Mask 0x12 is entity or invalidateAll. A null entity leaves cover, price and name null,
        // but the block still runs, and the price text is rebuilt from R.string.qian on every such
        // pass.
        if ((dirtyFlags & 0x12L) != 0) {
            if (entity != null) {
                // read entity.cover
                entityCover = entity.getCover();
                // read entity.price
                entityPrice = entity.getPrice();
                // read entity.name
                entityName = entity.getName();
            }

            // currency prefix from R.string.qian followed by the price
            priceText = this.priceView.getResources().getString(R.string.qian) + entityPrice;
        }
        // Mask 0x11 is visibility or invalidateAll. A null ObservableInt leaves visibilityGet at
        // 0, which is View.VISIBLE, so mboundView5 is shown.
        if ((dirtyFlags & 0x11L) != 0) {
            if (visibility != null) {
                // read visibility.get()
                visibilityGet = visibility.get();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            cn.telmedex.user.util.ImageUtils.loadImage(this.productImage, entityCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on full invalidation. They read position and handler
            // when clicked, which is why the 0x4 and 0x8 bits drive no view.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // For example, visibility.set(View.GONE) sets only 0x1. Since 0x1 & 0x12 and 0x1 & 0x10
        // are both 0, only mboundView5 changes and the image is not reloaded.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView5.setVisibility(visibilityGet);
        }
    }

    // callback listener
    @Override
    public final void onPositionClick(int callbackId, View view) {

        // Id 1, the root click, calls dispatchItemClick; id 2, the mboundView4 click, calls
        // onEmptyItemClick. A null handler makes either click do nothing, and a null position is
        // passed on unchanged.
        switch (callbackId) {
            case 1: {
                java.lang.Integer position = this.position;
                boolean handler1 = false;
                cn.telmedex.user.ui.adapter.shop.product.ShopProductAdapter handler = this.handler;

                handler1 = (handler) != (null);
                if (handler1) {
                    handler.dispatchItemClick(view, position);
                }
                break;
            }
            case 2: {
                java.lang.Integer position = this.position;
                boolean handler1 = false;
                cn.telmedex.user.ui.adapter.shop.product.ShopProductAdapter handler = this.handler;

                handler1 = (handler) != (null);
                if (handler1) {
                    handler.onEmptyItemClick(view, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): entity
        flag 2 (0x4L): handler
        flag 3 (0x8L): position
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
