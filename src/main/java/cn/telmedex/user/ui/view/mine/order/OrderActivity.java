package cn.telmedex.user.ui.view.mine.order;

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

/**
 * Six tabs, one OrderListFragment each; every fragment gets its tab position as the "index"
 * argument.
 */
public class OrderActivity extends BaseListActivity {

    private int titleWidth;

    private String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "待评价", "退款"};

    private CommonNavigatorAdapter indicatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView titleView = new SimplePagerTitleView(context);
            titleView.setText(titles[index]);
            titleView.setNormalColor(ContextCompat.getColor(OrderActivity.this, R.color.text_66));
            titleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
            titleView.setTextSize(14);

            // 测量标题文字宽度，用于指示器线宽
            titleView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // This is one shared field, and each title built overwrites it; the indicator width
            // uses the last title measured.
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
            // The text width plus 5dp per side. For example, at density 3.0 a 84px title gives 84
            // + 15 * 2 = 114px.
            indicator.setLineWidth(titleWidth + UIUtil.dip2px(context, 5) * 2);
            indicator.setColors(getResources().getColor(R.color.colorPrimary));
            return indicator;
        }
    };

    @Override
    public void initListData(Bundle instanceState) {
        setupFragments();
    }

    private void setupFragments() {
        // The starting tab runs from 0 to 5 and defaults to 0 ("全部") when the extra is absent.
        // ViewPager clamps out-of-range values.
        int index = getIntent().getIntExtra("index", 0);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            OrderListFragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        initFragments(fragments);
        // This must run before initMagicIndicator, which builds the navigator from the adapter.
        // CollectionActivity, with two titles, does not call it.
        setCommonNavigatorAdjustMode(false);
        initMagicIndicator(indicatorAdapter);
        listFragmentBinding.viewPager.setCurrentItem(index);
    }

    /**
     * pos uses the same indexing as titles, so 1 is "待付款". Out-of-range values are clamped by
     * ViewPager.
     */
    public void selectTab(int pos) {
        listFragmentBinding.viewPager.setCurrentItem(pos);
    }

    @Override
    public String initToolbarText() {
        return "我的订单";
    }
}
