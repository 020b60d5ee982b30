/*
 * Binds one bill flow row. Setters and the one observed ObservableInt OR bits into mDirtyFlags and
 * request a rebind, and executeBindings takes the bits and updates only the matching views. The
 * flow entry's description, creation time, money and last money fill four text views. The
 * ObservableInt sets the visibility of the view at index 1, and a click on the root reports the
 * current position to the adapter. Only visibility is registered as an observable, so a changed
 * flow is picked up only when setFlow is called again.
 */
package cn.telmedex.user.binding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.bill.flow.BillFlowAdapter;
import cn.telmedex.user.ui.entity.mine.wallet.bill.BillFlowEntity;

public class BillFlowItemBindingImpl extends BillFlowItemBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The bits are 0x1 visibility, 0x2 listener, 0x4 flow, 0x8 position and 0x10 full refresh. All
     * bits start set, and the constructor narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public BillFlowItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are located: index 0 is the LinearLayout root, 1 is the view whose
        // visibility is bound, and 2 to 5 are the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillFlowItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and setVisibility uses it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit alone satisfies every mask in executeBindings, including the
            // one that attaches the click listener.
            mDirtyFlags = 0x10L;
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
        // Id 3 routes to setListener and 159 to setFlow; an unknown id returns false and changes
        // nothing.
        if (3 == variableId) {
            setListener((BillFlowAdapter) variable);
        }
        else if (159 == variableId) {
            setFlow((cn.telmedex.user.ui.entity.mine.wallet.bill.BillFlowEntity.Data) variable);
        }
        else if (26 == variableId) {
            setVisibility((android.databinding.ObservableInt) variable);
        }
        else if (188 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable BillFlowAdapter Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no executeBindings mask, because the click callback reads the listener
            // itself when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFlow(@Nullable cn.telmedex.user.ui.entity.mine.wallet.bill.BillFlowEntity.Data Flow) {
        // flow is not passed to updateRegistration, so edits to the same Data object show only
        // after setFlow is called again.
        this.flow = Flow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable android.databinding.ObservableInt Visibility) {
        // Slot 0 lets set() calls on the ObservableInt reach onChangeVisibility, which marks bit
        // 0x1.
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered here; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(android.databinding.ObservableInt Visibility, int fieldId) {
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
        // Reads and clears the bits under the lock, so changes made during the update schedule a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillFlowAdapter listener = this.listener;
        java.lang.String flowCreated_at = null;
        java.lang.String flowDesc = null;
        BillFlowEntity.Data flow = this.flow;
        java.lang.String flowLast_money = null;
        java.lang.String flowMoney = null;
        ObservableInt visibility = this.visibility;
        int mboundView1VisibilityVisibilityInt = 0;
        java.lang.Integer position = this.position;

        // Mask 0x14 matches a replaced flow or a full refresh. A null flow leaves all four strings
        // null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (flow != null) {
                    // read flow.created_at
                    flowCreated_at = flow.getCreated_at();
                    // read flow.desc
                    flowDesc = flow.getDesc();
                    // read flow.money
                    flowMoney = flow.getMoney();
                    // read flow.last_money
                    flowLast_money = flow.getLast_money();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {


                // A null ObservableInt leaves 0, which is View.VISIBLE.
                if (visibility != null) {
                    // read visibility.get()
                    mboundView1VisibilityVisibilityInt = visibility.get();
                }
        }
        // The listener is attached only on a full refresh; it stays current because it reads
        // listener and position at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setVisibility(mboundView1VisibilityVisibilityInt);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, flowDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, flowCreated_at);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, flowMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, flowLast_money);
        }
    }
    @Override
    public final void onPositionClick(int positionClickId, android.view.View view) {
        // Listener
        BillFlowAdapter listener = this.listener;
        // Position
        java.lang.Integer position = this.position;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;
        // Listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // Nothing happens when no adapter is set; otherwise the boxed position is unboxed and
        // passed on with the clicked view.
        if (listenerJavaLangObjectNull) {


            listener.dispatchItemClick(view, position.intValue());
        }
    }
}
