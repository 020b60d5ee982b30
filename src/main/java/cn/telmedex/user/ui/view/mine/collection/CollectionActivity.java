package cn.telmedex.user.ui.view.mine.collection;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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

/**
 * Hosts one CollectionFragment per title; each fragment gets its tab position as the "index"
 * argument, 0 for goods and 1 for endorsements.
 */
public class CollectionActivity extends BaseListActivity implements ViewPager.OnPageChangeListener, CollectionFragment.OnCountChangedListener {

    private int titleWidth;

    private String[] titles = new String[]{"商品收藏", "代言收藏"};

    private CommonNavigatorAdapter indicatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView titleView = new SimplePagerTitleView(context);
            titleView.setText(titles[index]);
            titleView.setNormalColor(ContextCompat.getColor(CollectionActivity.this, R.color.text_66));
            titleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
            titleView.setTextSize(14);

            // 测量标题文字宽度，用于指示器线宽
            titleView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // This is one shared field, and each title built overwrites it, so the indicator width
            // follows the last title measured. Padding is subtracted so that only the text width
            // counts.
            titleWidth = titleView.getMeasuredWidth() - titleView.getPaddingLeft() - titleView.getPaddingRight();

            titleView.setOnClickListener(view -> {
                listFragmentBinding.viewPager.setCurrentItem(index);
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(2);
            indicator.setYOffset(UIUtil.dip2px(context, 5));
            indicator.setLineHeight(UIUtil.dip2px(context, 2));
            // The line is the text width plus 5dp on each side. For example, at density 2.0 a 56px
            // title gives 56 + 10 * 2 = 76px.
            indicator.setLineWidth(titleWidth + UIUtil.dip2px(context, 5) * 2);
            indicator.setColors(getResources().getColor(R.color.colorPrimary));
            return indicator;
        }
    };

    @Override
    public void initListData(Bundle instanceState) {
        // Sets the starting tab and defaults to 0 (goods) when the extra is absent. ViewPager
        // clamps out-of-range values to a valid page.
        int index = getIntent().getIntExtra("index", 0);

        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            CollectionFragment fragment = new CollectionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            // Each fragment reports its list size back through onCountChanged, tagged with its own
            // tab position.
            fragment.setCountListener(this);
            fragments.add(fragment);
        }
        initFragments(fragments);
        initMagicIndicator(indicatorAdapter);
        // The tab is selected before the listener is added, so this initial jump never reaches the
        // page callbacks below.
        listFragmentBinding.viewPager.setCurrentItem(index);
        listFragmentBinding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * pos is the reporting fragment's tab position (0 or 1), and count is its list size after a
     * load.
     */
    @Override
    public void onCountChanged(int pos, int count) {

    }

    @Override
    public String initToolbarText() {
        return "我的收藏";
    }
}
