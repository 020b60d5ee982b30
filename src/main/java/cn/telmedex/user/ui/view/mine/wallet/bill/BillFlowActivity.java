/*
 * Shows a paged bill list that BillFlowViewModel loads and publishes through LiveData;
 * pull-to-refresh reloads page one and load-more fetches the next page. page holds the number of
 * the next page to request: showData advances it after each result and turns load-more off at the
 * last page. The view model reports loading and network errors through the IBaseView methods.
 * These close the refresh or load-more indicator and show an error only for the first page.
 * Tapping a row opens BillDetailActivity with that row's id.
 */
package cn.telmedex.user.ui.view.mine.wallet.bill;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.BillFlowActivityBinding;
import cn.telmedex.user.listener.LoadStatusListener;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.bill.flow.BillFlowAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.base.IBaseView;
import cn.telmedex.user.ui.entity.mine.wallet.bill.BillFlowEntity;
import cn.telmedex.user.ui.view.mine.wallet.bill.detail.BillDetailActivity;
import cn.telmedex.user.ui.viewmodel.mine.wallet.bill.BillFlowViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 账单明细
 */
public class BillFlowActivity extends BaseActivity implements OnItemClickListener, LoadStatusListener, IBaseView {

    private BillFlowActivityBinding binding;
    private BillFlowAdapter adapter;
    private BillFlowViewModel viewModel;
    private int page = 1;


    @Override
    protected void initView(ViewDataBinding dataBinding) {
        binding =  (BillFlowActivityBinding) dataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbarLayout.toolbar, "账单明细");

        initList();
        initRefresh();

        binding.stateLayout.setOnRetryClickListener(this);

        viewModel = initViewModel(BillFlowViewModel.class);
        viewModel.setBaseView(this);
        viewModel.loadBillFlow(page);
        // LiveData delivers its latest value to a newly active observer, so a result set before
        // this observe call is still shown.
        viewModel.getLiveData().observe(this, entity -> showData(entity));
    }

    private void showData(BillFlowEntity entity) {
        if (entity != null) {
            binding.stateLayout.showContent();
            // On page one the list is replaced, or the empty state is shown when no rows came
            // back; results for later pages are appended.
            if (page == 1) {
                binding.refreshLayout.finishRefresh();
                if (entity.getData() != null && entity.getData().size() > 0) {
                    adapter.initDatas(entity.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    binding.stateLayout.showEmpty();
                }
            } else {
                adapter.addDatas(entity.getData());
                adapter.notifyDataSetChanged();
            }
            // Example with last_page 3: after page 1 loads, page becomes 2; after page 2 loads,
            // page becomes 3; when page 3 loads, 3 >= 3 turns load-more off and page stays 3.
            if (page >= entity.getLast_page()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
                page++;
            }
        }
    }

    private void initList() {
        adapter = new BillFlowAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> reloadFirstPage(refreshLayout));

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // Resetting page first makes showData replace the list instead of appending to it.
        page = 1;
        viewModel.loadBillFlow(page);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        viewModel.loadBillFlow(page);
    }

    @Override
    public void onShowLoading() {
    }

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
        // The content is shown first, so a failed later page keeps the loaded rows visible; only a
        // failed first page swaps in the error view.
        binding.stateLayout.showContent();
        if (page == 1) {
            binding.stateLayout.showNetError();
        }
    }

    @Override
    public void onRetryClick(int whichError, View viewById) {
        // autoRefresh fires the refresh listener, so a retry reloads page one through
        // reloadFirstPage.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, BillDetailActivity.class);
        intent.putExtra("id", adapter.getData(position).getId());
        startActivity(intent);
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_bill_flow;
    }
}
