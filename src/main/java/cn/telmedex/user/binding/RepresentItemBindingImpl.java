/*
 * Fills one represent row, with its icon, title, time, remaining count and money, from a
 * RepresentEntity.Data. setData sets bit 0x2 and requests a rebind. executeBindings then reads the
 * data fields, builds the time and surplus texts from string resources, and writes all five views
 * in one pass. The listener and position are only stored, because no view reads them here.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.represent2.RepresentAdapter;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;

public class RepresentItemBindingImpl extends RepresentItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView surplusView;
    @NonNull
    private final TextView moneyView;

    public RepresentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six views: index 0 is the root layout, 1 is the icon, and 2 to 5 are the
        // title, time, surplus and money texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RepresentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is an observable, so no updateRegistration calls
        // are made.
        super(bindingComponent, root, 0);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.surplusView = (TextView) bindings[4];
        this.surplusView.setTag(null);
        this.moneyView = (TextView) bindings[5];
        this.moneyView.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies the 0xa mask, so a full pass covers all five views.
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
        // Ids not handled here return false; 188 leads to setPosition, which only stores the
        // value.
        boolean variableSet = true;
        if (199 == variableId) {
            setListener((RepresentAdapter) variable);
        } else if (159 == variableId) {
            setData((RepresentEntity.Data) variable);
        } else if (188 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable RepresentAdapter Listener) {
        // Only stores the value: there is no dirty bit, no notifyPropertyChanged and no rebind,
        // and executeBindings never reads it.
        this.mListener = Listener;
    }

    @Override
    public void setData(@Nullable RepresentEntity.Data Data) {
        // mData is stored before bit 0x2 is set, so executeBindings, which reads mData once at its
        // start, sees the new value.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, there is never a field change to handle, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A setData call that runs during this pass leaves 0x2 set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        java.lang.String timeViewAndroidStringRepresentTimeDataTime = null;
        java.lang.String dataPnum = null;
        java.lang.String dataTitle = null;
        java.lang.String dataHead_img = null;
        java.lang.String dataMoney = null;
        java.lang.String surplusViewAndroidStringRepresentSurplusNumDataPnum = null;
        cn.telmedex.user.ui.entity.represent.RepresentEntity.Data data = mData;

        // 0xa is data (0x2) or the all-bit (0x8). When data is null every field stays null, but
        // the time text is still built, so it becomes the represent_time string followed by the
        // word null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (data != null) {
                // read data.time
                dataTime = data.getTime();
                // read data.money
                dataMoney = data.getMoney();
                // read data.title
                dataTitle = data.getTitle();
                // read data.pnum
                dataPnum = data.getPnum();
                // read data.head_img
                dataHead_img = data.getHead_img();
            }


            // read @string/represent_time
            timeViewAndroidStringRepresentTimeDataTime = timeView.getResources().getString(R.string.represent_time);
            // read @string/represent_time + data.time
            timeViewAndroidStringRepresentTimeDataTime = timeViewAndroidStringRepresentTimeDataTime + dataTime;

            // read @string/represent_surplus_num
            surplusViewAndroidStringRepresentSurplusNumDataPnum = surplusView.getResources().getString(R.string.represent_surplus_num);
            // read String.format(@string/represent_surplus_num, data.pnum)
            surplusViewAndroidStringRepresentSurplusNumDataPnum = String.format(surplusViewAndroidStringRepresentSurplusNumDataPnum, dataPnum);
        }
        // This uses the same mask as the block above, so the values computed there are the ones
        // written here. The surplus text is represent_surplus_num formatted with pnum, and title
        // and money are written unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            cn.telmedex.user.util.ImageUtils.loadImage(this.iconView, dataHead_img);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeViewAndroidStringRepresentTimeDataTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, dataMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.surplusView, surplusViewAndroidStringRepresentSurplusNumDataPnum);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
