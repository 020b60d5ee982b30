/*
 * Binds the wallet screen layout. Two text views show the entity's balance and frozen amount, and
 * three views open the withdraw, frozen money and bill flow screens through the activity. The
 * setters keep the entity or the activity, set a dirty bit and request a rebind. executeBindings
 * reads and clears the bits under the lock, reformats the texts only when the entity bit or the
 * all bit is set, and attaches the listeners once after invalidateAll. Clicks look up the current
 * activity when they happen, and each pass also runs the included toolbar's bindings.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.util.DecimalMath;

public class WalletActivityBindingImpl extends WalletActivityBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: slots 0 to 5 receive this layout's own views and slot 6 receives
        // the included toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{6},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public WalletActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WalletActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, field 0, which onFieldChange routes to the toolbar.
        super(bindingComponent, root, 1
                , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new PositionClickListener(this, 2);
        mCallback14 = new PositionClickListener(this, 3);
        mCallback15 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the all bit 8 is left. executeBindings' 0xc mask includes it, so the texts are
            // formatted on the first pass even before any entity is set.
            mDirtyFlags = 8;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (41 == variableId) {
            setActivity((cn.telmedex.user.ui.view.mine.wallet.WalletActivity) variable);
        } else if (154 == variableId) {
            setEntity((cn.telmedex.user.ui.entity.mine.wallet.WalletEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.mine.wallet.WalletActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x2 drives no view, because the click handlers read mActivity when they run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setEntity(@Nullable cn.telmedex.user.ui.entity.mine.wallet.WalletEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // Bit 0x4 falls inside the 0xc mask, so both amounts are reformatted on the next pass.
            // The entity is not registered for change events here, so edits to the same object
            // appear only after setEntity or invalidateAll.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar is observed; any other local field reports no change.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A whole-object toolbar change sets bit 0x1. No view here depends on it, but it keeps
            // hasPendingBindings true until the next pass.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter running mid-pass sets its
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.view.mine.wallet.WalletActivity activityValue = mActivity;
        cn.telmedex.user.ui.entity.mine.wallet.WalletEntity entityValue = mEntity;
        java.lang.String money = null;
        java.lang.String moneyText = null;
        java.lang.String frozenMoneyText = null;
        java.lang.String frozenMoney = null;

        // Mask 0xc means the entity bit 0x4 or the all bit 0x8. With a null entity both amounts
        // stay null and are still passed to DecimalMath along with "0".
        if ((dirtyFlags & 0xcL) != 0) {

            if (entityValue != null) {
                money = entityValue.getMoney();
                frozenMoney = entityValue.getFrozen_money();
            }

            // The balance goes through addToInt while the frozen amount goes through addToString;
            // both receive "0" as the second operand.
            moneyText = DecimalMath.addToInt((Object) money, (Object) "0");
            // frozen amount is shown with the currency unit appended
            frozenMoneyText = DecimalMath.addToString((Object) frozenMoney, (Object) "0") + mboundView4.getResources().getString(R.string.mibi);
        }
        // This uses the same mask as above, so the texts are written only in passes that computed
        // them.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, moneyText);
            TextViewBindingAdapter.setText(this.mboundView4, frozenMoneyText);
        }
        // Listeners depend only on the all bit, so they are attached once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
        }
        // The toolbar's bindings run on every pass, whatever bits were set here.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onPositionClick(int index, android.view.View view) {

        // Each case reads mActivity at click time and skips the call when it is null; an index
        // outside 1 to 3 is ignored.
        switch (index) {
            case 1: {
                boolean activityNotNull = false;
                cn.telmedex.user.ui.view.mine.wallet.WalletActivity activity = mActivity;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.openWithdraw();
                }
                break;
            }
            case 2: {
                boolean activityNotNull = false;
                cn.telmedex.user.ui.view.mine.wallet.WalletActivity activity = mActivity;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.openFrozenMoney();
                }
                break;
            }
            case 3: {
                boolean activityNotNull = false;
                cn.telmedex.user.ui.view.mine.wallet.WalletActivity activity = mActivity;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.openBillFlow();
                }
                break;
            }
        }
    }
    // dirty flag bits: 1 toolbar, 2 activity, 4 entity, 8 all
    private long mDirtyFlags = -1;
}
