/*
 * Binds one product row. setProduct fills the image, name, prices and reminder text. setListener
 * and setPosition only store values that the click callbacks read when a click happens. The two
 * click listeners are created once in the constructor with ids 1 and 2 and attached only on a full
 * rebind, and both route through onPositionClick to the adapter. No observable fields are
 * registered, so updates come only from the setters and invalidateAll.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.spike.SpikeProductAdapter;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

public class ItemShopSpikeProductBindingImpl extends ItemShopSpikeProductBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ll_goods is found by id into slot 7. Slots 0 to 6 of the 8-slot array are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_goods, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView seckillPriceText;
    @NonNull
    private final android.widget.Button buyButton;
    @NonNull
    private final android.widget.TextView remindText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener buyClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemShopSpikeProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShopSpikeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. Slot 7 gets no setTag call because it was found by id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.image.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.seckillPriceText = (android.widget.TextView) bindings[3];
        this.seckillPriceText.setTag(null);
        this.buyButton = (android.widget.Button) bindings[5];
        this.buyButton.setTag(null);
        this.remindText = (android.widget.TextView) bindings[6];
        this.remindText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        buyClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        itemClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8, which both the product update and the
                // listener attachment test.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at -1, so this is true before the constructor's invalidateAll.
     */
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
        // Ids 55, 159 and 188 match the ids each setter passes to notifyPropertyChanged, and
        // unknown ids return false.
        boolean variableSet = true;
        if (55 == variableId) {
            setListener((SpikeProductAdapter) variable);
        }
        else if (159 == variableId) {
            setProduct((ProductEntity) variable);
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
    public void setListener(@Nullable SpikeProductAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable ProductEntity Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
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
        cn.telmedex.user.ui.adapter.spike.SpikeProductAdapter listener = mListener;
        cn.telmedex.user.ui.entity.shop.product.ProductEntity product = mProduct;
        String productRemindMe = null;
        String productName = null;
        java.lang.String seckillPriceValue = null;
        java.lang.String productCover = null;
        java.lang.String remindValue = null;
        java.lang.String productPrice = null;
        java.lang.String priceValue = null;

        // Mask 0xa is product (0x2) or full rebind (0x8). For example, after only setPosition the
        // flags are 0x4 and the row content is left as is.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null product every read value stays null, but the string concatenations
                // below still run.
                if (product != null) {
                    // read product.remind_me
                    productRemindMe = product.getRemind_me();
                    // read product.name
                    productName = product.getName();
                    // read product.seckill_price
                    seckillPriceValue = product.getSeckill_price();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.cover
                    productCover = product.getCover();
                }


                // read product.remind_me + @string/remind
                remindValue = (productRemindMe) + (remindText.getResources().getString(R.string.remind));
                // read @string/qian + product.seckill_price
                seckillPriceValue = (seckillPriceText.getResources().getString(R.string.qian)) + (seckillPriceValue);
                // read @string/qian + product.price
                priceValue = (priceText.getResources().getString(R.string.qian)) + (productPrice);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            cn.telmedex.user.util.ImageUtils.loadImage(this.image, productCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.seckillPriceText, seckillPriceValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remindText, remindValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceValue);
        }
        // The listener objects never change, so they are attached only on a full rebind, such as
        // the one the constructor requests.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(itemClickListener);
            this.buyButton.setOnClickListener(buyClickListener);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // Listener and position are read at click time, so later setter calls take effect without
        // a rebind. With no listener the click does nothing.
        cn.telmedex.user.ui.adapter.spike.SpikeProductAdapter listener = mListener;
        boolean listenerNotNull = false;
        java.lang.Integer itemPosition = mPosition;



        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            // Id 1 (row) passes the boxed Integer to dispatchProductClick. Id 2 (buy button)
            // passes its int value to dispatchSpikeClick. Any other id is ignored.
            switch(position) {
                case 1: {

                    listener.dispatchProductClick(view, itemPosition);
                    break;
                }
                case 2: {

                    listener.dispatchSpikeClick(view, itemPosition.intValue());
                    break;
                }
            }
        }
    }

    /**
     * No local fields are registered here, so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): product
        flag 2 (0x4L): position
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
