/*
 * Binds one address row by keeping a set of pending-change bits. Each setter or observed change
 * ORs in a bit and asks for a rebind, and executeBindings later takes and clears the bits and
 * updates only the views whose masks match. Visibility and address are registered as observables
 * in slots 0 and 1, so their notifications reach onFieldChange. Listener and position are only
 * stored, because the three click callbacks read them at the moment of a click. Those callbacks
 * route the row's click and long click and the icon's click to the adapter, and they are attached
 * only on a full refresh.
 */
package cn.telmedex.user.binding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.listener.PositionLongClickListener;
import cn.telmedex.user.ui.adapter.address.AddressAdapter;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;

public class AddressItemBindingImpl extends AddressItemBinding implements PositionClickListener.OnPositionClickCallback, PositionLongClickListener.OnPositionLongClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The bits are 0x1 visibility, 0x2 address, 0x4 listener, 0x8 position, 0x10 to 0x400 single
     * address fields and 0x800 full refresh. The value starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * The callback ids are 1 for mCallback3 (row click), 2 for mCallback2 (row long click) and 3
     * for mCallback4 (icon click); onPositionClick branches on ids 1 and 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AddressItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the 7 tagged views of the layout into an array indexed by their tag
        // number, and the private constructor then picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observable slots used by setVisibility and
        // setAddress. Indexes 5, 4, 1 and 2 become icon, addressText, nameText and phoneText.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        // Once every located view has had its tag cleared, setRootTag links the root view back to
        // this binding.
        setRootTag(root);
        // listeners
        this.mCallback2 = new PositionLongClickListener(this, 2);
        this.mCallback4 = new PositionClickListener(this, 3);
        this.mCallback3 = new PositionClickListener(this, 1);
        // Schedules the first bind, which is the only pass that attaches the click listeners
        // because only bit 0x800 does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the bit rather than ORing it in, because the full-refresh bit alone already
            // satisfies every mask in executeBindings.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or observed change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here leaves the binding unchanged and returns false, so the caller
        // learns the variable does not belong to this layout.
        if (122 == variableId) {
            setListener((AddressAdapter) variable);
        }
        else if (26 == variableId) {
            setVisibility((android.databinding.ObservableInt) variable);
        }
        else if (188 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (134 == variableId) {
            setAddress((cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable AddressAdapter Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask, so a new listener changes no view; the
            // callbacks pick it up on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable android.databinding.ObservableInt Visibility) {
        // Registering in slot 0 makes later set() calls on this ObservableInt reach
        // onChangeVisibility.
        updateRegistration(0, Visibility);
        this.visibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Like the listener, position only feeds the click callbacks, so bit 0x8 triggers no
            // view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity Address) {
        // Slot 1 observes the entity itself, so its property notifications arrive in
        // onChangeAddress without setAddress being called again.
        updateRegistration(1, Address);
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for visibility and 1 for
        // address; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAddress((cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(android.databinding.ObservableInt Visibility, int fieldId) {
        // Only fieldId 0 sets the visibility bit; any other id returns false, meaning no rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity Address, int fieldId) {
        // fieldId 0 sets the same bit as replacing the address, which refreshes every view driven
        // by the address. Each other known id sets one narrower bit so that only its own view is
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            // Bit 0x10 is in mask 0x812 only, so this id refreshes nameText alone.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 116) {
            // Bit 0x20 matches only mask 0x822, so only phoneText is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 182) {
            // Bit 0x40 matches only mask 0x842, so only the visibility of the default marker view
            // is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // For example, fieldId 11 sets 0x80, which only the 0xf82 mask contains. Only
            // addressText is rebuilt, and the name, phone and default marker stay as they are; ids
            // 124, 65 and 39 behave the same way.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that lands while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressAdapter listener = this.listener;
        ObservableInt visibility = this.visibility;
        java.lang.Integer position = this.position;
        java.lang.String addressFullText = null;
        int mboundView6VisibilityVisibilityInt = 0;
        AddressEntity address = this.address;
        java.lang.String addressPhone = null;
        java.lang.String addressName = null;
        int addressIs_defaultInt1VisibilityVisibleGone = 0;

        // Mask 0x801 matches a replaced or changed visibility, or a full refresh. A null
        // ObservableInt leaves 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x801L) != 0) {
                if (visibility != null) {
                    // read visibility.get()
                    mboundView6VisibilityVisibilityInt = visibility.get();
                }
        }
        // Mask 0xff2 covers the address bit, its seven field bits and the full-refresh bit; the
        // inner checks narrow this down per view.
        if ((dirtyFlags & 0xff2L) != 0) {

            // Joins province, city, area and address with no separator, so A, B, C and D give
            // ABCD. This runs on any of the field bits 0x80 to 0x400, the address bit or a full
            // refresh.
            if ((dirtyFlags & 0xf82L) != 0) {
                java.lang.String addressArea = null;
                java.lang.String addressProvince = null;
                java.lang.String addressCity = null;
                java.lang.String addressAddress = null;

                if (address != null) {
                    // read address.area
                    addressArea = address.getArea();
                    // read address.province
                    addressProvince = address.getProvince();
                    // read address.city
                    addressCity = address.getCity();
                    // read address.address
                    addressAddress = address.getAddress();
                }

                // read (address.province) + (address.city)
                java.lang.String addressProvinceAddressCity = (addressProvince) + (addressCity);
                // read ((address.province) + (address.city)) + (address.area)
                java.lang.String addressProvinceAddressCityAddressArea = (addressProvinceAddressCity) + (addressArea);
                // read ((address.province) + (address.city)) + (address.area) + (address.address)
                addressFullText = (addressProvinceAddressCityAddressArea) + (addressAddress);
            }
            if ((dirtyFlags & 0x822L) != 0) {
                if (address != null) {
                    // read address.phone
                    addressPhone = address.getPhone();
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                // An is_default value of exactly 1 shows mboundView3. Any other value, or a null
                // address, which is read as 0, hides it with GONE so it takes no space.
                int addressIs_default = 0;
                if (address != null) {
                    // read address.is_default
                    addressIs_default = address.getIs_default();
                }
                boolean addressIs_defaultInt1 = false;

                // read (address.is_default) == (1)
                addressIs_defaultInt1 = (addressIs_default) == (1);
                if((dirtyFlags & 0x842L) != 0) {
                    if(addressIs_defaultInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read ((address.is_default) == (1)) ? (View.VISIBLE) : (View.GONE)
                addressIs_defaultInt1VisibilityVisibleGone = ((addressIs_defaultInt1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x812L) != 0) {
                if (address != null) {
                    // read address.name
                    addressName = address.getName();
                }
            }
        }
        // Listeners are attached only on a full refresh. They are final objects that read listener
        // and position when clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {
            this.icon.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView0.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            this.mboundView3.setVisibility(addressIs_defaultInt1VisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.mboundView6.setVisibility(mboundView6VisibilityVisibilityInt);
        }
        if ((dirtyFlags & 0xf82L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, addressFullText);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, addressName);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, addressPhone);
        }
    }
    @Override
    public final boolean onPositionLongClick(int positionClickId, android.view.View view) {
        // Position
        java.lang.Integer position = this.position;
        // Listener
        AddressAdapter listener = this.listener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;
        // Listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // Returns the adapter's answer so the adapter decides whether the long click is
            // consumed; with no listener the event is left unconsumed.
            return listener.dispatchItemLongClick(view, position.intValue());
        }
        return false;
    }
    @Override
    public final void onPositionClick(int positionClickId, android.view.View view) {
        // Id 1 is the row click and id 3 the icon click. Both read the current listener and
        // position and do nothing when no listener is set.
        if(positionClickId == 1) {
        // Position
        java.lang.Integer position = this.position;
        // Listener
        AddressAdapter listener = this.listener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;
        // Listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.dispatchItemClick(view, position);
        }
        }
        else if(positionClickId == 3) {
        // Position
        java.lang.Integer position = this.position;
        // Listener
        AddressAdapter listener = this.listener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;
        // Listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.dispatchAddressClick(view, position);
        }
        }
    }
}
