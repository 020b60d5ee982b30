/*
 * Binds a single square image in an evaluation image item. It loads the image from the title
 * string and forwards clicks to the handler, which receives the clicked view and the current
 * position. The three setters each set their own dirty bit and request a rebind. executeBindings
 * reloads the image only when the title changes or on a full invalidate, and it attaches the click
 * listener only on a full invalidate. On a click, onPositionClick reads the handler and position
 * fields as they are at that moment.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.evaluateimage.EvaluateImageAdapter;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.widget.SquareImageView;

public class ItemEvaluateImageBindingImpl extends ItemEvaluateImageBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views. The one bound view is the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SquareImageView image;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit 0x1 is title, 0x2 is handler, 0x4 is position and 0x8 is invalidate-all. The starting
     * value of -1 marks everything as pending.
     */
    private long mDirtyFlags = -1L;

    public ItemEvaluateImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: slot 0 is the root SquareImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEvaluateImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.image = (SquareImageView) bindings[0];
        this.image.setTag(null);

        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still satisfies both masks in executeBindings (0x9 and 0x8), so
                // the image and the listener are both applied.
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
        // 81 is title, 178 is handler and 188 is position. An unknown id returns false, and no
        // variable changes.
        if (81 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (178 == variableId) {
            setHandler((EvaluateImageAdapter) variable);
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
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable EvaluateImageAdapter handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        EvaluateImageAdapter handler = this.handler;
        java.lang.Integer position = this.position;
        // 0x9 means title or invalidate-all. Setting only the handler (0x2) or the position (0x4)
        // changes no view, because those values are read only when a click happens.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageUtils.loadUploadImage(this.image, title);
        }
        // The listener instance never changes, so it needs attaching only on a full invalidate,
        // such as the first bind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.image.setOnClickListener(mCallback);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): handler
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg0) {
        // position
        java.lang.Integer position1 = this.position;
        // handler
        EvaluateImageAdapter handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler and position are read from the fields, not from the position argument, so a
        // click uses the values that were set most recently. If the handler is null, the click is
        // ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // The position is passed as a possibly null Integer, together with the view that was
            // clicked.
            handler.dispatchItemClick(callbackArg0, position1);
        }
    }
}
