/*
 * Fills a news row from a NewsEntity.Data item: icon, title, guide text and creation time, plus a
 * mark that is hidden when the item's is_write value is 1. A second mark follows an ObservableInt
 * that is watched in local field slot 0, so its changes come in through onFieldChange. Setters and
 * observable changes set bits in mDirtyFlags and request a rebind; executeBindings clears the bits
 * and refreshes only the views whose mask matches. A container click goes through
 * PositionClickListener to onPositionClick, which hands the view and the bound position to the
 * NewsAdapter.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewsItemBindingImpl extends NewsItemBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All seven bound views are found by tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.view.View writtenMark;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView guideView;
    @NonNull
    private final android.widget.TextView createdAtView;
    @NonNull
    private final android.view.View statusMark;
    @Nullable
    private final android.view.View.OnClickListener callback;

    public NewsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per bound view, read as indices 0 to 6 in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, which is used for the visibility observable.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.writtenMark = (android.view.View) bindings[1];
        this.writtenMark.setTag(null);
        this.icon = (android.widget.ImageView) bindings[2];
        this.icon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.guideView = (android.widget.TextView) bindings[4];
        this.guideView.setTag(null);
        this.createdAtView = (android.widget.TextView) bindings[5];
        this.createdAtView.setTag(null);
        this.statusMark = (android.view.View) bindings[6];
        this.statusMark.setTag(null);
        setRootTag(root);
        // listeners
        callback = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask used in executeBindings (0x10, 0x11, 0x12), so
                // setting it alone refreshes every view and the click listener.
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
        // Routes each known variable id to its setter; any other id returns false and changes
        // nothing.
        if (159 == variableId) {
            setData((cn.telmedex.user.ui.entity.home.news.NewsEntity.Data) variable);
        }
        else if (26 == variableId) {
            setVisibility((android.databinding.ObservableInt) variable);
        }
        else if (188 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (112 == variableId) {
            setListener((cn.telmedex.user.ui.adapter.home.news.NewsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.telmedex.user.ui.entity.home.news.NewsEntity.Data Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x2 drives the data mask 0x12: setData alone gives 0x2 & 0x12 = 0x2, so the
            // icon, the texts and the written mark are redrawn but the status mark is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable android.databinding.ObservableInt Visibility) {
        // Registering before storing moves the slot 0 listener off the old observable and onto the
        // new one.
        updateRegistration(0, Visibility);
        this.visibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // The position and listener bits (0x4, 0x8) match no mask; these values are used only
            // when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable cn.telmedex.user.ui.adapter.home.news.NewsAdapter Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the visibility observable, and no other slots exist.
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
                // Returning true schedules a rebind; bit 0x1 then matches mask 0x11, so only
                // statusMark is updated.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so bits set by another thread during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.entity.home.news.NewsEntity.Data data = this.data;
        java.lang.String dataCreated_at = null;
        int dataIs_write = 0;
        android.databinding.ObservableInt visibility = this.visibility;
        int visibilityGet = 0;
        cn.telmedex.user.ui.adapter.home.news.NewsAdapter listener = this.listener;
        java.lang.Integer position = this.position;
        boolean dataIs_writeInt1 = false;
        java.lang.String dataTitle = null;
        int dataIs_writeInt1Int2View8GoneInt1 = 0;
        java.lang.String dataIcon = null;
        java.lang.String dataGuide = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // With null data, is_write stays 0 and all the strings stay null, so the written
                // mark is shown and the texts are set from null.
                if (data != null) {
                    // read data.is_write
                    dataIs_write = data.getIs_write();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.created_at
                    dataCreated_at = data.getCreated_at();
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.guide
                    dataGuide = data.getGuide();
                }


                // read data.is_write == 1
                dataIs_writeInt1 = (dataIs_write) == (1);
            if((dirtyFlags & 0x12L) != 0) {
                if(dataIs_writeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.is_write == 1 ? View.GONE : View.VISIBLE
                dataIs_writeInt1Int2View8GoneInt1 = ((dataIs_write) == (1)) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {



                // A null observable leaves the value at 0, which is View.VISIBLE, so the status
                // mark is shown.
                if (visibility != null) {
                    // read visibility.get()
                    visibilityGet = visibility.get();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only during a full refresh, so a partial rebind keeps the listener created
            // in the constructor.
            this.container.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // is_write of 1 gives View.GONE; any other value, including the 0 left by null data,
            // gives View.VISIBLE.
            this.writtenMark.setVisibility(dataIs_writeInt1Int2View8GoneInt1);
            // The icon URL, which may be null, is passed to ImageUtils.loadHeadImage.
            cn.telmedex.user.util.ImageUtils.loadHeadImage(this.icon, dataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guideView, dataGuide);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtView, dataCreated_at);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.statusMark.setVisibility(visibilityGet);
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
        cn.telmedex.user.ui.adapter.home.news.NewsAdapter listener = this.listener;



        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the click does nothing.
        if (listenerJavaLangObjectNull) {




            // The int parameter is not read; the bound Integer field is forwarded, and it is null
            // if setPosition was never called.
            listener.dispatchItemClick(callbackArg_0, position_);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): data
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): data.is_write != 1
        flag 6 (0x40L): data.is_write == 1
    flag mapping end*/
}
