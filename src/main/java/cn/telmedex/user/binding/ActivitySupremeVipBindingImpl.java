/*
 * Binds the supreme VIP layout, where the only behaviour is sending taps on the upgrade button to
 * the bound activity. The constructor maps three slots, creates one PositionClickListener with id
 * 1 and requests a full pass. That full pass attaches the listener and runs the toolbar. setVip
 * stores the activity, sets bit 0x2 and requests a rebind. The activity is looked up again on
 * every click, so a later setVip takes effect without reattaching the listener. The toolbar
 * include is observed as local field 0, and its changes set bit 0x1.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.vip.supreme.SupremeVipActivity;

/**
 * Binds activity_supreme_vip: the upgrade button sends its click to
 * SupremeVipActivity.openPaymentPage. Dirty bits: 0x1 toolbar, 0x2 vip, 0x4 full rebind.
 */
public class ActivitySupremeVipBindingImpl extends ActivitySupremeVipBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the tagged upgrade button, 2 the toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivitySupremeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 2 using the sIncludes plan, and the toolbar lands in slot
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySupremeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included toolbar.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag that mapBindings used to find the button.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Narrows the all-ones start value to 0x4, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too lets a full rebind here reach the include.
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
        // The toolbar's pending work counts here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id that setVip passes to notifyPropertyChanged. Any other id returns false.
        if (21 == variableId) {
            setVip((SupremeVipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVip(@Nullable SupremeVipActivity Vip) {
        // vip is not observed for changes. Bit 0x2 only schedules a pass, because executeBindings
        // tests 0x4 alone.
        this.mVip = Vip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both use one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Id 0, a change of the whole included binding, sets the toolbar bit. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made during the pass set
            // fresh bits and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached on a full pass only; it reads vip when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings after this layout's listener.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SupremeVipActivity vip = mVip;
        // There is one callback (id 1), so sourceId is not inspected. mVip is read once, so the
        // test and the call use the same reference.
        boolean vipJavaLangObjectNull = false;

        vipJavaLangObjectNull = (vip) != (null);
        // With no vip set, the tap does nothing.
        if (vipJavaLangObjectNull) {
            vip.openPaymentPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vip
        flag 2 (0x4L): null
    flag mapping end*/
}
