/*
 * Product detail screen that loads one product through ProductDetailViewModel, chooses the loader
 * and which price, countdown and buy views show from the intent's type value, and fills the
 * banner, evaluation, detail-image and recommendation lists when results arrive on the view
 * model's LiveData. Each result is a map whose keys (goodsDetail, addShoppingCart, productCollect,
 * goodsShareUrl) are handled independently, and detailEntity stays null until the first
 * goodsDetail arrives. The spec dialog records the chosen spec ids and quantity into shared
 * fields, and add-to-cart, order building and the selected-spec label all read them. Scrolling
 * fades the header bar in and syncs the section tabs, and sharing either posts a web link or
 * renders a product card with a QR code into a bitmap.
 */
package cn.telmedex.user.ui.view.shop.product.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityShopProductDetailBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.dialog.QrImageDialog;
import cn.telmedex.user.dialog.ShareDialog;
import cn.telmedex.user.dialog.parameter.ProductParameterDialog;
import cn.telmedex.user.dialog.specification.ProductSpecificationDialog;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.product.ProductAdapter;
import cn.telmedex.user.ui.adapter.shop.detail.image.ProductImageAdapter;
import cn.telmedex.user.ui.adapter.shop.evaluate.ShopEvaluateAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.entity.share.ShareGoodsEntity;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;
import cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity;
import cn.telmedex.user.ui.entity.shop.product.evaluate.ShopEvaluateEntity;
import cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.ui.view.mine.vip.supreme.SupremeVipActivity;
import cn.telmedex.user.ui.view.shop.product.cart.ShopCartActivity;
import cn.telmedex.user.ui.view.shop.product.detail.evaluate.EvaluateListActivity;
import cn.telmedex.user.ui.view.shop.product.order.FirmOrderActivity;
import cn.telmedex.user.ui.viewmodel.shop.product.detail.ProductDetailViewModel;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.GridDividerDecoration;
import cn.telmedex.user.util.ImageUtil;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.util.NumberUtils;
import cn.telmedex.user.util.QrCodeUtils;
import cn.telmedex.user.util.ShareHelper;
import cn.telmedex.user.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Besides the tab click and radio-group listeners, it is the item-click listener of the
 * recommendation grid, and it registers itself on the default EventBus in initData and unregisters
 * in onDestroy.
 */
