/*
 * Keeps one product grid cell in step with its variables. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind, and executeBindings later reads those bits to decide which
 * views to refresh. Only the product bit (0x1) and the full-refresh bit (0x8) touch views.
 * Listener and position changes alter no view and are read only when a click arrives. Clicks on
 * the root layout and the buy button are wired through two PositionClickListener instances created
 * with ids 1 and 2, the two cases that onPositionClick handles.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.product.ProductAdapter;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.widget.SquareImageView;

public class ProductGridItemBindingImpl extends ProductGridItemBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SquareImageView coverImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final Button buyButton;
    @NonNull
    private final TextView rebateText;
    @NonNull
    private final TextView salesText;
    @Nullable
    private final android.view.View.OnClickListener buyClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * Bits: 0x1 product, 0x2 listener, 0x4 position, 0x8 full refresh; starting at -1 sets every
     * bit, so nothing counts as bound before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProductGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven views of the layout into an array at indices 0 to 6; sViewsWithIds is
        // null, so no view is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.rootLayout.setTag(null);
        this.coverImage = (SquareImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.buyButton = (Button) bindings[4];
        this.buyButton.setTag(null);
        this.rebateText = (TextView) bindings[5];
        this.rebateText.setTag(null);
        this.salesText = (TextView) bindings[6];
        this.salesText.setTag(null);
        setRootTag(root);
        // listeners
        buyClickListener = new PositionClickListener(this, 2);
        itemClickListener = new PositionClickListener(this, 1);
        // Marks everything dirty so the first rebind attaches the click listeners and fills the
        // image and texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits; 0x8 alone is enough because
            // executeBindings tests 0x8 for the listeners and 0x9 for the product views.
            mDirtyFlags = 0x8L;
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (27 == variableId) {
            setProduct((ProductEntity) variable);
        } else if (151 == variableId) {
            setListener((ProductAdapter) variable);
        } else if (188 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductEntity product) {
        this.product = product;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh the image and texts, but it does not
            // re-attach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ProductAdapter listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the new listener takes effect because
            // onPositionClick reads this.listener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the same lock, so a setter that runs during binding
            // sets a fresh bit and causes another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        java.lang.String coverString = null;
        java.lang.String rebateString = null;
        java.lang.String priceString = null;
        java.lang.String virtualString = null;
        java.lang.String nameString = null;
        ProductEntity product = this.product;
        ProductAdapter listener = this.listener;
        Integer position = this.position;

        // Example: after setProduct alone the flags are 0x1, and 0x1 & 0x9 is nonzero, so the
        // strings are rebuilt; after setPosition alone the flags are 0x4 and this block is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            if (product != null) {
                // read product.cover
                coverString = product.getCover();
                // read product.rebate
                rebateString = product.getRebate();
                // read product.price
                priceString = product.getPrice();
                // read product.virtual_sales
                virtualString = product.getVirtual_sales();
                // read product.name
                nameString = product.getName();
            }

            // concat
            rebateString = rebateText.getResources().getString(R.string.qian) + rebateString;
            // concat
            priceString = priceText.getResources().getString(R.string.qian) + priceString;
            // concat
            String virtualSalesTempString = this.salesText.getResources().getString(R.string.sales) + virtualString;
            // The sales text is R.string.sales, then the count, then R.string.piece; with a null
            // product, each null value joins its prefix as the literal text null.
            virtualString = virtualSalesTempString + this.salesText.getResources().getString(R.string.piece);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh, since the listener objects are final
            // and never change.
            this.rootLayout.setOnClickListener(itemClickListener);
            this.buyButton.setOnClickListener(buyClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageUtils.loadImage(this.coverImage, coverString);
            TextViewBindingAdapter.setText(this.nameText, nameString);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.rebateText, rebateString);
            TextViewBindingAdapter.setText(this.salesText, virtualString);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int whichId, android.view.View callbackArg_0) {
        // listener
        ProductAdapter listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // position
        Integer position = this.position;




        switch(whichId) {
            case 1: {
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {


                    // Casting to int unboxes position, so an item click before setPosition throws
                    // NullPointerException.
                    listener.dispatchItemClick(callbackArg_0, ((int) (position)));
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {

                    // The buy click passes position as the boxed Integer, without unboxing it
                    // here.
                    listener.dispatchSecondaryClick(callbackArg_0, position);
                }
                break;
            }
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered (the local field count is 0), so there is no
        // field change to react to.
        return false;
    }
}
