/*
 * Binds the shopping-cart screen layout to a ShopCartActivity and two ObservableBoolean flags,
 * allSelected and editMode. Setters and observer callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, updates only the views
 * whose inputs changed, then rebinds the included toolbar. Six PositionClickListener instances
 * send view clicks back through onPositionClick, which forwards them to the activity by source id.
 * The toolbar binding is also reached by invalidation, pending-binding checks and the lifecycle
 * owner.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.shop.product.cart.ShopCartActivity;
import cn.telmedex.user.widget.StateLayout;

/**
 * Acts as the callback for every PositionClickListener it creates, so all six clickable views end
 * up in onPositionClick.
 */
public class ActivityShopCartBindingImpl extends ShopCartActivityBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty binding slots: slot 0 is the root, the toolbar include fills slot 10, slots 1 to
        // 9 are views bound by tag, and slots 11 to 19 are views found by id through
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{10}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsc_shop_cart, 11);
        sViewsWithIds.put(R.id.cl_toolbar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_cart_title, 14);
        sViewsWithIds.put(R.id.sl_cart, 15);
        sViewsWithIds.put(R.id.tv_cart_number, 16);
        sViewsWithIds.put(R.id.ry_cart_product, 17);
        sViewsWithIds.put(R.id.tv_total_price, 18);
        sViewsWithIds.put(R.id.tv_total, 19);
    }

    @NonNull
    private final ConstraintLayout clRoot;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @NonNull
    private final LinearLayout llEditBar;
    @NonNull
    private final LinearLayout llSelectAll;
    @NonNull
    private final LinearLayout llSettle;
    /**
     * Bit set of pending work: 1 toolbar, 2 allSelected, 4 editMode, 8 activity, 16 full rebind.
     * Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView tvDelete;
    @NonNull
    private final TextView tvSettle;

    public ActivityShopCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views in the slot order set up in the
        // static block; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));

    }

    private ActivityShopCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 toolbar, 1 allSelected, 2 editMode,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (LayoutToolbarBinding) bindings[10], (CheckBox) bindings[7], (CheckBox) bindings[4], (ConstraintLayout) bindings[12], (ImageView) bindings[13], (NestedScrollView) bindings[11], (RecyclerView) bindings[17], (StateLayout) bindings[15], (TextView) bindings[1], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[19], (TextView) bindings[18]);
        // Starts with every bit set; invalidateAll at the end of the constructor overwrites this
        // with 16.
        this.mDirtyFlags = -1;
        // Each bound view has its tag cleared once mapBindings has located it.
        this.selectAllCheckBox.setTag(null);
        this.cartCheckBox.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.llEditBar = (LinearLayout) bindings[2];
        this.llEditBar.setTag(null);
        this.llSelectAll = (LinearLayout) bindings[3];
        this.llSelectAll.setTag(null);
        this.llSettle = (LinearLayout) bindings[6];
        this.llSettle.setTag(null);
        this.tvDelete = (TextView) bindings[8];
        this.tvDelete.setTag(null);
        this.tvSettle = (TextView) bindings[9];
        this.tvSettle.setTag(null);
        this.totalPriceText.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 5);
        this.mCallback3 = new PositionClickListener(this, 2);
        this.mCallback4 = new PositionClickListener(this, 6);
        this.mCallback5 = new PositionClickListener(this, 3);
        this.mCallback6 = new PositionClickListener(this, 4);
        // Schedules the first bind; the listeners must already exist here because executeBindings
        // attaches them when bit 16 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 alone makes every section of executeBindings run,
            // because 16 & 18 and 16 & 20 are both non-zero.
            this.mDirtyFlags = 16;
        }
        // The toolbar is invalidated as well, so it rebinds in the same pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while this binding or the included toolbar still has work queued.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any unknown id returns false so the caller can tell that the variable does not belong to
        // this layout. The ids match those passed to notifyPropertyChanged in the setters.
        if (127 == variableId) {
            setActivity((ShopCartActivity) variable);
        } else if (91 == variableId) {
            setAllSelected((ObservableBoolean) variable);
        } else if (210 == variableId) {
            setEditMode((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ShopCartActivity Activity) {
        // No observer is registered for the activity; only bit 8 is set. executeBindings tests no
        // section against bit 8, because onPositionClick reads this.activity at click time.
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setAllSelected(@Nullable ObservableBoolean AllSelected) {
        // updateRegistration moves the slot-1 observer from the previous ObservableBoolean to this
        // one, so later set calls on it come back through onFieldChange.
        updateRegistration(1, AllSelected);
        this.allSelected = AllSelected;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setEditMode(@Nullable ObservableBoolean EditMode) {
        // Same pattern as setAllSelected, using slot 2 and dirty bit 4.
        updateRegistration(2, EditMode);
        this.editMode = EditMode;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Each handler returns true only when it marked a
        // bit dirty, and that return value is what makes the base ViewDataBinding request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((LayoutToolbarBinding) object, fieldId);
            case 1:
                return onAllSelectedChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onEditModeChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar marks bit 1. executeBindings rebinds the
        // toolbar on every pass regardless of this bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onAllSelectedChanged(ObservableBoolean AllSelected, int fieldId) {
        // Only fieldId 0 counts, which is the whole-object change an ObservableBoolean reports on
        // set; other property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onEditModeChanged(ObservableBoolean EditMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        int llEditBarVISIBLE;
        int llSelectAllVISIBLE;
        int llSettleVISIBLE;
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits and is picked up by the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShopCartActivity activity = this.activity;
        ObservableBoolean allSelected = this.allSelected;
        // A null ObservableBoolean leaves these values false.
        boolean allSelectedGet = false;
        ObservableBoolean editMode = this.editMode;
        boolean editModeGet = false;
        // 18 is 16 | 2, so this runs on a full rebind or an allSelected change. For example, after
        // invalidateAll dirtyFlags is 16, and 16 & 18 is 16, so this section runs.
        if ((dirtyFlags & 18) != 0) {
            if (allSelected != null) {
                allSelectedGet = allSelected.get();
            }
            if ((dirtyFlags & 18) != 0) {
                if (allSelectedGet) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the edit bar hides when allSelected is true
            // and shows when it is false or null.
            llEditBarVISIBLE = allSelectedGet ? 8 : 0;
        } else {
            llEditBarVISIBLE = 0;
        }
        // 20 is 16 | 4, so this runs on a full rebind or an editMode change.
        if ((dirtyFlags & 20) != 0) {
            if (editMode != null) {
                editModeGet = editMode.get();
            }
            if ((dirtyFlags & 20) != 0) {
                if (editModeGet) {
                    dirtyFlags = (dirtyFlags | 256) | 1024;
                } else {
                    dirtyFlags = (dirtyFlags | 128) | 512;
                }
            }
            // In edit mode the select-all row is hidden and the settle row is shown; otherwise it
            // is the reverse. With a null editMode, editModeGet stays false, so select-all shows
            // and settle hides.
            llSelectAllVISIBLE = editModeGet ? 8 : 0;
            llSettleVISIBLE = editModeGet ? 0 : 8;
        } else {
            llSelectAllVISIBLE = 0;
            llSettleVISIBLE = 0;
        }
        // Listeners are attached only on a full rebind (bit 16), since the callback objects are
        // final and never change after construction.
        if ((dirtyFlags & 16) != 0) {
            this.selectAllCheckBox.setOnClickListener(this.mCallback6);
            this.cartCheckBox.setOnClickListener(this.mCallback3);
            this.tvDelete.setOnClickListener(this.mCallback2);
            this.tvSettle.setOnClickListener(this.mCallback4);
            this.totalPriceText.setOnClickListener(this.mCallback1);
            this.editText.setOnClickListener(this.mCallback5);
        }
        // Visibility is written only when its inputs were dirty, so the 0 defaults in the else
        // branches are never applied to a view.
        if ((dirtyFlags & 18) != 0) {
            this.llEditBar.setVisibility(llEditBarVISIBLE);
        }
        if ((dirtyFlags & 20) != 0) {
            this.llSelectAll.setVisibility(llSelectAllVISIBLE);
            this.llSettle.setVisibility(llSettleVISIBLE);
        }
        // The toolbar is bound last on every pass, whatever bits were set here.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg) {
        ShopCartActivity activity;
        switch (sourceId) {
            case 1:
                activity = this.activity;
                boolean activityNotNull = false;
                if (activity != null) {
                    activityNotNull = true;
                }
                if (activityNotNull) {
                    activity.toggleEditMode();
                    return;
                }
                return;
            case 2:
                activity = this.activity;
                boolean activityNotNull1 = false;
                if (activity != null) {
                    activityNotNull1 = true;
                }
                if (activityNotNull1) {
                    activity.onSelectAllClick(callbackArg);
                    return;
                }
                return;
            case 3:
                activity = this.activity;
                boolean activityNotNull2 = false;
                if (activity != null) {
                    activityNotNull2 = true;
                }
                if (activityNotNull2) {
                    activity.goToOrder();
                    return;
                }
                return;
            case 4:
                activity = this.activity;
                boolean activityNotNull3 = false;
                if (activity != null) {
                    activityNotNull3 = true;
                }
                if (activityNotNull3) {
                    activity.onSelectAllClick(callbackArg);
                    return;
                }
                return;
            case 5:
                activity = this.activity;
                boolean activityNotNull4 = false;
                if (activity != null) {
                    activityNotNull4 = true;
                }
                if (activityNotNull4) {
                    activity.collectSelected();
                    return;
                }
                return;
            case 6:
                activity = this.activity;
                boolean activityNotNull5 = false;
                if (activity != null) {
                    activityNotNull5 = true;
                }
                if (activityNotNull5) {
                    activity.showDeleteDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
