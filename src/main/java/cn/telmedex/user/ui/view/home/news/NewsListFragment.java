/*
 * Shows one paged list of messages for a tab, loading it through NewsViewModel and reacting to the
 * result maps the view model publishes. The "index" argument picks the news type: 1 for position 0
 * and 2 for position 1. That type is sent with every load. The page field tracks the next page to
 * fetch: a refresh resets it to 1, and each successful result moves it forward until the server's
 * last page. Results also set the stored unread count and the launcher badge. A read-all event
 * from the hosting activity asks the view model to mark a type read, after which the list reloads.
 */
package cn.telmedex.user.ui.view.home.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentNewsBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.home.news.NewsAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.entity.home.news.NewsEntity;
import cn.telmedex.user.ui.view.home.news.detail.NewsDetailActivity;
import cn.telmedex.user.ui.viewmodel.home.news.NewsViewModel;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.BadgeUtils;
import cn.telmedex.user.util.ErrorHandler;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsListFragment extends BaseFragment implements OnItemClickListener {

    private FragmentNewsBinding binding;
    private NewsAdapter adapter;
    private NewsViewModel viewModel;
    /**
     * Next page to request. It is 1 for a refresh and grows by one after each result that is not
     * the last page.
     */
    private int page = 1;
    private int index;
    /**
     * Either 1 or 2. It stays 1 when the index argument is neither 0 nor 1.
     */
    private int newsType = 1;
    private int readAllIndex;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (FragmentNewsBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so read-all events reach this fragment
        // only between those two points.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            index = getArguments().getInt("index", 0);
        }
        initRecyclerView();
        initRefreshListeners();
        viewModel = initViewModel(NewsViewModel.class);
        switch (index) {
            case 0:
                newsType = 1;
                break;
            case 1:
                newsType = 2;
                break;
        }
        viewModel.loadNews(newsType, page);
        viewModel.getLiveData().observe(this, map -> handleResult(map));
    }

    private void handleResult(Map map) {
        if (map == null) {
            return;
        }
        if (map.get("newsEntity") != null) {
            NewsEntity entity = (NewsEntity) map.get("newsEntity");
            binding.stateLayout.showContent();
            int unReadCount = entity.getBadge_count();
            unReadCount = 0 + unReadCount;
            AppPrefs.setUnreadCount(unReadCount);

            BadgeUtils.setBadgeCount(getActivity(), unReadCount,
                    R.mipmap.ic_logo_round);
            // page still holds the number that was just requested, because it is advanced only
            // below. Page 1 replaces the list, and shows the empty state when no rows came back.
            if (page == 1) {
                binding.refreshLayout.finishRefresh();
                if (entity.getData() != null && entity.getData().size() > 0) {
                    adapter.initDatas(entity.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    binding.stateLayout.showEmpty();
                }
            } else {
                binding.refreshLayout.finishLoadMore();
                adapter.addDatas(entity.getData());
                adapter.notifyDataSetChanged();
            }
            // Worked case with last_page 3: the results for pages 1 and 2 advance page to 2 and
            // then 3. The page-3 result disables load-more and leaves page at 3.
            if (page >= entity.getLast_page()) {
                binding.refreshLayout.setEnableLoadMore(false);
                return;
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
                page += 1;
            }
        }
        if (map.get("newsReadAll") != null) {
            // Reloads at once: this request's onRequestComplete calls finishRefresh, which would
            // cancel an autoRefresh started here.
            onRefresh(binding.refreshLayout);
        }
    }

    private void initRecyclerView() {
        adapter = new NewsAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(NewsListFragment.this);
    }

    private void initRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        binding.refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout ->
                onLoadMore(refreshLayout));
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // A click on an unread item lowers the stored unread count and the badge by one. It then
        // marks the item read locally before opening the detail.
        if (((NewsEntity.Data) adapter.getData(position)).getIs_write() == 0) {
            int unReadCount = AppPrefs.getUnreadCount();
            unReadCount = unReadCount - 1;
            AppPrefs.setUnreadCount(unReadCount);

            BadgeUtils.setBadgeCount(getActivity(), unReadCount,
                    R.mipmap.ic_logo_round);
        }
        ((NewsEntity.Data) adapter.getData(position)).setIs_write(1);
        adapter.notifyDataSetChanged();
        Intent intent = new Intent(getContext(), NewsDetailActivity.class);
        intent.putExtra("messId", ((NewsEntity.Data) adapter.getData(position)).getMess_id());
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page first makes handleResult and onRequestComplete treat the reply as a first
        // page.
        page = 1;
        viewModel.loadNews(newsType, page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page was already advanced by the previous result, so no increment is needed here.
        viewModel.loadNews(newsType, page);
    }

    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        // Closes the spinner that matches the request kind: page 1 is a refresh, and any other
        // page is a load-more.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestError(Throwable throwable) {
        super.onRequestError(throwable);
        binding.stateLayout.showContent();
        // Errors on later pages leave the list as it is. Only a first-page error can show the
        // network-error view, and only when ErrorHandler judges the error retryable.
        if (page != 1) {
            return;
        }
        if (ErrorHandler.isRetryable(throwable)) {
            showNetError(binding.stateLayout, (state, view) -> onRetry(state, view));
        }
    }

    private void onRetry(int ignoredState, View ignoredView) {
        // autoRefresh shows the refresh header and fires the refresh listener, which reloads page
        // 1.
        binding.refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadAllEvent(Map<String, Integer> index) {
        if (index != null && index.get("readAllIndex") != null) {
            readAllIndex = index.get("readAllIndex");
            // Tab 0 maps to type 1 and any other tab to type 2, the same mapping initData uses for
            // newsType.
            if (readAllIndex == 0) {
                viewModel.markNewsRead(1);
            } else {
                viewModel.markNewsRead(2);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
