/*
 * Shows a two-tab message center. One NewsListFragment per title goes into the base class's view
 * pager, and a MagicIndicator navigator draws the tab titles and an underline. The first page to
 * show comes from the "index" intent extra, and onPageSelected keeps selectedPage in step with the
 * pager. The toolbar's read-all item asks for confirmation, then posts an EventBus map carrying
 * selectedPage, which the list fragments receive to mark their messages read.
 */
package cn.telmedex.user.ui.view.home.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.ui.base.BaseListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class NewsActivity extends BaseListActivity implements ViewPager.OnPageChangeListener {

    /**
     * Tab titles. Each title's position becomes its fragment's "index" argument and is the value
     * that the read-all event reports for that tab.
     */
    private String[] titles = {"系统推送", "个人消息"};
    /**
     * The last page reported by onPageSelected, starting at 0. postReadAllEvent sends this value.
     */
    private int selectedPage = 0;
    /**
     * Text width of a title, written by getTitleView and read by getIndicator to size the
     * underline. It holds whatever the most recent getTitleView call measured, and is 0 before any
     * call.
     */
    private int titleWidth;

    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView titleView = new SimplePagerTitleView(context);
            titleView.setText(titles[index]);
            titleView.setNormalColor(ContextCompat.getColor(NewsActivity.this,
                    R.color.text_black));
            titleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
            titleView.setTextSize(14);
            // Measuring with an unspecified size gives the width the text needs. Subtracting the
            // horizontal padding leaves only the text width.
            titleView.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED));
            titleWidth = titleView.getMeasuredWidth() - titleView.getPaddingLeft() -
                    titleView.getPaddingRight();
            // A tap moves the pager, which then fires onPageSelected and updates selectedPage.
            titleView.setOnClickListener(v -> {
                listFragmentBinding.viewPager.setCurrentItem(index);
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setYOffset(UIUtil.dip2px(context, 5));
            indicator.setLineHeight(UIUtil.dip2px(context, 2));
            // The underline spans the text plus 5dp on each side. For example, 40px of text at a
            // density where 5dp is 10px gives a 60px line.
            indicator.setLineWidth(titleWidth + UIUtil.dip2px(context, 5) * 2);
            indicator.setColors(getResources().getColor(R.color.colorPrimary));
            return indicator;
        }
    };

    @Override
    public void initListData(Bundle savedInstanceState) {
        initPages();
    }

    private void initPages() {
        // The caller's starting tab, 0 when the extra is absent. The page listener is added before
        // setCurrentItem, so a non-zero start page also reaches onPageSelected and updates
        // selectedPage.
        int index = getIntent().getIntExtra("index", 0);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            NewsListFragment newsListFragment = new NewsListFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its own position, which it maps to a news type.
            bundle.putInt("index", i);
            newsListFragment.setArguments(bundle);
            fragments.add(newsListFragment);
        }
        initFragments(fragments);
        setCommonNavigatorAdjustMode(true);
        initMagicIndicator(navigatorAdapter);
        listFragmentBinding.viewPager.addOnPageChangeListener(this);
        listFragmentBinding.viewPager.setCurrentItem(index);
    }

    @Override
    public String initToolbarText() {
        return "消息中心";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_news_read_all, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == R.id.menu_news_read_all) {
            AlertDialog2 dialog = new AlertDialog2.Builder(NewsActivity.this)
                    .setTitle("确认全部标记为已读？")
                    .setOnConfirmClickListener(v -> postReadAllEvent(v)).create();
            dialog.show();
        }
        // Returns true for every item, so each selection counts as handled here.
        return true;
    }

    private void postReadAllEvent(View v) {
        // EventBus routes by the event's type, so this map reaches subscribers that take a Map,
        // such as NewsListFragment.onReadAllEvent.
        Map<String, Integer> map = new HashMap<>();
        map.put("readAllIndex", selectedPage);
        EventBus.getDefault().post(map);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        selectedPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
