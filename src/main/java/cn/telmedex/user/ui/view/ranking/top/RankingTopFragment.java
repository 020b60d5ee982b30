/*
 * Displays a ranking page as two vertical lists: one for the top three entries and one for the
 * following seven. initData creates both adapters first and only then reads the fragment
 * arguments, so the adapters exist when the lists stored under "three" and "seven" are handed to
 * them. Without arguments, no data is passed to either adapter.
 */
package cn.telmedex.user.ui.view.ranking.top;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentRankingTopBinding;
import cn.telmedex.user.ui.adapter.ranking.RankingBottomAdapter;
import cn.telmedex.user.ui.adapter.ranking.RankingTopAdapter;
import cn.telmedex.user.ui.base.BaseFragment;

import java.util.ArrayList;

/**
 * @work 详情Tab Fragment
 */

public class RankingTopFragment extends BaseFragment {

    private FragmentRankingTopBinding binding;

    /**
     * Adapter for the rankingTopList view, filled from the "three" argument.
     */
    private RankingTopAdapter threeAdapter;          // 前三适配器
    /**
     * Adapter for the rankingList view, filled from the "seven" argument.
     */
    private RankingBottomAdapter sevenAdapter;          // 七名适配器

    /**
     * Set from the "index" argument, or 0 when that key is absent.
     */
    private int index;


    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_ranking_top;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (FragmentRankingTopBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupThreeList();
        setupSevenList();
        if (getArguments() != null) {
            index = getArguments().getInt("index", 0);
            // Raw ArrayLists, so the element type is not checked here; the parcelables must be
            // what each adapter expects.
            ArrayList mThrees = getArguments().getParcelableArrayList("three");
            ArrayList mSevens = getArguments().getParcelableArrayList("seven");
            // initDatas only stores the list; notifyDataSetChanged is what makes the RecyclerView
            // redraw with it.
            threeAdapter.initDatas(mThrees);
            threeAdapter.notifyDataSetChanged();
            sevenAdapter.initDatas(mSevens);
            sevenAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @work 初始化前三列表
     */
    private void setupThreeList() {
        threeAdapter = new RankingTopAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rankingTopList.setLayoutManager(layoutManager);
        // Nested scrolling is off, so this list does not pass scroll events on to a scrolling
        // parent.
        binding.rankingTopList.setNestedScrollingEnabled(false);
        binding.rankingTopList.setAdapter(threeAdapter);
    }

    /**
     * @work 初始化七名列表
     */
    private void setupSevenList() {
        sevenAdapter = new RankingBottomAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rankingList.setLayoutManager(layoutManager);
        // Same setup as the top list, so both lists scroll together with their container.
        binding.rankingList.setNestedScrollingEnabled(false);
        binding.rankingList.setAdapter(sevenAdapter);
    }

}
