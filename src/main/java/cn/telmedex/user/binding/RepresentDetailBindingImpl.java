/*
 * Implements the represent-detail screen binding. It fills text, an image and a collect toggle
 * from a RepresentDetailEntity and four ObservableField<String> values, and routes three clicks to
 * a RepresentDetailActivity. Each setter registers its observable in a numbered local slot, ORs
 * one bit into mDirtyFlags under a lock and requests a rebind. Change callbacks from those
 * observables return through onFieldChange and set the same bits. executeBindings snapshots and
 * clears the bits, computes only the values whose source bits are set and writes only the views
 * those bits feed, finishing with the included toolbar's bindings.
 */
package cn.telmedex.user.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.util.ImageUtils;

public class RepresentDetailBindingImpl extends RepresentDetailActivityBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 12 holds the included toolbar binding and slot 13 the web view found by its id.
        // Slots 0 to 11 are the root and the tagged views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{12}, new int[]{cn.telmedex.user.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telmedex.user.R.id.web_view_task, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.ImageView mHeadImage;
    @NonNull
    private final android.widget.TextView mTextTitle;
    @NonNull
    private final android.widget.TextView mTextName;
    @NonNull
    private final android.widget.TextView mTextTime;
    @NonNull
    private final android.widget.TextView mTextSurplus;
    @NonNull
    private final android.widget.TextView mTextMoney;
    @NonNull
    private final android.widget.TextView mTextSubtitle;
    @NonNull
    private final android.widget.TextView mTextCompany;
    @NonNull
    private final android.widget.TextView mTextPrice;
    @NonNull
    private final android.widget.TextView mTextShare;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bit meanings: 0x1 toolbar, 0x2 source, 0x4 title, 0x8 author, 0x10 detail replaced or
     * changed as a whole, 0x20 date, 0x40 activity, 0x80 detail property 103, 0x100 full refresh.
     * Every bit is set until invalidateAll narrows them.
     */
    private long mDirtyFlags = -1L;

    public RepresentDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private RepresentDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are tracked: the toolbar plus the five observables registered by the
        // setters.
        super(bindingComponent, root, 6
                , (cn.telmedex.user.binding.LayoutToolbarBinding) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.webkit.WebView) bindings[13]
        );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mHeadImage = (android.widget.ImageView) bindings[1];
        this.mHeadImage.setTag(null);
        this.mTextTitle = (android.widget.TextView) bindings[11];
        this.mTextTitle.setTag(null);
        this.mTextName = (android.widget.TextView) bindings[2];
        this.mTextName.setTag(null);
        this.mTextTime = (android.widget.TextView) bindings[3];
        this.mTextTime.setTag(null);
        this.mTextSurplus = (android.widget.TextView) bindings[4];
        this.mTextSurplus.setTag(null);
        this.mTextMoney = (android.widget.TextView) bindings[5];
        this.mTextMoney.setTag(null);
        this.mTextSubtitle = (android.widget.TextView) bindings[6];
        this.mTextSubtitle.setTag(null);
        this.mTextCompany = (android.widget.TextView) bindings[7];
        this.mTextCompany.setTag(null);
        this.mTextPrice = (android.widget.TextView) bindings[8];
        this.mTextPrice.setTag(null);
        this.mTextShare = (android.widget.TextView) bindings[9];
        this.mTextShare.setTag(null);
        // textView (slot 10) is the collect toggle. Its listener, icon and text are all set in
        // executeBindings.
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Every mask tested in executeBindings includes 0x100,
            // so this one bit refreshes all views.
            mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id routes to its setter through a cast, so an object of another class throws
        // ClassCastException. An unknown id returns false.
        if (129 == variableId) {
            setActivity((cn.telmedex.user.ui.view.represent.detail.RepresentDetailActivity) variable);
        } else if (212 == variableId) {
            setSource((android.databinding.ObservableField<java.lang.String>) variable);
        } else if (51 == variableId) {
            setTitle((android.databinding.ObservableField<java.lang.String>) variable);
        } else if (193 == variableId) {
            setAuthor((android.databinding.ObservableField<java.lang.String>) variable);
        } else if (158 == variableId) {
            setDetail((cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity) variable);
        } else if (208 == variableId) {
            setDate((android.databinding.ObservableField<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.represent.detail.RepresentDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // No mask in executeBindings tests 0x40. Clicks read this.activity at click time, so a
            // new activity still takes effect.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setSource(@Nullable android.databinding.ObservableField<java.lang.String> Source) {
        // updateRegistration moves slot 1 from the previous observable to the new one, so changes
        // to the old field stop reaching onFieldChange.
        updateRegistration(1, Source);
        this.source = Source;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable android.databinding.ObservableField<java.lang.String> Title) {
        updateRegistration(2, Title);
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setAuthor(@Nullable android.databinding.ObservableField<java.lang.String> Author) {
        updateRegistration(3, Author);
        this.author = Author;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity Detail) {
        // The entity is observed in slot 4, so its property notifications arrive in
        // onChangeEntity.
        updateRegistration(4, Detail);
        this.detail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable android.databinding.ObservableField<java.lang.String> Date) {
        updateRegistration(5, Date);
        this.date = Date;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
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
        // Slot numbers match the updateRegistration calls (1 source, 2 title, 3 author, 4 detail,
        // 5 date). Each handler therefore sets the same bit as the setter for that slot, whatever
        // the handler's name.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((cn.telmedex.user.binding.LayoutToolbarBinding) object, fieldId);
            case 1:
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeEntity((cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity) object, fieldId);
            case 5:
                return onChangeMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(cn.telmedex.user.binding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTime(android.databinding.ObservableField<java.lang.String> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntity(cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity Entity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            // Entity property 103 sets 0x80, which refreshes only the collect toggle. Other
            // property ids return false and cause no rebind.
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMoney(android.databinding.ObservableField<java.lang.String> Money, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock keeps any bit a setter adds during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.view.represent.detail.RepresentDetailActivity activity = this.activity;
        android.databinding.ObservableField<java.lang.String> source = this.source;
        android.databinding.ObservableField<java.lang.String> title = this.title;
        android.databinding.ObservableField<java.lang.String> author = this.author;
        java.lang.String detailTitle = null;
        java.lang.String detailPnum = null;
        int detailIs_collect = 0;
        java.lang.String timeText = null;
        boolean notCollected = false;
        java.lang.String collectText = null;
        java.lang.String detailHead_img = null;
        cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity detail = this.detail;
        java.lang.String detailMoney = null;
        android.graphics.drawable.Drawable collectDrawable = null;
        java.lang.String surplusText = null;
        java.lang.String detailCompany = null;
        java.lang.String detailTime = null;
        android.databinding.ObservableField<java.lang.String> date = this.date;

        java.lang.String sourceGet = null;
        java.lang.String titleGet = null;
        java.lang.String authorGet = null;
        java.lang.String dateGet = null;

        // Example: after setSource alone the flags are 0x2, so only this block and the price text
        // run. Since 0x2 & 0x114 is zero, the time text keeps its previous value.
        if ((dirtyFlags & 0x102L) != 0) {
            if (source != null) {
                // read source.get()
                sourceGet = source.get();
            }
        }
        if ((dirtyFlags & 0x114L) != 0) {
            if (title != null) {
                // read title.get()
                titleGet = title.get();
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if (author != null) {
                // read author.get()
                authorGet = author.get();
            }
        }


        // Detail-derived values are computed only if the entity (0x10), its property 103 (0x80),
        // the title (0x4) or a full refresh is pending.
        if ((dirtyFlags & 0x194L) != 0) {


            if ((dirtyFlags & 0x110L) != 0) {

                if (detail != null) {
                    // read detail.title
                    detailTitle = detail.getTitle();
                    // read detail.pnum
                    detailPnum = detail.getPnum();
                    // read detail.head_img
                    detailHead_img = detail.getHead_img();
                    // read detail.money
                    detailMoney = detail.getMoney();
                    // read detail.company
                    detailCompany = detail.getCompany();
                }


                // This runs even when detail is null, in which case the format argument is null.
                surplusText = java.lang.String.format(mTextSurplus.getResources().getString(R.string.represent_surplus_num), detailPnum);
            }

            // A null entity counts as is_collect 0, so the toggle shows the uncollected icon and
            // text.
            if ((dirtyFlags & 0x190L) != 0) {
                // read detail.is_collect
                detailIs_collect = detail != null ? detail.getIs_collect() : 0;
                // read detail.is_collect == 0
                notCollected = (detailIs_collect) == (0);

                if ((dirtyFlags & 0x190L) != 0) {
                    if (notCollected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }


                // Example: is_collect 0 selects ic_shop_collection and the collection string. Any
                // other value, such as 1, selects ic_shop_collection_checked and
                // collection_checked.
                collectDrawable = notCollected ? getDrawableFromResource(textView, R.drawable.ic_shop_collection) : getDrawableFromResource(textView, R.drawable.ic_shop_collection_checked);
                collectText = notCollected ? textView.getResources().getString(R.string.collection) : textView.getResources().getString(R.string.collection_checked);
            }

            // Reached when either the title or the entity changes, because the time text joins the
            // two.
            if ((dirtyFlags & 0x114L) != 0) {

                if (detail != null) {
                    // read detail.time
                    detailTime = detail.getTime();
                }


                // read title.get() + detail.time
                timeText = ((titleGet) + (detailTime));
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if (date != null) {
                // read date.get()
                dateGet = date.get();
            }
        }
        // These entity fields are written together because they share bit 0x10. A change to
        // property 103 (0x80) alone does not touch them.
        if ((dirtyFlags & 0x110L) != 0) {
            ImageUtils.loadImage(this.mHeadImage, detailHead_img);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextName, detailTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextSurplus, surplusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextMoney, detailMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextCompany, detailCompany);
        }
        // Listeners are attached only on a full refresh, which the constructor requests.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mTextTitle.setOnClickListener(mCallback1);
            this.mTextShare.setOnClickListener(mCallback2);
            this.textView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // mTextTitle shows the author value, while the title observable feeds mTextTime
            // through timeText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextTitle, authorGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextTime, timeText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextSubtitle, dateGet);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextPrice, sourceGet);
        }
        // Applied for a new entity, a change to its property 103, or a full refresh.
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.textView, collectDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, collectText);
        }
        // The included toolbar's bindings run last, after this binding's own views.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onPositionClick(int position, View sender) {
        final cn.telmedex.user.ui.view.represent.detail.RepresentDetailActivity activity = this.activity;
        boolean canShare = false;
        boolean canCollect = false;
        boolean canAccept = false;


        // In every case, a click while no activity is set is ignored.
        switch (position) {
            case 1: {
                // activity != null
                canShare = (activity) != (null);
                if (canShare) {

                    activity.onShareClick();
                }
                break;
            }
            case 2: {
                // activity != null
                canCollect = (activity) != (null);
                if (canCollect) {

                    activity.onCollectClick();
                }
                break;
            }
            case 3: {
                // activity != null
                canAccept = (activity) != (null);
                if (canAccept) {

                    activity.onAcceptClick();
                }
                break;
            }
        }
    }
}
