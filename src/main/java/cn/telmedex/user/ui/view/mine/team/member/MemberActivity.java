/*
 * Hosts three member lists in a ViewPager under a tab strip, one MemberFragment per title, each
 * given its position as the "index" argument. The "index" intent extra picks the starting page,
 * and the toolbar title is set from it directly. Later page changes from swipes, tab taps or
 * selectTab reach onPageSelected, which keeps the title in step with the page. The navigator
 * adapter builds the tab titles and the line indicator. While measuring titles it writes
 * tabTextWidth, which getIndicator reads to size the line.
 */
package cn.telmedex.user.ui.view.mine.team.member;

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

public class MemberActivity extends BaseListActivity implements ViewPager.OnPageChangeListener {

    /**
     * Order matters: position in this array is the value used for the intent's "index" extra, the
     * ViewPager page and each fragment's "index" argument.
     */
    private String[] tabTitles = new String[]{"全部成员", "老铁成员", "朋友成员"};
    /**
     * Read only by initToolbarText; updated by tab clicks and selectTab but not by swipes.
     */
    private int currentTab = 0;

    /**
     * Text width of the most recently measured title, padding excluded; each getTitleView call
     * overwrites it.
     */
    private int tabTextWidth;

    @Override
    public String initToolbarText() {
        // Gives the title for currentTab; setupFragments also sets the title from the intent's
        // index through updateToolbarText.
        return tabTitles[currentTab];
    }

    @Override
    public void initListData(Bundle savedInstanceState) {
        setupFragments();
    }

    private void setupFragments() {
        // Must be 0 to 2: any other value makes tabTitles[index] below throw
        // ArrayIndexOutOfBoundsException.
        int index = getIntent().getIntExtra("index", 0);
        List<Fragment> fragments = new ArrayList<>(tabTitles.length);
        // One fragment per title, and each reads its own position as the member type to request.
        for (int i = 0; i < tabTitles.length; i++) {
            MemberFragment fragment = new MemberFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        initFragments(fragments);

        // navigatorAdapter is a field initializer, so it is already built when this runs.
        initMagicIndicator(navigatorAdapter);
        // The page is set before the listener is added, so this first selection does not reach
        // onPageSelected; the title is set directly on the next lines instead.
        listFragmentBinding.viewPager.setCurrentItem(index);
        listFragmentBinding.viewPager.addOnPageChangeListener(this);
        updateToolbarText(tabTitles[index]);
    }

    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            simplePagerTitleView.setText(tabTitles[index]);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(MemberActivity.this, R.color.text_66));
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
            simplePagerTitleView.setTextSize(14);
            // UNSPECIFIED specs let the view report its natural width for the text at size 14.
            simplePagerTitleView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Padding is removed to keep only the text width, e.g. a measured 120 px with 20 px
            // padding on each side leaves 80 px.
            tabTextWidth = simplePagerTitleView.getMeasuredWidth() - simplePagerTitleView.getPaddingLeft() - simplePagerTitleView.getPaddingRight();
            simplePagerTitleView.setOnClickListener(v -> onTabClick(index, v));

            return simplePagerTitleView;
        }

        private void onTabClick(int index, View view) {
            // Only moves the page; the toolbar title follows through onPageSelected.
            currentTab = index;
            listFragmentBinding.viewPager.setCurrentItem(index);
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // fixed line width, set below from the measured title text
            indicator.setMode(2);
            indicator.setYOffset(UIUtil.dip2px(context, 5));
            indicator.setLineHeight(UIUtil.dip2px(context, 2));
            // Line width is the text width plus 5 dp on each side, e.g. 80 px of text at a density
            // where 5 dp is 10 px gives 100 px.
            indicator.setLineWidth(tabTextWidth + UIUtil.dip2px(context, 5) * 2);
            indicator.setColors(getResources().getColor(R.color.colorPrimary));

            return indicator;
        }
    };

    /**
     * Lets code switch tabs. It sets currentTab and the title at once, and the page change then
     * also reaches onPageSelected. The index must be 0 to 2.
     */
    public void selectTab(int index) {
        currentTab = index;
        updateToolbarText(tabTitles[index]);
        listFragmentBinding.viewPager.setCurrentItem(index);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Runs for swipes, tab taps and setCurrentItem calls made after registration, but leaves
        // currentTab unchanged.
        updateToolbarText(tabTitles[i]);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
