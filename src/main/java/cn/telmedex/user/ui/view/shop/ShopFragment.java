/*
 * Shop home screen: the view model first fills it from cache, then the auto-refresh calls
 * onRefresh, which loads fresh data. Each reply is a Map delivered through LiveData to
 * handleShopData. A "shopEntity" reply fills the activity grid, the prefecture list, the banner
 * and the flash-sale block, and restarts its countdown timer. A "classifyEntities" reply rebuilds
 * the tab navigator and the ViewPager, with one ShopSpecialFragment per category.
 * onRequestComplete ends the pull-to-refresh. The clicks wired up here open the related shop
 * screens through intents.
 */
package cn.telmedex.user.ui.view.shop;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentShopBinding;
import cn.telmedex.user.ui.adapter.base.FragmentPagerAdapter;
import cn.telmedex.user.ui.adapter.shop.activity.ShopActivityAdapter;
import cn.telmedex.user.ui.adapter.prefecture.PrefectureAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.entity.shop.ShopBannerEntity;
import cn.telmedex.user.ui.entity.shop.ShopEntity;
import cn.telmedex.user.ui.entity.shop.ShopHomeClassifyEntity;
import cn.telmedex.user.ui.entity.shop.ShopSpikeEntity;
import cn.telmedex.user.ui.entity.shop.activity.ShopActivityEntity;
import cn.telmedex.user.ui.entity.shop.prefecture.ShopPrefectureEntity;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;
import cn.telmedex.user.ui.view.mine.order.OrderActivity;
import cn.telmedex.user.ui.view.shop.category.ShopSpecialFragment;
import cn.telmedex.user.ui.view.shop.classify.ShopClassifyActivity;
import cn.telmedex.user.ui.view.shop.classify.product.ShopProductActivity;
import cn.telmedex.user.ui.view.shop.free.FreeProductActivity;
import cn.telmedex.user.ui.view.shop.product.cart.ShopCartActivity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.ui.view.shop.search.ShopSearchHistoryActivity;
import cn.telmedex.user.ui.view.shop.simple.ShopSimpleProductActivity;
import cn.telmedex.user.ui.view.shop.spike.ShopSpikeActivity;
import cn.telmedex.user.ui.viewmodel.shop.home.ShopHomeViewModel;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.GridDividerDecoration;
import cn.telmedex.user.util.NumberUtils;
import cn.telmedex.user.widget.SearchToolbar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 商城首页
 */
