/*
 * Shows the ranking screen: a pull-to-refresh layout whose refresh asks MyRankingViewModel to load
 * data, and whose LiveData result drives renderRanking. Each render toggles the personal-rank
 * block, rebuilds the tab navigator and four RankingTopFragment pages from the entity's lump, then
 * resizes the ViewPager to its tallest page after layout. onRequestComplete ends the refresh
 * animation, and EventBus string events for login or phone binding start a new refresh. The
 * EventBus registration in initData is paired with the unregistration in onDestroy.
 */
package cn.telmedex.user.ui.view.ranking;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentRankingBinding;
import cn.telmedex.user.ui.adapter.base.FragmentPagerAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.entity.ranking.MyRankingEntity;
import cn.telmedex.user.ui.view.ranking.detail.RankingDetailActivity;
import cn.telmedex.user.ui.view.ranking.reward.RankingRewardActivity;
import cn.telmedex.user.ui.view.ranking.top.RankingTopFragment;
import cn.telmedex.user.ui.viewmodel.ranking.MyRankingViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：排行榜页面
 */
public class RankingFragment extends BaseFragment {
    private FragmentRankingBinding binding;
    /**
     * tab指示器长度
     */
    private int tabWidth;
    /**
     * Array position is the tab index: setupTabPages uses cases 0 to 3 and the "index" argument in
     * this same order.
     */
    private String[] tabTitles = new String[]{"价值榜", "财富榜", "活跃榜", "销量榜"};
    private MyRankingViewModel viewModel;
    /**
     * Bound as the layout's visibility and set by renderRanking from the login flag.
     */
    private ObservableInt loginTipVisibility = new ObservableInt(View.GONE);
    /**
     * Kept so setUserVisibleHint can clear the menu again later.
     */
    private Menu optionsMenu;



