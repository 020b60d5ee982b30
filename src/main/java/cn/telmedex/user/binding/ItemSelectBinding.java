/*
 * Binds one row of the bottom menu: it sets the label text, shows or hides the divider from an
 * observable int, and turns a tap on the row into dispatchItemClick on the menu adapter with the
 * row's position. The variables visibility, listener, position and title are declared in
 * BottomMenuItemBinding. The setters here store them, mark a bit in mDirtyFlags and request a
 * rebind, and executeBindings applies the marked bits. visibility is the one observable slot:
 * setVisibility registers it, and later value changes arrive through onFieldChange and mark the
 * same bit a new object would.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.dialog.BottomMenuDialog;
import cn.telmedex.user.listener.PositionClickListener;

public class ItemSelectBinding extends BottomMenuItemBinding implements PositionClickListener.OnPositionClickCallback {
    @Nullable
    private final View.OnClickListener clickListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // one bit per variable still to be bound; 0x10 marks the click listener
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView label;

    public ItemSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects container, divider and label in layout order; the private
        // constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves slot 0, which setVisibility fills with the
        // ObservableInt.
        super(bindingComponent, root, 1
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is assigned, but the masks 0x11 and 0x18 both include it,
                // so the divider and label are refreshed as well.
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
        // Ids match those passed to notifyPropertyChanged by the setters. An unknown id returns
        // false, and a value of the wrong type fails at the cast.
        if (26 == variableId) {
            setVisibility((ObservableInt) variable);
        }
        else if (84 == variableId) {
            setListener((BottomMenuDialog.MenuAdapter) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else if (56 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable ObservableInt Visibility) {
        // Registration comes first, so slot 0 stops listening to any previous ObservableInt and
        // follows the new one, or follows nothing when null.
        updateRegistration(0, Visibility);
        this.visibility = Visibility;
        synchronized(this) {
            // Bits: 0x1 visibility, 0x2 listener, 0x4 position, 0x8 title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable BottomMenuDialog.MenuAdapter Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Listener and position feed no view; marking their bits only schedules a pass, and
            // the click callback reads them directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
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
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot reports no change.
                return onVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChanged(ObservableInt VisibilityObservable, int fieldId) {
        switch (fieldId) {
            // ObservableInt reports a value change with field id 0. Returning true makes
            // ViewDataBinding request a rebind, and the 0x1 bit limits that pass to the divider.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Copying and zeroing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VisibilityGet = 0;
        String titleGet = null;
        // declare value references
        ObservableInt Visibility = this.visibility;

        String title = this.title;


        // Example: setTitle alone gives 0x8; 0x8 & 0x11 = 0 skips the divider and 0x8 & 0x18 = 0x8
        // updates the label. A value change in visibility gives 0x1 and updates only the divider.
        if ((dirtyFlags & 0x11L) != 0) {

            // With no ObservableInt the divider gets 0, which is View.VISIBLE.
            if (Visibility != null) {
                // read Visibility.get()
                VisibilityGet = Visibility.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read title
            titleGet = title;
        }

        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.divider.setVisibility(VisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.label, titleGet);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int positionView, View view){

        // listener
        BottomMenuDialog.MenuAdapter listener = this.listener;

        Integer position = this.position;


        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // positionView is not checked because only one listener exists. A tap before a listener is
        // set is dropped, and otherwise position is unboxed with intValue(), so it must be set
        // along with the listener.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.dispatchItemClick(view, position.intValue());
        }
    }
}
