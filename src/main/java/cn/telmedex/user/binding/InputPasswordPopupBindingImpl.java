/*
 * Implements the password popup binding: it locates the layout's views, sends two clicks to the
 * PasswordDialog listener and shows the amount behind a resource prefix. The setters record
 * changes as bits in mDirtyFlags and call requestRebind. executeBindings later takes and clears
 * those bits under the lock and touches only the views whose bits are set. Clicks go through
 * PositionClickListener objects created once in the constructor, which call back onPositionClick
 * with a fixed position, so the current listener is read when the click happens rather than stored
 * in the views.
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
import cn.telmedex.user.dialog.PasswordDialog;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.widget.PasswordEditText;
import cn.telmedex.user.widget.PwdKeyboardView;

/**
 * Implementing the position callback lets a single method serve both clickable views, told apart
 * by the position each listener was created with.
 */
public class InputPasswordPopupBindingImpl extends InputPasswordPopupBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 6 are keyed by id. Slots 0 to 3, the root, closeIcon, amountTextView and
        // keyboardToggleButton, are not listed here, yet the constructor still reads them from
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_title, 4);
        sViewsWithIds.put(R.id.et_pass_word, 5);
        sViewsWithIds.put(R.id.pwd_keyboard, 6);
	}

    /**
     * Bit 0x1 marks an amount change, 0x2 a listener change and 0x4 a full rebind; every read and
     * write is under synchronized(this), so a setter on another thread cannot lose a bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView closeIcon;
    @NonNull
    private final TextView amountTextView;
    // listeners
    @Nullable
    private final View.OnClickListener toggleKeyboardClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;

    public InputPasswordPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: tagged views go to their tag index and the ids in
        // sViewsWithIds go to their listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InputPasswordPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots feed the base constructor in its parameter order: slot 5 is the password
        // field, 3 the toggle button, 6 the keyboard and 4 the title.
        super(bindingComponent, root, 0
                , (PasswordEditText) bindings[5]
                , (ImageView) bindings[3]
                , (PwdKeyboardView) bindings[6]
                , (TextView) bindings[4]
);
        // Clearing the tags used to find these views during mapping leaves each view's tag free
        // for other code.
        this.keyboardToggleButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.amountTextView = (TextView) bindings[2];
        this.amountTextView.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        toggleKeyboardClickListener = new PositionClickListener(this, 2);
        closeClickListener = new PositionClickListener(this, 1);
        // The first pass therefore runs with only 0x4 set, which attaches the click listeners and
        // also writes the amount text before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 already satisfies both
                // masks checked in executeBindings.
                mDirtyFlags = 0x4L;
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
        // These ids match the ones passed to notifyPropertyChanged in the setters; any other id
        // returns false, telling the caller this binding has no such variable.
        if (105 == variableId) {
            setAmount((String) variable);
        }
        else if (100 == variableId) {
            setListener((PasswordDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        this.amount = Amount;
        synchronized(this) {
            // Bits accumulate until the next pass, so several setter calls made before it are
            // applied together in one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable PasswordDialog Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means that a setter running while the views
            // are updated sets a new bit and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String amountText = null;
        String amount = this.amount;
        PasswordDialog listener = this.listener;
        // Mask 0x5 covers the amount bit and the full-rebind bit. For example, after setAmount the
        // flags are 0x1: 0x1 & 0x5 is 1, so the text updates, while 0x1 & 0x4 is 0, so the click
        // listeners are not reset. A null amount is concatenated by Java as the text "null".
        if ((dirtyFlags & 0x5L) != 0) {
            amountText = amountTextView.getResources().getString(R.string.qian) + amount;
        }
        // After only setListener the flags are 0x2, which matches neither mask, so no view is
        // touched; clicks pick up the new listener on their own.
        if ((dirtyFlags & 0x4L) != 0) {
            this.keyboardToggleButton.setOnClickListener(toggleKeyboardClickListener);
            this.closeIcon.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.amountTextView, amountText);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Read at click time, so a listener set after binding still gets the click; with no
        // listener set, the click is ignored.
        PasswordDialog listener = this.listener;
        boolean hasListener = false;

        switch(position) {
            case 1: {
                hasListener = (listener) != (null);
                if (hasListener) {
                    listener.close();
                }
                break;
            }
            case 2: {
                hasListener = (listener) != (null);
                if (hasListener) {
                    listener.toggleKeyboard();
                }
                break;
            }
        }
    }
}
