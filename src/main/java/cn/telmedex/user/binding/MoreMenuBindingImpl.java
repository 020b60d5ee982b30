/*
 * Binds a more-menu row: the title text, a badge whose visibility follows an ObservableInt, and a
 * container click that is handed to a MoreMenuAdapter with the row position. Setters mark a bit in
 * mDirtyFlags and request a rebind; executeBindings clears the bits and updates only the views
 * whose mask matches. The visibility observable is also watched directly, so a later set on it
 * marks the badge dirty through onFieldChange without any setter call.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MoreMenuBindingImpl extends MoreMenuBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id alone; all three bound views are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.view.View badge;
    @NonNull
    private final android.widget.TextView titleView;
    @Nullable
    private final android.view.View.OnClickListener callback;

    public MoreMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for the visibility observable.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.badge = (android.view.View) bindings[1];
        this.badge.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks used in executeBindings (0x10, 0x11, 0x18), so this
                // bit alone redraws the listener, the badge and the title.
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
        // Maps each known variable id to its typed setter; an unknown id returns false and changes
        // nothing.
        if (26 == variableId) {
            setVisibility((android.databinding.ObservableInt) variable);
        }
        else if (84 == variableId) {
            setListener((cn.telmedex.user.dialog.MoreMenuDialog.MoreMenuAdapter) variable);
        }
        else if (188 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (56 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable android.databinding.ObservableInt Visibility) {
        // Registers the new observable in slot 0 before storing it, so changes to the old one stop
        // reaching this binding and changes to the new one arrive through onFieldChange.
        updateRegistration(0, Visibility);
        this.visibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable cn.telmedex.user.dialog.MoreMenuDialog.MoreMenuAdapter Listener) {
        this.listener = Listener;
        synchronized(this) {
            // The listener and position bits (0x2, 0x4) are in no mask; both values are read only
            // when a click happens.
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
    public void setTitle(@Nullable java.lang.String Title) {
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
                // Slot 0 is the only one registered, and it holds the visibility observable.
                return onVisibilityChange((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChange(android.databinding.ObservableInt Visibility, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole observable
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true marks the change as relevant, so a rebind is scheduled; bit 0x1
                // then matches the badge's mask 0x11.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a bit set while binding runs survives
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityGet = 0;
        android.databinding.ObservableInt visibility = this.visibility;
        cn.telmedex.user.dialog.MoreMenuDialog.MoreMenuAdapter listener = this.listener;
        java.lang.Integer position = this.position;
        java.lang.String title = this.title;

        if ((dirtyFlags & 0x11L) != 0) {



                // If visibility is null the value stays 0, which is View.VISIBLE, so the badge is
                // shown.
                if (visibility != null) {
                    // read visibility.get()
                    visibilityGet = visibility.get();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, so a partial rebind keeps the listener created in
            // the constructor.
            this.container.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.badge.setVisibility(visibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Redrawn on the title bit 0x8 or a full refresh: setTitle alone gives 0x8, and 0x8 &
            // 0x18 = 0x8, so only the title changes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // position
        java.lang.Integer position_ = this.position;
        // listener
        cn.telmedex.user.dialog.MoreMenuDialog.MoreMenuAdapter listener = this.listener;



        listenerJavaLangObjectNull = (listener) != (null);
        // Clicks that arrive before a listener is set are dropped.
        if (listenerJavaLangObjectNull) {




            // The int argument of onPositionClick is not read; the Integer field is passed on, and
            // it is null if no position was set.
            listener.dispatchItemClick(callbackArg_0, position_);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
