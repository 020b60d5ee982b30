/*
 * Binds one shopping cart line to its row: the entry's cover, name, spec, activity name, price and
 * quantity. Five click targets become calls on the cart adapter, each with the row's position. The
 * entry is observed in local slot 0, so property changes on it reach onShopCartChanged, which
 * marks only the parts that changed. Setters and change callbacks set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, derives the text and visibility, and
 * updates only the views whose bits are set. Each click listener calls onPositionClick with its
 * source id, which selects the adapter method.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.list.cart.ShopCartAdapter;
import cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity;
import cn.telmedex.user.util.ImageUtils;

import java.util.Map;

public class ShopCartItemBinding extends ShopCartProductItemBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product_num, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mActivityNameView;
    @NonNull
    private final TextView mSpecView;
    @NonNull
    private final TextView mPriceView;
    @NonNull
    private final TextView mAddButton;
    @NonNull
    private final TextView mNumView;
    @NonNull
    private final TextView mRemoveButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener5;
    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public ShopCartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: index 0 is the root ConstraintLayout, indexes 1 to 11 are views with
        // bindings or listeners, and index 12 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShopCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot, 0, in which setData registers
        // the entry.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.productImage.setTag(null);
        this.quantityLayout.setTag(null);
        this.decreaseLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mActivityNameView = (TextView) bindings[11];
        this.mActivityNameView.setTag(null);
        this.mSpecView = (TextView) bindings[5];
        this.mSpecView.setTag(null);
        this.mPriceView = (TextView) bindings[6];
        this.mPriceView.setTag(null);
        this.mAddButton = (TextView) bindings[7];
        this.mAddButton.setTag(null);
        this.mNumView = (TextView) bindings[8];
        this.mNumView.setTag(null);
        this.mRemoveButton = (TextView) bindings[9];
        this.mRemoveButton.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener2 = new PositionClickListener(this, 2);
        mOnClickListener3 = new PositionClickListener(this, 3);
        mOnClickListener1 = new PositionClickListener(this, 1);
        mOnClickListener4 = new PositionClickListener(this, 4);
        mOnClickListener5 = new PositionClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for data, 0x2 for listener, 0x4 for position, 0x10 and 0x20 for
                // property changes reported on the entry, and 0x40 for a full refresh. Every mask
                // in executeBindings contains 0x40, so setting only this bit redraws everything.
                mDirtyFlags = 0x40L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged. The map cast for id
        // 153 is unchecked, and unknown ids return false.
        if (22 == variableId) {
            setListener((ShopCartAdapter) variable);
        }
        else if (99 == variableId) {
            setData((ShopCartEntity) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else if (153 == variableId) {
            setCheckedMap((Map<Integer, Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ShopCartAdapter Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ShopCartEntity Data) {
        // updateRegistration stops observing the previous entry and observes the new one in slot
        // 0, so its later property changes arrive in onFieldChange. A null entry just drops the
        // old registration.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setCheckedMap(@Nullable Map<Integer, Boolean> CheckedMap) {
        // Only stores the map. It sets no dirty bit, sends no notification and requests no rebind,
        // and executeBindings does not read the map.
        this.checkedMap = CheckedMap;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onShopCartChanged((ShopCartEntity) object, fieldId);
        }
        return false;
    }
    private boolean onShopCartChanged(ShopCartEntity ShopCart, int fieldId) {
        // Property id 0 stands for a change to every property and sets the data bit 0x1, which
        // every mask covers. 105 sets 0x10, tested only by 0x51, so only the price text refreshes.
        // 163 sets 0x20, tested only by 0x61, so only the quantity refreshes. Other properties
        // return false, and returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the update sets its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPrice = null;
        cn.telmedex.user.ui.adapter.list.cart.ShopCartAdapter listener = this.listener;
        cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity data = this.data;
        java.lang.String dataSpecCh = null;
        java.lang.String dataCover = null;
        java.lang.String dataNum = null;
        java.lang.String dataActivityName = null;
        java.lang.String stringValueResources = null;
        int dataActivityNameViewGONEViewVISIBLE = 0;
        boolean dataActivityNameIsEmpty = false;
        java.lang.Integer position = this.position;
        java.lang.String dataName = null;

        // 0x71 is the union of the three masks below, so the entry is read only when some group of
        // views needs it. Example: a change with property 163 leaves 0x20, enters here, skips the
        // 0x41 and 0x51 blocks and reads only the quantity.
        if ((dirtyFlags & 0x71L) != 0) {

                // The cover, spec, name, activity name and the visibility derived from it are read
                // together, and only for a data change or a full refresh.
                if ((dirtyFlags & 0x41L) != 0) {

                        if (data != null) {
                            // read data.spec_ch
                            dataSpecCh = data.getSpec_ch();
                            // read data.cover
                            dataCover = data.getCover();
                            // read data.name
                            dataName = data.getName();
                            // read data.activity_name
                            dataActivityName = data.getActivity_name();
                        }

                        // read TextUtils.isEmpty(data.activity_name)
                        dataActivityNameIsEmpty = TextUtils.isEmpty(dataActivityName);
                    if((dirtyFlags & 0x41L) != 0) {
                        if(dataActivityNameIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read TextUtils.isEmpty(data.activity_name) ? View.GONE : View.VISIBLE
                        dataActivityNameViewGONEViewVISIBLE = ((dataActivityNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (data != null) {
                            // read data.num
                            dataNum = data.getNum();
                        }
                }
                // The price text is the R.string.qian resource followed by data.price. If the
                // entry or its price is null, string concatenation appends the text "null".
                if ((dirtyFlags & 0x51L) != 0) {

                        if (data != null) {
                            // read data.price
                            dataPrice = data.getPrice();
                        }

                        // read mPriceView.getResources().getString(R.string.qian)
                        stringValueResources = mPriceView.getResources().getString(R.string.qian);
                        // read (mPriceView.getResources().getString(R.string.qian)) + (data.price)
                        dataPrice = (stringValueResources) + (dataPrice);
                }
        }
        // The listener objects are final, so they are attached once on a full refresh and stay
        // across data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.checkBox.setOnClickListener(mOnClickListener2);
            this.decreaseLayout.setOnClickListener(mOnClickListener3);
            this.mRootLayout.setOnClickListener(mOnClickListener1);
            this.mAddButton.setOnClickListener(mOnClickListener4);
            this.mRemoveButton.setOnClickListener(mOnClickListener5);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            ImageUtils.loadImage(this.productImage, dataCover);
            // quantityLayout is GONE when the activity name is null or empty and VISIBLE
            // otherwise. For example, an empty activity name hides it.
            this.quantityLayout.setVisibility(dataActivityNameViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mActivityNameView, dataActivityName);
            TextViewBindingAdapter.setText(this.mSpecView, dataSpecCh);
            // priceView receives the entry's name, while mPriceView receives the price string
            // built above.
            TextViewBindingAdapter.setText(this.priceView, dataName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mPriceView, dataPrice);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mNumView, dataNum);
        }
    }
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        cn.telmedex.user.ui.adapter.list.cart.ShopCartAdapter listener = this.listener;
        java.lang.Integer listenerDecreaseQuantityPosition = null;
        // position
        java.lang.Integer position = this.position;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Each branch re-reads the listener and position at tap time and does nothing if no
        // listener is set. Example: tapping the add button of the row at position 4 calls
        // increaseQuantity(4). Branches 1, 2 and 5 also pass the tapped view, while 3 and 4 pass
        // only the position.
        switch(sourceId) {
            case 2: {
                java.lang.Integer listenerOnCheckChangedPosition = null;
                // listener
                listener = this.listener;
                // position
                listenerOnCheckChangedPosition = this.position;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCheckChanged(callbackArg_0, listenerOnCheckChangedPosition);
                }
                break;
            }
            case 3: {
                // listener
                listener = this.listener;
                // position
                listenerDecreaseQuantityPosition = this.position;

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.decreaseQuantity(listenerDecreaseQuantityPosition);
                }
                break;
            }
            case 1: {
                java.lang.Integer listenerOnCartItemClickPosition = null;
                // listener
                listener = this.listener;
                // position
                listenerOnCartItemClickPosition = this.position;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCartItemClick(callbackArg_0, listenerOnCartItemClickPosition);
                }
                break;
            }
            case 4: {
                // listener
                listener = this.listener;
                // position
                position = this.position;

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.increaseQuantity(position);
                }
                break;
            }
            // The remove button's source id 5 leads to onCartItemLongClick with the tapped view
            // and the position.
            case 5: {
                java.lang.Integer listenerOnCartItemLongClickPosition = null;
                // listener
                listener = this.listener;
                // position
                listenerOnCartItemLongClickPosition = this.position;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCartItemLongClick(callbackArg_0, listenerOnCartItemLongClickPosition);
                }
                break;
            }
        }
    }
}
