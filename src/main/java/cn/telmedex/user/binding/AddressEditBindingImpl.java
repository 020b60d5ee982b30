/*
 * Binds an AddressEntity to the address edit form in both directions. Entity values fill the name,
 * phone, region, address and default checkbox views, and text typed into the three EditTexts is
 * written back to the entity through InverseBindingListeners. Setters and observed property
 * changes only OR bits into mDirtyFlags and ask for a rebind; executeBindings later takes those
 * bits and refreshes only the views whose masks they hit. Clicks on the region and save texts
 * arrive in onPositionClick and go to the AddressManageActivity in mActivity, if one is set. The
 * included toolbar binding is invalidated, checked for pending work and executed along with this
 * one.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.arch.lifecycle.LifecycleOwner;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.view.mine.setting.address.manage.AddressManageActivity;

public class AddressEditBindingImpl extends AddressManageBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight binding slots. The root at index 0 includes layout_toolbar, whose
        // binding lands in slot 7 and is passed to the superclass as the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        // With no id map, views are found only through their binding tags, which the constructor
        // clears once each view is captured.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final EditText nameInput;
    @NonNull
    private final EditText phoneInput;
    @NonNull
    private final TextView regionText;
    @NonNull
    private final EditText addressInput;
    @NonNull
    private final TextView saveText;

    @Nullable
    private final View.OnClickListener saveClickListener;
    @Nullable
    private final View.OnClickListener regionClickListener;

    /**
     * Typing in nameInput writes the text back to the entity. If no address is set, the edit stays
     * in the view only. This listener is attached once, on the initial pass of executeBindings.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.name is address.setName(text)
            String addressName = TextViewBindingAdapter.getTextString(nameInput);
            AddressEntity address = mAddress;
            if (address != null) {
                address.setName(addressName);
            }
        }
    };
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.phone is address.setPhone(text)
            String addressPhone = TextViewBindingAdapter.getTextString(phoneInput);
            AddressEntity address = mAddress;
            if (address != null) {
                address.setPhone(addressPhone);
            }
        }
    };
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.address is address.setAddress(text)
            String addressAddress = TextViewBindingAdapter.getTextString(addressInput);
            AddressEntity address = mAddress;
            if (address != null) {
                address.setAddress(addressAddress);
            }
        }
    };

    /**
     * Bit set of the views that need a refresh, laid out in the flag mapping at the end of the
     * class and guarded by this object's lock. The constructor replaces the -1 start value by
     * calling invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 holds the toolbar binding and 1 the address entity,
        // matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
                , (LayoutToolbarBinding) bindings[7]
                , (CheckBox) bindings[5]
        );
        this.selectAllCheckBox.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameInput = (EditText) bindings[1];
        this.nameInput.setTag(null);
        this.phoneInput = (EditText) bindings[2];
        this.phoneInput.setTag(null);
        this.regionText = (TextView) bindings[3];
        this.regionText.setTag(null);
        this.addressInput = (EditText) bindings[4];
        this.addressInput.setTag(null);
        this.saveText = (TextView) bindings[6];
        this.saveText.setTag(null);
        setRootTag(root);
        // The number given to each listener is the position that onPositionClick switches on: 2
        // saves and 1 opens the area picker.
        this.saveClickListener = new PositionClickListener(this, 2);
        this.regionClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial bit is set, but every mask tested in executeBindings contains
            // 0x400. The next pass therefore re-reads every field and also attaches the text
            // watchers and click listeners.
            mDirtyFlags = 0x400L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waits for both bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 147 and 134 are rejected with false. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (147 == variableId) {
            setActivity((AddressManageActivity) variable);
        } else if (134 == variableId) {
            setAddress((AddressEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AddressManageActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x4 is in none of the masks that executeBindings tests, so a new activity
            // changes no view. onPositionClick reads mActivity at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable AddressEntity Address) {
        // Registers the entity in observable slot 1, so its property changes reach
        // onChangeAddress.
        updateRegistration(1, Address);
        this.mAddress = Address;
        synchronized (this) {
            // 0x2 is in every address mask, so a new entity refreshes all five address-driven
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1:
                return onChangeAddress((AddressEntity) object, fieldId);
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (field id 0) marks the toolbar bit. executeBindingsOn at the
        // end of executeBindings runs the toolbar whether or not this bit is set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddress(AddressEntity Address, int fieldId) {
        // Field id 0 means all properties changed, so it sets the same bit as replacing the entity
        // and every address view re-reads. Each specific id marks one bit. The three region ids
        // all fall in the 0x4e2 mask, so any one of them rebuilds the whole region string. Unknown
        // ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 74) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 116) {
            // phone
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 11) {
            // part of the region text
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 124) {
            // part of the region text
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 65) {
            // part of the region text
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 39) {
            // address
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 182) {
            // is_default
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are updating sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressManageActivity activity = mActivity;
        AddressEntity address = mAddress;
        String activityAddressName = null;
        // address.is_default == 1
        boolean activityAddressIs_default1 = false;
        int activityAddressIs_default = 0;
        String activityAddressAddress = null;
        String activityAddressPhone = null;
        String activityAddressCity = null;
        String activityAddressArea = null;
        String activityAddressProvince = null;
        // address.province + address.city + address.area
        String activityAddressProvinceActivityAddressCityActivityAddressArea = null;

        // 0x7fa is every address-related bit plus the initial bit. It leaves out 0x1 (toolbar) and
        // 0x4 (activity), since neither needs a read from the entity.
        if ((dirtyFlags & 0x7faL) != 0) {


            if ((dirtyFlags & 0x40aL) != 0) {

                    if (address != null) {
                        activityAddressName = address.getName();
                    }
            }
            // Example: after setAddress with is_default 1, the flags hold 0x2. Because 0x602 & 0x2
            // is nonzero, is_default is read and activityAddressIs_default1 becomes true. Any
            // other value, including the 0 left by a null address, unchecks the box.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (address != null) {
                        activityAddressIs_default = address.getIs_default();
                    }


                    activityAddressIs_default1 = (activityAddressIs_default) == (1);
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (address != null) {
                        activityAddressAddress = address.getAddress();
                    }
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    if (address != null) {
                        activityAddressPhone = address.getPhone();
                    }
            }
            // Province, city and area are joined with no separator into the single region line.
            if ((dirtyFlags & 0x4e2L) != 0) {

                if (address != null) {
                    activityAddressCity = address.getCity();
                    activityAddressArea = address.getArea();
                    activityAddressProvince = address.getProvince();
                }

                        activityAddressProvinceActivityAddressCityActivityAddressArea = (activityAddressProvince) + (activityAddressCity) + (activityAddressArea);
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.selectAllCheckBox, activityAddressIs_default1);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, activityAddressName);
        }
        // Watchers and click listeners are attached only on the initial pass. Later passes change
        // text only, so listeners are not stacked on the views again.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            this.regionText.setOnClickListener(regionClickListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressListener);
            this.saveText.setOnClickListener(saveClickListener);
        }
        // Example: a phone change (field 116) sets only 0x10. 0x412 & 0x10 is nonzero while 0x40a,
        // 0x602, 0x4e2 and 0x502 all miss, so only phoneInput is rewritten.
        if ((dirtyFlags & 0x412L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, activityAddressPhone);
        }
        if ((dirtyFlags & 0x4e2L) != 0) {

            TextViewBindingAdapter.setText(this.regionText, activityAddressProvinceActivityAddressCityActivityAddressArea);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            TextViewBindingAdapter.setText(this.addressInput, activityAddressAddress);
        }
        // The included toolbar binding runs after this binding's own views are updated, on every
        // pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {

        // A null mActivity makes either click do nothing, and positions other than 1 and 2 are
        // ignored.
        switch(position) {
            case 1: {
                boolean activityJavaLangObjectNull = false;
                AddressManageActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.showAreaPicker();
                }
                break;
            }
            case 2: {
                boolean activityJavaLangObjectNull = false;
                AddressManageActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.saveAddress();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): address
        flag 2 (0x4L): activity
        flag 3 (0x8L): address.name
        flag 4 (0x10L): address.phone
        flags 5-7 (0x20L, 0x40L, 0x80L): address.province / city / area
        flag 8 (0x100L): address.address
        flag 9 (0x200L): address.is_default
        flag 10 (0x400L): initial binding
    flag mapping end*/
}
