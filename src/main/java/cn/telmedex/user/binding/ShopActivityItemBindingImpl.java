/*
 * Fills one shop activity row with an icon, a title, a description and two images from a
 * ShopActivityEntity, and sends taps on the root layout to the ShopActivityAdapter. Every setter
 * sets its own dirty bit and requests a rebind. executeBindings refreshes views only for the data
 * bit 0x2 or the all-bit 0x8, and attaches the click listener only on the all-bit. The click path
 * reads mListener and mPosition at the time of the tap, so later setListener and setPosition calls
 * take effect without rebinding any view.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.shop.activity.ShopActivityAdapter;
import cn.telmedex.user.ui.entity.shop.activity.ShopActivityEntity;

public class ShopActivityItemBindingImpl extends ShopActivityItemBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView image1View;
    @NonNull
    private final ImageView image2View;
    /**
     * Created once in the constructor and reused; it is attached to the root layout on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener clickCallback;

    public ShopActivityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six views: 0 is the root, 1 the icon, 2 the title, 3 the description, and 4
        // and 5 the two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShopActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views 1 and 3 go to the base class, which stores them as iconView and descView; their
        // tags are cleared below, after the base class has stored them.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.image1View = (ImageView) bindings[4];
        this.image1View.setTag(null);
        this.image2View = (ImageView) bindings[5];
        this.image2View.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        // Built with this binding and source id 1, and assigned before invalidateAll, so the first
        // full pass has a listener to attach; onPositionClick does not use the id.
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (90 == variableId) {
            setListener((ShopActivityAdapter) variable);
        } else if (184 == variableId) {
            setData((ShopActivityEntity) variable);
        } else if (188 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ShopActivityAdapter Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 is in no mask of executeBindings, so the pass it triggers refreshes no view;
            // the new listener is read when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ShopActivityEntity Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Like the listener bit, 0x4 alone updates no view; onPositionClick picks up the new
            // position on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so nothing reports a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.adapter.shop.activity.ShopActivityAdapter listener = this.mListener;
        java.lang.String dataIcon = null;
        java.lang.String dataImg_1 = null;
        java.lang.String dataTitle = null;
        cn.telmedex.user.ui.entity.shop.activity.ShopActivityEntity data = this.mData;
        java.lang.String dataImg_2 = null;
        java.lang.Integer position = this.mPosition;
        java.lang.String dataDesc = null;

        // 0xa is data (0x2) or 0x8. For example, after setPosition alone, dirtyFlags is 0x4: both
        // 0x4 & 0xa and 0x4 & 0x8 are 0, so the pass writes nothing.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null data leaves all five strings null, and those nulls are passed to
            // ImageUtils.loadImage and the text setter.
            if (data != null) {
                // read data.icon
                dataIcon = data.getIcon();
                // read data.desc
                dataDesc = data.getDesc();
                // read data.img_1
                dataImg_1 = data.getImg_1();
                // read data.title
                dataTitle = data.getTitle();
                // read data.img_2
                dataImg_2 = data.getImg_2();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            cn.telmedex.user.util.ImageUtils.loadImage(this.iconView, dataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            cn.telmedex.user.util.ImageUtils.loadImage(this.image1View, dataImg_1);
            cn.telmedex.user.util.ImageUtils.loadImage(this.image2View, dataImg_2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descView, dataDesc);
        }
        // Only the all-bit attaches the listener: the invalidateAll call from the constructor sets
        // it, and data changes alone do not attach the listener again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    // callback impls
    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {

        // Both values are read at tap time rather than at bind time, so the latest setListener and
        // setPosition values are used.
        cn.telmedex.user.ui.adapter.shop.activity.ShopActivityAdapter listener = this.mListener;
        java.lang.Integer position = this.mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;

        // A tap made before any listener is set is dropped; position may still be null and is
        // passed on as it is.
        listenerJavaLangObjectNull1 = (listener) != (null);
        if (listenerJavaLangObjectNull1) {


            // The tapped root view and the current position go to the adapter.
            listener.dispatchItemClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
