/*
 * Hosts the four task tabs. initPages builds one TaskListFragment per title and passes each its
 * tab position in the index argument. It hands them to the base list screen and opens the tab
 * given by the intent's index extra, which defaults to 0 when absent. titleAdapter supplies the
 * tab titles and a line indicator sized from a measured title. selectTab lets the fragments switch
 * tabs.
 */
package cn.telmedex.user.ui.view.mine.task;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.base.BaseListActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TaskActivity extends BaseListActivity {

    /**
     * Order matters: position i here is the index each TaskListFragment receives and uses to
     * choose its request type and detail screen.
     */
    private String[] titles = {"待完成", "待审核", "未通过", "已完成"};
    /**
     * Width of the most recently measured title text without padding; each getTitleView call
     * overwrites it, so the indicator uses whichever title was measured last before getIndicator
     * runs.
     */
    private int selectedTitleWidth;

    @Override
    public void initListData(Bundle savedInstanceState) {
        initPages();
    }

    private void initPages() {
        final int index = getIntent().getIntExtra("index", 0);
        final List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            final TaskListFragment fragment = new TaskListFragment();
            final Bundle args = new Bundle();
            args.putInt("index", i);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        initFragments(fragments);
        setCommonNavigatorAdjustMode(true);
        initMagicIndicator(titleAdapter);
        // Set only after the fragments and the indicator exist, so the pager can move to the
        // requested tab.
        listFragmentBinding.viewPager.setCurrentItem(index);
    }

    private CommonNavigatorAdapter titleAdapter
            = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int i) {
            final SimplePagerTitleView titleView = new SimplePagerTitleView(context);
            titleView.setText(titles[i]);
            titleView.setNormalColor(ContextCompat.getColor(TaskActivity.this, R.color.text_black));
            titleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
            titleView.setTextSize(14);
            // Measuring with UNSPECIFIED lets the view take its natural size, so the text width
            // can be read before layout.
            titleView.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED),
                              android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            selectedTitleWidth = titleView.getMeasuredWidth() - titleView.getPaddingLeft() - titleView.getPaddingRight();
            titleView.setOnClickListener(v -> selectTitle(i, v));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            // fixed width mode, the width is set below
            linePagerIndicator.setMode(2);
            linePagerIndicator.setYOffset(UIUtil.dip2px(context, 5.0));
            linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2.0));
            // The line spans the text width plus 5 dp on each side; a measured 80 px with 10 px
            // padding on each side gives 60, and at 2x density the margins add 20, making an 80 px
            // line.
            linePagerIndicator.setLineWidth(selectedTitleWidth + UIUtil.dip2px(context, 5.0) * 2);
            linePagerIndicator.setColors(getResources().getColor(R.color.colorPrimary));
            return linePagerIndicator;
        }

        private void selectTitle(int i, android.view.View view1) {
            listFragmentBinding.viewPager.setCurrentItem(i);
        }
    };

    /**
     * Called by TaskListFragment after a submit, audit or failure event to move to the matching
     * tab.
     */
    public void selectTab(int position) {
        listFragmentBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public String initToolbarText() {
        return "我的代言";
    }

}
