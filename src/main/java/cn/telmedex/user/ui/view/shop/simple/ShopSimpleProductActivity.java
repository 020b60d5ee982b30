/*
 * Shows a tabbed page of product categories. initListData reads the "title", "type" and "id"
 * extras and asks ShopSimpleViewModel to load the categories for that type. When its LiveData
 * delivers them, showClassifyTabs builds one ShopSimpleProductFragment and one tab title per
 * category. The titles list and tabWidth are shared with navigatorAdapter, which builds the tab
 * views and the underline indicator from them. The layout-switch menu item is posted through
 * EventBus, and each registered ShopSimpleProductFragment then toggles its own grid or list
 * layout.
 */
package cn.telmedex.user.ui.view.shop.simple;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.base.BaseListActivity;
import cn.telmedex.user.ui.entity.shop.classify.ShopClassifyEntity;
import cn.telmedex.user.ui.viewmodel.shop.simple.ShopSimpleViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ShopSimpleProductActivity extends BaseListActivity {

    /**
     * Layout-mode values that ShopSimpleProductFragment compares against
     * ProductAdapter.getViewType() to switch between list and grid.
     */
    public static final int LIST_TYPE = 32;
    public static final int GRID_TYPE = 16;

    private ShopSimpleViewModel viewModel;

    private List<String> titles = new ArrayList<>();
    private int tabWidth = 0;

    private long parentId;

    @Override
    public String initToolbarText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void initListData(Bundle savedInstanceState) {
        // Missing extras fall back to -1. type goes both to the view model and to every fragment,
        // and parentId becomes each fragment's parentId.
        int type = getIntent().getIntExtra("type", -1);
        parentId = getIntent().getLongExtra("id", -1);

        viewModel = initViewModel(ShopSimpleViewModel.class);
        viewModel.handleAction(type);

        // Tabs are built only when the category list arrives. type is captured here so every
        // fragment gets the same value.
        viewModel.getLiveData().observe(this, list -> showClassifyTabs(type, list));
    }

    /**
     * 显示分类tabs
     *
     * @param type type
     * @param list list
     */
    private void showClassifyTabs(int type, List list) {
        // A null or empty list leaves the page without tabs or fragments.
        if (list == null || list.size() <= 0) {
            return;
        }
        // With more than five categories, for example six, the navigator's adjust mode is turned
        // off; five or fewer keep whatever mode the base class set.
        if (list.size() > 5) {
            setCommonNavigatorAdjustMode(false);
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ShopClassifyEntity classify = (ShopClassifyEntity) list.get(i);
            // titles and fragments are filled in the same order, so tab index i names fragment i
            // and carries its category id.
            titles.add(classify.getMobile_name());
            Fragment fragment = new ShopSimpleProductFragment();
            ((ShopSimpleProductFragment) fragment).setParams(type, parentId, classify.getId());
            fragments.add(fragment);
        }
        // The fragments are handed to the base class first; the indicator then uses
        // navigatorAdapter, whose count comes from the titles filled above.
        initFragments(fragments);
        initMagicIndicator(navigatorAdapter);
        listFragmentBinding.viewPager.setCurrentItem(0);
    }

    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            simplePagerTitleView.setText(titles.get(index));
            simplePagerTitleView.setNormalColor(0xFF000000);
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
            simplePagerTitleView.setTextSize(14);
            simplePagerTitleView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // tabWidth is the text width of the title just measured, that is, the measured width
            // minus horizontal padding. It holds the width of whichever title was built most
            // recently when getIndicator reads it.
            tabWidth = simplePagerTitleView.getMeasuredWidth() - simplePagerTitleView.getPaddingLeft() - simplePagerTitleView.getPaddingRight();
            simplePagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
            return simplePagerTitleView;
        }

        private void onTitleClick(int index, View view) {
            listFragmentBinding.viewPager.setCurrentItem(index);
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setYOffset(UIUtil.dip2px(context, 5));
            indicator.setLineHeight(UIUtil.dip2px(context, 2));
            // The line is the tab text width less 2 dp on each side. For example, a 60 px tabWidth
            // at a density where 2 dp is 4 px gives 60 - 8 = 52 px.
            indicator.setLineWidth(tabWidth - 2 * UIUtil.dip2px(context, 2));
            indicator.setColors(getResources().getColor(R.color.colorPrimary));
            return indicator;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_shop_show_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_shop_switch) {
            // The MenuItem itself is the event. ShopSimpleProductFragment.onEvent receives it on
            // the main thread, changes the icon and toggles its layout.
            org.greenrobot.eventbus.EventBus.getDefault().post(item);
        }
        // true is returned for any item, so every selection counts as handled here.
        return true;
    }
}
