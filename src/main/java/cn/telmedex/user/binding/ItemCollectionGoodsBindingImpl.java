/*
 * Binds one goods row by pushing the entity's cover, name, sales and collection counts into the
 * views, and routes clicks on the row and on its action button back to the adapter. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and rewrites only the views whose bits call for it. Both click
 * listeners are PositionClickListener instances that call onPositionClick with id 1 or 2, and that
 * method reads handler and position at click time rather than at bind time.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.mine.collection.CollectionGoodsAdapter;
import cn.telmedex.user.ui.entity.mine.collection.CollectionGoodsEntity;
import cn.telmedex.user.util.ImageUtils;

public class ItemCollectionGoodsBindingImpl extends ItemCollectionGoodsBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and attached to their views only on a pass where the 0x8 bit
     * is set, which invalidateAll causes.
     */
    @Nullable
    private final android.view.View.OnClickListener rootListener;
    @Nullable
    private final android.view.View.OnClickListener actionListener;
    // one bit per variable still to be bound; 0x8 marks the click listeners
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView nameLabel;
    @NonNull
    private final TextView salesLabel;
    @NonNull
    private final TextView collectionLabel;
    @NonNull
    private final TextView actionButton;

    public ItemCollectionGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six views of the layout into an array in layout order with the
        // root at index 0; the private constructor's casts rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectionGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.nameLabel = (TextView) bindings[2];
        this.nameLabel.setTag(null);
        this.salesLabel = (TextView) bindings[3];
        this.salesLabel.setTag(null);
        this.collectionLabel = (TextView) bindings[4];
        this.collectionLabel.setTag(null);
        this.actionButton = (TextView) bindings[5];
        this.actionButton.setTag(null);
        // Each mapped view has its tag cleared, and setRootTag then stores this binding on the
        // root view.
        setRootTag(root);
        // listeners
        actionListener = new PositionClickListener(this, 2);
        rootListener = new PositionClickListener(this, 1);
        // Must come after both listeners are built, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the listener bit is set. Because
                // executeBindings tests the content with mask 0x9, this one bit also forces cover,
                // name and both counts to be rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass and after every setter call until the
            // next one, since only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the same variable ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell the layout has no such variable, and a value of the
        // wrong type for a known id fails at the cast.
        if (31 == variableId) {
            setGoods((CollectionGoodsEntity) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else if (12 == variableId) {
            setHandler((CollectionGoodsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (localFieldCount is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void setGoods(@Nullable CollectionGoodsEntity Goods) {
        this.goods = Goods;
        synchronized(this) {
            // Bit 0x1 is goods, 0x2 position and 0x4 handler. Only marking a bit and requesting a
            // rebind lets several setter calls in a row fold into one binding pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable CollectionGoodsAdapter Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // marks its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionNumFormat = null;
        java.lang.Integer position = null;
        java.lang.String goodsName = null;
        java.lang.String saleNumFormat = null;
        java.lang.String goodsVirtual_collection = null;
        cn.telmedex.user.ui.adapter.mine.collection.CollectionGoodsAdapter handler = null;
        java.lang.String goodsCover = null;
        cn.telmedex.user.ui.entity.mine.collection.CollectionGoodsEntity goods = null;
        java.lang.String goodsVirtual_sales = null;
        java.lang.String salesLabelGoodsVirtual_sales = null;
        java.lang.String collectionLabelGoodsVirtual_collection = null;
        // declare value references
        goods = this.goods;
        position = this.position;
        handler = this.handler;


        // 0x9 means goods or listeners. Example: setGoods then setHandler leaves 0x5; 0x5 & 0x9 =
        // 0x1, so the texts are rebuilt, while 0x5 & 0x8 = 0 skips re-attaching listeners. A
        // change of only position or handler (0x2 or 0x4) touches no view, since those are read
        // only when a click arrives.
        if ((dirtyFlags & 0x9L) != 0) {

            // With no goods, the name, cover and both counts stay null, and the format calls below
            // still run with a null argument.
            if (goods != null) {
                // read goods.getName()
                goodsName = goods.getName();
                goodsVirtual_collection = goods.getVirtual_collection();
                goodsCover = goods.getCover();
                goodsVirtual_sales = goods.getVirtual_sales();
            }


            // read @string/collection_num
            collectionNumFormat = collectionLabel.getResources().getString(R.string.collection_num);
            // read @string/goods_sale_num
            saleNumFormat = salesLabel.getResources().getString(R.string.goods_sale_num);
            // read String.format(salesLabel.getResources().getString(R.string.goods_sale_num), goods.getVirtual_sales())
            salesLabelGoodsVirtual_sales = String.format(saleNumFormat, goodsVirtual_sales);
            // read String.format(collectionLabel.getResources().getString(R.string.collection_num), goods.getVirtual_collection())
            collectionLabelGoodsVirtual_collection = String.format(collectionNumFormat, goodsVirtual_collection);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(rootListener);
            this.actionButton.setOnClickListener(actionListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Image loading goes to ImageUtils with the cover string as read, which is null when
            // goods is null.
            ImageUtils.loadImage(this.image, goodsCover);
            TextViewBindingAdapter.setText(this.nameLabel, goodsName);
            TextViewBindingAdapter.setText(this.salesLabel, salesLabelGoodsVirtual_sales);
            TextViewBindingAdapter.setText(this.collectionLabel, collectionLabelGoodsVirtual_collection);
        }
    }
    // callback impls; 1 is the item itself, 2 the action button
    @Override
    public final void onPositionClick(int positionView, View view){

        // Id 1 is the row listener and 2 the action-button listener, as built in the constructor;
        // any other id does nothing.
        switch(positionView) {
            case 1: {

                // handler
                cn.telmedex.user.ui.adapter.mine.collection.CollectionGoodsAdapter handler = this.handler;
                java.lang.Integer position = this.position;


                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // Clicks that arrive before a handler is set are dropped. When a handler is set,
                // position is unboxed with intValue(), so it must have been set too.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.dispatchItemClick(view, position.intValue());
                }
                break;
            }
            case 2: {

                // position
                java.lang.Integer position = this.position;
                // handler
                cn.telmedex.user.ui.adapter.mine.collection.CollectionGoodsAdapter handler = this.handler;


                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Hands the adapter the boxed Integer position, unlike the row click, which
                    // passes an int.
                    handler.dispatchCancelClick(view, position);
                }
                break;
            }
        }
    }
}
