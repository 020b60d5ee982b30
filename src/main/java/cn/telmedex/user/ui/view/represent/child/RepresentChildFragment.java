/*
 * Shows one paged list of tasks, picked by the "index" argument: index 0 loads the represent list
 * and any other index loads the history, shown with ExperienceAdapter. The view model is asked for
 * a page number, and its LiveData delivers each result to showData. showData replaces or appends
 * rows and advances the shared page counter. Pull-to-refresh resets the counter to 1, while
 * load-more requests the counter's current value. String events "taskCancelSuccess" and
 * "taskAcceptSuccess" on EventBus trigger a refresh, and tapping a row opens
 * RepresentDetailActivity with a matching type flag.
 */
package cn.telmedex.user.ui.view.represent.child;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentRepresentChildBinding;
import cn.telmedex.user.listener.LoadStatusListener;
import cn.telmedex.user.ui.adapter.represent2.ExperienceAdapter;
import cn.telmedex.user.ui.adapter.represent2.RepresentAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.base.IBaseView;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;
import cn.telmedex.user.ui.view.represent.detail.RepresentDetailActivity;
import cn.telmedex.user.ui.viewmodel.represent.RepresentViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepresentChildFragment extends BaseFragment implements LoadStatusListener, IBaseView {
    private FragmentRepresentChildBinding binding;
    private RepresentAdapter representAdapter;
    private ExperienceAdapter experienceAdapter;
    private RepresentViewModel viewModel;
    // 0 shows the represent list, any other index the experience list
    private int tabIndex;
    /**
     * Next page to request. showData increments it after each page that is not the last, so
     * onLoadMore can request it unchanged.
     */
    private int page = 1;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (FragmentRepresentChildBinding) binding;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_represent_child;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        tabIndex = getArguments().getInt("index", 0);
        initRefreshListeners();
        initRecyclerView();

        viewModel = initViewModel(RepresentViewModel.class);
        viewModel.setBaseView(this);
        if (tabIndex == 0) {
            viewModel.loadRepresentList(page);
        } else {
            viewModel.loadRepresentHistory(page);
        }

        // The observer is added after the first load is started. Each page and each refresh result
        // arrive through this one observer.
        viewModel.getLiveData().observe(this, this::showData);
    }

    /**
     * A null entity is ignored. Page 1 replaces the adapter rows, or shows the empty state when
     * the data is null or empty. Any later page is appended.
     */
    private void showData(RepresentEntity entity) {
        if (entity != null) {
            binding.stateLayout.showContent();

            if (page == 1) {
                if (entity.getData() != null && entity.getData().size() > 0) {
                    binding.refreshLayout.finishRefresh();
                    if (tabIndex == 0) {
                        representAdapter.initDatas(entity.getData());
                        representAdapter.notifyDataSetChanged();
                    } else {
                        experienceAdapter.initDatas(entity.getData());
                        experienceAdapter.notifyDataSetChanged();
                    }
                } else {
                    binding.stateLayout.showEmpty();
                    binding.refreshLayout.finishRefresh();
                }
            } else {
                binding.refreshLayout.finishLoadMore();
                if (tabIndex == 0) {
                    representAdapter.addDatas(entity.getData());
                    representAdapter.notifyDataSetChanged();
                } else {
                    experienceAdapter.addDatas(entity.getData());
                    experienceAdapter.notifyDataSetChanged();
                }
            }

            // Loading more stays enabled until the last page has been reached
            if (page >= entity.getLast_page()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
                page++;
            }
        }
    }

    private void initRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Resets the counter so the result goes through showData's replace branch.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        if (tabIndex == 0) {
            viewModel.loadRepresentList(page);
        } else {
            viewModel.loadRepresentHistory(page);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (tabIndex == 0) {
            viewModel.loadRepresentList(page);
        } else {
            viewModel.loadRepresentHistory(page);
        }
    }

    /**
     * Both adapters are created, but only the one matching tabIndex is attached. The click
     * handlers read rows from the adapter they were set on.
     */
    private void initRecyclerView() {
        representAdapter = new RepresentAdapter();
        experienceAdapter = new ExperienceAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setNestedScrollingEnabled(false);

        if (tabIndex == 0) {
            binding.recyclerView.setAdapter(representAdapter);
            representAdapter.setListener(this::openRepresentDetail);
        } else {
            binding.recyclerView.setAdapter(experienceAdapter);
            experienceAdapter.setListener(this::openExperienceDetail);
        }
    }

    /**
     * Passes type 0 and the row's task id, so the detail screen knows which list it came from.
     */
    private void openRepresentDetail(View view, int position) {
        Intent intent = new Intent(getContext(), RepresentDetailActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("taskId", representAdapter.getData(position).getTask_id());
        startActivity(intent);
    }

    private void openExperienceDetail(View view, int position) {
        Intent intent = new Intent(getContext(), RepresentDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("taskId", experienceAdapter.getData(position).getTask_id());
        startActivity(intent);
    }

    @Override
    public void onShowLoading() {}

    /**
     * Stops whichever indicator matches the counter: refresh on page 1, load-more otherwise.
     */
    @Override
    public void onHideLoading() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onShowNetError() {
        binding.stateLayout.showContent();
        if (page == 1) {
            showNetError(binding.stateLayout, this);
        }
    }

    @Override
    public void onRetryClick(int type, View view) {
        // autoRefresh runs onRefresh, which resets page to 1 and reloads the first page.
        if (page == 1) {
            binding.refreshLayout.autoRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("taskCancelSuccess".equals(event)) {
            binding.refreshLayout.autoRefresh();

        } else if ("taskAcceptSuccess".equals(event)) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The isRegistered check keeps unregister from running on an instance that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
