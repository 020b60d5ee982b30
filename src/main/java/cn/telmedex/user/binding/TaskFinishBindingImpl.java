/*
 * Binds the task-finish layout. Detail fields fill a head image and several TextViews, the
 * observable strings fill the date, status and remark texts, the two observable ints set the
 * visibility of two image views, and up to three URLs from imageUrls are loaded into three image
 * views. Each setter stores its value, registers observable values in a numbered slot so in-place
 * changes come back through onFieldChange, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, computes only the values whose bits are set, and
 * then pushes them into the views. Bit 0x100 means a full refresh and is part of every mask that
 * guards a view update, while bits 0x200 to 0x4000 live only in the local copy and record which
 * list-size branch each image took.
 */
package cn.telmedex.user.binding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;
import cn.telmedex.user.util.ImageUtils;

import java.util.List;

public class TaskFinishBindingImpl extends ActivityTaskFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The fourteen slots are laid out as follows: 0 is the root LinearLayout, 1 to 11 are the
        // bound image and text views, 12 is the toolbar included under the root, and 13 is the
        // WebView, looked up through R.id.web_view_task.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {12},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_task, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public TaskFinishBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TaskFinishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 7 matches the observable slots 0 to 6 that onFieldChange handles.
        // bindings[12] and bindings[13] become the toolbar and webViewTask fields of the abstract
        // class.
        super(bindingComponent, root, 7
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[12]
            , (android.webkit.WebView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-refresh bit, so the first
        // executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 belongs to no variable. Because every view-update mask includes it,
                // setting it alone refreshes everything.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false. A value of the wrong type throws ClassCastException at
        // its cast, but the element type of a List or ObservableField is not checked here.
        if (152 == variableId) {
            setImageUrls((List<String>) variable);
        }
        else if (167 == variableId) {
            setFirstImageVisibility((ObservableInt) variable);
        }
        else if (212 == variableId) {
            setRemark((ObservableField<String>) variable);
        }
        else if (51 == variableId) {
            setDateLabel((ObservableField<String>) variable);
        }
        else if (203 == variableId) {
            setSecondImageVisibility((ObservableInt) variable);
        }
        else if (158 == variableId) {
            setDetail((RepresentDetailEntity) variable);
        }
        else if (208 == variableId) {
            setStatus((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrls(@Nullable List<String> ImageUrls) {
        // The list is stored without updateRegistration, so only another call to this setter marks
        // bit 0x80 and reloads the images.
        this.mImageUrls = ImageUrls;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setFirstImageVisibility(@Nullable ObservableInt FirstImageVisibility) {
        // updateRegistration moves slot 0's listener from the previous ObservableInt to this one,
        // or drops it when given null. A later set() on the new value then reaches onFieldChange
        // case 0 and marks bit 0x1.
        updateRegistration(0, FirstImageVisibility);
        this.mFirstImageVisibility = FirstImageVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable ObservableField<String> Remark) {
        // Slot 2 follows the same pattern. An in-place change to the remark marks bit 0x4 through
        // onRemarkChange.
        updateRegistration(2, Remark);
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setDateLabel(@Nullable ObservableField<String> DateLabel) {
        updateRegistration(3, DateLabel);
        this.mDateLabel = DateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setSecondImageVisibility(@Nullable ObservableInt SecondImageVisibility) {
        updateRegistration(4, SecondImageVisibility);
        this.mSecondImageVisibility = SecondImageVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable RepresentDetailEntity Detail) {
        // The detail object is registered in slot 5 like the observable fields. A change
        // notification it raises with fieldId 0 marks bit 0x20, and any other field id is ignored
        // by onDetailChange.
        updateRegistration(5, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable ObservableField<String> Status) {
        updateRegistration(6, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot 1 is handled as the
        // toolbar, and its bit 0x2 is never tested in executeBindings, so it only keeps
        // hasPendingBindings true until the next pass.
        switch (localFieldId) {
            case 0 :
                return onFirstImageVisibilityChange((ObservableInt) object, fieldId);
            case 1 :
                return onToolbarChange((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onRemarkChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onDateLabelChange((ObservableField<String>) object, fieldId);
            case 4 :
                return onSecondImageVisibilityChange((ObservableInt) object, fieldId);
            case 5 :
                return onDetailChange((RepresentDetailEntity) object, fieldId);
            case 6 :
                return onStatusChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstImageVisibilityChange(ObservableInt FirstImageVisibility, int fieldId) {
        // Returning false for any fieldId other than 0 tells the base class that nothing needs
        // rebinding. The onXChange methods below follow the same rule, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChange(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDateLabelChange(ObservableField<String> DateLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRemarkChange(ObservableField<String> Remark, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondImageVisibilityChange(ObservableInt SecondImageVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDetailChange(RepresentDetailEntity Detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStatusChange(ObservableField<String> Status, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means changes arriving mid-pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<String> imageUrls = mImageUrls;
        ObservableInt firstImageVisibility = mFirstImageVisibility;
        ObservableField<String> remark = mRemark;
        ObservableField<String> dateLabel = mDateLabel;
        ObservableInt secondImageVisibility = mSecondImageVisibility;
        RepresentDetailEntity detail = mDetail;
        ObservableField<String> status = mStatus;
        boolean imageUrlsSizeInt0 = false;
        boolean imageUrlsSizeInt1 = false;
        boolean imageUrlsSizeInt2 = false;
        int firstImageVisibilityGet = 0;
        java.lang.String remarkGet = null;
        java.lang.String dateLabelGetDetailTime = null;
        java.lang.String detailPnum = null;
        java.lang.String detailTitle = null;
        java.lang.String detailHeadImg = null;
        java.lang.String detailMoney = null;
        java.lang.String detailCompany = null;
        java.lang.String surplusNumText = null;
        int secondImageVisibilityGet = 0;
        java.lang.String statusGet = null;
        java.lang.String imageUrlsInt0 = null;
        java.lang.String imageUrlsInt1 = null;
        java.lang.String imageUrlsInt2 = null;
        java.lang.String imageUrlsInt1OrEmpty = null;

        // The mask 0x180 covers the imageUrls bit 0x80 and the full-refresh bit 0x100. A null list
        // counts as size 0.
        if ((dirtyFlags & 0x180L) != 0) {
                // read imageUrls != null ? imageUrls.size() : 0
                int imageUrlsSize = 0;
                if (imageUrls != null) {
                    imageUrlsSize = imageUrls.size();
                }
                // Worked example with two URLs: the size is 2, so size > 0 is true, size > 2 is
                // false and size > 1 is true.
                imageUrlsSizeInt0 = (imageUrlsSize) > (0);
                imageUrlsSizeInt2 = (imageUrlsSize) > (2);
                imageUrlsSizeInt1 = (imageUrlsSize) > (1);
            // Each test sets exactly one bit of a pair in the local flags. With two URLs that
            // gives 0x400, 0x800 and 0x4000, and those bits decide which elements are read below.
            if ((dirtyFlags & 0x180L) != 0) {
                if (imageUrlsSizeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (imageUrlsSizeInt2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (imageUrlsSizeInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x101L) != 0) {
                    // When the ObservableInt is null, the value stays 0, which is View.VISIBLE.
                    if (firstImageVisibility != null) {
                        // read firstImageVisibility.get()
                        firstImageVisibilityGet = firstImageVisibility.get();
                    }
        }
        if ((dirtyFlags & 0x104L) != 0) {
                    // When the remark holder is null, the text stays null.
                    if (remark != null) {
                        // read remark.get()
                        remarkGet = remark.get();
                    }
        }
        // The mask 0x128 covers the dateLabel bit 0x8, the detail bit 0x20 or a full refresh.
        // String concatenation turns a null label or a null time into the text null, so a label of
        // "Time: " with a null detail gives "Time: null".
        if ((dirtyFlags & 0x128L) != 0) {
                    // read dateLabel.get() + detail.getTime()
                    dateLabelGetDetailTime = (dateLabel != null ? dateLabel.get() : null) + (detail != null ? detail.getTime() : null);
                // The mask 0x120 narrows this to a detail change or a full refresh. With a null
                // detail, every detail string stays null, and represent_surplus_num is still
                // formatted using a null pnum.
                if ((dirtyFlags & 0x120L) != 0) {
                    if (detail != null) {
                        detailPnum = detail.getPnum();
                        detailTitle = detail.getTitle();
                        detailHeadImg = detail.getHead_img();
                        detailMoney = detail.getMoney();
                        detailCompany = detail.getCompany();
                    }
                    // read @string/represent_surplus_num formatted with detail.getPnum()
                    surplusNumText = java.lang.String.format(mboundView4.getResources().getString(R.string.represent_surplus_num), detailPnum);
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {
                    // When the holder is null, the visibility stays 0, which means visible.
                    if (secondImageVisibility != null) {
                        // read secondImageVisibility.get()
                        secondImageVisibilityGet = secondImageVisibility.get();
                    }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                    // When the holder is null, the status text stays null.
                    if (status != null) {
                        // read status.get()
                        statusGet = status.get();
                    }
        }
        // Index 1 is read only when the size > 1 bit 0x4000 was set, so no index at or past the
        // list size is ever read. Indices 0 and 2 below are guarded the same way by 0x400 and
        // 0x1000.
        if ((dirtyFlags & 0x4000L) != 0) {
                    if (imageUrls != null) {
                        // read imageUrls[1]
                        imageUrlsInt1 = getFromList(imageUrls, 1);
                    }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                    if (imageUrls != null) {
                        // read imageUrls[0]
                        imageUrlsInt0 = getFromList(imageUrls, 0);
                    }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                    if (imageUrls != null) {
                        // read imageUrls[2]
                        imageUrlsInt2 = getFromList(imageUrls, 2);
                    }
        }
        // Continuing the two-URL example, index 0 and index 1 keep their URLs and index 2 becomes
        // "". For a null or empty list, all three become "".
        if ((dirtyFlags & 0x180L) != 0) {
            // images missing from the list are shown as empty
            if (!imageUrlsSizeInt0) {
                    imageUrlsInt0 = "";
            }
            if (!imageUrlsSizeInt2) {
                    imageUrlsInt2 = "";
            }
            // Index 1 is chosen with a ternary instead of being overwritten, but the outcome
            // matches indices 0 and 2.
            imageUrlsInt1OrEmpty = imageUrlsSizeInt1 ? imageUrlsInt1 : "";
        }
        else {
            // These nulls are never used, because the image views are only loaded under the same
            // 0x180 mask, so they keep their current images.
            imageUrlsInt2 = null;
            imageUrlsInt1OrEmpty = null;
            imageUrlsInt0 = null;
        }
        // The head image is loaded into mboundView1 through ImageUtils.loadImage. Title, surplus
        // text, money and company fill mboundView2, 4, 5 and 7.
        if ((dirtyFlags & 0x120L) != 0) {
            ImageUtils.loadImage(this.mboundView1, detailHeadImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, surplusNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailCompany);
        }
        // List index 0 goes to mboundView9, index 1 to mboundView10 and index 2 to mboundView11.
        if ((dirtyFlags & 0x180L) != 0) {
            ImageUtils.loadUploadImage(this.mboundView10, imageUrlsInt1OrEmpty);
            ImageUtils.loadUploadImage(this.mboundView11, imageUrlsInt2);
            ImageUtils.loadUploadImage(this.mboundView9, imageUrlsInt0);
        }
        // firstImageVisibility controls mboundView10, secondImageVisibility controls mboundView11,
        // and mboundView9 has no visibility binding.
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView10.setVisibility(firstImageVisibilityGet);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView11.setVisibility(secondImageVisibilityGet);
        }
        // mboundView3 shows the joined date label and time. mboundView6 and mboundView8 below show
        // the status and the remark.
        if ((dirtyFlags & 0x128L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateLabelGetDetailTime);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, statusGet);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, remarkGet);
        }
        // The included toolbar is rebound after every view of this layout has been set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstImageVisibility
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): remark
        flag 3 (0x8L): dateLabel
        flag 4 (0x10L): secondImageVisibility
        flag 5 (0x20L): detail
        flag 6 (0x40L): status
        flag 7 (0x80L): imageUrls
        flag 8 (0x100L): null
        flag 9 (0x200L): imageUrls size > 0 false
        flag 10 (0x400L): imageUrls size > 0 true
        flag 11 (0x800L): imageUrls size > 2 false
        flag 12 (0x1000L): imageUrls size > 2 true
        flag 13 (0x2000L): imageUrls size > 1 false
        flag 14 (0x4000L): imageUrls size > 1 true
    flag mapping end*/
}
