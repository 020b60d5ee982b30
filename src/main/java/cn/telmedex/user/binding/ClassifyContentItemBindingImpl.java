/*
 * Binds one classification content entry to a row that shows an image and a name, and sends taps
 * on the row to the adapter together with the row's position. Each setter stores its value, sets
 * its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. The row's click listener is a
 * PositionClickListener that calls back onPositionClick. That method reads the current listener
 * and position at tap time, so changing either of them needs no view update.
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

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.shop.classify.content.ClassifyDataAdapter;
import cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity;
import cn.telmedex.user.util.ImageUtils;

public class ClassifyContentItemBindingImpl extends ClassifyContentItemBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ImageView mImageView;
    @NonNull
    private final TextView mNameView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener1;
    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public ClassifyContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array by index. With no includes
        // and no extra ids, index 0 is the root LinearLayout, 1 is the image and 2 is the name, as
        // the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassifyContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to locate each view.
        this.mRootLayout.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        // Links the root view to this binding, so that the static bind() and
        // DataBindingUtil.getBinding can find it again.
        setRootTag(root);
        // listeners
        mOnClickListener1 = new PositionClickListener(this, 1);
        // Schedules the first full bind, so the click listener and any initial data are applied
        // without a setter being called.
        invalidateAll();
    }

    /**
     * Bit 0x8 means a full refresh, and 0x1, 0x2 and 0x4 mark the listener, the data and the
     * position. executeBindings tests 0xa (data or full) for the image and name, and 0x8 alone for
     * the click listener. Assigning 0x8 rather than or-ing it is enough, because every mask
     * contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by the constructor, means executeBindings has
            // not yet run for that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller knows this layout lacks that variable, and a value of the
        // wrong type fails its cast.
        if (119 == variableId) {
            setListener((ClassifyDataAdapter) variable);
        }
        else if (159 == variableId) {
            setData((ClassifyContentEntity.Data) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ClassifyDataAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view reads the listener during executeBindings, so bit 0x1 triggers no view work.
            // A new adapter takes effect on the next tap, because onPositionClick reads the field
            // then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ClassifyContentEntity.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is part of the 0xa mask, so a new entry refreshes both the image and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs while views
            // are being updated sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.adapter.shop.classify.content.ClassifyDataAdapter mListener = this.mListener;
        cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity.Data mData = this.mData;
        java.lang.String mDataName = null;
        java.lang.String mDataImg = null;
        java.lang.Integer mPosition = this.mPosition;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null entry leaves both values null, so the name text is cleared and
                // ImageUtils.loadImage receives a null image.
                if (mData != null) {
                    // read mData.name
                    mDataName = mData.getName();
                    // read mData.img
                    mDataImg = mData.getImg();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object is final, so it is attached only on a full refresh and kept
            // across data changes.
            this.mRootLayout.setOnClickListener(mOnClickListener1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageUtils.loadImage(this.mImageView, mDataImg);
            TextViewBindingAdapter.setText(this.mNameView, mDataName);
        }
    }
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // mPosition
        java.lang.Integer mPosition = this.mPosition;
        // listener
        cn.telmedex.user.ui.adapter.shop.classify.content.ClassifyDataAdapter mListener = this.mListener;
        // listener != null
        boolean mListenerJavaLangObjectNull = false;

        // A tap does nothing before setListener is called or after setListener(null). Example:
        // tapping the row at position 3 passes the tapped view and 3 to dispatchItemClick.
        mListenerJavaLangObjectNull = (mListener) != (null);
        if (mListenerJavaLangObjectNull) {


            mListener.dispatchItemClick(callbackArg_0, mPosition);
        }
    }
}
