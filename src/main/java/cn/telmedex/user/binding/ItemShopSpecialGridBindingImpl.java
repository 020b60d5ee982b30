/*
 * Concrete binding for the shop special grid item. The constructor captures seven views from the
 * inflated tree, creates two click listeners and forces a full refresh. Each setter stores its
 * value, sets a bit in dirtyFlags and requests a rebind. executeBindings takes and clears that
 * mask, then fills the cover image and the name, price, rebate and sales texts, but only when the
 * entity bit or the full-refresh bit is set. Clicks come back through onPositionClick, which reads
 * the current adapter and position at click time.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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
import cn.telmedex.user.ui.adapter.shop.ShopSpecialAdapter;
import cn.telmedex.user.ui.entity.shop.ShopSpecialEntity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.widget.SquareImageView;

public class ItemShopSpecialGridBindingImpl extends ItemShopSpecialGridBinding  implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;


    /**
     * Bit mask of pending work: 0x1 listener, 0x2 position, 0x4 entity, 0x8 full refresh. It
     * starts with every bit set, and the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;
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
    private final View.OnClickListener itemClickListener;
    @Nullable
    private final View.OnClickListener buyClickListener;
    public ItemShopSpecialGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the tagged views under root; slots 0 to 6 are
        // the ones cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ItemShopSpecialGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each cast must match the view type in its slot, or it throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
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

        // Associates root with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // Source ids 1 and 2 select the branch in onPositionClick: 1 for the
        // whole item, 2 for the buy button.
        this.itemClickListener = new PositionClickListener(this, 1);
        this.buyClickListener = new PositionClickListener(this, 2);
        // Sets the 0x8 bit and requests a rebind, so the first pass attaches both click listeners
        // and fills the views even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next pass clears the mask, including 0x1 and
            // 0x2, which executeBindings never acts on.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An id not listed leaves the binding unchanged
        // and returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (79 == variableId) {
            setListener((ShopSpecialAdapter) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else if (191 == variableId) {
            setShopSpecialEntity((ShopSpecialEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ShopSpecialAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x1 bit is in neither mask tested by executeBindings, so a new adapter changes
            // no view; it is picked up when onPositionClick next reads mListener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Likewise 0x2 redraws nothing; the position is read only at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setShopSpecialEntity(@Nullable ShopSpecialEntity ShopSpecialEntity) {
        this.mShopSpecialEntity = ShopSpecialEntity;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so a new entity refreshes the image and all four
            // texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observables are registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the same lock the setters use, so a setter that
            // runs during this pass sets its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopSpecialAdapter listener = mListener;
        Integer position = mPosition;
        java.lang.String virtualSales = null;
        java.lang.String priceString = null;
        ShopSpecialEntity shopSpecialEntity = mShopSpecialEntity;
        java.lang.String cover = null;
        java.lang.String salesShowText = null;
        java.lang.String rebate = null;
        java.lang.String price = null;
        java.lang.String rebateString = null;
        java.lang.String name = null;
        java.lang.String salesString = null;

        // 0xc is the entity bit 0x4 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                if (shopSpecialEntity != null) {
                    // read shopSpecialEntity.virtual_sales
                    virtualSales = shopSpecialEntity.getVirtual_sales();
                    // read shopSpecialEntity.price
                    price = shopSpecialEntity.getPrice();
                    // read shopSpecialEntity.cover
                    cover = shopSpecialEntity.getCover();
                    // read shopSpecialEntity.name
                    name = shopSpecialEntity.getName();
                    // read shopSpecialEntity.rebate
                    rebate = shopSpecialEntity.getRebate();
                }
                    // These concatenations run even when the entity is null, with the unread
                    // values left null. For a virtual_sales of "30", salesShowText is the
                    // R.string.sales text followed by "30", and salesString then appends the
                    // R.string.piece text.
                    salesShowText = this.salesText.getResources().getString(R.string.sales) + virtualSales;
                    priceString = this.priceText.getResources().getString( R.string.qian) + price;
                    rebateString = this.rebateText.getResources().getString( R.string.qian) + rebate;
                    salesString = salesShowText + this.salesText.getResources().getString(R.string.piece);
        }
        // 0x8 is set only by invalidateAll, so the listeners are attached only on a full refresh;
        // they are final fields, so the same objects are reused each time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(itemClickListener);
            this.buyButton.setOnClickListener(buyClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // cover is null when the entity is null, and it is passed to ImageUtils.loadImage as
            // is.
            ImageUtils.loadImage(this.coverImage, cover);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.rebateText, rebateString);
            TextViewBindingAdapter.setText(this.salesText, salesString);
        }
    }

    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                Integer position = mPosition;
                ShopSpecialAdapter listener = mListener;
                // With no adapter set, the click is dropped.
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // The cast unboxes mPosition, so a root click before a non-null position has
                    // been set throws NullPointerException.
                    listener.dispatchClick(callbackArg_0, ((int) position));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Integer position = mPosition;
                ShopSpecialAdapter listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Here the boxed Integer is passed as is, so a null position reaches
                    // dispatchShopClick unchanged.
                    listener.dispatchShopClick(callbackArg_0, position);
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }
}
