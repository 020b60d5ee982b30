/*
 * Binds a product detail layout to four observable inputs, the selected spec text, the stock
 * count, the selected spec index and the product, plus a ProductSpecificationDialog that receives
 * clicks. Each setter registers its observable under a local field slot, sets one dirty bit and
 * requests a rebind; later changes inside an observable reach onFieldChange, which sets the same
 * bit. executeBindings snapshots and clears the bits under the lock and updates only views whose
 * mask matches, while bit 0x20 from invalidateAll refreshes every view and attaches the click
 * listeners. Six PositionClickListener instances funnel clicks into onPositionClick by numeric id.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.specification.ProductSpecificationDialog;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity;
import cn.telmedex.user.util.ImageUtils;

public class ProductDetailBindingImpl extends ShopProductSpecificationsBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 11 of the bindings array receives the RecyclerView found by this id; slots 0 to 10
        // come from the tagged views, as the constructor's casts show.
        viewsWithIds.put(R.id.ry_product_specifications, 11);
    }


    /**
     * Bits: 0x1 spec text, 0x2 stock count, 0x4 spec index, 0x8 product, 0x10 view model, 0x20
     * full refresh. The constructor's invalidateAll replaces this initial value with 0x20.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView shareButton;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView addCartButton;
    @NonNull
    private final TextView quantityView;
    @NonNull
    private final TextView buyButton;
    @NonNull
    private final TextView specButton;

    /**
     * Each listener carries an id that onPositionClick maps to a view model call; buyListener's 4
     * leads to increaseCount and favoriteListener's 5 to onAddToCartClick.
     */
    @Nullable
    private final View.OnClickListener buyListener;
    @Nullable
    private final View.OnClickListener favoriteListener;
    @Nullable
    private final View.OnClickListener shareListener;
    @Nullable
    private final View.OnClickListener addCartListener;
    @Nullable
    private final View.OnClickListener backListener;
    @Nullable
    private final View.OnClickListener contactListener;


    public ProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and indices up to 11, the last being the RecyclerView's slot
        // from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                includedLayouts, viewsWithIds));
    }

    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the registration slots 0 to 3 used by the observable
        // setters; productImage from slot 3 and the RecyclerView from slot 11 go to the
        // superclass, which owns those fields.
        super(bindingComponent, root, 4
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[11]
        );

        // Clears the tag that marked this view in the layout, one call per collected view.
        this.productImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.shareButton = (ImageView) bindings[2];
        this.shareButton.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);
        this.addCartButton = (TextView) bindings[6];
        this.addCartButton.setTag(null);
        this.quantityView = (TextView) bindings[7];
        this.quantityView.setTag(null);
        this.buyButton = (TextView) bindings[8];
        this.buyButton.setTag(null);
        this.specButton = (TextView) bindings[9];
        this.specButton.setTag(null);

        setRootTag(root);
        // listeners
        this.buyListener = new PositionClickListener(this, 4);
        this.favoriteListener = new PositionClickListener(this, 5);
        this.shareListener = new PositionClickListener(this, 2);
        this.addCartListener = new PositionClickListener(this, 3);
        this.backListener = new PositionClickListener(this, 1);
        this.contactListener = new PositionClickListener(this, 6);
        // Sets only bit 0x20, so the first pass reads every input and attaches all six listeners,
        // which already exist at this point.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so earlier partial bits are dropped; 0x20 alone matches
            // every mask in executeBindings.
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        // Ids mirror those each setter passes to notifyPropertyChanged; an unknown id changes
        // nothing and returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        if (105 == variableId) {
            this.setSelectedSpecText((ObservableField<String>) variable);
        } else if (42 == variableId) {
            this.setStockCount((ObservableInt) variable);
        } else if (126 == variableId) {
            this.setSpecificationsViewModel((ProductSpecificationDialog) variable);
        } else if (70 == variableId) {
            this.setSelectedSpecIndex((ObservableInt) variable);
        } else if (58 == variableId) {
            this.setProduct((ProductDetailEntity) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }


    @Override
    public void setSelectedSpecText(@Nullable ObservableField<String> selectedSpecText) {
        // updateRegistration moves the observer in slot 0 from the old observable to this one, so
        // later changes to it reach onFieldChange as local field 0.
        this.updateRegistration(0, selectedSpecText);
        this.selectedSpecText = selectedSpecText;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(105);
        // The bit is set before requestRebind so the scheduled pass includes it; several setter
        // calls before that pass merge into one update.
        super.requestRebind();
    }


    @Override
    public void setStockCount(@Nullable ObservableInt stockCount) {
        this.updateRegistration(1, stockCount);
        this.stockCount = stockCount;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }


    @Override
    public void setSpecificationsViewModel(@Nullable ProductSpecificationDialog specificationsViewModel) {
        // No updateRegistration here: the dialog is not observed and bit 0x10 appears in no mask,
        // so this setter changes no view; onPositionClick reads the field at click time instead.
        this.specificationsViewModel = specificationsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(126);
        super.requestRebind();
    }


    @Override
    public void setSelectedSpecIndex(@Nullable ObservableInt selectedSpecIndex) {
        // Slot 2; changes arrive through onFieldChange and set bit 0x4, which refreshes
        // quantityView.
        this.updateRegistration(2, selectedSpecIndex);
        this.selectedSpecIndex = selectedSpecIndex;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }


    @Override
    public void setProduct(@Nullable ProductDetailEntity product) {
        // Slot 3 observes the product itself; a change to it sets bit 0x8, which reloads the image
        // and the name.
        this.updateRegistration(3, product);
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 spec text, 1 stock count, 2 spec
        // index, 3 product. Each handler sets the bit of the input in that slot, 0x1, 0x2, 0x4 and
        // 0x8 in order.
        switch (localFieldId) {
            case 0:
                return this.onPriceChanged((ObservableField<String>) object, fieldId);
            case 1:
                return this.onVisibilityChanged((ObservableInt) object, fieldId);
            case 2:
                return this.onQuantityChanged((ObservableInt) object, fieldId);
            case 3:
                return this.onProductChanged((ProductDetailEntity) object, fieldId);
        }
        return false;
    }

    private boolean onPriceChanged(ObservableField<String> observableField, int fieldId) {
        // Only field id 0 counts; any other id returns false and sets no bit, so property-specific
        // notifications from the observable are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onQuantityChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onProductChanged(ProductDetailEntity productDetailEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy then clear under the lock, so changes made while views update set fresh bits
            // and request another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String selectedSpecTextValue = null;
        android.databinding.ObservableField<java.lang.String> selectedSpecText = this.selectedSpecText;
        java.lang.String productName = null;
        java.lang.String productImageUrl = null;
        java.lang.String price = null;
        int stockCountVisibility = 0;
        ProductSpecificationDialog specificationsViewModel = this.specificationsViewModel;
        android.databinding.ObservableInt stockCount = this.stockCount;
        android.databinding.ObservableInt selectedSpecIndex = this.selectedSpecIndex;
        java.lang.String selectedSpecIndexText = null;
        cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity product = this.product;
        int selectedSpecIndexValue = 0;

        // Mask 0x21 means full refresh or spec text. Example: after only setSelectedSpecText the
        // flags are 0x1, so this block and the priceView write run while the 0x2, 0x4 and 0x8
        // blocks are skipped.
        if ((dirtyFlags & 0x21L) != 0) {


            if (selectedSpecText != null) {
                // read selectedSpecText.get()
                selectedSpecTextValue = selectedSpecText.get();
            }


            // Price text is the qian string resource followed by the spec text value; capacity 10
            // is only an initial size.
            price = new StringBuilder(10)
                    .append(priceView.getResources().getString(R.string.qian))
                    .append(selectedSpecTextValue)
                    .toString();
        }
        if ((dirtyFlags & 0x22L) != 0) {


            // The int is passed straight to setVisibility, so it must hold a View visibility
            // constant; with no stockCount it stays 0, which is View.VISIBLE.
            if (stockCount != null) {
                // read stockCount.get()
                stockCountVisibility = stockCount.get();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {


            // With no selectedSpecIndex the value stays 0, so quantityView shows "0".
            if (selectedSpecIndex != null) {
                // read selectedSpecIndex.get()
                selectedSpecIndexValue = selectedSpecIndex.get();
            }


            // read String.valueOf(selectedSpecIndex.get())
            selectedSpecIndexText = String.valueOf(selectedSpecIndexValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {


            // A null product leaves cover and name null, and both nulls are still passed on below.
            if (product != null) {
                // read product.getCover()
                productImageUrl = product.getCover();
                // read product.getName()
                productName = product.getName();
            }
        }
        // Same 0x28 mask as the read above, so the image and the name always update together.
        if ((dirtyFlags & 0x28L) != 0) {
            ImageUtils.loadImage(this.productImage, productImageUrl);
            TextViewBindingAdapter.setText(this.nameView, productName);
        }
        // Listeners go on only with bit 0x20: divider gets id 1, titleView 6, shareButton 2,
        // addCartButton 3, buyButton 4, specButton 5.
        if ((dirtyFlags & 0x20L) != 0) {

            this.divider.setOnClickListener(backListener);
            this.titleView.setOnClickListener(contactListener);
            this.shareButton.setOnClickListener(shareListener);
            this.addCartButton.setOnClickListener(addCartListener);
            this.buyButton.setOnClickListener(buyListener);
            this.specButton.setOnClickListener(favoriteListener);
        }
        // Views are written only after all reads, using values computed from the one snapshot.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.quantityView, selectedSpecIndexText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.specButton.setVisibility(stockCountVisibility);
        }
    }


    /**
     * Clicks are routed by the source ids from the constructor: 1 onCloseClick, 2 onCancelClick, 3
     * decreaseCount, 4 increaseCount, 5 onAddToCartClick, 6 onBuyClick. The view model is read at
     * click time, so a click before it is set does nothing.
     */
    @Override
    public final void onPositionClick(int sourceId, View callbackView) {
        boolean specificationsViewModelNotNull = false;
        // An id outside 1 to 6 matches no case and does nothing.
        switch (sourceId) {
            case 4: {
                ProductSpecificationDialog specificationsViewModel = this.specificationsViewModel;
                // specificationsViewModel != null
                specificationsViewModelNotNull = (specificationsViewModel) != (null);
                if (specificationsViewModelNotNull) {


                    specificationsViewModel.increaseCount();
                }
                break;
            }
            case 5: {
                ProductSpecificationDialog specificationsViewModel = this.specificationsViewModel;
                // specificationsViewModel != null
                specificationsViewModelNotNull = (specificationsViewModel) != (null);
                if (specificationsViewModelNotNull) {


                    specificationsViewModel.onAddToCartClick();
                }
                break;
            }
            case 3: {


                ProductSpecificationDialog specificationsViewModel = this.specificationsViewModel;
                // specificationsViewModel != null
                specificationsViewModelNotNull = (specificationsViewModel) != (null);
                if (specificationsViewModelNotNull) {


                    specificationsViewModel.decreaseCount();
                }
                break;
            }
            case 1: {
                ProductSpecificationDialog specificationsViewModel = this.specificationsViewModel;
                // specificationsViewModel != null
                specificationsViewModelNotNull = (specificationsViewModel) != (null);
                if (specificationsViewModelNotNull) {


                    specificationsViewModel.onCloseClick();
                }
                break;
            }
            case 6: {
                ProductSpecificationDialog specificationsViewModel = this.specificationsViewModel;
                // specificationsViewModel != null
                specificationsViewModelNotNull = (specificationsViewModel) != (null);
                if (specificationsViewModelNotNull) {


                    specificationsViewModel.onBuyClick();
                }
                break;
            }
            case 2: {
                ProductSpecificationDialog specificationsViewModel = this.specificationsViewModel;
                // specificationsViewModel != null
                specificationsViewModelNotNull = (specificationsViewModel) != (null);
                if (specificationsViewModelNotNull) {


                    specificationsViewModel.onCancelClick();
                }
                break;
            }
        }
    }
}
