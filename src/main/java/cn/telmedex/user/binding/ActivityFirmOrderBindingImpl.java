/*
 * Binds the firm-order layout: it holds the layout's views and turns the note, quantity, selected
 * and address values into the total-price text, three checkbox states, three visibilities and the
 * address lines. Each setter and each observable change callback only ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears the whole mask and writes only the
 * views whose bits are set, so several changes made before a rebind are applied in one pass.
 * Clicks on five views reach onPositionClick through PositionClickListener and are forwarded to
 * the FirmOrderActivity given to setActivity. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.view.shop.product.order.FirmOrderActivity;

public class ActivityFirmOrderBindingImpl extends ActivityFirmOrderBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 to 15 are the tagged views cast in the constructor, 16 is the included
        // toolbar and 17 is the product recycler view found by id; mapBindings fills an array of
        // this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {16},
            new int[] {R.layout.layout_toolbar});
        // Holds views that have an id but no binding expression, which here is only the product
        // recycler view, mapped to slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ry_firm_order_product, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llAddressInfo;
    @NonNull
    private final android.widget.LinearLayout llInvoice;
    @NonNull
    private final android.widget.CheckBox cbInvoice;
    @NonNull
    private final android.widget.LinearLayout llDelivery;
    @NonNull
    private final android.widget.CheckBox cbDelivery;
    @NonNull
    private final android.widget.TextView tvTotalPrice;
    @NonNull
    private final android.widget.TextView tvChangeAddress;
    @NonNull
    private final android.widget.LinearLayout llShippingFee;
    @NonNull
    private final android.widget.TextView tvAddressName;
    @NonNull
    private final android.widget.TextView tvAddressPhone;
    @NonNull
    private final android.widget.LinearLayout llCoupon;
    @NonNull
    private final android.widget.TextView tvAddressDetail;
    @NonNull
    private final android.widget.TextView tvFreight;
    @NonNull
    private final android.widget.LinearLayout llPayment;
    @NonNull
    private final android.widget.CheckBox cbPayment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mClickListener5;

    /**
     * mapBindings walks the root once, filling the 18-slot array from the view tags, sIncludes and
     * sViewsWithIds, before the private constructor casts each slot.
     */
    public ActivityFirmOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFirmOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots, matching registration indices 0 to 4 used by the
        // setters and onFieldChange; slots 16 and 17 go to the base class as the toolbar and the
        // recycler view.
        super(bindingComponent, root, 5
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llAddressInfo = (android.widget.LinearLayout) bindings[1];
        this.llAddressInfo.setTag(null);
        this.llInvoice = (android.widget.LinearLayout) bindings[10];
        this.llInvoice.setTag(null);
        this.cbInvoice = (android.widget.CheckBox) bindings[11];
        this.cbInvoice.setTag(null);
        this.llDelivery = (android.widget.LinearLayout) bindings[12];
        this.llDelivery.setTag(null);
        this.cbDelivery = (android.widget.CheckBox) bindings[13];
        this.cbDelivery.setTag(null);
        this.tvTotalPrice = (android.widget.TextView) bindings[14];
        this.tvTotalPrice.setTag(null);
        this.tvChangeAddress = (android.widget.TextView) bindings[15];
        this.tvChangeAddress.setTag(null);
        this.llShippingFee = (android.widget.LinearLayout) bindings[2];
        this.llShippingFee.setTag(null);
        this.tvAddressName = (android.widget.TextView) bindings[3];
        this.tvAddressName.setTag(null);
        this.tvAddressPhone = (android.widget.TextView) bindings[4];
        this.tvAddressPhone.setTag(null);
        this.llCoupon = (android.widget.LinearLayout) bindings[5];
        this.llCoupon.setTag(null);
        this.tvAddressDetail = (android.widget.TextView) bindings[6];
        this.tvAddressDetail.setTag(null);
        this.tvFreight = (android.widget.TextView) bindings[7];
        this.tvFreight.setTag(null);
        this.llPayment = (android.widget.LinearLayout) bindings[8];
        this.llPayment.setTag(null);
        this.cbPayment = (android.widget.CheckBox) bindings[9];
        this.cbPayment.setTag(null);
        // setRootTag records this binding on the root view, so a later bind or getBinding on that
        // root returns it.
        setRootTag(root);
        // listeners
        mClickListener1 = new PositionClickListener(this, 2);
        mClickListener2 = new PositionClickListener(this, 5);
        mClickListener3 = new PositionClickListener(this, 3);
        mClickListener4 = new PositionClickListener(this, 1);
        mClickListener5 = new PositionClickListener(this, 4);
        // Sets only the invalidate-all bit and requests the first rebind, so the first
        // executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x1000 alone is enough because every mask tested in
                // executeBindings includes it. For example, 0x1000 & 0x1008 is non-zero, so the
                // visibilities are recomputed even if selected never changed.
                mDirtyFlags = 0x1000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still owed when the toolbar has its own pending changes, even if this
        // binding's mask is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id goes to its setter. An unknown id changes nothing and returns
        // false, so the caller can tell the variable was not taken. A value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (125 == variableId) {
            setNote((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (104 == variableId) {
            setQuantity((android.databinding.ObservableInt) variable);
        }
        else if (94 == variableId) {
            setSelected((android.databinding.ObservableBoolean) variable);
        }
        else if (134 == variableId) {
            setAddress((AddressEntity) variable);
        }
        else if (217 == variableId) {
            setActivity((FirmOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable android.databinding.ObservableField<java.lang.String> Amount) {
        // updateRegistration on slot 0 stops observing the previous field and observes the new
        // one, so later set() calls arrive as onFieldChange case 0; a null argument only
        // unregisters.
        updateRegistration(0, Amount);
        this.mNote = Amount;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the total-price text from this field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable android.databinding.ObservableInt Status) {
        // Slot 1 and bit 0x2: the int's value decides which of the three checkboxes is checked.
        updateRegistration(1, Status);
        this.mQuantity = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable android.databinding.ObservableBoolean Selected) {
        // Slot 3 and bit 0x8: the boolean drives the shipping-fee, coupon and freight
        // visibilities.
        updateRegistration(3, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable AddressEntity Address) {
        // Slot 4 observes the address entity as a whole and per property; onChangeAddress maps
        // property ids to finer bits.
        updateRegistration(4, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable FirmOrderActivity Activity) {
        // The activity is not registered for observation; onPositionClick reads it only when a
        // click arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 note, 1 quantity, 2 toolbar, 3 selected, 4
        // address. Returning true makes ViewDataBinding request a rebind; returning false drops
        // the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatus((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeInvoice((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAddress((AddressEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmount(android.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
        // Only field id 0 counts as a change of the note field, and it sets the same bit as
        // setNote.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(android.databinding.ObservableInt Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoice(android.databinding.ObservableBoolean Invoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(AddressEntity Address, int fieldId) {
        // Id 0 marks the whole address (0x10); each other listed id marks one bit, so only the
        // dependent text is rewritten. For example, id 74 sets 0x40, which meets the masks 0x1fd0
        // and 0x1050 but not 0x1f10 or 0x1090, so only tvAddressName changes. An unlisted id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        android.databinding.ObservableField<java.lang.String> amount = mNote;
        android.databinding.ObservableInt status = mQuantity;
        android.databinding.ObservableBoolean selected = mSelected;
        AddressEntity address = mAddress;
        FirmOrderActivity activity = mActivity;
        java.lang.String amountGet = null;
        java.lang.String totalPriceText = null;
        int statusGetValue = 0;
        boolean statusValue10 = false;
        boolean statusValue20 = false;
        boolean statusValue30 = false;
        boolean selectedGetValue = false;
        int selectedViewVISIBLEViewGONE = 0;
        int selectedViewGONEViewVISIBLE = 0;
        java.lang.String addressGetArea = null;
        java.lang.String addressGetProvince = null;
        java.lang.String addressGetCity = null;
        java.lang.String addressGetAddress = null;
        java.lang.String addressDetailText = null;
        java.lang.String addressGetPhone = null;
        java.lang.String addressGetName = null;

        // Note bit or full refresh: the total-price text is the R.string.qian resource followed by
        // the field's current string.
        if ((dirtyFlags & 0x1001L) != 0) {


                if (amount != null) {
                    // read Amount.get()
                    amountGet = amount.get();
                }


                // read @string/qian + Amount.get()
                totalPriceText = tvTotalPrice.getResources().getString(R.string.qian) + amountGet;
            }
        // The value checks at most one box: 10 checks cbPayment, 20 cbInvoice and 30 cbDelivery.
        // Any other value, including 0 from a null observable, leaves all three unchecked.
        if ((dirtyFlags & 0x1002L) != 0) {


                if (status != null) {
                    // read Status.get()
                    statusGetValue = status.get();
                }


                // read Status.get() == 30
                statusValue30 = (statusGetValue) == (30);
                // read Status.get() == 10
                statusValue10 = (statusGetValue) == (10);
                // read Status.get() == 20
                statusValue20 = (statusGetValue) == (20);
            }
        // Selected bit or full refresh. A null observable counts as false, which hides the
        // shipping-fee and coupon rows and shows the freight text.
        if ((dirtyFlags & 0x1008L) != 0) {


                if (selected != null) {
                    // read Selected.get()
                    selectedGetValue = selected.get();
                }


            if((dirtyFlags & 0x1008L) != 0) {
                if(selectedGetValue) {
                        dirtyFlags |= 0x4000L;
                                            dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                                            dirtyFlags |= 0x8000L;
                }
            }
                // read Selected.get() ? View.GONE : View.VISIBLE
                selectedViewGONEViewVISIBLE = ((selectedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Selected.get() ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((selectedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // 0x1fd0 joins the whole-address bit, the name and phone bits and the four detail bits;
        // the inner tests pick which texts to rebuild.
        if ((dirtyFlags & 0x1fd0L) != 0) {


                // Detail line: R.string.receiving_address followed by province, city, area and
                // address with no separator; for province P, city C, area A and address S the text
                // ends in PCAS.
                if ((dirtyFlags & 0x1f10L) != 0) {

                        if (address != null) {
                            addressGetArea = address.getArea();
                            addressGetProvince = address.getProvince();
                            addressGetCity = address.getCity();
                            addressGetAddress = address.getAddress();
                        }


                        // read @string/receiving_address + province + city + area + address
                        addressDetailText = tvAddressDetail.getResources().getString(R.string.receiving_address) + addressGetProvince + addressGetCity + addressGetArea + addressGetAddress;
                }
                // Phone and name are each reread only for a whole-address change, their own bit
                // (0x80 or 0x40) or a full refresh.
                if ((dirtyFlags & 0x1090L) != 0) {

                        if (address != null) {
                            // read Address.getPhone()
                            addressGetPhone = address.getPhone();
                        }
                }
                if ((dirtyFlags & 0x1050L) != 0) {

                        if (address != null) {
                            // read Address.getName()
                            addressGetName = address.getName();
                        }
                }
            }
        if ((dirtyFlags & 0x1001L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the shown one,
            // so an unchanged value is not written again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, totalPriceText);
        }
        // Listeners are attached only on a full refresh; they read the activity at click time, so
        // a later setActivity needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Through the positions in onPositionClick, the address row calls onAddAddressClick,
            // the invoice row selectAlipay, the delivery row selectMibiPay, the change-address
            // text onPayClick and the payment row selectWechatPay.
            this.llAddressInfo.setOnClickListener(mClickListener4);
            this.llInvoice.setOnClickListener(mClickListener3);
            this.llDelivery.setOnClickListener(mClickListener5);
            this.tvChangeAddress.setOnClickListener(mClickListener2);
            this.llPayment.setOnClickListener(mClickListener1);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbInvoice, statusValue20);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDelivery, statusValue30);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPayment, statusValue10);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // When selected is true, the shipping-fee and coupon rows are VISIBLE and the freight
            // text is GONE; false swaps them.
            this.llShippingFee.setVisibility(selectedViewVISIBLEViewGONE);
            this.llCoupon.setVisibility(selectedViewVISIBLEViewGONE);
            this.tvFreight.setVisibility(selectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1050L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, addressGetName);
        }
        if ((dirtyFlags & 0x1090L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPhone, addressGetPhone);
        }
        if ((dirtyFlags & 0x1f10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, addressDetailText);
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Reads mActivity once. With no activity set the click is dropped, and a position outside 1 to
     * 5 does nothing.
     */
    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // localize variables for thread safety
        FirmOrderActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            switch(position) {
                case 2: {
                    activity.selectWechatPay();
                    break;
                }
                case 5: {
                    activity.onPayClick();
                    break;
                }
                case 3: {
                    activity.selectAlipay();
                    break;
                }
                case 1: {
                    activity.onAddAddressClick();
                    break;
                }
                case 4: {
                    activity.selectMibiPay();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): status
        flag 2 (0x4L): layoutToolbar
        flag 3 (0x8L): selected
        flag 4 (0x10L): address
        flag 5 (0x20L): activity
        flag 6 (0x40L): address name
        flag 7 (0x80L): address phone
        flags 8 to 11 (0x100L to 0x800L): address parts shown in the detail text
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
