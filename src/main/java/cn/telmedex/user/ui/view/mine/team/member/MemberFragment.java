/*
 * Shows one paged member list whose type comes from the "index" argument. initData reads that
 * type, wires the RecyclerView and pull-to-refresh, then asks MemberViewModel for page currentPage
 * and observes results in handleMemberData. currentPage is shared state: a refresh resets it to 1,
 * load-more requests it as it stands, and handleMemberData advances it only after a page arrives
 * while more remain, so between responses it names the next page to fetch. Completion and error
 * callbacks choose which spinner to stop by whether currentPage is 1.
 */
package cn.telmedex.user.ui.view.mine.team.member;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentMemberBinding;
import cn.telmedex.user.ui.adapter.team.member.TeamMemberAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.entity.mine.order.refund.member.MemberEntity;
import cn.telmedex.user.ui.viewmodel.mine.team.member.MemberViewModel;
import cn.telmedex.user.util.ErrorHandler;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MemberFragment extends BaseFragment {

    private FragmentMemberBinding binding;

    private TeamMemberAdapter adapter;

    /**
     * Member type sent with each request; stays 0 when no arguments were set.
     */
    private int memberType = 0;
    /**
     * One-based page number for the next request.
     */
    private int currentPage = 1;

    private MemberViewModel viewModel;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_member;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (FragmentMemberBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            memberType = bundle.getInt("index", 0);
        }

        setupRecycler();
        setupRefresh();

        viewModel = initViewModel(MemberViewModel.class);
        viewModel.loadMembers(memberType, currentPage);
        // Observed after the request starts; LiveData delivers its latest value to the new
        // observer, so an early result is not lost.
        viewModel.getLiveData().observe(this, this::handleMemberData);
    }

    private void handleMemberData(MemberEntity memberEntity) {
        if (memberEntity != null) {
            binding.stateLayout.showContent();
            // A current page of 1 marks a first-page response, which replaces the rows or shows
            // the empty view if there are none. Any later page is appended.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                if (memberEntity.getData() != null && memberEntity.getData().size() > 0) {
                    adapter.initDatas(memberEntity.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    binding.stateLayout.showEmpty();
                }
            } else {
                binding.refreshLayout.finishLoadMore();
                adapter.addDatas(memberEntity.getData());
                adapter.notifyDataSetChanged();
            }

            // Example with last_page 3: after page 1, currentPage becomes 2 and load-more stays
            // on; after page 3, 3 >= 3 turns load-more off and currentPage stays 3.
            if (currentPage >= memberEntity.getLast_page()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
                currentPage += 1;
            }
        }
    }

    private void setupRecycler() {
        adapter = new TeamMemberAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the request makes handleMemberData treat the reply as a first page and
        // replace the list.
        currentPage = 1;
        viewModel.loadMembers(memberType, currentPage);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the page number handleMemberData already advanced after the previous response.
        viewModel.loadMembers(memberType, currentPage);
    }

    @Override
    public void onRequestComplete() {
        if (currentPage == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestError(Throwable error) {
        super.onRequestError(error);
        binding.stateLayout.showContent();
        // Only a retryable error on the first page swaps the content for the network error view;
        // other errors leave the content shown after the base handling.
        if (ErrorHandler.isRetryable(error)) {
            if (currentPage == 1) {
                showNetError(binding.stateLayout, this::onRetryClick);
            }
        }
    }


    private void onRetryClick(int viewId, View view) {
        // Retry starts a refresh on the layout, which reaches onRefresh and reloads page 1.
        binding.refreshLayout.autoRefresh();
    }
}
