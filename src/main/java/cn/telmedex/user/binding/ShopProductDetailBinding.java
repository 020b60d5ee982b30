/*
 * Binds a product-detail screen's views to eight variables (an activity, six observables and a
 * ProductDetailEntity) and turns taps on those views into calls on the activity. Each setter, and
 * each change reported by an observed variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * whose mask matches. Bit 0x200, set by invalidateAll from the constructor, is part of every mask,
 * so the first pass fills every view and attaches the twelve click listeners. Clicks arrive in
 * onPositionClick with the position each listener was built with, and do nothing while no activity
 * is set.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.util.NumberUtils;
import cn.telmedex.user.util.TimeUtil;

/**
 * The superclass constructor receives many of the views (btnBack, textName, the RecyclerViews and
 * others) together with the variable fields this class reads. This class implements the
 * position-click callback so that one method serves all twelve click listeners.
 */
public class ShopProductDetailBinding extends ActivityShopProductDetailBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 31–51 of the bindings array. mapBindings finds these views by id
     * rather than by binding tag, and they are numbered after the tagged slots 0–30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsc_goods_detail, 31);
        sViewsWithIds.put(R.id.banner_goods_image, 32);
        sViewsWithIds.put(R.id.ll_skill_time, 33);
        sViewsWithIds.put(R.id.tv_price_text, 34);
        sViewsWithIds.put(R.id.tv_earn_icon, 35);
        sViewsWithIds.put(R.id.ry_goods_comment, 36);
        sViewsWithIds.put(R.id.tv_goods_desc_title, 37);
        sViewsWithIds.put(R.id.ll_detail, 38);
        sViewsWithIds.put(R.id.rg_goods_detail_menu, 39);
        sViewsWithIds.put(R.id.rb_goods_detail, 40);
        sViewsWithIds.put(R.id.rb_goods_explain, 41);
        sViewsWithIds.put(R.id.ry_goods_detail_image, 42);
        sViewsWithIds.put(R.id.ll_recommend, 43);
        sViewsWithIds.put(R.id.ry_recommend_goods, 44);
        sViewsWithIds.put(R.id.ll_goods_detail_toolbar, 45);
        sViewsWithIds.put(R.id.view_status_bar, 46);
        sViewsWithIds.put(R.id.rg_title_menu, 47);
        sViewsWithIds.put(R.id.rb_goods, 48);
        sViewsWithIds.put(R.id.rb_evaluate, 49);
        sViewsWithIds.put(R.id.rb_detail, 50);
        sViewsWithIds.put(R.id.rb_recommend, 51);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerFrame;
    @NonNull
    private final android.support.constraint.ConstraintLayout panelLayout;
    @NonNull
    private final android.widget.TextView productName;
    @NonNull
    private final android.widget.TextView postageText;
    @NonNull
    private final android.widget.TextView salesText;
    @NonNull
    private final android.widget.TextView placeText;
    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.LinearLayout secondLayout;
    @NonNull
    private final android.widget.TextView originalPriceText;
    @NonNull
    private final android.widget.LinearLayout tabLayout;
    @NonNull
    private final android.widget.TextView thirdText;
    @NonNull
    private final android.widget.TextView fourthText;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView fifthText;
    @NonNull
    private final android.support.constraint.ConstraintLayout collectLayout;
    @NonNull
    private final android.widget.TextView vipPriceText;
    @NonNull
    private final android.widget.TextView priceNoteText;
    @NonNull
    private final android.widget.TextView dayText;
    @NonNull
    private final android.widget.TextView minuteText;
    @NonNull
    private final android.widget.TextView secondText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener listener3;
    /**
     * Each listener field is final and created once in the constructor. The number in its name is
     * the position it passes to onPositionClick.
     */
    @Nullable
    private final android.view.View.OnClickListener listener4;
    @Nullable
    private final android.view.View.OnClickListener listener1;
    @Nullable
    private final android.view.View.OnClickListener listener2;
    @Nullable
    private final android.view.View.OnClickListener listener11;
    @Nullable
    private final android.view.View.OnClickListener listener12;
    @Nullable
    private final android.view.View.OnClickListener listener9;
    @Nullable
    private final android.view.View.OnClickListener listener8;
    @Nullable
    private final android.view.View.OnClickListener listener10;
    @Nullable
    private final android.view.View.OnClickListener listener7;
    @Nullable
    private final android.view.View.OnClickListener listener5;
    @Nullable
    private final android.view.View.OnClickListener listener6;

    /**
     * mapBindings walks the view tree under root and fills a 52-element array (slots 0–51). The
     * private constructor then casts the array's elements into view fields, so each slot must hold
     * the view type cast for it.
     */
    public ShopProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ShopProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots and matches registration ids 0–6 used by the
        // setters. The remaining arguments hand the superclass its views by slot number.
        super(bindingComponent, root, 7
            , (com.youth.banner.Banner) bindings[32]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[33]
            , (NestedScrollView) bindings[31]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioGroup) bindings[47]
            , (RecyclerView) bindings[36]
            , (RecyclerView) bindings[42]
            , (RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[46]
            );
        // Binding tags are only needed while mapBindings locates the views. Each view taken over
        // here has its tag reset to null.
        this.btnBack.setTag(null);
        this.btnShare.setTag(null);
        this.layoutCart.setTag(null);
        this.containerFrame = (android.widget.FrameLayout) bindings[0];
        this.containerFrame.setTag(null);
        this.panelLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.panelLayout.setTag(null);
        this.productName = (android.widget.TextView) bindings[12];
        this.productName.setTag(null);
        this.postageText = (android.widget.TextView) bindings[14];
        this.postageText.setTag(null);
        this.salesText = (android.widget.TextView) bindings[15];
        this.salesText.setTag(null);
        this.placeText = (android.widget.TextView) bindings[16];
        this.placeText.setTag(null);
        this.firstLayout = (android.widget.LinearLayout) bindings[17];
        this.firstLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[18];
        this.subtitleText.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[19];
        this.secondLayout.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[2];
        this.originalPriceText.setTag(null);
        this.tabLayout = (android.widget.LinearLayout) bindings[20];
        this.tabLayout.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[22];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[25];
        this.fourthText.setTag(null);
        this.countText = (android.widget.TextView) bindings[27];
        this.countText.setTag(null);
        this.fifthText = (android.widget.TextView) bindings[28];
        this.fifthText.setTag(null);
        this.collectLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.collectLayout.setTag(null);
        this.vipPriceText = (android.widget.TextView) bindings[4];
        this.vipPriceText.setTag(null);
        this.priceNoteText = (android.widget.TextView) bindings[5];
        this.priceNoteText.setTag(null);
        this.dayText = (android.widget.TextView) bindings[6];
        this.dayText.setTag(null);
        this.minuteText = (android.widget.TextView) bindings[7];
        this.minuteText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[8];
        this.secondText.setTag(null);
        this.textName.setTag(null);
        this.textPrice.setTag(null);
        this.textSales.setTag(null);
        this.textStock.setTag(null);
        this.textDesc.setTag(null);
        this.textFreight.setTag(null);
        this.textCommentCount.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be looked up from
        // the view.
        setRootTag(root);
        // listeners
        listener3 = new PositionClickListener(this, 3);
        // Every listener gets this binding as its callback and a fixed position. The position
        // decides which activity method runs; for example, firstLayout gets listener1, so a tap on
        // it runs case 1 and calls showSpecDialog.
        listener4 = new PositionClickListener(this, 4);
        listener1 = new PositionClickListener(this, 1);
        listener2 = new PositionClickListener(this, 2);
        listener11 = new PositionClickListener(this, 11);
        listener12 = new PositionClickListener(this, 12);
        listener9 = new PositionClickListener(this, 9);
        listener8 = new PositionClickListener(this, 8);
        listener10 = new PositionClickListener(this, 10);
        listener7 = new PositionClickListener(this, 7);
        listener5 = new PositionClickListener(this, 5);
        listener6 = new PositionClickListener(this, 6);
        // This must run last, after every view and listener field is assigned, because the first
        // binding pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it, replacing the all-ones starting
                // value of mDirtyFlags. 0x200 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use. Any nonzero bit means a binding
        // pass is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setters, and each id matches the one that setter
     * passes to notifyPropertyChanged. An unknown id returns false and changes nothing. A known id
     * given a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (165 == variableId) {
            setActivity((ShopProductDetailActivity) variable);
        }
        else if (72 == variableId) {
            setStock((ObservableInt) variable);
        }
        else if (69 == variableId) {
            setCartCount((ObservableInt) variable);
        }
        else if (66 == variableId) {
            setUpdateTime((ObservableLong) variable);
        }
        else if (214 == variableId) {
            setSellCount((ObservableInt) variable);
        }
        else if (46 == variableId) {
            setPriceText((ObservableField<String>) variable);
        }
        else if (111 == variableId) {
            setTitleText((ObservableField<String>) variable);
        }
        else if (58 == variableId) {
            setProductDetail((ProductDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is read only in onPositionClick, when a click arrives. For that reason nothing
     * observes it and no view update depends on its bit 0x80.
     */
    @Override
    public void setActivity(@Nullable ShopProductDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setStock(@Nullable ObservableInt stock) {
        // updateRegistration removes the observer from the previous observable and attaches one to
        // the new observable under local id 0. Later set() calls on it then reach onFieldChange
        // case 0. Passing null only removes the old observer.
        updateRegistration(0, stock);
        this.stock = stock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row share one binding pass.
        super.requestRebind();
    }
    @Override
    public void setCartCount(@Nullable ObservableInt cartCount) {
        updateRegistration(1, cartCount);
        this.cartCount = cartCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setUpdateTime(@Nullable ObservableLong updateTime) {
        updateRegistration(2, updateTime);
        this.updateTime = updateTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setSellCount(@Nullable ObservableInt sellCount) {
        updateRegistration(3, sellCount);
        this.sellCount = sellCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setPriceText(@Nullable ObservableField<String> priceText) {
        updateRegistration(4, priceText);
        this.priceText = priceText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable ObservableField<String> titleText) {
        updateRegistration(5, titleText);
        this.titleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * Registration id 6 routes this entity's change notifications to onProductChanged. Its dirty
     * bit is 1 << 6 = 0x40, following the same rule as stock (id 0 → 0x1) and titleText (id 5 →
     * 0x20).
     */
    @Override
    public void setProductDetail(@Nullable ProductDetailEntity productDetail) {
        updateRegistration(6, productDetail);
        this.productDetail = productDetail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration id used by the setters, 0–6. Any other id returns false, so
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCollectStateChanged((ObservableInt) object, fieldId);
            case 1 :
                return onPanelVisibleChanged((ObservableInt) object, fieldId);
            case 2 :
                return onCountdownChanged((ObservableLong) object, fieldId);
            case 3 :
                return onSalesVisibleChanged((ObservableInt) object, fieldId);
            case 4 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onPriceLabelChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onProductChanged((ProductDetailEntity) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data-binding id meaning "all properties", which these observables report
     * when set() changes their value. Returning true tells the base class to schedule a rebind,
     * and other field ids are ignored. The handlers below follow the same pattern, each with its
     * own bit.
     */
    private boolean onCollectStateChanged(ObservableInt stock, int fieldId) {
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
    private boolean onPanelVisibleChanged(ObservableInt cartCount, int fieldId) {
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
    private boolean onCountdownChanged(ObservableLong updateTime, int fieldId) {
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
    private boolean onSalesVisibleChanged(ObservableInt sellCount, int fieldId) {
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
    private boolean onSubtitleChanged(ObservableField<String> priceText, int fieldId) {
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
    private boolean onPriceLabelChanged(ObservableField<String> titleText, int fieldId) {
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
    /**
     * Two cases apply here. Id 0 (the whole entity changed) sets 0x40 and refreshes every view
     * derived from the product. Id 103 sets only 0x100, which matches mask 0x340 but not 0x240, so
     * only the collect icon and its text are recomputed.
     */
    private boolean onProductChanged(ProductDetailEntity productDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 103: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so a setter on another thread cannot swap an object
        // halfway through the pass.
        ShopProductDetailActivity activity = this.activity;
        ObservableInt stock = this.stock;
        ObservableInt cartCount = this.cartCount;
        ObservableLong updateTime = this.updateTime;
        ObservableInt sellCount = this.sellCount;
        ObservableField<String> priceText = this.priceText;
        ObservableField<String> titleText = this.titleText;
        ProductDetailEntity productDetail = this.productDetail;
        // These defaults are used when a bit is set but its source is null: 0 for ints and null
        // for strings. When a bit is clear, the matching view is simply not written.
        boolean notCollected = false;
        int stockGet = 0;
        int cartCountGet = 0;
        int sellCountGet = 0;
        String priceTextGet = null;
        String titleTextGet = null;
        String countdownHours = null;
        String countdownMinutes = null;
        String countdownSeconds = null;
        String productDetailName = null;
        String productDetailDesc = null;
        String productDetailPlaceAddress = null;
        String postageLabel = null;
        String salesLabel = null;
        String vipPriceLabel = null;
        String rebateLabel = null;
        String defaultPriceLabel = null;
        String priceLabel = null;
        String formattedPriceLabel = null;
        String lineationPriceLabel = null;
        Drawable collectDrawable = null;
        String collectText = null;

        // Each mask pairs a variable's own bit with 0x200; for example, 0x201 means stock changed
        // or a full refresh. A null stock leaves 0 here, which later shows collectLayout, since 0
        // is View.VISIBLE.
        if ((dirtyFlags & 0x201L) != 0 && stock != null) {
            stockGet = stock.get();
        }
        if ((dirtyFlags & 0x202L) != 0 && cartCount != null) {
            cartCountGet = cartCount.get();
        }
        // The three countdown strings are computed even when updateTime is null, using 0 as the
        // input.
        if ((dirtyFlags & 0x204L) != 0) {
            long updateTimeGet = 0L;
            if (updateTime != null) {
                updateTimeGet = updateTime.get();
            }
            countdownHours = TimeUtil.formatHours(updateTimeGet);
            countdownSeconds = TimeUtil.formatSeconds(updateTimeGet);
            countdownMinutes = TimeUtil.formatMinutes(updateTimeGet);
        }
        if ((dirtyFlags & 0x208L) != 0 && sellCount != null) {
            sellCountGet = sellCount.get();
        }
        if ((dirtyFlags & 0x210L) != 0 && priceText != null) {
            priceTextGet = priceText.get();
        }
        if ((dirtyFlags & 0x220L) != 0 && titleText != null) {
            titleTextGet = titleText.get();
        }
        // 0x340 is 0x200 | 0x100 | 0x40: a full refresh, a replaced product, or a change to
        // product property 103. The inner mask 0x240 leaves out 0x100, so the product text labels
        // are rebuilt only on replacement or a full refresh.
        if ((dirtyFlags & 0x340L) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                String productDetailVipPrice = null;
                String productDetailRebate = null;
                String productDetailPostage = null;
                String productDetailVirtualSales = null;
                String productDetailDefaultPrice = null;
                String productDetailPrice = null;
                String productDetailLineationPrice = null;
                // With a null productDetail, every getter result stays null. The concatenations
                // below that use productDetailPostage and productDetailPrice directly then append
                // the text "null", following Java string conversion.
                if (productDetail != null) {
                    productDetailPlaceAddress = productDetail.getPlace_address();
                    productDetailVipPrice = productDetail.getVip_price();
                    productDetailDesc = productDetail.getDesc();
                    productDetailRebate = productDetail.getRebate();
                    productDetailPostage = productDetail.getPostage();
                    productDetailVirtualSales = productDetail.getVirtual_sales();
                    productDetailName = productDetail.getName();
                    productDetailDefaultPrice = productDetail.getDefault_price();
                    productDetailPrice = productDetail.getPrice();
                    productDetailLineationPrice = productDetail.getLineation_price();
                }
                String vipPriceFormatted = NumberUtils.toDoubleString(productDetailVipPrice);
                String rebateFormatted = NumberUtils.toDoubleString(productDetailRebate);
                // Postage is appended as received, without going through NumberUtils.
                postageLabel = postageText.getResources().getString(R.string.postage) + productDetailPostage;
                String virtualSalesFormatted = NumberUtils.toIntString(productDetailVirtualSales);
                String defaultPriceFormatted = NumberUtils.toDoubleString(productDetailDefaultPrice);
                String priceFormatted = NumberUtils.toDoubleString(productDetailPrice);
                // this label shows the price as delivered, without formatting
                priceLabel = textDesc.getResources().getString(R.string.qian) + productDetailPrice;
                String lineationPriceFormatted = NumberUtils.toDoubleString(productDetailLineationPrice);
                vipPriceLabel = originalPriceText.getResources().getString(R.string.qian) + vipPriceFormatted;
                rebateLabel = textSales.getResources().getString(R.string.qian) + rebateFormatted;
                salesLabel = salesText.getResources().getString(R.string.sales) + virtualSalesFormatted;
                defaultPriceLabel = vipPriceText.getResources().getString(R.string.qian) + defaultPriceFormatted;
                formattedPriceLabel = textFreight.getResources().getString(R.string.qian) + priceFormatted;
                lineationPriceLabel = textPrice.getResources().getString(R.string.qian) + lineationPriceFormatted;
            }
            // is_collect is read outside the 0x240 block, so a change setting only 0x100 still
            // recomputes the collect state. A null product counts as 0.
            int productDetailIsCollect = 0;
            if (productDetail != null) {
                productDetailIsCollect = productDetail.getIs_collect();
            }
            // Only 0 counts as not collected. Any other value, such as 1 or -1, selects
            // ic_shop_collection_checked and the collection_checked text.
            notCollected = productDetailIsCollect == 0;
            // These bits are ORed only into the local dirtyFlags copy and are not written back to
            // mDirtyFlags.
            if ((dirtyFlags & 0x340L) != 0) {
                if (notCollected) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // The drawable and the label are both chosen from notCollected, so the icon and the
            // text always agree. Both are applied at the end of the pass under the same 0x340
            // mask.
            collectDrawable = notCollected ? getDrawableFromResource(textName, R.drawable.ic_shop_collection) : getDrawableFromResource(textName, R.drawable.ic_shop_collection_checked);
            collectText = notCollected ? textName.getResources().getString(R.string.collection) : textName.getResources().getString(R.string.collection_checked);
        }
        // Listeners are attached only on a full refresh. The listener objects are final, so
        // attaching them again on later passes would change nothing.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnBack.setOnClickListener(listener11);
            this.btnShare.setOnClickListener(listener12);
            this.layoutCart.setOnClickListener(listener4);
            this.firstLayout.setOnClickListener(listener1);
            this.secondLayout.setOnClickListener(listener2);
            this.tabLayout.setOnClickListener(listener3);
            this.thirdText.setOnClickListener(listener5);
            this.fourthText.setOnClickListener(listener7);
            this.countText.setOnClickListener(listener9);
            this.fifthText.setOnClickListener(listener10);
            this.textName.setOnClickListener(listener8);
            this.textCommentCount.setOnClickListener(listener6);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The ObservableInt holds a View visibility constant that is passed straight through:
            // 0 is VISIBLE, 4 INVISIBLE and 8 GONE. If cartCount is null the value stays 0, so the
            // panel is shown.
            this.panelLayout.setVisibility(cartCountGet);
        }
        // These texts are written only when the product is replaced or on a full refresh, never on
        // a change that sets only 0x100.
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.productName, productDetailName);
            TextViewBindingAdapter.setText(this.postageText, postageLabel);
            TextViewBindingAdapter.setText(this.salesText, salesLabel);
            TextViewBindingAdapter.setText(this.placeText, productDetailPlaceAddress);
            TextViewBindingAdapter.setText(this.originalPriceText, vipPriceLabel);
            TextViewBindingAdapter.setText(this.vipPriceText, defaultPriceLabel);
            TextViewBindingAdapter.setText(this.textPrice, lineationPriceLabel);
            TextViewBindingAdapter.setText(this.textSales, rebateLabel);
            TextViewBindingAdapter.setText(this.textStock, productDetailDesc);
            TextViewBindingAdapter.setText(this.textDesc, priceLabel);
            TextViewBindingAdapter.setText(this.textFreight, formattedPriceLabel);
        }
        // This depends on priceText's bit 0x10. If priceText is null, null is written as the text.
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, priceTextGet);
        }
        // The visibility comes from sellCount and follows the same rule as the panel: 0 shows the
        // view and 8 removes it.
        if ((dirtyFlags & 0x208L) != 0) {
            this.countText.setVisibility(sellCountGet);
        }
        // Worked case: stock.set(8) makes onCollectStateChanged set 0x1. The next pass matches
        // 0x201 and collectLayout becomes GONE.
        if ((dirtyFlags & 0x201L) != 0) {
            this.collectLayout.setVisibility(stockGet);
        }
        // This depends on titleText's bit 0x20. If titleText is null, null is written as the text.
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.priceNoteText, titleTextGet);
        }
        // All three views are refreshed together from one updateTime value, so they always show
        // the same instant.
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, countdownHours);
            TextViewBindingAdapter.setText(this.minuteText, countdownMinutes);
            TextViewBindingAdapter.setText(this.secondText, countdownSeconds);
        }
        // Unlike the product text block, this block also runs when only 0x100 is set.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.textName, collectDrawable);
            TextViewBindingAdapter.setText(this.textName, collectText);
        }
    }

    /**
     * Each case reads this.activity when the click happens and skips the call if it is null. Taps
     * before setActivity, or after the activity is set to null, therefore do nothing. Positions
     * outside 1–12 match no case, and the clicked view is not consulted.
     */
    @Override
    public final void onPositionClick(int position, android.view.View view) {
        switch(position) {
            // Position 1 comes from listener1 on firstLayout.
            case 1: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                // The local copy ensures the null check and the call use the same reference even
                // if setActivity replaces the field at the same time.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showSpecDialog();
                }
                break;
            }
            // Position 2 comes from listener2 on secondLayout.
            case 2: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showParamDialog();
                }
                break;
            }
            // Position 3 comes from listener3 on tabLayout.
            case 3: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBannerClick();
                }
                break;
            }
            // Position 4 comes from listener4 on layoutCart.
            case 4: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openEvaluateList();
                }
                break;
            }
            // Position 5 comes from listener5 on thirdText.
            case 5: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.copyDesc();
                }
                break;
            }
            // Position 6 comes from listener6 on textCommentCount.
            case 6: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toggleDescExpanded();
                }
                break;
            }
            // Position 7 comes from listener7 on fourthText.
            case 7: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.shareGoods();
                }
                break;
            }
            // Position 8 comes from listener8 on textName, the view that shows the collect icon
            // and label.
            case 8: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toggleCollect();
                }
                break;
            }
            // Position 9 comes from listener9 on countText, whose visibility follows sellCount.
            case 9: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBuyClicked();
                }
                break;
            }
            // Position 10 comes from listener10 on fifthText.
            case 10: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onPurchaseClicked();
                }
                break;
            }
            // Position 11 comes from listener11 on btnBack.
            case 11: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.closePage();
                }
                break;
            }
            // Position 12 comes from listener12 on btnShare.
            case 12: {
                ShopProductDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openCart();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
