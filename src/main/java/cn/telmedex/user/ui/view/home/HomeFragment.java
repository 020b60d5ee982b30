/*
 * Drives the home tab: a pull-to-refresh page whose data comes from HomeViewModel's LiveData and
 * is spread across a banner, an announcement title, a two-column recommendation grid and two
 * ranking widgets. initData wires the toolbar, grid, refresh and scroll listeners, then triggers a
 * refresh whose result arrives in showHomeData. The ranking pager is padded with wrap-around
 * copies and advanced by a background loop thread that posts to a main-thread handler, which
 * shares pageViews and currentPage with the fragment. EventBus String events and visibility
 * changes restart location reporting, flipping and auto-scroll, and onDestroy stops the loop and
 * unregisters.
 */
package cn.telmedex.user.ui.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentHomeBinding;
import cn.telmedex.user.binding.RankingMiddleBinding;
import cn.telmedex.user.binding.RankingShowBinding;
import cn.telmedex.user.citypicker.CityPickerBuilder;
import cn.telmedex.user.citypicker.adapter.CityPickerAdapter;
import cn.telmedex.user.citypicker.model.City;
import cn.telmedex.user.citypicker.model.HotCity;
import cn.telmedex.user.citypicker.model.LocatedCity;
import cn.telmedex.user.config.LocationConfig;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.InitService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.adapter.home.hot.HotRepresentAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.entity.home.HomeEntity;
import cn.telmedex.user.ui.entity.home.hot.HotRepresentEntity;
import cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity;
import cn.telmedex.user.ui.view.home.news.NewsActivity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.ui.view.mine.order.OrderActivity;
import cn.telmedex.user.ui.view.mine.task.TaskActivity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.ui.view.shop.search.ShopSearchHistoryActivity;
import cn.telmedex.user.ui.viewmodel.home.HomeViewModel;
import cn.telmedex.user.util.AppHolder;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.GridDividerDecoration;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.util.LocationHelper;
import cn.telmedex.user.util.LogUtils;
import cn.telmedex.user.widget.SearchToolbar;
import cn.telmedex.user.widget.VerticalViewPager;
import cn.telmedex.user.widget.scroller.ViewPagerScroller;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements OnItemClickListener,
        SearchToolbar.CityClickListener, SearchToolbar.SearchClickListener {

    private FragmentHomeBinding binding;
    /**
     * Pager pages, shared by setupRankingPager, PageAdapter and MessageHandler; its size includes
     * the two wrap-around copies.
     */
    private List<View> pageViews = new ArrayList<>();
    private HotRepresentAdapter adapter;
    private HomeViewModel homeViewModel;
    /**
     * Pager index the auto-scroll moves to and from; it starts at 1 to match the setCurrentItem(1)
     * in setupRankingPager.
     */
    private int currentPage = 1;
    /**
     * Created when the fragment is constructed, so it posts to the looper of that thread.
     */
    private MessageHandler handler = new MessageHandler(this);
    private MenuInflater menuInflater;

    /**
     * Volatile because the loop thread reads these while the main thread writes them.
     */
    private volatile boolean autoScrolling = true;
    private volatile Thread autoScrollThread;


    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (FragmentHomeBinding) binding;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered first so location and login events are received from the start; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        this.initToolbar(binding.toolbar, "");
        this.setHasOptionsMenu(true);
        binding.toolbar.setSearchEditEnabled(false);
        binding.toolbar.setOnSearchClickListener(this);
        binding.toolbar.setOnCityClickListener(this);

        // Toolbar background starts fully transparent over the banner; updateToolbarAlpha fades it
        // in on scroll.
        setToolbarAlpha(0);//透明度

        //初始化推荐
        this.initRecycler();
        this.initRefresh();
        this.initScrollListener();
        binding.setPresenter(this);

        if (LocationConfig.locateCode == 1) {
            binding.toolbar.setCityText(LocationConfig.LOCATING_TEXT);
            requestLocation();
        }


        // Assigned before autoRefresh, because refreshData dereferences homeViewModel as soon as a
        // refresh fires.
        homeViewModel = initViewModel(HomeViewModel.class);
        binding.refreshLayout.autoRefresh();
        homeViewModel.getLiveData().observe(this, this::showHomeData);

    }

    private void showHomeData(HomeEntity homeEntity) {
        if (homeEntity != null) {
            // An empty or missing list leaves the grid's previous items in place.
            if (homeEntity.getAdvocacy() != null && homeEntity.getAdvocacy().size() > 0) {
                adapter.initDatas(homeEntity.getAdvocacy());
                adapter.notifyDataSetChanged();
            }

            //公告
            binding.setTitle(homeEntity.getAnnouncement());

            //首页的banner轮播图
            this.setupBanner(homeEntity.getSlide());

            //排行榜
            List<RankingDescEntity> descEntities = homeEntity.getRollAdv();
            // The flipper must run before the pager, because setupRankingPager adds entries to
            // this same list and would change what the flipper shows.
            this.setupRankingFlipper(descEntities);
            this.setupRankingPager(descEntities);

        }
    }

    /**
     * 热门代表
     */
    private void initRecycler() {
        adapter = new HotRepresentAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        binding.recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the grid scrolls with the outer scroll view instead of on its
        // own.
        binding.recyclerView.setNestedScrollingEnabled(false);

        GridDividerDecoration decoration = new GridDividerDecoration(DensityUtil.dp2px(getContext(), 10), ContextCompat.getColor(getContext(), R.color.background));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    private void initRefresh() {
        // Only pull-to-refresh is used; onRequestComplete ends the spinner.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
    }

    /**
     * 刷新数据
     */
    private void refreshData(RefreshLayout layout) {
        homeViewModel.loadHome();
    }

    private void setupBanner(List<String> slide) {
        // Banner height is 0.592 of screen width, e.g. 1080 px wide gives 639 px.
        double ratio = 0.592;
        int width = DensityUtil.getScreenSize(getContext())[0];
        int height = (int) (ratio * width);
        binding.banner.setLayoutParams(new FrameLayout.LayoutParams(-1, height));
        binding.banner.setImageLoader(new BannerImageLoader());
        binding.banner.setBannerStyle(0);
        binding.banner.setIndicatorGravity(6);

        binding.banner.setImages(slide);

        binding.banner.setDelayTime(4000);
        binding.banner.setBannerAnimation(Transformer.Default);
        binding.banner.start();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(binding.cardLayout.getLayoutParams());
        // The card's top margin is the banner height minus 12 dp, so the card overlaps the
        // banner's bottom edge by 12 dp.
        layoutParams.setMargins(DensityUtil.dp2px(getContext(), 12), height - DensityUtil.dp2px(getContext(), 12), DensityUtil.dp2px(getContext(), 12), 0);
        binding.cardLayout.setLayoutParams(layoutParams);
    }

    private class BannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Loads only String paths; any other type leaves the ImageView unchanged.
            this.showImage(context, path, (ImageView) imageView);
        }

        public void showImage(Context context, Object data, ImageView imageView) {
            if (data instanceof String) {
                ImageUtils.loadImage(imageView, (String) data);
            }
        }
    }

    private void initScrollListener() {
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            this.updateToolbarAlpha();
        });
    }

    private void updateToolbarAlpha() {
        // Scroll distance over which the toolbar goes from transparent to opaque: banner height
        // minus title bar height minus one pixel.
        float scrollMax = binding.banner.getHeight() - binding.titleBar.getHeight() - 1;
        // Float division: with banner 600 and title bar 150, scrollMax is 449, and scrollY 224
        // gives about 0.5, alpha 127; beyond 449 the min caps alpha at 255.
        float scaleY = binding.scrollView.getScrollY() / scrollMax;
        int alpha = (int) (Math.min(1, scaleY) * 255);
        this.setToolbarAlpha(alpha);
    }

    private void setToolbarAlpha(int alpha) {
        // mutate() gives this view its own drawable state, so changing alpha does not affect other
        // views sharing the same background resource.
        binding.titleBar.getBackground().mutate().setAlpha(alpha);
    }


    private void setupRankingPager(List<RankingDescEntity> rowAdvs) {
        if (rowAdvs.size() <= 0) {
            return;
        }

        // One or two entries are repeated to reach at least three, e.g. [A] becomes [A, A, A] and
        // [A, B] becomes [A, B, A].
        if (rowAdvs.size() == 1) {
            rowAdvs.add(rowAdvs.get(0));
            rowAdvs.add(rowAdvs.get(0));
        }

        if (rowAdvs.size() == 2) {
            rowAdvs.add(rowAdvs.get(0));
        }

        // Wraps the list with the last entry in front and the first at the end: [A, B, C] becomes
        // [C, A, B, C, A], so real items sit at indices 1 to size-2.
        RankingDescEntity last = rowAdvs.get(rowAdvs.size() - 1);
        rowAdvs.add(rowAdvs.get(0));
        rowAdvs.add(0, last);

        // A reload replaces the pages and keeps the auto-scroll that is already running.
        boolean reload = !pageViews.isEmpty();
        pageViews.clear();
        for (RankingDescEntity entity : rowAdvs) {
            RankingMiddleBinding rangkingItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()),
                    R.layout.layout_home_ranking_middle, null, false);
            rangkingItemBinding.setRankingDesc(entity);
            pageViews.add(rangkingItemBinding.getRoot());
        }


        PageAdapter adapter = new PageAdapter();

        // Swaps in a slower scroller before the adapter is set so animated page changes take 800
        // ms.
        this.setViewPagerScroller(binding.rankingPager);
        binding.rankingPager.setOffscreenPageLimit(3);
        binding.rankingPager.setPageTransformer(true, new ScalePageTransformer());
        binding.rankingPager.setAdapter(adapter);
        // Starts on index 1, the first real entry, not on the leading copy.
        binding.rankingPager.setCurrentItem(1);

        if (!reload) {
            // Only the first setup starts the loop; a reload keeps the running thread and the
            // current currentPage.
            startAutoScroll();
        }
    }

    private class ScalePageTransformer implements ViewPager.PageTransformer {
        // 设置最小缩放
        private static final float MIN_SCALE = 0.79f;
        // 设置最大缩放
        private static final float MAX_SCALE = 1f;

        @Override
        public void transformPage(View page, float position) {

            if (position >= -1 || position <= 1) {
                final float height = page.getHeight();
                final float width = page.getWidth();

                // Pages shrink with distance from the centre and never below 0.79, e.g. position
                // 0.1 gives 0.9 and position 0.5 gives 0.79.
                final float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
                final float vertialScale = 1 - scale;

                page.setPivotY(0.5f * height);
                page.setPivotX(0.5f * width);

                // Shifts a shrunk page sideways by its lost half-width, less a quarter of its lost
                // height, plus 3 dp; e.g. scale 0.9, width 300, height 200 gives -15 + 5 px plus 3
                // dp.
                page.setTranslationX(-vertialScale * width / 2 + vertialScale * height / 2 / 2 + DensityUtil.toPx(AppHolder.context, 3));
                //set Scale
                page.setScaleX(scale);
                page.setScaleY(scale);
                //始终不透明
                page.setAlpha((scale - MIN_SCALE) / (MAX_SCALE - MIN_SCALE) * 0.0f + 1.0f);
            }

        }

    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are the views themselves, so identity comparison matches instantiateItem's
            // return value.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in pageViews and is added again by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }
    }

    /**
     * Replaces VerticalViewPager's private field named "x" by reflection with an 800 ms
     * ViewPagerScroller.
     */
    private void setViewPagerScroller(VerticalViewPager viewPager) {
        try {
            Field field = VerticalViewPager.class.getDeclaredField("x");
            field.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext());
            scroller.setDuration(800);
            field.set(viewPager, scroller);
        } catch (Exception e) {
            // On any failure the pager keeps its existing scroller and only a log line is written.
            LogUtils.log("1111111111", e.getMessage());
        }
    }

    private void startAutoScroll() {
        // A new thread replaces autoScrollThread, so any earlier loop sees it is no longer current
        // and exits.
        autoScrolling = true;
        autoScrollThread = new Thread(this::autoScrollLoop);
        autoScrollThread.start();
    }

    /**
     * Posts message 10 every 3 s until autoScrolling is false or a newer loop thread replaces this
     * one. The flag is only checked after a sleep and a send, so one more tick can follow a stop.
     * Exceptions are swallowed so the loop keeps running.
     */
    private void autoScrollLoop() {
        while (autoScrolling && Thread.currentThread() == autoScrollThread) {
            try {
                Thread.sleep(3000);
                // Checked again after the sleep so a loop replaced while sleeping sends nothing.
                if (Thread.currentThread() == autoScrollThread) {
                    handler.sendEmptyMessage(10);
                }
            } catch (Exception e) {
            }
        }
    }

    //处理循环
    private static class MessageHandler extends Handler {

        /**
         * Weak reference so pending messages do not keep the fragment alive after it is gone.
         */
        private WeakReference<HomeFragment> activityRef;

        public MessageHandler(HomeFragment activity) {
            activityRef = new WeakReference<HomeFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            HomeFragment activity = activityRef.get();
            switch (msg.what) {
                case 10:
                    // Cycles through the real indices 1 to size-2; with 5 pages, 1 goes to 2, 2 to
                    // 3, and 3 to 1 because 3 % 3 is 0.
                    activity.currentPage = (activity.currentPage % (activity.pageViews.size() - 2)) + 1;//到底后，再回到初始值+1
                    if (activity.currentPage == 1) {
                        // The return to index 1 happens without animation so the pager does not
                        // visibly scroll back across all pages.
                        activity.binding.rankingPager.setCurrentItem(activity.currentPage, false);
                    } else {
                        activity.binding.rankingPager.setCurrentItem(activity.currentPage);
                    }

                    break;
            }
        }
    }


    public void setupRankingFlipper(List<RankingDescEntity> rowAdvs) {
        if (rowAdvs.size() <= 0) {
            return;
        }
        // Clears old views so a reload does not append to the previous set.
        binding.rankingFlipper.removeAllViews();
        // Each flipper view shows three consecutive entries; one entry fills all three slots and
        // two entries show A, B, A.
        if (rowAdvs.size() == 1) {
            RankingShowBinding rangkingItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext())
                    , R.layout.layout_home_ranking_show, null, false);
            rangkingItemBinding.setFirst(rowAdvs.get(0));
            rangkingItemBinding.setSecond(rowAdvs.get(0));
            rangkingItemBinding.setThird(rowAdvs.get(0));
            binding.rankingFlipper.addView(rangkingItemBinding.getRoot());

        } else if (rowAdvs.size() == 2) {
            RankingShowBinding rangkingItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext())
                    , R.layout.layout_home_ranking_show, null, false);
            rangkingItemBinding.setFirst(rowAdvs.get(0));
            rangkingItemBinding.setSecond(rowAdvs.get(1));
            rangkingItemBinding.setThird(rowAdvs.get(0));
            binding.rankingFlipper.addView(rangkingItemBinding.getRoot());
        } else {
            // For three or more entries, view i shows entries i, i+1 and i+2 with wrap-around,
            // e.g. with five entries view 3 shows 3, 4, 0 and view 4 shows 4, 0, 1.
            for (int i = 0; i < rowAdvs.size(); i++) {
                RankingShowBinding rangkingItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext())
                        , R.layout.layout_home_ranking_show, null, false);
                if (i == rowAdvs.size() - 2) {
                    rangkingItemBinding.setFirst(rowAdvs.get(i));
                    rangkingItemBinding.setSecond(rowAdvs.get(i + 1));
                    rangkingItemBinding.setThird(rowAdvs.get(0));
                    binding.rankingFlipper.addView(rangkingItemBinding.getRoot());
                } else if (i == rowAdvs.size() - 1) {
                    rangkingItemBinding.setFirst(rowAdvs.get(i));
                    rangkingItemBinding.setSecond(rowAdvs.get(0));
                    rangkingItemBinding.setThird(rowAdvs.get(1));
                    binding.rankingFlipper.addView(rangkingItemBinding.getRoot());
                } else {
                    rangkingItemBinding.setFirst(rowAdvs.get(i));
                    rangkingItemBinding.setSecond(rowAdvs.get(i + 1));
                    rangkingItemBinding.setThird(rowAdvs.get(i + 2));
                    binding.rankingFlipper.addView(rangkingItemBinding.getRoot());
                }
            }
        }
        // Each view stays for 2 s before flipping.
        binding.rankingFlipper.setFlipInterval(2000);
        binding.rankingFlipper.setAutoStart(true);
        binding.rankingFlipper.startFlipping();
    }


    //====================================城市选择===========================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(String event) {
        // Both String subscribers receive every String event; this one handles only the
        // location-finished event.
        if ("actionLocationFinish".equals(event)) {
            if (LocationConfig.locateCode == 1) {
                binding.toolbar.setCityText(LocationConfig.LOCATING_TEXT);
                requestLocation();
            } else {
                // When locateCode is not 1, location is restarted instead of reported.
                LocationHelper.getInstance().stopLocation();
                LocationHelper.getInstance().startLocation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // After binding a phone or logging in, the location is reported now that AppPrefs reports
        // a logged-in user.
        if ("bindPhoneSuccess".equals(event)) {
            this.requestLocation();
        }
        if ("userLoginSuccess".equals(event)) {
            this.requestLocation();
        }
    }

    private void requestLocation() {
        if (!AppPrefs.isLogin()) {
            return;
        }

        // Reports only when both coordinates are non-zero, so a location that has not yet been set
        // is not sent.
        if (LocationConfig.longitude != 0 && LocationConfig.latitude != 0) {
            this.addDisposable(
                    ApiByHttp.getInstance().initService(InitService.class)
                            .initLocation(LocationConfig.longitude, LocationConfig.latitude)
                            .compose(new WumTransformer())
                            .subscribe((Consumer<Object>) HomeFragment::consumeResult));
        }
    }

    //上报结果无需处理
    private static void consumeResult(Object o) throws Exception {

    }


    //===================选择城市控件========================
    private void showCityPicker() {
        List<HotCity> hotCities = new ArrayList<>();
        // Six fixed hot cities, each given as name, province and city code.
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        hotCities.add(new HotCity("成都", "四川", "101270101"));
        CityPickerBuilder.getInstance()
                .setFragmentManager(getFragmentManager())
                .setCancelable(true)
                .setTheme(R.style.CustomTheme)
                .setLocatedCity(new LocatedCity(LocationConfig.LOCATING_TEXT, LocationConfig.currentCity, LocationConfig.currentDistrict))
                .setCities(hotCities)
                .setAdapter(new CityPickerAdapter() {
                    @Override
                    public void onPick(int position, City city) {
                        // The toolbar text changes only when a city with a province is picked.
                        if (city != null && city.getProvince() != null) {
                            binding.toolbar.setCityText(city.getName());
                        }
                    }

                    @Override
                    public void onLocate() {
                        // Waits 2 s before delivering the located city built from LocationConfig's
                        // current values.
                        new Handler().postDelayed(() -> showLocatedCityPicker(), 2000);
                    }

                    private void showLocatedCityPicker() {
                        CityPickerBuilder.getInstance().deliverResult(new LocatedCity(LocationConfig.LOCATING_TEXT, LocationConfig.currentCity, LocationConfig.currentDistrict), 132);
                    }

                })
                .show();
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), ShopProductDetailActivity.class);
        // The grid item at this position is read as a HotRepresentEntity and its id is passed
        // under the "id" extra.
        intent.putExtra("id", ((HotRepresentEntity) adapter.getData(position)).getId());
        startActivity(intent);
    }

    public void switchToMainTab() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null)
            activity.selectTab(3);
    }

    public void openTaskPage() {
        // Without a login the user is sent to LoginActivity instead of the task page.
        if (!AppPrefs.isLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), TaskActivity.class));
        }
    }

    public void openOrderPage() {
        // Same login gate as openTaskPage, leading to the order page.
        if (!AppPrefs.isLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), OrderActivity.class));
        }
    }


    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        // Ends the pull-to-refresh spinner started by autoRefresh or a user pull.
        binding.refreshLayout.finishRefresh();
    }

    private Menu menu;

    //=====================标题栏右上角的设置=====================
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu and inflater are kept so setUserVisibleHint can rebuild this menu when the tab
        // becomes visible again.
        this.menu = menu;
        this.menuInflater = inflater;
        // Cleared first so the home menu item is not added twice.
        menu.clear();
        inflater.inflate(R.menu.menu_home_news, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_home_news) {
            startActivity(new Intent(getContext(), NewsActivity.class));
        }

        // Returns true for every item, so no other handler receives any menu selection.
        return true;
    }

    @Override
    public void onSearchClick(View view) {
        startActivity(new Intent(getActivity(), ShopSearchHistoryActivity.class));
    }

    @Override
    public void onCityClick(View view) {
        this.showCityPicker();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When visible, flipping resumes and a new loop thread replaces any earlier one.
        if (isVisibleToUser) {
            // binding is null until initView runs, so hints delivered earlier are ignored.
            if (binding != null && binding.rankingFlipper != null) {
                binding.rankingFlipper.startFlipping();
                startAutoScroll();
            }

            if (menu != null && menuInflater != null) {
                menu.clear();
                menuInflater.inflate(R.menu.menu_home_news, menu);
            }

        } else {
            if (binding != null && binding.rankingFlipper != null) {
                binding.rankingFlipper.stopFlipping();
                // Hiding stops the loop, though one more tick can still follow.
                autoScrolling = false;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK updates the toolbar, using the "name" extra.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            String cityName = data.getStringExtra("name");
            binding.toolbar.setCityText(cityName);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the loop, then drops already queued messages so none reach the destroyed
        // fragment's views.
        autoScrolling = false;
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        // Guarded because EventBus unregister is only needed if registration took place in
        // initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
