/*
 * Serves a fixed list of fragments as ViewPager pages. Each fragment is added to the
 * FragmentManager without a container, and its view is then placed in the pager by hand.
 * instantiateItem returns the view itself, which isViewFromObject matches by identity. destroyItem
 * only removes that view and leaves the fragment added for its next visit.
 */
package cn.telmedex.user.ui.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 基础Fragment容器适配器
 */
public class FragmentPagerAdapter extends PagerAdapter {

    private FragmentManager fragmentManager;
    private List<Fragment> fragments;

    public FragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Fragment fragment = fragments.get(position);
        // Each fragment is added once. executePendingTransactions runs the transaction at once so
        // the fragment's view can be read just below.
        if (!fragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The tag is the class's simple name, so two fragments of the same class share a tag.
            fragmentTransaction.add(fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // If the fragment has no view yet, null is returned as the page key and nothing is placed
        // in the container.
        if (fragment.getView() == null) return null;
        if (fragment.getView().getParent() == null) container.addView(fragment.getView());
        return fragment.getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(fragments.get(position).getView());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
