/*
 * Implements the free-product list row. It shows the product's cover, name and price and the
 * current label text, and sends taps on the row to FreeProductAdapter.dispatchItemClick with the
 * row position. Each setter sets its own bit in mDirtyFlags and requests a rebind: 0x1 label, 0x2
 * product, 0x4 click handler, 0x8 position, with 0x10 meaning everything. executeBindings uses
 * only the product, label and full-rebind bits. The handler and position are read at tap time.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;

public class FreeProductItemBindingImpl extends FreeProductItemBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views, so only views with binding expressions are collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.telmedex.user.widget.SquareImageView coverImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView labelText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public FreeProductItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the cover, the name, the price and the label views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private FreeProductItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used by setLabel for the ObservableField.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (cn.telmedex.user.widget.SquareImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.labelText = (android.widget.TextView) bindings[4];
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so all views refresh and
                // the row listener is attached.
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
        // These numbers match the ones passed to notifyPropertyChanged in the setters. An unknown
        // id returns false and changes nothing.
        if (27 == variableId) {
            setProduct((cn.telmedex.user.ui.entity.shop.product.ProductEntity) variable);
        }
        else if (68 == variableId) {
            // Unchecked cast: a value of any other type makes setLabel's field hold it, and
            // label.get() later fails.
            setLabel((android.databinding.ObservableField<String>) variable);
        }
        else if (148 == variableId) {
            setClickHandler((cn.telmedex.user.ui.adapter.free.product.FreeProductAdapter) variable);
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
    public void setProduct(@Nullable cn.telmedex.user.ui.entity.shop.product.ProductEntity product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable android.databinding.ObservableField<String> label) {
        // Moves the observer to the new field, so set calls on it reach onChangeLabel. With null,
        // nothing is observed.
        updateRegistration(0, label);
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable cn.telmedex.user.ui.adapter.free.product.FreeProductAdapter clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        // Unlike the order row binding, setting the position marks bit 0x8 and requests a rebind,
        // even though no view shows it.
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the label field, the only one observed.
                return onChangeLabel((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(android.databinding.ObservableField<String> Label, int fieldId) {
        // Field id 0 is the ObservableField's value change. It reuses bit 0x1 so the label text is
        // reread, and returning true requests a rebind.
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
        // Reading and clearing under the lock lets a change during this pass schedule a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productCover = null;
        // product
        cn.telmedex.user.ui.entity.shop.product.ProductEntity product = this.product;
        // label
        android.databinding.ObservableField<String> label = this.label;
        // clickHandler
        cn.telmedex.user.ui.adapter.free.product.FreeProductAdapter clickHandler = this.clickHandler;
        // position
        Integer position = this.position;
        java.lang.String stringQian = null;
        java.lang.String productName = null;
        java.lang.String productPrice = null;
        java.lang.String productPriceText = null;

        // 0x12 means a new product or a full rebind. The cover, name and price are all recomputed
        // together.
        if ((dirtyFlags & 0x12L) != 0) {



                // read product != null
                boolean productNotNull = (product) != (null);


                // read product != null ? product.cover : null
                productCover = ((productNotNull) ? (product.getCover()) : (null));
                // read product != null ? product.name : null
                productName = ((productNotNull) ? (product.getName()) : (null));
                // read (product != null ? product.price : null)
                productPrice = ((product != null) ? (product.getPrice()) : (null));


                // With no product, the price string is null, and this conversion receives null.
                java.lang.String productPriceDouble = cn.telmedex.user.util.NumberUtils.toDoubleString(productPrice);


                // read R.string.qian
                stringQian = priceText.getResources().getString(R.string.qian);


                // Price text is the qian resource string followed by the converted price.
                productPriceText = stringQian + productPriceDouble;
        }
        // read label.get()
        java.lang.String labelGet = null;
        if ((dirtyFlags & 0x11L) != 0) {

                // A null label field leaves labelGet null, so labelText is cleared.
                if (label != null) {
                    // read label.get()
                    labelGet = label.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, so the same listener is not set again on later
            // passes.
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Uses the same mask as the computation above, so fields that were not recomputed are
            // never written as null.
            cn.telmedex.user.util.ImageUtils.loadGoodsImage(this.coverImage, productCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productPriceText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelGet);
        }
    }
    @Override
    public final void onPositionClick(int sourceId , android.view.View view) {
		// localize variables for thread safety
		// position
		Integer position = this.position;
		// clickHandler
		cn.telmedex.user.ui.adapter.free.product.FreeProductAdapter clickHandler = this.clickHandler;
		// clickHandler != null



		boolean clickHandlerNotNull = (clickHandler) != (null);
		// With no handler, taps are ignored. position is passed as stored and may be null if
		// setPosition was never called.
		if (clickHandlerNotNull) {



			// position



			clickHandler.dispatchItemClick(view, position);
		}
    }
    // dirty flag; invalidateAll() sets bit 0x10 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
