/*
 * Binds the shop home screen: a banner, a countdown, a spike entry, two side items and an included
 * search toolbar, all read from five variables. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears the flags, updates
 * only the view groups whose own bit or the full-refresh bit 0x40 is set, and then runs the
 * toolbar binding. Click listeners carry a position id that onPositionClick maps to a presenter
 * method, reading the presenter only at click time. The observed countdown value marks itself
 * dirty through onFieldChange, so its text follows each change.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.entity.shop.ShopBannerEntity;
import cn.telmedex.user.ui.entity.shop.ShopSpikeEntity;
import cn.telmedex.user.ui.view.shop.ShopFragment;
import cn.telmedex.user.widget.AutofitHeightViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopHomeBindingImpl extends FragmentShopBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sizes the includes for all 26 slots. The entry says the root at slot 0 contains
        // layout_search_toolbar, whose binding goes to slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"layout_search_toolbar"},
                new int[]{19}, new int[]{R.layout.layout_search_toolbar});
        // Views with ids take slots 20 to 25. Slots 1 to 18 hold the views that carry bindings in
        // the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rf_shop_home, 20);
        sViewsWithIds.put(R.id.ll_spike_left, 21);
        sViewsWithIds.put(R.id.ry_shop_activity, 22);
        sViewsWithIds.put(R.id.ry_shop_area, 23);
        sViewsWithIds.put(R.id.magic_indicator, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
    }

    /**
     * Bits: 0x1 countdown value, 0x2 toolbar, 0x4 spike entity, 0x8 banner, 0x10 side-item list,
     * 0x20 presenter, 0x40 full refresh. All bits start set until the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ImageView bannerImage;
    @NonNull
    private final ImageView spikeImage1;
    @NonNull
    private final TextView spikeTitle1;
    @NonNull
    private final TextView spikeDesc1;
    @NonNull
    private final LinearLayout spikeItem1;
    @NonNull
    private final ImageView spikeImage2;
    @NonNull
    private final TextView spikeTitle2;
    @NonNull
    private final TextView spikeDesc2;
    @NonNull
    private final ImageButton backButton2;
    @NonNull
    private final LinearLayout bannerLayout;
    @NonNull
    private final TextView smallTitleText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView daysText;
    @NonNull
    private final TextView minutesText;
    @NonNull
    private final TextView hoursText;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final LinearLayout spikeItemRight;
    /**
     * Each of the five listeners wraps this binding with a fixed id, and onPositionClick picks the
     * action from that id.
     */
    @Nullable
    private final View.OnClickListener clickListenerD;
    @Nullable
    private final View.OnClickListener clickListenerC;
    @Nullable
    private final View.OnClickListener clickListenerE;
    @Nullable
    private final View.OnClickListener clickListenerA;
    @Nullable
    private final View.OnClickListener clickListenerB;

    public ShopHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ShopHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two observed fields handled in onFieldChange: 0 is the
        // countdown value and 1 is the toolbar binding. Slot 17 becomes the superclass field
        // backButton.
        super(bindingComponent, root, 2
                , (SearchToolbarBinding) bindings[19]
                , (ImageButton) bindings[17]
                , (LinearLayout) bindings[21]
                , (MagicIndicator) bindings[24]
                , (SmartRefreshLayout) bindings[20]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[23]
                , (AutofitHeightViewPager) bindings[25]
        );
        this.backButton.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.bannerImage = (ImageView) bindings[1];
        this.bannerImage.setTag(null);
        this.spikeImage1 = (ImageView) bindings[10];
        this.spikeImage1.setTag(null);
        this.spikeTitle1 = (TextView) bindings[11];
        this.spikeTitle1.setTag(null);
        this.spikeDesc1 = (TextView) bindings[12];
        this.spikeDesc1.setTag(null);
        this.spikeItem1 = (LinearLayout) bindings[13];
        this.spikeItem1.setTag(null);
        this.spikeImage2 = (ImageView) bindings[14];
        this.spikeImage2.setTag(null);
        this.spikeTitle2 = (TextView) bindings[15];
        this.spikeTitle2.setTag(null);
        this.spikeDesc2 = (TextView) bindings[16];
        this.spikeDesc2.setTag(null);
        this.backButton2 = (ImageButton) bindings[18];
        this.backButton2.setTag(null);
        this.bannerLayout = (LinearLayout) bindings[2];
        this.bannerLayout.setTag(null);
        this.smallTitleText = (TextView) bindings[3];
        this.smallTitleText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.daysText = (TextView) bindings[5];
        this.daysText.setTag(null);
        this.minutesText = (TextView) bindings[6];
        this.minutesText.setTag(null);
        this.hoursText = (TextView) bindings[7];
        this.hoursText.setTag(null);
        this.imageView = (ImageView) bindings[8];
        this.imageView.setTag(null);
        this.spikeItemRight = (LinearLayout) bindings[9];
        this.spikeItemRight.setTag(null);
        // Runs after every view marker has been cleared, and lets bindView recover this binding
        // from the root.
        setRootTag(root);
        // listeners
        this.clickListenerD = new PositionClickListener(this, 5);
        this.clickListenerC = new PositionClickListener(this, 3);
        this.clickListenerE = new PositionClickListener(this, 4);
        this.clickListenerA = new PositionClickListener(this, 1);
        this.clickListenerB = new PositionClickListener(this, 2);
        // Comes last because the rebind it requests uses the listener fields and all the view
        // fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because every update block in executeBindings
            // also tests 0x40.
            mDirtyFlags = 0x40L;
        }
        // The toolbar is a separate binding, so it has to be invalidated on its own to be redrawn.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending work for this binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the notifyPropertyChanged id in its setter. An unknown id returns false,
        // telling the caller the variable does not belong here. A value of the wrong type fails
        // its cast with a ClassCastException.
        if (66 == variableId) {
            setCountdownTime((ObservableLong) variable);
        } else if (23 == variableId) {
            setSpikeEntity((ShopSpikeEntity) variable);
        } else if (185 == variableId) {
            setBannerEntity((ShopBannerEntity) variable);
        } else if (45 == variableId) {
            setSpikeRights((List<ShopSpikeEntity.Right>) variable);
        } else if (176 == variableId) {
            setPresenter((ShopFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountdownTime(@Nullable ObservableLong CountdownTime) {
        // Moves the observer in field slot 0 from the old ObservableLong to the new one, so later
        // set() calls reach onCountdownChanged. Passing null just drops the observation.
        updateRegistration(0, CountdownTime);
        this.countdownTime = CountdownTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setSpikeEntity(@Nullable ShopSpikeEntity SpikeEntity) {
        this.spikeEntity = SpikeEntity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setBannerEntity(@Nullable ShopBannerEntity BannerEntity) {
        this.bannerEntity = BannerEntity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setSpikeRights(@Nullable List<ShopSpikeEntity.Right> SpikeRights) {
        this.spikeRights = SpikeRights;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ShopFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x20 is set, but no update block tests it. The presenter is read only in
            // onPositionClick, so a new presenter takes effect on the next click without any view
            // change.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar, which keeps its own observers.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots given to updateRegistration: 0 is the countdown and 1 is
        // the toolbar. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onCountdownChanged((ObservableLong) object, fieldId);
            case 1:
                return onSearchToolbarChanged((SearchToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onCountdownChanged(ObservableLong CountdownTime, int fieldId) {
        // fieldId 0 means the whole object changed, as when set() stores a new value; that marks
        // bit 0x1. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchToolbarChanged(SearchToolbarBinding SearchToolbar, int fieldId) {
        // Bit 0x2 is never tested by an update block. The toolbar redraws through
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null and keeps that value when its flag is clear. Each local is
        // only written to a view under the same mask it was computed under, so a skipped value
        // never reaches a view.
        java.lang.String countdownTimeString = null;
        android.databinding.ObservableLong countdownTime = this.countdownTime;
        java.lang.String countdownTimeMinutesString = null;
        java.lang.String countdownTimeHoursString = null;
        cn.telmedex.user.ui.entity.shop.ShopSpikeEntity spikeEntity = this.spikeEntity;
        java.lang.String spikeEntitySmallTitle = null;
        java.lang.String spikeEntityImg = null;
        java.lang.String spikeEntityTitle = null;
        cn.telmedex.user.ui.entity.shop.ShopBannerEntity bannerEntity = this.bannerEntity;
        java.lang.String bannerEntityPath = null;
        java.util.List<cn.telmedex.user.ui.entity.shop.ShopSpikeEntity.Right> spikeRights = this.spikeRights;
        java.lang.String spikeRightsGetFromListImg = null;
        java.lang.String spikeRightsGetFromListTitle = null;
        java.lang.String spikeRightsGetFromListDesc = null;
        cn.telmedex.user.ui.entity.shop.ShopSpikeEntity.Right spikeRightsGetFromList1 = null;
        java.lang.String spikeRightsGetFromList1Img = null;
        java.lang.String spikeRightsGetFromList1Title = null;
        java.lang.String spikeRightsGetFromList1Desc = null;
        cn.telmedex.user.ui.entity.shop.ShopSpikeEntity.Right spikeRightsGetFromList = null;
        cn.telmedex.user.ui.view.shop.ShopFragment presenter = this.presenter;

        // Mask 0x41 runs on a countdown change or a full refresh. Example: setCountdownTime sets
        // 0x1, and 0x1 & 0x41 is nonzero, so this block and the one below that writes the texts
        // run, while 0x1 & 0x48 is 0, so the banner is skipped. A null ObservableLong is formatted
        // as 0.
        if ((dirtyFlags & 0x41L) != 0) {


                // read countdownTime.get()
                long countdownTimeGet = 0L;
                if (countdownTime != null) {
                    countdownTimeGet = countdownTime.get();
                }
                // read cn.telmedex.user.util.TimeUtil.formatSeconds(countdownTimeGet)
                countdownTimeString = cn.telmedex.user.util.TimeUtil.formatSeconds(countdownTimeGet);
                // read cn.telmedex.user.util.TimeUtil.formatHours(countdownTimeGet)
                countdownTimeHoursString = cn.telmedex.user.util.TimeUtil.formatHours(countdownTimeGet);
                // read cn.telmedex.user.util.TimeUtil.formatMinutes(countdownTimeGet)
                countdownTimeMinutesString = cn.telmedex.user.util.TimeUtil.formatMinutes(countdownTimeGet);
        }


        // A null spike entity leaves the title, small title and image as null, and those nulls are
        // still written to the views below.
        if ((dirtyFlags & 0x44L) != 0) {


                if (spikeEntity != null) {
                    // read spikeEntity.getTitle()
                    spikeEntityTitle = spikeEntity.getTitle();
                    // read spikeEntity.getSmall_title()
                    spikeEntitySmallTitle = spikeEntity.getSmall_title();
                    // read spikeEntity.getImg()
                    spikeEntityImg = spikeEntity.getImg();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {


                if (bannerEntity != null) {
                    // read bannerEntity.getPath()
                    bannerEntityPath = bannerEntity.getPath();
                }
        }
        // getFromList yields null for an index past the end of the list. Example: a one-element
        // list gives null at index 1, so the second item's image, title and description stay null.
        // A null list leaves both items null.
        if ((dirtyFlags & 0x50L) != 0) {

                if (spikeRights != null) {
                    // read getFromList(spikeRights, 0)
                    spikeRightsGetFromList = getFromList(spikeRights, 0);
                    // read getFromList(spikeRights, 1)
                    spikeRightsGetFromList1 = getFromList(spikeRights, 1);
                }


                if (spikeRightsGetFromList != null) {
                    // read spikeRights.get(0).getImg()
                    spikeRightsGetFromListImg = spikeRightsGetFromList.getImg();
                    // read spikeRights.get(0).getTitle()
                    spikeRightsGetFromListTitle = spikeRightsGetFromList.getTitle();
                    // read spikeRights.get(0).getDesc()
                    spikeRightsGetFromListDesc = spikeRightsGetFromList.getDesc();
                }


                if (spikeRightsGetFromList1 != null) {
                    // read spikeRights.get(1).getImg()
                    spikeRightsGetFromList1Img = spikeRightsGetFromList1.getImg();
                    // read spikeRights.get(1).getTitle()
                    spikeRightsGetFromList1Title = spikeRightsGetFromList1.getTitle();
                    // read spikeRights.get(1).getDesc()
                    spikeRightsGetFromList1Desc = spikeRightsGetFromList1.getDesc();
                }
        }
        // The listeners never change, so they are attached only on a full refresh, such as the one
        // the constructor requests.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backButton.setOnClickListener(this.clickListenerE);
            this.spikeItem1.setOnClickListener(this.clickListenerC);
            this.backButton2.setOnClickListener(this.clickListenerD);
            this.bannerLayout.setOnClickListener(this.clickListenerA);
            this.spikeItemRight.setOnClickListener(this.clickListenerB);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // loadBannerImage receives null when either the banner entity or its path is null.
            cn.telmedex.user.util.ImageUtils.loadBannerImage(this.bannerImage, bannerEntityPath);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            cn.telmedex.user.util.ImageUtils.loadImage(this.spikeImage1, spikeRightsGetFromListImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spikeTitle1, spikeRightsGetFromListTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spikeDesc1, spikeRightsGetFromListDesc);
            cn.telmedex.user.util.ImageUtils.loadImage(this.spikeImage2, spikeRightsGetFromList1Img);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spikeTitle2, spikeRightsGetFromList1Title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spikeDesc2, spikeRightsGetFromList1Desc);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.smallTitleText, spikeEntitySmallTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, spikeEntityTitle);
            cn.telmedex.user.util.ImageUtils.loadImage(this.imageView, spikeEntityImg);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // From the same countdown value, daysText gets formatHours, minutesText gets
            // formatMinutes and hoursText gets formatSeconds.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.daysText, countdownTimeHoursString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minutesText, countdownTimeMinutesString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hoursText, countdownTimeString);
        }
        // Runs the toolbar's pending bindings in the same pass, whatever the flags above were.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onPositionClick(int id, View source) {
        // Each case reads presenter into a local once, so a concurrent setPresenter cannot null it
        // between the check and the call. With no presenter, the click is ignored. Example:
        // tapping bannerLayout, id 1, calls openMiddleActivity.
        switch (id) {
            case 1: {

                boolean presenterJavaLangObjectNull = false;

                cn.telmedex.user.ui.view.shop.ShopFragment presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openMiddleActivity();
                }
                break;
            }
            case 2: {

                boolean presenterJavaLangObjectNull = false;

                cn.telmedex.user.ui.view.shop.ShopFragment presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from spikeItemRight, id 2.
                    presenter.openSpikePage();
                }
                break;
            }
            case 3: {

                boolean presenterJavaLangObjectNull = false;

                cn.telmedex.user.ui.view.shop.ShopFragment presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from spikeItem1, id 3.
                    presenter.openFreePage();
                }
                break;
            }
            case 4: {

                boolean presenterJavaLangObjectNull = false;

                cn.telmedex.user.ui.view.shop.ShopFragment presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from backButton, id 4.
                    presenter.openCart();
                }
                break;
            }
            case 5: {

                boolean presenterJavaLangObjectNull = false;

                cn.telmedex.user.ui.view.shop.ShopFragment presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from backButton2, id 5.
                    presenter.openOrders();
                }
                break;
            }
        }
    }

}
