/*
 * Pages a caller-supplied fragment list and replaces the inherited instantiateItem. The fragment
 * is added or re-attached through the FragmentManager at once, and its view is placed in the pager
 * container here. The fragment itself is returned as the page key, which is what the inherited
 * isViewFromObject and destroyItem expect.
 */
package cn.telmedex.user.ui.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

/**
 * 简单类型的适配器(如果是属于自定义的，这就不适合你，建议去重写 自己 自定义)
 */
public class SimpleFragmentAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private List<Fragment> dataList;
    private FragmentManager fragmentManager;

    public SimpleFragmentAdapter(FragmentManager fragmentManager, List<Fragment> data) {
        super(fragmentManager);
        // The list is kept by reference, so clear and any later change by the caller act on the
        // same list.
        this.dataList = data;
        this.fragmentManager = fragmentManager;
    }

    public void clear() {
        this.dataList.clear();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Fragment fragment = dataList.get(position);
        if (!fragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // A fragment detached by the inherited destroyItem is attached again rather than added
            // a second time.
            if (fragment.isDetached()) {
                fragmentTransaction.attach(fragment);
            } else {
                fragmentTransaction.add(fragment, fragment.getClass().getSimpleName());
            }
            fragmentTransaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // The view is added only when it has no parent, so a page still in the container is not
        // added twice.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }
        return fragment;
    }
}
