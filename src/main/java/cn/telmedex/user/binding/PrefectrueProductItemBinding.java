/*
 * Binds one product tile: a square cover image, the name and the price from a ProductEntity, with
 * a click on the whole tile forwarded to a PrefectureProductAdapter together with the tile
 * position. Setters store their value in the fields of ItemPrefectrueProductBinding, set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings consumes the bits and
 * updates only what the product or a full invalidation affects. The click path reads the current
 * callback and position when the click happens, so neither needs a rebind.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.prefecture.product.PrefectureProductAdapter;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.widget.AutoLinearLayout;
import cn.telmedex.user.widget.SquareImageView;

/**
 * Serves as its own click callback through the single PositionClickListener made in the
 * constructor.
 */
public class PrefectrueProductItemBinding extends ItemPrefectrueProductBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final SquareImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public PrefectrueProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 bound views here, indexed 0 to 3: root, cover, name and price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PrefectrueProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Runs after mCallback1 is created so the first executeBindings can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks below (0x8 and 0x9), so it forces the product
                // views and the listener to be rebound.
                mDirtyFlags = 0x8L;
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
        // Ids 27, 53 and 188 go to the typed setters. Other ids return false, and a wrong value
        // type throws ClassCastException.
        if (27 == variableId) {
            setProduct((ProductEntity) variable);
        }
        else if (53 == variableId) {
            setCallback((PrefectureProductAdapter) variable);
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
    public void setProduct(@Nullable ProductEntity Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The bit order differs from the order bindings: here the product owns 0x1, and
            // executeBindings tests it through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable PrefectureProductAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 starts a pass but no branch reads it; the callback is used only at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductEntity product = mProduct;
        PrefectureProductAdapter callback = mCallback;
        Integer position = mPosition;
        String productName = null;
        String productPrice = null;
        String productCover = null;

        // 0x9 is the product bit plus the full-invalidation bit. If product is null, cover, name
        // and price stay null, so loadImage gets null and the text views are set to null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (product != null) {
                    // read product.cover
                    productCover = product.getCover();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.name
                    productName = product.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Unlike the order rows, the price is shown exactly as the entity returns it, with no
            // resource prefix.
            ImageUtils.loadImage(this.mboundView1, productCover);
            TextViewBindingAdapter.setText(this.mboundView2, productName);
            TextViewBindingAdapter.setText(this.mboundView3, productPrice);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId, View view) {
        // localize variables for thread safety
        // callback
        PrefectureProductAdapter callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // position
        Integer position = mPosition;



        // A null callback drops the click. sourceId is ignored since only one listener exists, and
        // position may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.dispatchItemClick(view, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched here, so there is no field change to report.
        return false;
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): callback
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
