/*
 * Activity base for a toolbar and a tab indicator over a ViewPager of fragments, all from the
 * activity_list_fragment layout. initData sets the toolbar with the subclass's title and then
 * calls initListData, from which subclasses can call initFragments and initMagicIndicator.
 */
package cn.telmedex.user.ui.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityListFragmentBinding;
import cn.telmedex.user.ui.adapter.base.FragmentPagerAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public abstract class BaseListActivity extends BaseActivity {
    private CommonNavigator commonNavigator;
    /**
     * Read only inside initMagicIndicator, so setCommonNavigatorAdjustMode takes effect only if
     * called before it. Defaults to true.
     */
    private boolean adjustMode = true;
    protected ActivityListFragmentBinding listFragmentBinding;

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        listFragmentBinding = (ActivityListFragmentBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        String initToolbarText = initToolbarText();
        initToolbar(listFragmentBinding.toolbar.toolbar, initToolbarText);
        initListData(saveInstanceState);
    }

    /**
     * A null or empty list throws IllegalArgumentException instead of leaving the pager without an
     * adapter.
     */
    protected void initFragments(List<Fragment> fragments) {
        if (fragments != null && fragments.size() > 0) {
            FragmentPagerAdapter adapter =
                    new FragmentPagerAdapter(getSupportFragmentManager(), fragments);
            listFragmentBinding.viewPager.setAdapter(adapter);
        } else {
            throw new IllegalArgumentException("fragments is null or fragments size is zero");
        }
    }

    /**
     * A null adapter throws IllegalArgumentException. The offscreen limit of 3 keeps up to three
     * pages on each side of the current one alive. ViewPagerHelper.bind makes the indicator follow
     * the pager's scrolling and page changes.
     */
    protected void initMagicIndicator(CommonNavigatorAdapter adapter) {
        if (adapter != null) {
            commonNavigator = new CommonNavigator(this);
            listFragmentBinding.magicIndicator.setForegroundGravity(Gravity.CENTER);
            commonNavigator.setScrollPivotX(0.35f);
            commonNavigator.setAdjustMode(adjustMode);
            commonNavigator.setScrollPivotX(0.25f);
            commonNavigator.setAdapter(adapter);
            listFragmentBinding.viewPager.setOffscreenPageLimit(3);
            listFragmentBinding.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(listFragmentBinding.magicIndicator, listFragmentBinding.viewPager);
        } else {
            throw new IllegalArgumentException("CommonNavigatorAdapter Can not be empty");
        }
    }

    protected void setCommonNavigatorAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_list_fragment;
    }

    public abstract String initToolbarText();

    public abstract void initListData(Bundle saveInstanceState);
}
