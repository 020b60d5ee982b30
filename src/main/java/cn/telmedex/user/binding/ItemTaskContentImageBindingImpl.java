/*
 * Binds a single ImageView. The name string is handed to ImageUtils.loadImage, and a long click
 * reaches onPositionLongClick, which forwards it to the TaskImageAdapter with the stored position.
 * The long-click listener is created once and attached only on a full rebind. Listener and
 * position are read at click time, so setting them needs no view update.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.ui.adapter.represent.taskimage.TaskImageAdapter;

public class ItemTaskContentImageBindingImpl extends ItemTaskContentImageBinding implements cn.telmedex.user.listener.PositionLongClickListener.OnPositionLongClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView image;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener imageLongClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The layout has one tagged view, so mapBindings returns a one-slot array whose slot 0 is the
     * image, which is also the root.
     */
    public ItemTaskContentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTaskContentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.image = (android.widget.ImageView) bindings[0];
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        imageLongClickListener = new cn.telmedex.user.listener.PositionLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x8 covers both the image load and the listener attachment.
                mDirtyFlags = 0x8L;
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
        // Ids 161, 188 and 38 match what setName, setPosition and setListener pass to
        // notifyPropertyChanged.
        if (161 == variableId) {
            setName((String) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else if (38 == variableId) {
            setListener((TaskImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bits 0x2 and 0x4, so these setters only schedule a pass.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable TaskImageAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Integer position = mPosition;
        cn.telmedex.user.ui.adapter.represent.taskimage.TaskImageAdapter listener = mListener;
        // Mask 0x9 reloads the image when the name changed (0x1) or on a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            cn.telmedex.user.util.ImageUtils.loadImage(this.image, name);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.image.setOnLongClickListener(imageLongClickListener);
        }
    }
    // callback impls
    @Override
    public final boolean onPositionLongClick(int position, android.view.View view) {
        // Reads position and listener at the moment of the long click. With no listener it returns
        // false, so the event is not consumed and normal handling continues.
        java.lang.Integer itemPosition = mPosition;
        boolean listenerNotNull = false;
        cn.telmedex.user.ui.adapter.represent.taskimage.TaskImageAdapter listener = mListener;



        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {

            return listener.onItemLongClick(view, itemPosition.intValue());
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
