/*
 * Builds the endorsement screen: a tab strip over a pager of two RepresentChildFragment pages, one
 * per entry in titles. initData turns on the options menu, builds the navigator, then the pager;
 * both take their count from titles. ViewPagerHelper links the strip to the pager, so swipes move
 * the indicator and tab clicks move the pager. The options menu is cleared when it is created and
 * again whenever the fragment becomes visible.
 */
package cn.telmedex.user.ui.view.represent;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentRepresentBinding;
import cn.telmedex.user.ui.adapter.base.FragmentPagerAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.view.represent.child.RepresentChildFragment;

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

/**
 * @work 代言
 */

public class RepresentFragment extends BaseFragment {

    private FragmentRepresentBinding binding;

    /**
     * Its length sets both the number of tabs and the number of child pages, so adding a title
     * adds a tab and a page together.
     */
    private String[] titles = {"商品代言", "用户体验"};

    /**
     * Saved from onCreateOptionsMenu so that setUserVisibleHint can clear it later.
     */
    private Menu menu;         // 菜单

    /**
     * Written by getTitleView and read by getIndicator to size the underline.
     */
    private int tabWidth;      // Tab宽度

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_represent;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (FragmentRepresentBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "代言");
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        setupNavigator();
        setupPager();
    }

    /**
     * @work 启动Pager
     */
    private void setupPager() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Each child receives its tab position under "index" (0 or 1) and reads it to choose
            // its content.
            RepresentChildFragment childFragment = new RepresentChildFragment();
            Bundle args = new Bundle();
            args.putInt("index", i);
            childFragment.setArguments(args);
            fragments.add(childFragment);
        }
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * @work 启动Navigator
     */
    private void setupNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        binding.magicIndicator.setForegroundGravity(Gravity.CENTER);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(14);
                // Measuring with UNSPECIFIED specs gives the title's natural size before it is
                // laid out.
                simplePagerTitleView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // Content width without padding. A measured width of 120px with 20px padding on
                // each side gives 80.
                tabWidth = simplePagerTitleView.getMeasuredWidth() -
                        simplePagerTitleView.getPaddingLeft() -
                        simplePagerTitleView.getPaddingRight();
                // The lambda captures index, so each title switches the pager to its own page.
                simplePagerTitleView.setOnClickListener((v) -> onTitleClick(index, v));
                return simplePagerTitleView;
            }

            private void onTitleClick(int index, View view) {
                binding.viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 5.0d));
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0d));
                // The line is the last measured tabWidth minus 2dp on each side. With tabWidth 80
                // and 2dp equal to 6px, it is 68px.
                indicator.setLineWidth(tabWidth - UIUtil.dip2px(context, 2.0d) * 2);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        // A limit of 3 exceeds the two pages, so both child fragments stay alive while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Must come after the navigator is set on the indicator, so that pager scroll events reach
        // it.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        // Clears whatever items the menu already holds, so this screen shows no option items.
        menu.clear();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && menu != null) {
            // Clears the menu again when the page becomes visible, in case other fragments added
            // items while it was hidden. Before onCreateOptionsMenu has run, menu is null and
            // nothing is cleared.
            menu.clear();
        }
    }
}
