/*
 * Fills the ranking layout's views from the bound values and routes its two clickable areas to the
 * handler fragment. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits under the lock and updates only
 * the views whose mask intersects them. The observable visibility is registered as local field 1,
 * so a change to its value arrives through onFieldChange and marks the same bit as replacing it.
 * The included toolbar binding is invalidated, checked and executed together with this one.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Implements OnPositionClickCallback so each PositionClickListener routes its clicks to
 * onPositionClick with the id it was built with.
 */
public class FragmentRankingBindingImpl extends FragmentRankingBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    /**
     * Declares the toolbar as an include at slot 11 of the 15-slot binding array, nested under the
     * root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {cn.telmedex.user.R.layout.layout_toolbar});
        // Views found by id rather than by tag, mapped to slots 12 to 14 of the binding array.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(cn.telmedex.user.R.id.refresh_ranking, 12);
        VIEW_IDS.put(cn.telmedex.user.R.id.magic_indicator, 13);
        VIEW_IDS.put(cn.telmedex.user.R.id.view_pager, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final cn.telmedex.user.widget.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Built with source id 2, so clicks on the view it is attached to reach the second case of
     * onPositionClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // StateFields
    private long mDirtyFlags = -1L;

    public FragmentRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array: tagged views at 0 to 10, the
        // included toolbar at 11 and the id-mapped views at 12 to 14; the private constructor
        // casts each slot by that layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }
    private FragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: onFieldChange treats slot 0 as the toolbar and slot 1 as
        // the visibility observable.
        super(bindingComponent, root, 2
            , (LayoutToolbarBinding) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (ViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to locate each view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (cn.telmedex.user.widget.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        // Source ids 1 and 2 select the branch in onPositionClick; mCallback2 above uses id 1.
        mCallback3 = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        // Starts with a full refresh pending so the first executeBindings writes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 toolbar, 0x2 visibility, 0x4 handler, 0x8 myRanking, 0x10 topOne,
     * 0x20 full refresh. Assigning 0x20 instead of OR-ing is enough because every mask tested in
     * executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is pending here; otherwise the toolbar's own state
            // decides.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // each known id calls its typed setter, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((cn.telmedex.user.ui.view.ranking.RankingFragment) variable);
        }
        else if (92 == variableId) {
            setMyRanking((cn.telmedex.user.ui.entity.ranking.MyRankingEntity.MyRanking) variable);
        }
        else if (60 == variableId) {
            setTopOne((cn.telmedex.user.ui.entity.ranking.MyRankingEntity.TopOne) variable);
        }
        else if (171 == variableId) {
            setVisibility((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.telmedex.user.ui.view.ranking.RankingFragment Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so changing the handler rewrites no views;
            // the click branches read the field when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMyRanking(@Nullable cn.telmedex.user.ui.entity.ranking.MyRankingEntity.MyRanking MyRanking) {
        this.myRanking = MyRanking;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setTopOne(@Nullable cn.telmedex.user.ui.entity.ranking.MyRankingEntity.TopOne TopOne) {
        this.topOne = TopOne;
        synchronized(this) {
            // Example: with only this bit set, 0x10 & 0x30 is nonzero so the avatar, nick and
            // analysis value are rewritten, while 0x10 & 0x28 is zero so the four grade texts stay
            // as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable ObservableInt Visibility) {
        // Moves the change listener from the previous observable to the new one under local field
        // 1, so later set calls on it reach onChangeVisibility.
        updateRegistration(1, Visibility);
        this.visibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, the whole-object notification, marks the toolbar bit; any other field
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(ObservableInt Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter running during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String analysisValue = null;
        cn.telmedex.user.ui.view.ranking.RankingFragment handler = this.handler;
        cn.telmedex.user.ui.entity.ranking.MyRankingEntity.MyRanking myRanking = this.myRanking;
        cn.telmedex.user.ui.entity.ranking.MyRankingEntity.TopOne topOne = this.topOne;
        ObservableInt visibility = this.visibility;
        java.lang.String marketGradeMyRankingMarketGrade = null;
        java.lang.String valueGradeMyRankingValueGrade = null;
        java.lang.String livenessGradeMyRankingLivenessGrade = null;
        java.lang.String nick = null;
        java.lang.String treasureGradeMyRankingTreasureGrade = null;
        java.lang.String head = null;
        int visibilityGet = 0;

        if ((dirtyFlags & 0x28L) != 0) {



                // With a null ranking the four grade strings stay null, so the grade TextViews
                // receive null text.
                if (myRanking != null) {
                    // read myRanking.market_grade
                    marketGradeMyRankingMarketGrade = myRanking.getMarket_grade();
                    // read myRanking.value_grade
                    valueGradeMyRankingValueGrade = myRanking.getValue_grade();
                    // read myRanking.liveness_grade
                    livenessGradeMyRankingLivenessGrade = myRanking.getLiveness_grade();
                    // read myRanking.treasure_grade
                    treasureGradeMyRankingTreasureGrade = myRanking.getTreasure_grade();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (topOne != null) {
                    // read topOne.nick
                    nick = topOne.getNick();
                    // read topOne.head
                    head = topOne.getHead();
                    // read topOne.analysisValue
                    analysisValue = topOne.getAnalysisValue();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // A null observable leaves visibilityGet at 0, which is View.VISIBLE, so both
                // layouts are shown.
                if (visibility != null) {
                    // read visibility.get()
                    visibilityGet = visibility.get();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView1.setVisibility(visibilityGet);
            this.mboundView5.setVisibility(visibilityGet);
        }
        // Only a full refresh carries bit 0x20, so the listeners are attached after construction
        // or invalidateAll, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes the head value, possibly null, to ImageUtils.loadHeadImage for the avatar
            // view.
            cn.telmedex.user.util.ImageUtils.loadHeadImage(this.mboundView2, head);
            TextViewBindingAdapter.setText(this.mboundView3, nick);
            TextViewBindingAdapter.setText(this.mboundView4, analysisValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, valueGradeMyRankingValueGrade);
            TextViewBindingAdapter.setText(this.mboundView7, treasureGradeMyRankingTreasureGrade);
            TextViewBindingAdapter.setText(this.mboundView8, livenessGradeMyRankingLivenessGrade);
            TextViewBindingAdapter.setText(this.mboundView9, marketGradeMyRankingMarketGrade);
        }
        // Runs after this layout's own views so the toolbar's pending bindings are flushed in the
        // same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The handler is read at click time; when it is null the click is dropped.
                cn.telmedex.user.ui.view.ranking.RankingFragment handler = this.handler;
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openRankingDetail();
                }
                break;
            }
            // Source id 2 belongs to mCallback3, attached to mboundView10, and opens the reward
            // screen on the handler.
            case 2: {
                cn.telmedex.user.ui.view.ranking.RankingFragment handler = this.handler;
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openRankingReward();
                }
                break;
            }
        }
    }
}
