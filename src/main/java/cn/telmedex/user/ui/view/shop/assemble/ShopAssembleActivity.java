/*
 * Builds the tab strip for a paged list screen: a MagicIndicator navigator adapter makes one text
 * tab per entry in titles and a line indicator under the selected tab, and a tap on a tab moves
 * the base class's view pager to that index. The title views and the indicator share titleWidth,
 * so the indicator's width comes from whichever title was measured last.
 */
package cn.telmedex.user.ui.view.shop.assemble;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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

public class ShopAssembleActivity extends BaseListActivity {
    private List<String> titles = new ArrayList<>();
    /**
     * Written by every getTitleView call and read by getIndicator; it holds the text width of the
     * most recently built title, and is 0 before any title is built.
     */
    private int titleWidth = 0;

    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView titleView = new SimplePagerTitleView(context);
            titleView.setText(titles.get(index));
            titleView.setNormalColor(Color.BLACK);
            titleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
            titleView.setTextSize(14);
            // Measuring with UNSPECIFIED specs gives the view's natural size before any layout
            // pass, so the text width is known by the time the indicator is created.
            titleView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            titleWidth = titleView.getMeasuredWidth() - titleView.getPaddingLeft() - titleView.getPaddingRight();

            titleView.setOnClickListener(v -> selectItem(index, v));

            return titleView;
        }

        private void selectItem(int index, View v) {
            listFragmentBinding.viewPager.setCurrentItem(index);
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setYOffset(UIUtil.dip2px(context, 5));
            indicator.setLineHeight(UIUtil.dip2px(context, 2));
            // The line is 2dp narrower than the text on each side; with 60px of text and 2dp equal
            // to 4px, the line is 60 - 4 * 2 = 52px wide.
            indicator.setLineWidth(titleWidth - UIUtil.dip2px(context, 2) * 2);
            indicator.setColors(getResources().getColor(R.color.colorPrimary));
            return indicator;
        }
    };

    @Override
    public String initToolbarText() {
        return "拼团专区";
    }

    @Override
    public void initListData(Bundle savedInstanceState) {

    }
}