public class ShopProductDetailActivity extends BaseActivity
        implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener,
        OnItemClickListener {

    private ActivityShopProductDetailBinding binding;
    private ProductDetailViewModel viewModel;
    /**
     * Null until the first result with a goodsDetail key; the dialog, share and collect entry
     * points return early while it is null.
     */
    private ProductDetailEntity detailEntity;

    private ShopEvaluateAdapter evaluateAdapter;
    private ProductImageAdapter detailAdapter;
    private ProductAdapter guessAdapter;
    private List<String> bannerImages = new ArrayList<>();

    /**
     * Read from intent extras with -1 as the default, so a launch that only passes "id" sends -1
     * for both activity ids into cart and order requests.
     */
    private long goodsId, activityId, activitySonId;
    /**
     * Defaults to 16 when the intent has no "type" extra; 16, 32 and 48 each load the detail
     * differently, and any other value loads nothing.
     */
    private int type;
    private String smallTitle;
    /**
     * Starts at 1 and is replaced by the quantity the spec dialog reports when it is dismissed.
     */
    private int buyNum = 1;

    /**
     * Both stay null until the spec dialog reports a change; showSpecDialog restores the earlier
     * choice only after that, and joinSpecIds turns a null id list into an empty string.
     */
    private Map<Integer, Integer> selectedSpecs;
    private List<Long> selectedSpecIds;
    private ObservableField<String> selectedSpecText = new ObservableField<>("");

    // type为48时的商品标识
    private String productId;

    // 倒计时
    private CountDownTimer countDownTimer;
    /**
     * These observables are handed to the data binding in initData, so setting them updates the
     * layout without touching views directly.
     */
    private ObservableLong countDownMillis = new ObservableLong(0);
    private ObservableInt countDownVisibility = new ObservableInt(View.GONE);   // 倒计时是否显示
    private ObservableInt priceVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt buyVisibility = new ObservableInt(View.VISIBLE);
    private ObservableField<String> countDownTitle = new ObservableField<>();      // 倒计时标题
    /**
     * Tracks whether the description is fully expanded; toggleDescExpanded flips it and reapplies
     * the line limit.
     */
    private boolean descExpanded = false;

    /**
     * Filled from the goodsShareUrl result, which is only requested when the user is logged in;
     * shareGoods does nothing while it is empty.
     */
    private String shareUrl;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_shop_product_detail;
    }

    @Override
    protected void initView(ViewDataBinding dataBinding) {
        binding = (ActivityShopProductDetailBinding) dataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration happens before any load starts, so an "openVipSuccess" event posted while
        // this screen is alive reaches onEvent.
        EventBus.getDefault().register(this);

        goodsId = getIntent().getLongExtra("id", -1);
        activityId = getIntent().getLongExtra("activityId", -1);
        activitySonId = getIntent().getLongExtra("activitySonId", -1);
        type = getIntent().getIntExtra("type", 16);
        smallTitle = getIntent().getStringExtra("smallTitle");

        // View setup must run before the loads below, because handleGoodsResult writes into the
        // adapters these calls create.
        setHeaderHeight();
        initTitleBarAlpha();

        bindScrollListener();
        initEvaluateList();
        initDetailList();
        initGuessList();

        // The binding setter names do not match the values passed; each observable is bound as
        // written here, so renaming on either side must keep these pairs together.
        binding.setStock(countDownVisibility);
        binding.setCartCount(priceVisibility);
        binding.setSellCount(buyVisibility);
        binding.setUpdateTime(countDownMillis);
        binding.setTitleText(countDownTitle);

        binding.tabRecommend.setOnClickListener(this);
        binding.tabComment.setOnClickListener(this);
        binding.tabDetail.setOnClickListener(this);
        binding.tabReview.setOnClickListener(this);
        binding.groupTab.setOnCheckedChangeListener(this);
        // The radio-group listener is attached first, so this check already calls
        // onCheckedChanged; detailEntity is still null then, and the null guard there makes it a
        // no-op.
        binding.groupTab.check(R.id.rb_goods_detail);
        binding.setActivity(this);
        binding.setPriceText(selectedSpecText);
        // Draws the price in textPrice with a strike-through line while keeping anti-aliasing.
        binding.textPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.textPrice.getPaint().setAntiAlias(true);

        viewModel = initViewModel(ProductDetailViewModel.class);

        // The share URL needs a logged-in user; without it shareUrl stays null and sharing is
        // skipped.
        if (AppPrefs.isLogin()) {
            viewModel.loadShareUrl(goodsId);
        }

        // 按商品类型决定部分视图的显示并加载详情
        if (type == 32) {
            // Type 32 shows the countdown, hides price and buy views, and loads by activity id,
            // activity son id and goods id together.
            countDownVisibility.set(View.VISIBLE);
            priceVisibility.set(View.GONE);
            buyVisibility.set(View.GONE);

            Map<String, Object> params = new HashMap<>();
            params.put("id", activityId);
            params.put("activity_son_id", activitySonId);
            params.put("goods_id", goodsId);

            viewModel.loadDetailByParams(params);
        } else if (type == 48) {
            // Type 48 only hides the buy view, keeps the other defaults, and loads by the string
            // productId extra, which onEvent reuses to reload.
            buyVisibility.set(View.GONE);

            productId = getIntent().getStringExtra("productId");

            viewModel.loadDetailByKey(productId);
        } else if (type == 16) {
            countDownVisibility.set(View.GONE);
            priceVisibility.set(View.VISIBLE);
            buyVisibility.set(View.VISIBLE);

            viewModel.loadDetail(goodsId);
        }

        // Observing after the load calls still delivers the result, because LiveData hands the
        // latest value to an observer once its lifecycle is active.
        viewModel.getLiveData().observe(this, this::handleGoodsResult);
    }

    /**
     * Each key of the result map is checked on its own, so one map may carry several outcomes; the
     * raw Map type means every value is cast on read.
     */
    private void handleGoodsResult(Map goodsResult) {
        if (goodsResult != null) {
            if (goodsResult.get("goodsDetail") != null) {
                this.detailEntity = (ProductDetailEntity) goodsResult.get("goodsDetail");
                binding.setProductDetail(this.detailEntity);

                // getGoal is read as seconds: whole days go into the title and the remainder
                // drives the timer, e.g. goal 190000 gives day 2 and a countdown of 17200 s,
                // 17,200,000 ms.
                if (type == 32) {
                    // smallTitle comes from the intent; only the exact text "距开始" selects the
                    // start title, and every other value, null included, selects the end title.
                    if ("距开始".equals(smallTitle)) {
                        int day = (int) (NumberUtils.toLong(this.detailEntity.getGoal()) / 86400L);
                        countDownTitle.set("距秒杀开始" + day + "天");
                        startCountDown(NumberUtils.toLong(this.detailEntity.getGoal()) % 86400L * 1000L);
                        // startCountDown only builds the timer, so start must be called right
                        // after it for ticks to reach countDownMillis.
                        countDownTimer.start();
                    } else {
                        int day = (int) (NumberUtils.toLong(this.detailEntity.getGoal()) / 86400L);
                        countDownTitle.set("距秒杀结束" + day + "天");
                        startCountDown(NumberUtils.toLong(this.detailEntity.getGoal()) % 86400L * 1000L);
                        countDownTimer.start();
                    }
                }

                // 商品描述“阅读全文”按钮
                updateDescVisibility();

                // banner
                bannerImages.clear();
                // The list is cleared and refilled in place before initBanner, so a reload
                // replaces the slides rather than appending to them.
                bannerImages.addAll(this.detailEntity.getSlide());
                initBanner();

                // 商品评价
                if (this.detailEntity.getEvaluate() != null) {
                    // Only the single evaluation on the detail is shown, wrapped in a one-item
                    // list; the full list opens through openEvaluateList.
                    List<ShopEvaluateEntity> evaluateEntities = new ArrayList<>();
                    evaluateEntities.add(this.detailEntity.getEvaluate());
                    evaluateAdapter.initDatas(evaluateEntities);
                    evaluateAdapter.notifyDataSetChanged();
                }

                // 商品详情
                if (this.detailEntity.getGood_details() != null && this.detailEntity.getGood_details().size() > 0) {
                    // Null or empty lists leave the adapter's previous contents untouched.
                    detailAdapter.initDatas(this.detailEntity.getGood_details());
                    detailAdapter.notifyDataSetChanged();
                }

                // 猜你喜欢
                if (this.detailEntity.getGuess() != null && this.detailEntity.getGuess().size() > 0) {
                    guessAdapter.initDatas(this.detailEntity.getGuess());
                    guessAdapter.notifyDataSetChanged();
                }
            }

            if (goodsResult.get("addShoppingCart") != null) {
                ToastUtils.showShort(this, "加入购物车成功");
            }

            if (goodsResult.get("productCollect") != null) {
                // The view model call succeeded, so the local flag is flipped to match what
                // toggleCollect requested, and the EventBus string tells other subscribers which
                // way it went.
                if (detailEntity.getIs_collect() == 0) {
                    detailEntity.setIs_collect(1);

                    // 发送event，产品已收藏
                    EventBus.getDefault().post("goodsCollectionSuccess");

                    ToastUtils.showShort(this, "收藏成功");
                } else {
                    detailEntity.setIs_collect(0);

                    // 发送event，产品取消收藏
                    EventBus.getDefault().post("goodsCancelCollectionSuccess");

                    ToastUtils.showShort(this, "取消收藏成功");
                }
            }

            if (goodsResult.get("goodsShareUrl") != null) {
                // The latest goodsShareUrl value replaces any earlier one.
                this.shareUrl = (String) goodsResult.get("goodsShareUrl");
            }
        }
    }

    private void setHeaderHeight() {
        // The divider is sized to the status-bar height, with full width, inside a LinearLayout
        // parent.
        int statusBarHeight = AppPrefs.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight
        );
        binding.divider.setLayoutParams(layoutParams);
    }

    private void initTitleBarAlpha() {
        // The header starts fully transparent; mutate keeps the alpha change off a drawable shared
        // with other views.
        binding.layoutService.getBackground().mutate().setAlpha(0);

        binding.tabDetail.setTextColor(Color.argb(0, 255, 255, 255));
        binding.tabRecommend.setTextColor(Color.argb(0, 255, 255, 255));
        binding.tabComment.setTextColor(Color.argb(0, 255, 255, 255));
        binding.tabReview.setTextColor(Color.argb(0, 255, 255, 255));

        // Index 3 of getCompoundDrawables is the bottom drawable of each tab; hiding it with the
        // text keeps each tab invisible until setTitleAlpha raises alpha.
        binding.tabDetail.getCompoundDrawables()[3].setAlpha(0);
        binding.tabRecommend.getCompoundDrawables()[3].setAlpha(0);
        binding.tabComment.getCompoundDrawables()[3].setAlpha(0);
        binding.tabReview.getCompoundDrawables()[3].setAlpha(0);
    }

    private void initBanner() {
        // Width and height are both the screen width, so the banner is square; -1 is MATCH_PARENT
        // for the width.
        int screenWidth = DensityUtil.getScreenSize(this)[0];
        binding.banner.setLayoutParams(new LinearLayout.LayoutParams(-1, screenWidth));
        binding.banner.setImageLoader(new BannerImageLoader());
        binding.banner.setBannerStyle(2);
        binding.banner.setIndicatorGravity(7);
        binding.banner.setImages(bannerImages);
        // Auto-play is turned off below, so the 10000 ms delay only applies if auto-play is turned
        // on again.
        binding.banner.setDelayTime(10000);
        binding.banner.setBannerAnimation(Transformer.Default);
        binding.banner.isAutoPlay(false);
        binding.banner.start();
    }

    private void startCountDown(long millis) {
        // Ticks every 1000 ms and publishes the remaining milliseconds to the bound
        // countDownMillis; onFinish does nothing, so the last tick value stays shown.
        countDownTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownMillis.set(millisUntilFinished);
            }

            @Override
            public void onFinish() {

            }
        };
    }

    private void initEvaluateList() {
        evaluateAdapter = new ShopEvaluateAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listSpec.setLayoutManager(layoutManager);
        // Nested scrolling is off on each list so the outer scroll view does all the scrolling and
        // the lists lay out at full height.
        binding.listSpec.setNestedScrollingEnabled(false);
        binding.listSpec.setAdapter(evaluateAdapter);
    }

    private void initDetailList() {
        detailAdapter = new ProductImageAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listComment.setLayoutManager(layoutManager);
        binding.listComment.setNestedScrollingEnabled(false);
        binding.listComment.setAdapter(detailAdapter);
    }

    public void initGuessList() {
        guessAdapter = new ProductAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.listRecommend.setLayoutManager(gridLayoutManager);
        binding.listRecommend.setNestedScrollingEnabled(false);

        // A 10 dp gap in the background color separates cells of the two-column grid.
        GridDividerDecoration decoration = new GridDividerDecoration(DensityUtil.dp2px(this, 10.0F), ContextCompat.getColor(this, R.color.background));
        binding.listRecommend.addItemDecoration(decoration);

        binding.listRecommend.setAdapter(guessAdapter);

        guessAdapter.setOnItemClickListener(this);
    }

    public void bindScrollListener() {
        // OnScrollChangedListener on the view tree fires on every scroll change of the scroll
        // view, not only at the end of a fling.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() ->
                onContentScrolled()
        );
    }

    /**
     * Maps the scroll position to a checked tab and fades the header: back and share buttons fade
     * out over the first half of the banner, the tabs fade in over the second half, and the header
     * background fills in over the full banner height.
     */
    private void onContentScrolled() {
        // ScrollView当前滚动距离
        int scrollY = binding.scrollView.getScrollY();

        // 标题栏底部在内容中的位置
        int contentBottomY = scrollY + binding.layoutService.getHeight();

        // isInRange is inclusive at both ends, so a position right on a section boundary matches
        // two ranges and the later check wins because it runs last.
        if (isInRange(0, (int) binding.layoutCart.getY(), contentBottomY)) {
            binding.tabRecommend.setChecked(true);
        }

        if (isInRange((int) binding.layoutCart.getY(), (int) binding.layoutTop.getY(), contentBottomY)) {
            binding.tabComment.setChecked(true);
        }

        if (isInRange((int) binding.layoutTop.getY(), (int) binding.layoutSpec.getY(), contentBottomY)) {
            binding.tabDetail.setChecked(true);
        }

        if (isInRange((int) binding.layoutSpec.getY(), Integer.MAX_VALUE, contentBottomY)) {
            binding.tabReview.setChecked(true);
        }

        // With a banner 800 px high and scrollY 200, topAlpha is 200/799, about 0.25, so the
        // background alpha becomes 63.
        float topAlpha = Math.min(1.0F, scrollY / (binding.banner.getHeight() - 1.0F));
        // Same example: 200/399 is about 0.501, times 255 truncates to 127, so the buttons get
        // alpha 128; from scrollY 399 on the min clamps the ratio at 1 and the alpha reaches 0.
        int topBarAlpha = 255 - (int) (Math.min(1.0F, (float) scrollY / (binding.banner.getHeight() / 2 - 1.0F)) * 255);
        // setTopBarAlpha resets the tabs to alpha 0 first, so setTitleAlpha must run after it for
        // the tabs to show; reversing these two calls would hide the tabs again.
        setTopBarAlpha(topBarAlpha);
        if (scrollY >= binding.banner.getHeight() / 2) {
            // Only past half the banner; at scrollY 600 with an 800 px banner, (600-400)/399 times
            // 255 gives tab alpha 127.
            setTitleAlpha((int) (Math.min(1.0F, (float) (scrollY - binding.banner.getHeight() / 2) / (binding.banner.getHeight() / 2 - 1.0F)) * 255));
        }

        binding.layoutService.getBackground().mutate().setAlpha((int) (topAlpha * 255));
    }

    /**
     * Calls setTitleAlpha(0) first, which hides the tabs and zeroes the button backgrounds, and
     * then restores the button backgrounds and icons to the given alpha.
     */
    private void setTopBarAlpha(int alpha) {
        setTitleAlpha(0);
        binding.btnBack.getBackground().mutate().setAlpha(alpha);
        binding.btnBack.setImageAlpha(alpha);
        binding.btnShare.getBackground().mutate().setAlpha(alpha);
        binding.btnShare.setImageAlpha(alpha);
    }

    /**
     * Besides the tabs, this also sets the back and share button backgrounds to 0 and their icons
     * to the tab alpha, so once the tabs appear the buttons show as bare icons.
     */
    private void setTitleAlpha(int alpha) {
        binding.tabDetail.setTextColor(Color.argb(alpha, 255, 255, 255));
        binding.tabRecommend.setTextColor(Color.argb(alpha, 255, 255, 255));
        binding.tabComment.setTextColor(Color.argb(alpha, 255, 255, 255));
        binding.tabReview.setTextColor(Color.argb(alpha, 255, 255, 255));

        binding.tabDetail.getCompoundDrawables()[3].setAlpha(alpha);
        binding.tabRecommend.getCompoundDrawables()[3].setAlpha(alpha);
        binding.tabComment.getCompoundDrawables()[3].setAlpha(alpha);
        binding.tabReview.getCompoundDrawables()[3].setAlpha(alpha);

        binding.btnBack.getBackground().mutate().setAlpha(0);
        binding.btnBack.setImageAlpha(alpha);
        binding.btnShare.getBackground().mutate().setAlpha(0);
        binding.btnShare.setImageAlpha(alpha);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void scrollToSection(View view) {
        // Posting defers the scroll to the scroll view's message queue instead of running it
        // inside the click.
        binding.scrollView.post(() -> scrollToView(view));
    }

    private void scrollToView(View childView) {
        // The header height is subtracted so the section's top lands just below the overlaid
        // header instead of under it.
        binding.scrollView.scrollTo(0, (int) childView.getY() - binding.layoutService.getHeight());
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until the page has scrolled past half the banner plus 10 dp; below that
        // scrollY the tabs are drawn with alpha 0.
        if (binding.scrollView.getScrollY() < binding.banner.getHeight() / 2 + DensityUtil.dp2px(this, 10.0F)) {
            return;
        }

        // The cases match R.id values, so only views whose ids appear here scroll; any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.rb_goods:
                binding.scrollView.scrollTo(0, 0);
                break;
            case R.id.rb_recommend:
                scrollToSection(binding.layoutSpec);
                break;
            case R.id.rb_evaluate:
                scrollToSection(binding.layoutCart);
                break;
            case R.id.rb_detail:
                scrollToSection(binding.layoutTop);
                break;
        }
    }

    /**
     * 商品参数点击
     */
    public void showParamDialog() {
        if (detailEntity == null) {
            return;
        }

        // getParam of the loaded detail is handed straight to the parameter dialog.
        ProductParameterDialog dialog = new ProductParameterDialog(this, this.detailEntity.getParam());
        dialog.show();
    }

    /**
     * 规格点击
     */
    public void showSpecDialog() {
        if (detailEntity == null) {
            return;
        }

        ProductSpecificationDialog dialog = new ProductSpecificationDialog(this, detailEntity);
        dialog.show();

        // 恢复之前的选择
        if (selectedSpecs != null) {
            // The dialog is shown before the restore and count calls, so they update a visible
            // dialog.
            dialog.restoreSelection(selectedSpecs, selectedSpecIds, buyNum);
        }

        // 数量选择
        dialog.setCount(buyNum);

        // Types 48 and 32 both pass false to setVisible, and every other type passes true.
        if (type == 48) {
            dialog.setVisible(false);
        } else if (type == 32) {
            dialog.setVisible(false);
        } else {
            dialog.setVisible(true);
        }

        // 加入购物车
        dialog.setAddToCartListener(goneEntity -> addToCartDelayed(goneEntity));

        // 立即购买
        dialog.setBuyListener(goneEntity -> onSpecConfirmed(dialog, goneEntity));

        // 规格及数量改变后的操作
        dialog.setDismissListener((des, skus, sum) -> onSpecChanged(des, skus, sum));
    }

    /**
     * The Handler posts to the main looper and addToCart runs 400 ms later, reading buyNum and
     * selectedSpecIds at that moment, so values set by onSpecChanged within the delay are the ones
     * sent.
     */
    private void addToCartDelayed(String goneEntity) {
        new Handler().postDelayed(() -> addToCart(), 400L);
    }

    /**
     * Checks whether the purchase may go ahead, possibly opening the order page, and then
     * dismisses the dialog.
     */
    private void onSpecConfirmed(ProductSpecificationDialog dialog, String goneEntity) {
        // 直接购买
        checkPurchaseAllowed();

        dialog.dismiss();
    }

    /**
     * The three values come from the dialog's dismiss listener and become the shared selection
     * read by addToCart, goToFirmOrder and the next showSpecDialog.
     */
    private void onSpecChanged(Map<Integer, Integer> des, List<Long> skus, int sum) {
        this.buyNum = sum;
        this.selectedSpecIds = skus;
        this.selectedSpecs = des;

        // This generic label stays unless the joined ids match an entry in getLists, e.g. ids [3,
        // 17] look up key "3-17" and, if its key_name is "红色", the label becomes "已选红色 2件" for sum
        // 2.
        selectedSpecText.set("已选" + sum + "件商品");
        if (detailEntity.getLists() != null && detailEntity.getLists().get(joinSpecIds(skus)) != null) {
            String str = "已选" + (String) ((Map) detailEntity.getLists().get(joinSpecIds(skus))).get("key_name") + " " + sum + "件";
            selectedSpecText.set(str);
        }
    }

    public void closePage() {
        finish();
    }

    /**
     * The list screen receives the goods id under the "goodsId" extra.
     */
    public void openEvaluateList() {
        Intent intent = new Intent(this, EvaluateListActivity.class);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    /**
     * The toggle button textCommentCount is shown only when the description is estimated to need
     * more than three lines.
     */
    private void updateDescVisibility() {
        if (isDescOverflow()) {
            binding.textCommentCount.setVisibility(View.VISIBLE);
        } else {
            binding.textCommentCount.setVisibility(View.GONE);
        }
    }

    /**
     * Expanding removes the ellipsis and raises the line limit to the estimated line count;
     * collapsing restores three lines with an end ellipsis and the label "阅读全文".
     */
    public void toggleDescExpanded() {
        descExpanded = !descExpanded;
        if (descExpanded) {
            binding.textStock.setEllipsize(null);
            expandDescLines();
            binding.textCommentCount.setText("收起");
        } else {
            binding.textStock.setEllipsize(TextUtils.TruncateAt.END);
            binding.textStock.setMaxLines(3);
            binding.textCommentCount.setText("阅读全文");
        }
    }

    public void copyDesc() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text currently shown in textStock, with the clip label "goodsDesc", and shows
        // the toast only after setting the clip.
        ClipData clipData = ClipData.newPlainText("goodsDesc", binding.textStock.getText());
        if (clipboardManager != null && clipData != null) {
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showShort(this, "复制成功");
        }
    }

    /**
     * Estimates lines as measured text width divided by the usable view width, rounded up, plus
     * one per newline, e.g. 1000 px of text in 300 px gives 4 lines and returns true, and exactly
     * 900 px gives 3 and returns false when there are no newlines.
     */
    private boolean isDescOverflow() {
        // An empty or null description never overflows, so the toggle stays hidden.
        if (TextUtils.isEmpty(this.detailEntity.getDesc())) {
            return false;
        }

        float textWidth = binding.textStock.getPaint().measureText(this.detailEntity.getDesc());
        float tvWidth = binding.textStock.getWidth() - binding.textStock.getPaddingRight() - binding.textStock.getPaddingLeft();
        int line = (int) ((textWidth % tvWidth == 0) ? (textWidth / tvWidth) : (textWidth / tvWidth + 1)) + countLineBreaks(this.detailEntity.getDesc());

        return line > 3;
    }

    /**
     * Uses the same estimate as isDescOverflow so the expanded height matches the line count that
     * made the toggle appear.
     */
    private void expandDescLines() {
        float textWidth = binding.textStock.getPaint().measureText(this.detailEntity.getDesc());
        float tvWidth = binding.textStock.getWidth() - binding.textStock.getPaddingRight() - binding.textStock.getPaddingLeft();
        int line = (int) ((textWidth % tvWidth == 0) ? (textWidth / tvWidth) : (textWidth / tvWidth + 1)) + countLineBreaks(this.detailEntity.getDesc());

        binding.textStock.setMaxLines(line);
    }

    /**
     * Counts newline characters by how much shorter the text gets without them, e.g. "a\nb\nc" has
     * length 5, 3 after removal, giving 2.
     */
    private int countLineBreaks(String text) {
        return text.length() - text.replace("\n", "").length();
    }

    public void openCart() {
        // Like the other entry points, an anonymous user is sent to the login screen and the
        // action is not resumed afterwards.
        if (!AppPrefs.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        startActivity(new Intent(this, ShopCartActivity.class));
    }

    public void onBuyClicked() {
        if (!AppPrefs.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        showSpecDialog();
    }

    /**
     * Sends the current selection: the joined spec ids under "spec" and, when getLists has that
     * key, its key_name under "spec_ch", otherwise an empty string; with no selection yet, spec is
     * "" as well.
     */
    private void addToCart() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("activity_id", activityId);
        params.put("num", buyNum);
        params.put("spec", joinSpecIds(selectedSpecIds));
        if (this.detailEntity.getLists() != null && this.detailEntity.getLists().get(joinSpecIds(selectedSpecIds)) != null) {
            params.put("spec_ch", ((Map) this.detailEntity.getLists().get(joinSpecIds(selectedSpecIds))).get("key_name"));
        } else {
            params.put("spec_ch", "");
        }
        viewModel.addToCart(params);
    }

    public void shareGoods() {
        if (!AppPrefs.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        // Both the share URL and the loaded detail are needed, because the share paths read name,
        // description, cover and price from detailEntity.
        if (TextUtils.isEmpty(shareUrl) || detailEntity == null) {
            return;
        }

        showShareDialog(shareUrl);
    }

    private void showShareDialog(String url) {
        final ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show();
        shareDialog.showShareOptions();
        // The lambda's type parameter shadows the type field, so the value passed on is the share
        // option chosen in the dialog, not the product type.
        shareDialog.setShareListener((view, type) -> shareToPlatform(url, view, type));
    }

    private void shareToPlatform(String url, View view, int type) {
        ShareHelper shareHelper = new ShareHelper(this);
        // Option codes 16 to 80 select a platform and 96 switches to the product-card image; any
        // other code falls through with the WEIXIN default.
        SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
        switch (type) {
            case 16:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case 32:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 48:
                shareMedia = SHARE_MEDIA.QQ;
                break;
            case 64:
                shareMedia = SHARE_MEDIA.QZONE;
                break;
            case 80:
                shareMedia = SHARE_MEDIA.SINA;
                break;
            case 96:
                shareGoodsCard(url);
                return;
        }

        UMImage media = new UMImage(this, detailEntity.getCover());
        // Posts a web link with the product name as title, the description as text and the cover
        // as thumbnail.
        shareHelper.shareWeb(url, detailEntity.getName(), detailEntity.getDesc(), shareMedia, media);
    }

    /**
     * Builds the card view off-screen, fills its texts, and waits for the cover bitmap before
     * capturing it; if the cover fails to load, no card is produced.
     */
    private void shareGoodsCard(final String shareUrl) {
        ShareGoodsEntity shareGoodsEntity = new ShareGoodsEntity();
        shareGoodsEntity.setGoods_id(goodsId);
        shareGoodsEntity.setLink(shareUrl);
        shareGoodsEntity.setName(detailEntity.getName());
        shareGoodsEntity.setOur_shop_price(detailEntity.getPrice());
        shareGoodsEntity.setRebate(detailEntity.getRebate());
        shareGoodsEntity.setVirtual_sales(detailEntity.getVirtual_sales());
        shareGoodsEntity.setPostage(detailEntity.getPostage());
        shareGoodsEntity.setPlace_address(detailEntity.getPlace_address());
        shareGoodsEntity.setCover(detailEntity.getCover());

        // Inflated with a null parent, so the view is never attached to the window; the capture
        // helper renders it as it stands.
        final View shareView = getLayoutInflater().inflate(R.layout.layout_share_goods_view, null);
        ImageView ivImg = (ImageView) shareView.findViewById(R.id.iv_goods_img);
        TextView tvName = (TextView) shareView.findViewById(R.id.tv_name);
        TextView tvRebate = (TextView) shareView.findViewById(R.id.tv_rebate);
        TextView tvPrice = (TextView) shareView.findViewById(R.id.tv_price);
        TextView tvPostage = (TextView) shareView.findViewById(R.id.tv_postage);
        TextView tvSales = (TextView) shareView.findViewById(R.id.tv_sales);
        TextView tvAddress = (TextView) shareView.findViewById(R.id.tv_address);

        tvName.setText(shareGoodsEntity.getName());
        tvRebate.setText("￥" + shareGoodsEntity.getRebate());
        tvPrice.setText("￥" + shareGoodsEntity.getOur_shop_price());
        tvPostage.setText("快递：" + shareGoodsEntity.getPostage());
        tvSales.setText("月销" + shareGoodsEntity.getVirtual_sales());
        tvAddress.setText(shareGoodsEntity.getPlace_address());

        // 封面加载完成后截取商品卡片图
        Glide.with(this)
                .asBitmap()
                .load(shareGoodsEntity.getCover())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        ivImg.setImageBitmap(resource);

                        // Runs in Glide's ready callback, after the cover is set on the card, so
                        // the captured bitmap includes the image.
                        Bitmap bitmap = ImageUtil.captureView(shareView);
                        showShareCard(shareUrl, bitmap);

                        // Returning false lets Glide go on with its normal handling of the result.
                        return false;
                    }
                })
                .preload();
    }

    /**
     * Places the captured card and a 55 dp square QR code of the share URL into a second layout,
     * captures that as the final image, and offers it in QrImageDialog.
     */
    private void showShareCard(String shareUrl, Bitmap bitmap1) {
        View shareView = getLayoutInflater().inflate(R.layout.layout_share_goods_detail, null);
        ImageView ivGoods = (ImageView) shareView.findViewById(R.id.iv_goods_detail);
        ImageView ivQr = (ImageView) shareView.findViewById(R.id.iv_qr);

        Bitmap bitmap2 = QrCodeUtils.createQrCode(shareUrl, DensityUtil.dp2px(this, 55.0F), DensityUtil.dp2px(this, 55.0F), null);
        ivGoods.setImageBitmap(bitmap1);
        ivQr.setImageBitmap(bitmap2);

        final Bitmap bitmap = ImageUtil.captureView(shareView);
        // A failed capture returns null, and then no dialog is shown.
        if (bitmap == null) {
            return;
        }

        QrImageDialog qrImageDialog = new QrImageDialog(this, bitmap);
        qrImageDialog.show();

        // 二维码分享/保存
        qrImageDialog.setOnItemClickListener(type -> shareBitmap(bitmap, type));
    }

    private void shareBitmap(Bitmap bitmap, int type) {
        ShareHelper shareHelper = new ShareHelper(this);
        SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;

        // Codes 16 and 32 share to the two chat targets, 48 saves the image to the gallery instead
        // of sharing, and any other code shares with the WEIXIN default.
        switch (type) {
            case 16:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case 32:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 48:
                ImageUtil.saveBitmapToGallery(this, bitmap);
                return;
        }

        shareHelper.shareImage(bitmap, shareMedia);
    }

    public void toggleCollect() {
        if (!AppPrefs.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        if (this.detailEntity == null) {
            return;
        }

        // Requests the opposite of the current flag; the local flag changes only when the
        // productCollect result comes back in handleGoodsResult.
        int collectStatus = this.detailEntity.getIs_collect() == 0 ? 1 : 0;

        viewModel.collectProduct(goodsId, collectStatus);
    }

    public void onPurchaseClicked() {
        if (!AppPrefs.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        showSpecDialog();
    }

    /**
     * Only type 48 is gated: the code from the loaded detail decides, with 200 opening the order
     * page, 40004 offering the VIP page through a confirm button, and any other code showing
     * getMsg with no cancel button.
     */
    private void checkPurchaseAllowed() {
        if (type == 48) {
            int code = NumberUtils.toInt(detailEntity.getCode());
            if (code == 200) {
                goToFirmOrder();
            } else if (code == 40004) {
                new AlertDialog2.Builder(this)
                        .setTitle(detailEntity.getMsg())
                        .setConfirmText("去开通")
                        .setOnConfirmClickListener(view -> openVipPage(view))
                        .create()
                        .show();
            } else {
                new AlertDialog2.Builder(this)
                        .setTitle(detailEntity.getMsg())
                        .hideCancelButton()
                        .create()
                        .show();
            }
        } else {
            goToFirmOrder();
        }
    }

    private void openVipPage(View view) {
        startActivity(new Intent(this, SupremeVipActivity.class));
    }

    /**
     * Builds a single-item order list from the current selection and passes it to
     * FirmOrderActivity together with the product type.
     */
    private void goToFirmOrder() {
        ArrayList<FirmOrderEntity> detailEntities = new ArrayList<>();
        FirmOrderEntity entity = new FirmOrderEntity();
        entity.setActivity_id(activityId + "");
        entity.setCover(detailEntity.getCover());
        entity.setName(detailEntity.getName());
        entity.setNum(buyNum + "");
        // Type 32 uses getDefault_price and type 48 uses getPrice, both without looking at the
        // spec selection.
        if (type == 32) {
            entity.setPrice(detailEntity.getDefault_price());
        } else if (type == 48) {
            entity.setPrice(detailEntity.getPrice());
        } else {
            // 判断用户是否为VIP，如果是VIP以VIP价格购买
            UserEntity userEntity = UserEntity.getUserEntity();
            // For other types, a spec combination found in getLists supplies its buy_price
            // whatever the VIP flag is; only without a match does a VIP get getVip_price and
            // everyone else getPrice.
            if (userEntity != null && userEntity.getIs_vip() == 1) {
                if (detailEntity.getLists() != null && detailEntity.getLists().get(joinSpecIds(selectedSpecIds)) != null) {
                    entity.setPrice((String) ((Map) detailEntity.getLists().get(joinSpecIds(selectedSpecIds))).get("buy_price"));
                } else {
                    entity.setPrice(detailEntity.getVip_price());
                }
            } else {
                if (detailEntity.getLists() != null && detailEntity.getLists().get(joinSpecIds(selectedSpecIds)) != null) {
                    entity.setPrice((String) ((Map) detailEntity.getLists().get(joinSpecIds(selectedSpecIds))).get("buy_price"));
                } else {
                    entity.setPrice(detailEntity.getPrice());
                }
            }
        }
        entity.setSpec(joinSpecIds(selectedSpecIds));
        entity.setActivity_son_id(activitySonId);
        // The spec label is added only for a non-empty spec string that has an entry in getLists;
        // otherwise spec_ch is left unset.
        if (!TextUtils.isEmpty(joinSpecIds(selectedSpecIds)) && detailEntity.getLists().get(joinSpecIds(selectedSpecIds)) != null) {
            entity.setSpec_ch((String) ((Map) detailEntity.getLists().get(joinSpecIds(selectedSpecIds))).get("key_name"));
        }
        entity.setGood_id(goodsId);
        detailEntities.add(entity);

        Intent intent = new Intent(this, FirmOrderActivity.class);
        intent.putExtra("firmOrderEntities", detailEntities);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both tabs reuse detailAdapter, so switching swaps its contents between the detail images
        // and the payment notes; a null list leaves the current contents in place.
        switch (checkedId) {
            case R.id.rb_goods_detail:
                // 商品详情
                if (detailEntity != null && detailEntity.getGood_details() != null) {
                    detailAdapter.initDatas(detailEntity.getGood_details());
                    detailAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.rb_goods_explain:
                // 支付须知
                if (detailEntity != null && detailEntity.getPay_know() != null) {
                    detailAdapter.initDatas(detailEntity.getPay_know());
                    detailAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    public void onBannerClick() {

    }

    /**
     * Opens a fresh detail page with only "id", so the new page takes the default type 16 and -1
     * activity ids, and finishes this one so the pages do not stack.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ShopProductDetailActivity.class);
        intent.putExtra("id", ((ProductEntity) guessAdapter.getData(position)).getId());
        startActivity(intent);

        finish();
    }

    /**
     * Joins ids with "-" and strips the leading one, e.g. [3, 17] becomes "3-17"; null and an
     * empty list both give "", which is the key used to look up getLists.
     */
    private String joinSpecIds(List<Long> skuIds) {
        if (skuIds == null) {
            return "";
        }

        String skuId = "";
        for (Long itemId : skuIds) {
            skuId += "-" + itemId.longValue();
        }

        return skuId.startsWith("-") ? skuId.substring(1) : skuId;
    }

    /**
     * Runs on the main thread; after "openVipSuccess", a type 48 page with a productId reloads its
     * detail so the refreshed code lets checkPurchaseAllowed proceed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("openVipSuccess".equals(event) && type == 48 && !TextUtils.isEmpty(productId)) {
            ToastUtils.showShort(this, "升级VIP成功，请领取礼包");
            viewModel.loadDetailByKey(productId);
        }
    }

    /**
     * Unregisters from EventBus and cancels the running countdown so neither calls back into a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }

    /**
     * Loader for the banner: string paths go to ImageUtils.loadImage, and any other path type
     * leaves the image view untouched.
     */
    private class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            loadImage(context, path, (ImageView) imageView);
        }

        public void loadImage(Context context, Object path, ImageView imageView) {
            if (path instanceof String) {
                ImageUtils.loadImage(imageView, (String) path);
            }
        }
    }

    /**
     * Inclusive at both ends: isInRange(0, 100, 100) is true, which is why adjacent tab ranges in
     * onContentScrolled overlap at their shared boundary.
     */
    private boolean isInRange(int minValue, int maxValue, int value) {
        return minValue <= value && value <= maxValue;
    }
}
