/*
 * Holds an ordered list of fragments for a ViewPager. The inherited support FragmentPagerAdapter
 * asks getItem for the fragment at each position to build and cache its pages. Pages are added
 * through the addData overloads and dropped with clear. None of these methods notifies the pager,
 * so the caller must call notifyDataSetChanged after changing the list.
 */
package cn.telmedex.user.ui.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 基础Fragment容器适配器
 */
public class BaseFragmentAdapter<T extends Fragment> extends android.support.v4.app.FragmentPagerAdapter {

    /**
     * Page order is insertion order: position n returns the n-th fragment added.
     */
    private List<T> dataList = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addData(T data) {
        if (data != null) {
            dataList.add(data);
        }
    }

    @SafeVarargs
    public final void addData(T... data) {
        if (data != null) {
            for (T t : data) {
                if (t != null) {
                    dataList.add(t);
                }
            }
        }
    }

    public void addData(Collection<T> data) {
        if (data != null) {
            dataList.addAll(data);
        }
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }
}
