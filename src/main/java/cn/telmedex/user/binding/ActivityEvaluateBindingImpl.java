/*
 * Binds one evaluation entry to its views: an avatar, the name, spec, time and comment texts, and
 * a divider driven by an observable rating value. The setters store a variable, set its dirty bit
 * and request a rebind. Changes inside the observed ObservableInt come back through onFieldChange
 * and set the same bit. executeBindings then takes a snapshot of the bits and updates only the
 * views whose inputs changed. The rating bar and the image list are located by id only, and this
 * class writes nothing to them.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.shop.product.evaluate.EvaluateEntity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.widget.CircleImageView;

public class ActivityEvaluateBindingImpl extends ItemEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions. Their values, 7 and 8, are their slots
        // in the bindings array, and those slots are handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_total, 7);
        sViewsWithIds.put(R.id.ry_evaluate_img, 8);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView specText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final View divider;

    /**
     * Bit 0x1 is the rating value, 0x2 is data and 0x4 is invalidate-all. The starting value of -1
     * has every bit set, so everything counts as pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the views bound here, and 7 to 8 hold the id-only rating bar and
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the ObservableInt rating value.
        super(bindingComponent, root, 1
            , (cn.telmedex.user.widget.RatingBar) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing each binding tag leaves only the root tag, which setRootTag then sets.
        this.containerLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.specText = (TextView) bindings[3];
        this.specText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);

        setRootTag(root);
        // Schedules the first full bind so that the views show the current variables, even if no
        // variables have been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of OR-ing it in. Bit 0x4 is included in both
                // masks that executeBindings tests (0x6 and 0x5), so every view is refreshed
                // anyway.
                mDirtyFlags = 0x4L;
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
        // Variable ids are fixed numbers: 159 is data and 26 is the rating value. Any other id
        // leaves the binding unchanged and returns false.
        if (159 == variableId) {
            setData((EvaluateEntity.Data) variable);
        }
        else if (26 == variableId) {
            setRatingValue((android.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EvaluateEntity.Data data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setRatingValue(@Nullable android.databinding.ObservableInt ratingValue) {
        // Moves the change listener at slot 0 from any previous observable to this one. A later
        // set() on the ObservableInt then reaches onFieldChange with localFieldId 0. Passing null
        // just removes the listener.
        updateRegistration(0, ratingValue);
        this.ratingValue = ratingValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChange((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCountChange(android.databinding.ObservableInt RatingValue, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is what an ObservableInt
        // reports on set(). Any other id is ignored and returns false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called while binding is in
            // progress sets fresh bits, and those trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.entity.shop.product.evaluate.EvaluateEntity.Data data = this.data;
        android.databinding.ObservableInt ratingValue = this.ratingValue;
        java.lang.String dataHeader = null;
        java.lang.String dataComment_time = null;
        java.lang.String dataCont = null;
        java.lang.String dataName = null;
        java.lang.String dataSpec_key = null;
        int ratingValueGet = 0;

        // 0x6 means data or invalidate-all. After only setData the flags are 0x2: 0x2 & 0x6 is
        // nonzero, while 0x2 & 0x5 is zero, so only the text and avatar branch runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every string stays null, so the texts and avatar are set from
                // null values instead of being skipped.
                if (data != null) {
                    // read data.header
                    dataHeader = data.getHeader();
                    // read data.comment_time
                    dataComment_time = data.getComment_time();
                    // read data.cont
                    dataCont = data.getCont();
                    // read data.name
                    dataName = data.getName();
                    // read data.spec_key
                    dataSpec_key = data.getSpec_key();
                }
        }
        // 0x5 means the rating value or invalidate-all. If the observable is null, the value read
        // stays 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (ratingValue != null) {
                    // read RatingValue.get()
                    ratingValueGet = ratingValue.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageUtils.loadHeadImage(this.avatarImage, dataHeader);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specText, dataSpec_key);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataComment_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dataCont);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The integer from the rating value is passed unchanged as the visibility argument. A
            // value of 0 is View.VISIBLE.
            this.divider.setVisibility(ratingValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ratingValue
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
