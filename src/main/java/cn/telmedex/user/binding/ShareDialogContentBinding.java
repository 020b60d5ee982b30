/*
 * Concrete binding for the share dialog: seven text views, each wired to its own position-tagged
 * click listener, plus a watched ObservableInt whose value drives one option's visibility. Setters
 * and observable callbacks set dirty bits and request a rebind; executeBindings snapshots the
 * bits, re-reads the quantity when it changed or on a full rebind, attaches listeners only on a
 * full rebind, and applies the visibility. Clicks go through onPositionClick, which maps positions
 * 1 to 6 to the action handler's share callbacks and 7 to dismissing the dialog.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.dialog.ShareDialog;
import cn.telmedex.user.listener.PositionClickListener;

public class ShareDialogContentBinding extends ShareDialogBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id map, all eight slots of mapBindings come from tagged views: the root in slot 0
     * and the option texts in slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    /**
     * Bits: 0x1 quantity changed, 0x2 action handler changed, 0x4 full rebind; -1 sets them all
     * before invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView firstOptionText;

    @NonNull
    private final TextView secondOptionText;

    @NonNull
    private final TextView thirdOptionText;

    @NonNull
    private final TextView fourthOptionText;

    @NonNull
    private final TextView fifthOptionText;

    @NonNull
    private final TextView sixthOptionText;

    @NonNull
    private final TextView seventhOptionText;

    @Nullable
    private final View.OnClickListener fifthClickListener;

    @Nullable
    private final View.OnClickListener sixthClickListener;

    @Nullable
    private final View.OnClickListener secondClickListener;

    @Nullable
    private final View.OnClickListener fourthClickListener;

    @Nullable
    private final View.OnClickListener thirdClickListener;

    @Nullable
    private final View.OnClickListener firstClickListener;

    @Nullable
    private final View.OnClickListener seventhClickListener;

    public ShareDialogContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
            includedLayouts, viewIdMap));
    }

    private ShareDialogContentBinding(
        DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Local field count 1 reserves registration slot 0 for the quantity observable.
        super(bindingComponent, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        firstOptionText = (TextView) bindings[1];
        firstOptionText.setTag(null);
        secondOptionText = (TextView) bindings[2];
        secondOptionText.setTag(null);
        thirdOptionText = (TextView) bindings[3];
        thirdOptionText.setTag(null);
        fourthOptionText = (TextView) bindings[4];
        fourthOptionText.setTag(null);
        fifthOptionText = (TextView) bindings[5];
        fifthOptionText.setTag(null);
        sixthOptionText = (TextView) bindings[6];
        sixthOptionText.setTag(null);
        seventhOptionText = (TextView) bindings[7];
        seventhOptionText.setTag(null);
        setRootTag(root);

        // Listener positions match the option slots, for example sixthClickListener carries 6,
        // which onPositionClick sends to onShare96Click; the order of creation does not matter.
        fifthClickListener = new PositionClickListener(this, 5);
        sixthClickListener = new PositionClickListener(this, 6);
        secondClickListener = new PositionClickListener(this, 2);
        fourthClickListener = new PositionClickListener(this, 4);
        thirdClickListener = new PositionClickListener(this, 3);
        firstClickListener = new PositionClickListener(this, 1);
        seventhClickListener = new PositionClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces rather than merges pending bits, since 0x4 alone already
            // makes executeBindings re-read the quantity and reattach every listener.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 177 and 190 select the handler and the quantity; any other id returns false.
        if (177 == variableId) {
            setActionHandler((ShareDialog) variable);
        }
        else if (190 == variableId) {
            setQuantity((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ShareDialog actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setQuantity(@Nullable ObservableInt quantity) {
        // Moves the change listener from the previous observable to this one, or drops it for
        // null, so later set() calls on the ObservableInt reach onFieldChange.
        updateRegistration(0, quantity);
        this.quantity = quantity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the quantity registration made in setQuantity.
                return onQuantityChanged((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onQuantityChanged(ObservableInt quantity, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableInt reports when its value is set; returning true
            // lets the base class schedule a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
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
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so a bit set by another thread during binding is
            // kept for the next pass.
            this.dirtyFlags = 0;
        }
        final ShareDialog actionHandler = this.actionHandler;
        final ObservableInt quantity = this.quantity;
        // Stays 0 when quantity is null, and setVisibility(0) is View.VISIBLE, so a missing
        // quantity shows the sixth option.
        int quantityGet = 0;

        // Mask 0x5 covers a quantity change or a full rebind; a handler change alone (0x2) skips
        // it, since clicks read actionHandler when they happen.
        if ((dirtyFlags & 0x5) != 0) {

            if (quantity != null) {
                // read quantity.get()
                quantityGet = quantity.get();
            }
        }
        if ((dirtyFlags & 0x4) != 0) {

            this.firstOptionText.setOnClickListener(firstClickListener);
            this.secondOptionText.setOnClickListener(secondClickListener);
            this.thirdOptionText.setOnClickListener(thirdClickListener);
            this.fourthOptionText.setOnClickListener(fourthClickListener);
            this.fifthOptionText.setOnClickListener(fifthClickListener);
            this.sixthOptionText.setOnClickListener(sixthClickListener);
            this.seventhOptionText.setOnClickListener(seventhClickListener);
        }
        if ((dirtyFlags & 0x5) != 0) {

            // The int goes straight to setVisibility, so it is expected to hold View.VISIBLE,
            // INVISIBLE or GONE; for example a quantity set to View.GONE (8) hides the sixth
            // option.
            this.sixthOptionText.setVisibility(quantityGet);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        switch (position) {
            case 1: {
                // Each case copies the handler into a local and checks it, so a click before
                // setActionHandler, or after it is set to null, does nothing.
                final ShareDialog actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onShare16Click(view);
                }
                break;
            }
            case 2: {
                final ShareDialog actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onShare32Click(view);
                }
                break;
            }
            case 3: {
                final ShareDialog actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onShare80Click(view);
                }
                break;
            }
            case 4: {
                final ShareDialog actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onShare48Click(view);
                }
                break;
            }
            case 5: {
                final ShareDialog actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onShare64Click(view);
                }
                break;
            }
            case 6: {
                final ShareDialog actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onShare96Click(view);
                }
                break;
            }
            // Position 7, the seventh option text, closes the dialog instead of sharing.
            case 7: {
                final ShareDialog actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.dismissDialog();
                }
                break;
            }
        }
    }
}
