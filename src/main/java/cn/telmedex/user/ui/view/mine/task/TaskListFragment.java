/*
 * Shows one paged task list for a tab of TaskActivity. The tab index from the arguments picks the
 * request type, and TaskViewModel loads pages and delivers them through LiveData to onDataLoaded.
 * Pull-to-refresh and load-more reload through the same page counter. Tapping an item opens the
 * detail screen for this tab. EventBus string messages from those screens switch tabs on the host
 * and refresh the list. Loading, refresh, completion and error handling all read the page field.
 */
package cn.telmedex.user.ui.view.mine.task;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentTaskBinding;
import cn.telmedex.user.ui.adapter.represent.RepresentAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;
import cn.telmedex.user.ui.view.mine.task.audit.TaskAuditActivity;
import cn.telmedex.user.ui.view.mine.task.fail.TaskFailActivity;
import cn.telmedex.user.ui.view.mine.task.finish.TaskFinishActivity;
import cn.telmedex.user.ui.view.mine.task.submit.TaskSubmitActivity;
import cn.telmedex.user.ui.viewmodel.mine.task.TaskViewModel;
import cn.telmedex.user.util.ErrorHandler;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskListFragment extends BaseFragment implements RepresentAdapter.OnExperienceClickListener, RepresentAdapter.OnRepresentClickListener {

    private FragmentTaskBinding binding;
    /**
     * Request type per tab position: tab 0 asks for type 1, tab 1 for 2, tab 2 for 4 and tab 3 for
     * 3.
     */
    private int[]               types = {1, 2, 4, 3};
    /**
     * Next page to request; onDataLoaded advances it only while more pages remain, and onRefresh
     * resets it to 1.
     */
    private int                 page  = 1;
    private TaskViewModel       viewModel;
    private RepresentAdapter    adapter;
    private int                 tabIndex;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (FragmentTaskBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; every registered fragment instance
        // receives each posted message.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // Missing arguments leave tabIndex at 0, the first tab.
            tabIndex = getArguments().getInt("index", 0);
        }
        viewModel = initViewModel(TaskViewModel.class);
        initRecycler();
        initRefresh();
        // Starts with page 1; initRecycler must have run first because onDataLoaded writes into
        // adapter.
        viewModel.loadTasks(types[tabIndex],
                    page);
        viewModel.getLiveData()
                 .observe(this, this::onDataLoaded);
    }

    private void onDataLoaded(RepresentEntity representEntity) {
        if (representEntity != null) {
            binding.stateLayout.showContent();
            // Page 1 replaces the list, or shows the empty state when nothing came back; later
            // pages are appended.
            if (page == 1) {
                binding.refreshLayout.finishRefresh();
                if (representEntity.getData() != null && representEntity.getData()
                                                                        .size() > 0) {
                    adapter.initDatas(representEntity.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    binding.stateLayout.showEmpty();
                }
            } else {
                binding.refreshLayout.finishLoadMore();
                adapter.addDatas(representEntity.getData());
                adapter.notifyDataSetChanged();
            }
            // With last_page 3, the counter becomes 2 after page 1 and 3 after page 2, and loading
            // page 3 disables load-more without advancing it.
            if (page >= representEntity.getLast_page()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
                page++;
            }
        }
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next result replace the list instead of being appended.
        page = 1;
        viewModel.loadTasks(types[tabIndex],
                    page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page already holds the next page, advanced by the previous result.
        viewModel.loadTasks(types[tabIndex],
                    page);
    }

    private void initRecycler() {
        adapter = new RepresentAdapter();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setExperienceClickListener(this);
        adapter.setRepresentClickListener(this);
    }

    @Override
    public void onExperienceClick(android.view.View view, int position) {
        Class<? extends Activity> activity = TaskSubmitActivity.class;
        // Tab position picks the detail screen; TaskSubmitActivity is the default for any other
        // value.
        switch (tabIndex) {
            case 0:
                activity = TaskSubmitActivity.class;
                break;
            case 1:
                activity = TaskAuditActivity.class;
                break;
            case 2:
                activity = TaskFailActivity.class;
                break;
            case 3:
                activity = TaskFinishActivity.class;
                break;
            default:
                break;
        }
        final Intent intent = new Intent(getContext(), activity);
        intent.putExtra("taskId", adapter.getData(position)
                                         .getTask_id());
        intent.putExtra("type",
                        adapter.getData(position)
                               .getIs_exper() == 1 ? 0 : 1);
        // Only the third tab passes the item's remark as failContent.
        if (tabIndex == 2) {
            intent.putExtra("failContent",
                            adapter.getData(position)
                                   .getRemark());
        }
        startActivity(intent);
    }

    /**
     * Builds the same intent as onExperienceClick, with the same screen choice and extras.
     */
    @Override
    public void onRepresentClick(android.view.View view, int position) {
        Class<? extends Activity> activity = TaskSubmitActivity.class;
        switch (tabIndex) {
            case 0:
                activity = TaskSubmitActivity.class;
                break;
            case 1:
                activity = TaskAuditActivity.class;
                break;
            case 2:
                activity = TaskFailActivity.class;
                break;
            case 3:
                activity = TaskFinishActivity.class;
                break;
            default:
                break;
        }
        final Intent intent = new Intent(getContext(), activity);
        intent.putExtra("taskId", adapter.getData(position)
                                         .getTask_id());
        intent.putExtra("type",
                        adapter.getData(position)
                               .getIs_exper() == 1 ? 0 : 1);
        if (tabIndex == 2) {
            intent.putExtra("failContent",
                            adapter.getData(position)
                                   .getRemark());
        }
        startActivity(intent);
    }

    /**
     * Delivered on the main thread, so views can be touched here. A cancel refreshes only the
     * first tab's list. Submit, audit-success and audit-fail messages switch the host to tab 1, 3
     * or 2 and refresh the list, in every fragment that receives them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if ("taskCancelSuccess".equals(message)) {
            if (tabIndex == 0) {
                binding.refreshLayout.autoRefresh();
            }
        } else if ("taskSubmitSuccess".equals(message)) {
            // Assumes the host is TaskActivity; any other host makes this cast throw.
            final TaskActivity activity = (TaskActivity) getActivity();
            if (activity != null) {
                activity.selectTab(1);
            }
            binding.refreshLayout.autoRefresh();
        }

        if ("taskAuditingSuccess".equals(message)) {
            final TaskActivity activity = (TaskActivity) getActivity();
            if (activity != null) {
                activity.selectTab(3);
            }
            binding.refreshLayout.autoRefresh();
        }

        if ("taskAuditingFail".equals(message)) {
            final TaskActivity activity = (TaskActivity) getActivity();
            if (activity != null) {
                activity.selectTab(2);
            }
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRequestComplete() {
        // Stops the refresh indicator while page is still 1, and otherwise the load-more
        // indicator.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestError(Throwable error) {
        binding.stateLayout.showContent();
        // The network-error view replaces the content only for retryable errors on the first page;
        // errors while loading more leave the current list shown.
        if (ErrorHandler.isRetryable(error) && page == 1) {
            showNetError(binding.stateLayout, this::onRetry);
        }
    }

    private void onRetry(int errorLayoutRes, android.view.View view) {
        // autoRefresh triggers the refresh listener, which runs onRefresh, so retrying reloads
        // from page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so unregistering happens only when the registration in initData took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