    @Override
    protected int attachLayoutId() {

        return R.layout.fragment_ranking;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (FragmentRankingBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initToolbar(binding.toolbar.toolbar, "排行榜");
        setHasOptionsMenu(true);
        binding.setVisibility(loginTipVisibility);
        binding.setHandler(this);
        setupRefresh();

        // Must be assigned before autoRefresh, because the refresh listener calls
        // viewModel.loadMyRanking.
        viewModel = initViewModel(MyRankingViewModel.class);
        binding.refreshRanking.autoRefresh();
        viewModel.getLiveData().observe(this, this::renderRanking);
    }


    /**
     * 渲染排行榜
     */
    private void renderRanking(MyRankingEntity entity) {
        if (entity == null) return;
        // An is_login of 1 shows the block and binds my rank and the top entry; any other value
        // hides the block and leaves the earlier bindings in place.
        if (entity.getIs_login() == 1) {
            loginTipVisibility.set(View.VISIBLE);
            binding.setMyRanking(entity.getMy_ranking());
            binding.setTopOne(entity.getTop_one());
        } else {
            loginTipVisibility.set(View.GONE);
        }

        if (entity.getLump() != null) {
            // Each refresh that carries a lump builds a new navigator and new fragments; a null
            // lump keeps the current tabs.
            setupTabNavigator();
            setupTabPages(entity.getLump());

            // Posting defers the measuring until the pager has attached the pages created by
            // setAdapter.
            binding.viewPager.post(this::adjustPagerHeight);
        }


    }

    private void adjustPagerHeight() {
        // Stays 0 if the pager has no attached children.
        int maxHeight = 0;


        for (int i = 0; i < binding.viewPager.getChildCount(); i++) {
            View viewChild = binding.viewPager.getChildAt(i);
            // Each child is measured without constraints to get its natural height; only attached
            // children count, and the offscreen limit of 3 keeps all four pages attached.
            viewChild.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int h = viewChild.getMeasuredHeight();
            if (h > maxHeight) {
                maxHeight = h;
            }
        }

        int height = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Replaces the pager's layout params with new LinearLayout params.
        binding.viewPager.setLayoutParams(params);

    }

    /**
     * 设置刷新
     */
    private void setupRefresh() {
        // Only pull-down refresh is offered; there is no paging.
        binding.refreshRanking.setEnableLoadMore(false);
        binding.refreshRanking.setOnRefreshListener(this::onRefreshRequested);
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {

        // The result arrives through the LiveData observer, and the spinner is stopped in
        // onRequestComplete.
        viewModel.loadMyRanking();


    }

    private void setupTabPages(MyRankingEntity.Lump lump) {

        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < tabTitles.length; i++) {
            RankingTopFragment fragment = new RankingTopFragment();

            Bundle bundle = new Bundle();

            switch (i) {
                //价值榜
                case 0:
                    // The "three" and "seven" lists are passed only when both are non-null,
                    // otherwise the page gets just its index; the casts require the lists to be
                    // ArrayList instances.
                    if (lump != null && lump.getValue() != null && lump.getValue().getThree() != null && lump.getValue().getSeven() != null) {
                        bundle.putParcelableArrayList("three", (ArrayList<? extends Parcelable>) lump.getValue().getThree());
                        bundle.putParcelableArrayList("seven", (ArrayList<? extends Parcelable>) lump.getValue().getSeven());
                    }
                    break;
                //财富榜
                case 1:
                    if (lump != null && lump.getTreasure() != null && lump.getTreasure().getThree() != null && lump.getTreasure().getSeven() != null) {
                        bundle.putParcelableArrayList("three", (ArrayList<? extends Parcelable>) lump.getTreasure().getThree());
                        bundle.putParcelableArrayList("seven", (ArrayList<? extends Parcelable>) lump.getTreasure().getSeven());
                    }
                    break;
                //活跃榜
                case 2:
                    if (lump != null && lump.getLiveness() != null && lump.getLiveness().getThree() != null && lump.getLiveness().getSeven() != null) {
                        bundle.putParcelableArrayList("three", (ArrayList<? extends Parcelable>) lump.getLiveness().getThree());
                        bundle.putParcelableArrayList("seven", (ArrayList<? extends Parcelable>) lump.getLiveness().getSeven());
                    }
                    break;
                //销量榜
                case 3:
                    if (lump != null && lump.getSales() != null && lump.getSales().getThree() != null && lump.getSales().getSeven() != null) {
                        bundle.putParcelableArrayList("three", (ArrayList<? extends Parcelable>) lump.getSales().getThree());
                        bundle.putParcelableArrayList("seven", (ArrayList<? extends Parcelable>) lump.getSales().getSeven());
                    }
                    break;
            }

            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // The child fragment manager makes these pages belong to this fragment.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    private void setupTabNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        binding.magicIndicator.setForegroundGravity(Gravity.CENTER);
        commonNavigator.setScrollPivotX(0.35f);
        // Adjust mode spreads the four titles across the full width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        // This call overrides the 0.35 set just above, so 0.25 takes effect.
        commonNavigator.setScrollPivotX(0.25f);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // Width of the title text alone: a measured 120 px with 10 px padding on each side
                // gives 100. Each title overwrites the value, so the indicator uses the last one
                // measured.
                tabWidth = simplePagerTitleView.getMeasuredWidth() - simplePagerTitleView.getPaddingLeft() - simplePagerTitleView.getPaddingRight();
                simplePagerTitleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);


                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator wrapPagerIndicator = new LinePagerIndicator(context);
                wrapPagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                wrapPagerIndicator.setYOffset(UIUtil.dip2px(context, 5));

                wrapPagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                // Relies on tabWidth having been set by getTitleView. The line is that width minus
                // 2 dp on each side: with tabWidth 100 px and 2 dp equal to 6 px, the line is 88
                // px.
                wrapPagerIndicator.setLineWidth(tabWidth - UIUtil.dip2px(context, 2) * 2);
                wrapPagerIndicator.setColors(getResources().getColor(R.color.colorPrimary));


                return wrapPagerIndicator;
            }
        });

        // Keeps every page alive, which adjustPagerHeight needs in order to measure all four.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes; taps reach the pager through the title click
        // listener.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);


    }


    public void openRankingDetail() {
        startActivity(new Intent(getContext(), RankingDetailActivity.class));
    }

    public void openRankingReward() {
        startActivity(new Intent(getContext(), RankingRewardActivity.class));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String flag) {
        // Both events reload the ranking, because the login state shown by renderRanking may have
        // changed.
        if ("bindPhoneSuccess".equals(flag)) {
            binding.refreshRanking.autoRefresh();
        }

        if ("userLoginSuccess".equals(flag)) {
            binding.refreshRanking.autoRefresh();
        }
    }


    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        // Ends the pull-to-refresh animation once the base class reports the request is done.
        binding.refreshRanking.finishRefresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        optionsMenu = menu;
        // Clears the host's menu items so no toolbar actions show here; setHasOptionsMenu(true) is
        // what makes this callback run.
        optionsMenu.clear();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Clears again each time the page becomes visible, in case items were added while another
        // page was showing.
        if (isVisibleToUser && optionsMenu != null) {
            optionsMenu.clear();
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering before the fragment is destroyed stops login events from reaching a
        // binding that is no longer in use.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
