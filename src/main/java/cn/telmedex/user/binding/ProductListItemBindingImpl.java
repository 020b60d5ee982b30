/*
 * Keeps one product list row in step with its four variables through dirty bits. Setters set a bit
 * in mDirtyFlags and request a rebind, and executeBindings refreshes only the views whose bits are
 * set. The visibility variable is an observable registered as local field 0, so a later change to
 * its value reaches onFieldChange, sets the same bit as setVisibility, and updates the divider on
 * the next pass. Clicks on the root layout and the buy button go through PositionClickListener
 * instances with ids 1 and 2, which onPositionClick matches while reading the listener and
 * position current at click time.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.product.ProductAdapter;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.util.NumberUtils;

public class ProductListItemBindingImpl extends ProductListItemBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id rather than by binding tag; ll_goods and tv_earn_title
        // land at indices 8 and 9 of the bindings array.
        sViewsWithIds.put(R.id.ll_goods, 8);
        sViewsWithIds.put(R.id.tv_earn_title, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView rebateText;
    @NonNull
    private final Button buyButton;
    @NonNull
    private final TextView soldText;
    @NonNull
    private final View divider;
    @Nullable
    private final View.OnClickListener rootClickListener;
    @Nullable
    private final View.OnClickListener buyClickListener;
    /**
     * Bits: 0x1 visibility, 0x2 product, 0x4 listener, 0x8 position, 0x10 full refresh; -1 leaves
     * every bit set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProductListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and seven tagged views at 0 to 7, plus the two id-mapped views at 8
        // and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the registration slot that setVisibility uses for the
        // observable.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[3]);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.rebateText = (TextView) bindings[4];
        this.rebateText.setTag(null);
        this.buyButton = (Button) bindings[5];
        this.buyButton.setTag(null);
        this.soldText = (TextView) bindings[6];
        this.soldText.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        // Only the tagged views have their tags cleared; the two id-mapped views at 8 and 9 are
        // left as they are.
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new PositionClickListener(this, 1);
        buyClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone triggers every block in executeBindings, because each tested mask (0x12,
            // 0x11, 0x10) includes it.
            mDirtyFlags = 0x10L;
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
        if (27 == variableId) {
            setProduct((ProductEntity) variable);
        } else if (151 == variableId) {
            setListener((ProductAdapter) variable);
        } else if (26 == variableId) {
            // Id 26 maps to visibility here; an unknown id returns false and leaves all state
            // unchanged.
            setVisibility((ObservableInt) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ProductAdapter listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setVisibility(@Nullable ObservableInt visibility) {
        // Runs before the field is assigned; it stops listening to any previous observable and
        // listens to the new one, or to none when null, so only the current object can set bit
        // 0x1.
        updateRegistration(0, visibility);
        this.visibility = visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the visibility observable registered in setVisibility.
                return onVisibilityChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChange(ObservableInt Visibility, int fieldId) {
        // Only fieldId 0, the whole-object change that an ObservableInt reports when set, marks
        // the divider dirty; returning true asks for a rebind.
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
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String productCover = null;
        java.lang.String productName = null;
        java.lang.String productRebate = null;
        android.databinding.ObservableInt visibility = this.visibility;
        java.lang.String stringFormat = null;
        // Defaults to 0, which equals View.VISIBLE, so a null visibility leaves the divider shown.
        int visibilityGet = 0;
        java.lang.String productPriceAddStringCom = null;
        java.lang.String productPrice = null;
        java.lang.String productVirtualSales = null;
        ProductEntity product = this.product;
        ProductAdapter listener = this.listener;
        Integer position = this.position;

        // 0x12 means the product changed or a full refresh is pending.
        if ((dirtyFlags & 0x12L) != 0) {

            if (product != null) {
                // read product.cover
                productCover = product.getCover();
                // read product.rebate
                productRebate = product.getRebate();
                // read product.price
                productPrice = product.getPrice();
                // read product.virtual_sales
                productVirtualSales = product.getVirtual_sales();
                // read product.name
                productName = product.getName();
            }

            // format the rebate
            stringFormat = NumberUtils.toDoubleString(productRebate);
            // concat
            productPriceAddStringCom = priceText.getResources().getString(R.string.qian) + productPrice;
            // R.string.sold serves as the format string, with the sales count as its argument.
            String  productVirtualSalesTempString = soldText.getResources().getString(R.string.sold);
            // fill the sales count into the sold text
            productVirtualSales = String.format(productVirtualSalesTempString, productVirtualSales);
            // concat
            productRebate = rebateText.getResources().getString(R.string.qian) + stringFormat;
        }
        // 0x11 means the observable was swapped, its value changed, or a full refresh is pending.
        // Example: visibility.set(View.GONE) leads to onVisibilityChange setting 0x1, then
        // visibilityGet becomes GONE here and the divider hides.
        if ((dirtyFlags & 0x11L) != 0) {

            // read visibility.get()
            if (visibility != null) {
                visibilityGet = visibility.get();
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, because the listener objects are final.
            this.rootLayout.setOnClickListener(rootClickListener);
            this.buyButton.setOnClickListener(buyClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ImageUtils.loadImage(this.coverImage, productCover);
            TextViewBindingAdapter.setText(this.nameText, productName);
            TextViewBindingAdapter.setText(this.rebateText, productRebate);
            TextViewBindingAdapter.setText(this.soldText, productVirtualSales);
            TextViewBindingAdapter.setText(this.priceText, productPriceAddStringCom);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Passes the raw int, so the observable is expected to hold View.VISIBLE, INVISIBLE or
            // GONE.
            this.divider.setVisibility(visibilityGet);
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


                    // Unboxing position means an item click before setPosition throws
                    // NullPointerException.
                    listener.dispatchItemClick(callbackArg_0, ((int) (position)));
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {

                    // The buy click forwards the boxed position unchanged.
                    listener.dispatchSecondaryClick(callbackArg_0, position);
                }
                break;
            }
        }
    }
}