public class ShopFragment extends BaseFragment
        implements PrefectureAdapter.ItemClickListener, PrefectureAdapter.ProductClickListener,
        SearchToolbar.SearchClickListener {

    /**
     * Bound in initView, which has to run before initData, since every init step below works on
     * these views.
     */
    private FragmentShopBinding binding;

    private ShopActivityAdapter activityAdapter;
    private PrefectureAdapter prefectureAdapter;

    private ShopHomeViewModel viewModel;

    /**
     * 标签分类tab宽度
     */
    private int tabTitleWidth = 0;

    /**
     * 分类
     */
    private List<ShopHomeClassifyEntity> classifyList;

    /**
     * 分类名称
     */
    private List<String> classifyNames = new ArrayList<>();

    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;

    /**
     * Remaining flash-sale time in milliseconds, bound to the layout; the CountDownTimer writes it
     * once per second.
     */
    private ObservableLong countdownMillis = new ObservableLong(0);

    /**
     * Latest home data, kept for openMiddleActivity, which reads the middle activity from it.
     */
    private ShopEntity shopEntity;

    /**
     * view menu 需要动态切换，在fragment中进行管理
     */
    private Menu menu;
    /**
     * The menu and inflater are kept from onCreateOptionsMenu so that setUserVisibleHint can
     * inflate the menu again later.
     */
    private MenuInflater menuInflater;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (FragmentShopBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.searchToolbar, "");
        binding.toolbar.searchToolbar.setSearchEditEnabled(false);
        binding.toolbar.searchToolbar.setOnSearchClickListener(this);
        // Without setHasOptionsMenu(true), onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);

        // The adapters and refresh listener are set up before observing the view model, so the
        // first reply always finds them ready.
        initActivityList();
        initPrefectureList();
        initRefresh();

        binding.setCountdownTime(countdownMillis);
        binding.setPresenter(this);

        viewModel = initViewModel(ShopHomeViewModel.class);
        // Cached data shows first; autoRefresh then triggers onRefresh, which calls loadHome for
        // fresh data.
        viewModel.loadHomeFromCache();
        binding.refreshLayout.autoRefresh();

        viewModel.getLiveData().observe(this, this::handleShopData);
    }

    /**
     * 处理返回的商城首页数据
     *
     * @param result 结果
     */
    private void handleShopData(Map result) {
        // Both keys are checked on their own, so one reply can refresh the home blocks, the
        // categories, or both.
        if (result != null) {
            ShopEntity entity = (ShopEntity) result.get("shopEntity");
            if (entity != null) {
                shopEntity = entity;
                activityAdapter.initDatas(entity.getMiddle_prefecture());
                activityAdapter.notifyDataSetChanged();
                prefectureAdapter.initDatas(entity.getGroup());
                prefectureAdapter.notifyDataSetChanged();
                // Only the first slide is bound as the banner.
                if (entity.getSlide() != null && entity.getSlide().size() > 0) {
                    binding.setBannerEntity((ShopBannerEntity) entity.getSlide().get(0));
                }
                if (entity.getMiddle_activity() != null) {
                    ShopSpikeEntity spikeEntity = entity.getMiddle_activity();
                    binding.setSpikeEntity(spikeEntity);
                    // 倒计时
                    countdownMillis.set(NumberUtils.toLong(spikeEntity.getGoal()) * 1000);
                    // Cancelling the old timer before starting a new one means a refresh never
                    // leaves two timers writing countdownMillis.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // goal is in seconds: a goal of "90" gives 90000 ms, both as the first value
                    // shown and as the timer length.
                    startCountDown(NumberUtils.toLong(spikeEntity.getGoal()) * 1000);

                    // The spike rights list is bound only when it holds more than one entry.
                    if (spikeEntity.getRight() != null && spikeEntity.getRight().size() > 1) {
                        binding.setSpikeRights(spikeEntity.getRight());
                    }
                }
            }
            if (result.get("classifyEntities") != null) {
                classifyList = (List<ShopHomeClassifyEntity>) result.get("classifyEntities");
                // An empty or missing category list leaves the current tabs and pages as they are.
                if (classifyList != null && classifyList.size() > 0) {
                    // The names are rebuilt in the same order as classifyList, so tab i matches
                    // page i from initViewPager.
                    classifyNames.clear();
                    for (ShopHomeClassifyEntity classifyEntity : classifyList) {
                        classifyNames.add(classifyEntity.getMobile_name());
                    }
                    initNavigator();
                    initViewPager();
                }
            }
        }
    }

    /**
     * 初始化活动列表
     */
    private void initActivityList() {
        activityAdapter = new ShopActivityAdapter();
        // A two-column grid with 1dp dividers in the line colour. Nested scrolling is off, so the
        // grid scrolls with the page instead of on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.spikeRecycler.setLayoutManager(layoutManager);
        binding.spikeRecycler.setNestedScrollingEnabled(false);

        GridDividerDecoration decoration = new GridDividerDecoration(DensityUtil.dp2px(getContext(), 1.0F),
                ContextCompat.getColor(getContext(), R.color.line_bg));
        binding.spikeRecycler.addItemDecoration(decoration);

        binding.spikeRecycler.setAdapter(activityAdapter);
        activityAdapter.setItemClickListener(this::openActivityProduct);
    }

    /**
     * 打开活动商品列表
     *
     * @param view     点击的视图
     * @param position 位置
     */
    private void openActivityProduct(View view, int position) {
        // The position indexes the adapter's current data, cast to ShopActivityEntity for its id
        // and name; the type extra is the fixed code 16.
        Intent intent = new Intent(getActivity(), ShopSimpleProductActivity.class);
        intent.putExtra("id", ((ShopActivityEntity) activityAdapter.getData(position)).getId());
        intent.putExtra("title", ((ShopActivityEntity) activityAdapter.getData(position)).getName());
        intent.putExtra("type", 16);
        startActivity(intent);
    }

    /**
     * 初始化品专列表
     */
    private void initPrefectureList() {
        prefectureAdapter = new PrefectureAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.productRecycler.setLayoutManager(layoutManager);
        binding.productRecycler.setNestedScrollingEnabled(false);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_divider_simple_line);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        binding.productRecycler.addItemDecoration(decoration);
        binding.productRecycler.setAdapter(prefectureAdapter);

        // The fragment itself handles both row and product clicks, in onItemClick and
        // onProductClick.
        prefectureAdapter.setItemClickListener((PrefectureAdapter.ItemClickListener) this);
        prefectureAdapter.setProductClickListener((PrefectureAdapter.ProductClickListener) this);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // The category at index i gets its id and index i as fragment arguments, which keeps the
        // pages in the same order as the tabs.
        for (int i = 0; i < classifyList.size(); i++) {
            ShopSpecialFragment fragment = new ShopSpecialFragment();
            fragment.setActivityArgs(classifyList.get(i).getId(), i);
            fragments.add(fragment);
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // Only page selection is handled: the pager is told to resetHeight for the newly selected
        // index.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                binding.viewPager.resetHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // 设置默认选中的item
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Called from the binding through the presenter, this hands the pager the view for an index,
     * which it uses along with resetHeight.
     */
    public void onTabClick(View view, int index) {
        binding.viewPager.setViewForPosition(view, index);
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        // Only pull-to-refresh is used; load-more is off, and each refresh reloads the whole home
        // page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * 加载商城首页
     *
     * @param refreshLayout 刷新布局
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadHome();
    }

    /**
     * 初始化导航
     */
    private void initNavigator() {
        // Each call builds a new navigator whose title count comes from classifyNames. It is then
        // bound to the ViewPager with ViewPagerHelper so that the tabs and pages follow each
        // other.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        binding.indicator.setForegroundGravity(Gravity.CENTER);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdjustMode(false);
        // setScrollPivotX is called twice, and the later call's value is the one left set.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return classifyNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView mSimplePagerTitleView = new SimplePagerTitleView(context);
                mSimplePagerTitleView.setText(classifyNames.get(i));
                mSimplePagerTitleView.setNormalColor(Color.BLACK);
                mSimplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                mSimplePagerTitleView.setTextSize(14);
                mSimplePagerTitleView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                // Text width without padding, stored in a shared field that each new title
                // overwrites; getIndicator reads it, so the line width follows the last title
                // measured.
                tabTitleWidth = mSimplePagerTitleView.getMeasuredWidth()
                        - mSimplePagerTitleView.getPaddingLeft()
                        - mSimplePagerTitleView.getPaddingRight();
                // Tapping a title moves the pager to that index, and the helper then updates the
                // indicator.
                mSimplePagerTitleView.setOnClickListener(view -> selectTab(i, view));
                return mSimplePagerTitleView;
            }

            private void selectTab(int index, View view) {
                binding.viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 5.0));
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                // Line width is the text width minus 2dp on each side. For example, a 60px text at
                // 3x density gives 60 - 6*2 = 48px.
                indicator.setLineWidth(tabTitleWidth - UIUtil.dip2px(context, 2.0) * 2);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        // Keeps up to three pages on each side of the current one in memory.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    /**
     * 限时闪购倒计时
     *
     * @param time 倒计时时间
     */
    private void startCountDown(long time) {
        // Ticks once per second. onTick copies the remaining time into the bound field, and
        // onFinish does nothing, so the value left showing is the last one from onTick.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis.set(millisUntilFinished);
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    /**
     * 打开中间活动详情
     */
    public void openMiddleActivity() {
        // Reads the middle activity's goods id, activity ids, goal and small title from the stored
        // shopEntity, and sends the fixed type code 32 with them.
        Intent intent = new Intent(getActivity(), ShopProductDetailActivity.class);
        intent.putExtra("id", shopEntity.getMiddle_activity().getGoods_id());
        intent.putExtra("activityId", shopEntity.getMiddle_activity().getId());
        intent.putExtra("activitySonId", shopEntity.getMiddle_activity().getActivity_son_id());
        intent.putExtra("type", 32);
        intent.putExtra("goal", shopEntity.getMiddle_activity().getGoal());
        intent.putExtra("smallTitle", shopEntity.getMiddle_activity().getSmall_title());
        startActivity(intent);
    }

    public void openSpikePage() {
        Intent intent = new Intent(getActivity(), ShopSpikeActivity.class);
        startActivity(intent);
    }

    public void openFreePage() {
        Intent intent = new Intent(getActivity(), FreeProductActivity.class);
        startActivity(intent);
    }

    /**
     * 购物车
     */
    public void openCart() {
        startActivity(new Intent(getActivity(), ShopCartActivity.class));
    }

    /**
     * 我的订单
     */
    public void openOrders() {
        startActivity(new Intent(getActivity(), OrderActivity.class));
    }

    @Override
    public void onSearchClick(View view) {
        Intent intent = new Intent(getActivity(), ShopSearchHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), ShopProductActivity.class);
        intent.putExtra("title", ((ShopPrefectureEntity) prefectureAdapter.getData(position)).getName());
        intent.putExtra("id", ((ShopPrefectureEntity) prefectureAdapter.getData(position)).getId());
        startActivity(intent);
    }

    @Override
    public void onProductClick(View view, ProductEntity productEntity) {
        Intent intent = new Intent(getActivity(), ShopProductDetailActivity.class);
        intent.putExtra("id", productEntity.getId());
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        ShopFragment.this.menu = menu;
        menuInflater = inflater;
        // Clearing first stops the shop menu items from piling up on top of items that other
        // fragments put in the shared menu.
        menu.clear();
        inflater.inflate(R.menu.menu_shop_classify, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_shop_classify) {
            // 商品分类
            startActivity(new Intent(getActivity(), ShopClassifyActivity.class));
        }
        // Returns true for every item, so no other handler sees a menu selection made while this
        // fragment is showing.
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible again, its menu is restored, but only after
        // onCreateOptionsMenu has stored a menu and an inflater.
        if (isVisibleToUser && menu != null && menuInflater != null) {
            menu.clear();
            menuInflater.inflate(R.menu.menu_shop_classify, menu);
        }
    }

    @Override
    public void onRequestComplete() {
        // Ends the pull-to-refresh started by autoRefresh or by the user.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick from writing to the bound field after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
