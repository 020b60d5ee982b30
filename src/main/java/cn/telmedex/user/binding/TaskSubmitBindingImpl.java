/*
 * Binds the task-submit layout to its data. Each setter stores a variable, registers for its
 * change events, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits and refreshes only the views whose inputs changed. The detail entity and three
 * observable strings fill the header and status texts, and the image list drives three thumbnail
 * slots and their visibility. Six click listeners send taps through onPositionClick to the
 * activity. The setters, change callbacks and executeBindings touch mDirtyFlags only under the
 * object lock, because change events and binding can run at different times.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;

public class TaskSubmitBindingImpl extends ActivityTaskSubmitBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Describes the layout's single include: the toolbar sits at slot 15 inside the root view at
     * slot 0, and 17 is the total number of slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {15},
            new int[] {R.layout.layout_toolbar});
        // Views with no binding expression that still need a slot are found by id; the task web
        // view lands in slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_task, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the root LinearLayout. The other views are named after their slot in the
     * bindings array: 1 is the head image, 8, 9 and 10 are the three image slots, and the rest are
     * text views.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final cn.telmedex.user.widget.SquareImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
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
    private final cn.telmedex.user.widget.SquareImageView mboundView8;
    @NonNull
    private final cn.telmedex.user.widget.SquareImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback6 are built once in the constructor, each with the position number
     * that onPositionClick switches on, and are attached only during a full binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x80. The low
     * seven bits track the toolbar and the six variables, and the higher bits are only ever set on
     * a local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns the 17-slot array that the private
     * constructor reads by index.
     */
    public TaskSubmitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TaskSubmitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5) used by updateRegistration and
        // onFieldChange; the toolbar, left button, right button and web view come from slots 15,
        // 13, 14 and 16.
        super(bindingComponent, root, 6
            , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.webkit.WebView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; every bound view below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.telmedex.user.widget.SquareImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView8 = (cn.telmedex.user.widget.SquareImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.telmedex.user.widget.SquareImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        mCallback6 = new cn.telmedex.user.listener.PositionClickListener(this, 6);
        mCallback4 = new cn.telmedex.user.listener.PositionClickListener(this, 4);
        mCallback5 = new cn.telmedex.user.listener.PositionClickListener(this, 5);
        mCallback2 = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        mCallback3 = new cn.telmedex.user.listener.PositionClickListener(this, 3);
        // Forces a first full binding, so views are filled and click listeners attached even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings uses to pick a group of views,
                // so a full invalidate refreshes every group. It is also the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        // The nested toolbar is invalidated as well, so its bindings rerun in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set only by a change callback, counts as pending
            // work; otherwise the nested toolbar decides.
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
        // Dispatches on the variable id to the matching setter. A value of the wrong type throws
        // ClassCastException at the cast, while null passes through. An unknown id returns false
        // so the caller can tell the variable is not part of this layout.
        if (5 == variableId) {
            setActivity((cn.telmedex.user.ui.view.mine.task.submit.TaskSubmitActivity) variable);
        }
        else if (152 == variableId) {
            setImageList((android.databinding.ObservableArrayList<java.lang.String>) variable);
        }
        else if (212 == variableId) {
            setNumText((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (51 == variableId) {
            setHeadline((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (158 == variableId) {
            setDetail((cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity) variable);
        }
        else if (208 == variableId) {
            setStatusText((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.mine.task.submit.TaskSubmitActivity Activity) {
        // The activity is not observed, and no mask in executeBindings includes 0x40.
        // onPositionClick reads mActivity when a tap happens, so this bit only makes the binding
        // report pending work.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setImageList(@Nullable android.databinding.ObservableArrayList<java.lang.String> ImageList) {
        // Moves the change listener from the previous list to this one in slot 0. Later adds or
        // removes on the list then reach onFieldChange and set 0x1 again.
        updateRegistration(0, ImageList);
        this.mImageList = ImageList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs outside observers of this binding; requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setNumText(@Nullable android.databinding.ObservableField<java.lang.String> NumText) {
        // numText, headline, detail and statusText follow the same pattern, using slots 2, 3, 4
        // and 5 and dirty bits 0x4, 0x8, 0x10 and 0x20.
        updateRegistration(2, NumText);
        this.mNumText = NumText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable android.databinding.ObservableField<java.lang.String> Headline) {
        updateRegistration(3, Headline);
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity Detail) {
        // onChangeDetail acts only on field id 0, meaning the whole object changed. A notification
        // that names one property returns false and leaves 0x10 unset.
        updateRegistration(4, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable android.databinding.ObservableField<java.lang.String> StatusText) {
        updateRegistration(5, StatusText);
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to the nested toolbar so its LiveData expressions follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; slot 1 is the toolbar, and
        // any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeImageList((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeNumText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeadline((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetail((cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity) object, fieldId);
            case 5 :
                return onChangeStatusText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageList(android.databinding.ObservableArrayList<java.lang.String> ImageList, int fieldId) {
        // List changes arrive with field id 0. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests, so hasPendingBindings stays true until
        // the next pass clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumText(android.databinding.ObservableField<java.lang.String> NumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadline(android.databinding.ObservableField<java.lang.String> Headline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(android.databinding.ObservableField<java.lang.String> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are
        // updating therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageListSize = 0;
        boolean imageListSizeInt0 = false;
        boolean imageListSizeInt1 = false;
        boolean imageListSizeInt2 = false;
        java.lang.String imageListGet0 = null;
        java.lang.String imageListGet1 = null;
        java.lang.String imageListGet2 = null;
        // Each variable is read once into a local, so one pass works on a single consistent set
        // even if a setter runs meanwhile.
        cn.telmedex.user.ui.view.mine.task.submit.TaskSubmitActivity activity = mActivity;
        android.databinding.ObservableArrayList<java.lang.String> imageList = mImageList;
        android.databinding.ObservableField<java.lang.String> numText = mNumText;
        android.databinding.ObservableField<java.lang.String> headline = mHeadline;
        cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity detail = mDetail;
        android.databinding.ObservableField<java.lang.String> statusText = mStatusText;
        java.lang.String surplusNumText = null;
        java.lang.String pnum = null;
        java.lang.String numTextGet = null;
        java.lang.String statusTextGet = null;
        java.lang.String detailGetTitle = null;
        java.lang.String detailGetHead_img = null;
        java.lang.String detailGetCompany = null;
        java.lang.String detailGetTime = null;
        java.lang.String detailGetMoney = null;
        java.lang.String headlineGet = null;
        java.lang.String headlineGetDetailGetTime = null;

        // 0x81 means the list changed or a full refresh was requested. A null list counts as size
        // 0, which makes all three size tests false.
        if ((dirtyFlags & 0x81L) != 0) {

                if (imageList != null) {
                    // read imageList.size()
                    imageListSize = imageList.size();
                }


                // read imageList.size() > 0
                imageListSizeInt0 = (imageListSize) > (0);
                // read imageList.size() > 2
                imageListSizeInt2 = (imageListSize) > (2);
                // read imageList.size() > 1
                imageListSizeInt1 = (imageListSize) > (1);
            // The derived bits record which branch each size test took; 0x200, 0x2000 and 0x8000
            // later decide which items are fetched.
            if((dirtyFlags & 0x81L) != 0) {
                if(imageListSizeInt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(imageListSizeInt2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(imageListSizeInt1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Reads numText only when it changed or on a full refresh; a null field leaves the text
        // null.
        if ((dirtyFlags & 0x84L) != 0) {

                if (numText != null) {
                    // read numText.get()
                    numTextGet = numText.get();
                }
        }
        // 0x98 covers a headline change, a detail change or a full refresh. The headline and time
        // are joined with plain string concatenation into the single text of mboundView3.
        if ((dirtyFlags & 0x98L) != 0) {

                if (headline != null) {
                    // read headline.get()
                    headlineGet = headline.get();
                }
                if (detail != null) {
                    // read detail.getTime()
                    detailGetTime = detail.getTime();
                }


                // read (headline.get()) + (detail.getTime())
                headlineGetDetailGetTime = (headlineGet) + (detailGetTime);
            // The other detail fields are read only when detail itself or a full refresh is dirty,
            // not on a headline change alone. The remaining-count text is formatted from the
            // represent_surplus_num resource with pnum.
            if ((dirtyFlags & 0x90L) != 0) {

                    if (detail != null) {
                        // read detail.getPnum()
                        pnum = detail.getPnum();
                        // read detail.getTitle()
                        detailGetTitle = detail.getTitle();
                        // read detail.getHead_img()
                        detailGetHead_img = detail.getHead_img();
                        // read detail.getMoney()
                        detailGetMoney = detail.getMoney();
                        // read detail.getCompany()
                        detailGetCompany = detail.getCompany();
                    }


                    // read String.format(represent_surplus_num, detail.getPnum())
                    surplusNumText = java.lang.String.format(this.mboundView4.getResources().getString(R.string.represent_surplus_num), pnum);
            }
        }
        // Reads statusText only when it changed or on a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (statusText != null) {
                    // read statusText.get()
                    statusTextGet = statusText.get();
                }
        }
        // Item 1 is fetched only when the size test set 0x8000, meaning the list holds at least
        // two entries, so no index past the end is requested.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (imageList != null) {
                    // read imageList.get(1)
                    imageListGet1 = getFromList(imageList, 1);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (imageList != null) {
                    // read imageList.get(0)
                    imageListGet0 = getFromList(imageList, 0);
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (imageList != null) {
                    // read imageList.get(2)
                    imageListGet2 = getFromList(imageList, 2);
                }
        }
        // Slots whose size test failed get an empty string. For example, with two images, items 0
        // and 1 are fetched and imageListGet2 becomes empty, so the third slot is loaded with an
        // empty path.
        if ((dirtyFlags & 0x81L) != 0) {

            if (imageListSizeInt0) {
                imageListGet0 = imageListGet0;
            } else {
                imageListGet0 = "";
            }
            if (imageListSizeInt2) {
                imageListGet2 = imageListGet2;
            } else {
                imageListGet2 = "";
            }
            if (imageListSizeInt1) {
                imageListGet1 = imageListGet1;
            } else {
                imageListGet1 = "";
            }
        }
        // Loads the head image and fills the title, remaining count, money and company from the
        // detail values read above.
        if ((dirtyFlags & 0x90L) != 0) {

            cn.telmedex.user.util.ImageUtils.loadImage(this.mboundView1, detailGetHead_img);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, surplusNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailGetMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailGetCompany);
        }
        // mboundView10 shows only when the list has at least two items, and mboundView9 only when
        // it has at least one. With one image, slot 8 shows item 0, slot 9 shows an empty path and
        // slot 10 is hidden, so at most one empty slot follows the filled ones.
        if ((dirtyFlags & 0x81L) != 0) {

            cn.telmedex.user.util.ImageUtils.loadUploadImage(this.mboundView10, imageListGet2);
            this.mboundView10.setVisibility(imageListSizeInt1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            cn.telmedex.user.util.ImageUtils.loadUploadImage(this.mboundView8, imageListGet0);
            cn.telmedex.user.util.ImageUtils.loadUploadImage(this.mboundView9, imageListGet1);
            this.mboundView9.setVisibility(imageListSizeInt0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // Listeners are attached only on a full refresh (0x80) and are never swapped afterwards.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView12.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
            this.leftButton.setOnClickListener(mCallback5);
            this.rightButton.setOnClickListener(mCallback6);
        }
        // The count text is refreshed only when numText changed or on a full refresh.
        if ((dirtyFlags & 0x84L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, numTextGet);
        }
        // Refreshed whenever either the headline or detail changed, because the text combines
        // both.
        if ((dirtyFlags & 0x98L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headlineGetDetailGetTime);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, statusTextGet);
        }
        // Runs the nested toolbar's pending bindings last, within the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onPositionClick(int op_pos, android.view.View view) {
        // localize variables for thread safety
        // activity
        cn.telmedex.user.ui.view.mine.task.submit.TaskSubmitActivity activity = mActivity;

        // mActivity is read once into a local so a concurrent setActivity cannot swap it during
        // dispatch. With no activity set, every tap is ignored.
        boolean activityNotNull = false;
        // activity != null
        activityNotNull = activity != null;

        // Positions 1 to 3 come from image slots 8, 9 and 10 and pick an image for index 0, 1 or
        // 2. Position 4 is mboundView12, and 5 and 6 are the left and right buttons; any other
        // number does nothing.
        switch(op_pos) {
            case 1: {
                if (activityNotNull) {
                    activity.pickImage(0);
                }
                break;
            }
            case 2: {
                if (activityNotNull) {
                    activity.pickImage(1);
                }
                break;
            }
            case 3: {
                if (activityNotNull) {
                    activity.pickImage(2);
                }
                break;
            }
            case 4: {
                if (activityNotNull) {
                    activity.openDetail();
                }
                break;
            }
            case 5: {
                if (activityNotNull) {
                    activity.uploadImages();
                }
                break;
            }
            case 6: {
                if (activityNotNull) {
                    activity.confirmCancel();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageList
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): numText
        flag 3 (0x8L): headline
        flag 4 (0x10L): detail
        flag 5 (0x20L): statusText
        flag 6 (0x40L): activity
        flag 7 (0x80L): null
        flag 8 (0x100L): imageList.size() > 0 ? imageList.get(0) : ""
        flag 9 (0x200L): imageList.size() > 0 ? imageList.get(0) : ""
        flag 10 (0x400L): imageList.size() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): imageList.size() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): imageList.size() > 2 ? imageList.get(2) : ""
        flag 13 (0x2000L): imageList.size() > 2 ? imageList.get(2) : ""
        flag 14 (0x4000L): imageList.size() > 1 ? imageList.get(1) : ""
        flag 15 (0x8000L): imageList.size() > 1 ? imageList.get(1) : ""
        flag 16 (0x10000L): imageList.size() > 1 ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): imageList.size() > 1 ? View.VISIBLE : View.INVISIBLE
      flag mapping end*/
}
