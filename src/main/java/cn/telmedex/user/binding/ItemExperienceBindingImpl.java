/*
 * Fills an experience list item from a RepresentEntity.Data record: a head image, a title, a time
 * prefixed with a string resource, a remaining count formatted into a string resource, and a money
 * value. Only setData marks a dirty bit and requests a rebind. The handler and position setters
 * just store their value, because no view expression here reads them. executeBindings reads every
 * field of the data when the data changes or on a full invalidate, and then writes all five views.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.represent2.ExperienceAdapter;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;
import cn.telmedex.user.util.ImageUtils;

public class ItemExperienceBindingImpl extends ItemExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView surplusText;
    @NonNull
    private final android.widget.TextView moneyText;

    private long mDirtyFlags = -1L;

    public ItemExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root LinearLayout and slots 1 to 5 are the image and the four
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The field named root is set from the bindings array. Within this constructor, the later
        // call to setRootTag(root) gets the parameter, which shadows the field.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.surplusText = (android.widget.TextView) bindings[4];
        this.surplusText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[5];
        this.moneyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 (data) and 0x8 (invalidate-all) are used, so bits 0x1 and 0x4 stay
                // unused.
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
        // 29 is handler, 159 is data and 188 is position. An unknown id returns false.
        if (29 == variableId) {
            setHandler((cn.telmedex.user.ui.adapter.represent2.ExperienceAdapter) variable);
        }
        else if (159 == variableId) {
            setData((cn.telmedex.user.ui.entity.represent.RepresentEntity.Data) variable);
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
    public void setHandler(@Nullable ExperienceAdapter handler) {
        // This only stores the value. There is no dirty bit, no notification and no rebind, so
        // setting the handler or the position alone never refreshes the item.
        this.handler = handler;
    }
    @Override
    public void setData(@Nullable RepresentEntity.Data data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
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
        java.lang.String dataTime = null;
        cn.telmedex.user.ui.entity.represent.RepresentEntity.Data data = this.data;
        java.lang.String dataMoney = null;
        java.lang.String dataPnum = null;
        java.lang.String timeTextAndroidStringExperienceTime = null;
        java.lang.String dataTitle = null;
        java.lang.String surplusTextAndroidStringRepresentSurplusNumDataPnum = null;
        java.lang.String dataHead_img = null;

        // 0xa means data or invalidate-all. After only setData the flags are 0x2, and 0x2 & 0xa is
        // nonzero, so all values are read again.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null data every value stays null. The time text then ends with the literal
                // "null", because Java string concatenation turns a null into that word.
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


                // read timeText.getResources().getString(R.string.experience_time) + data.time
                timeTextAndroidStringExperienceTime = timeText.getResources().getString(R.string.experience_time) + dataTime;
                // read surplusText.getResources().getString(R.string.represent_surplus_num)
                surplusTextAndroidStringRepresentSurplusNumDataPnum = surplusText.getResources().getString(R.string.represent_surplus_num);


                // read String.format(surplusText.getResources().getString(R.string.represent_surplus_num), data.pnum)
                surplusTextAndroidStringRepresentSurplusNumDataPnum = String.format(surplusTextAndroidStringRepresentSurplusNumDataPnum, dataPnum);
        }
        // The same mask as before. All five views are written together whenever the data was read
        // again.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageUtils.loadImage(this.image, dataHead_img);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextAndroidStringExperienceTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.surplusText, surplusTextAndroidStringRepresentSurplusNumDataPnum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, dataMoney);
        }
    }
    /* flag mapping
        flag 1 (0x2L): data
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
