/*
 * Shows a paged two-column grid of products and opens a product detail screen when one is tapped.
 * initData sets up the list and the pull-to-refresh hooks, asks FreeViewModel for the first page
 * and observes its LiveData, whose results go to handleData. The page field links these steps.
 * Refresh resets it to 1, load-more requests its current value, and handleData advances it only
 * while more pages remain. The order refresh, result, load-more, result therefore decides which
 * page is fetched next.
 */
package cn.telmedex.user.ui.view.shop.free;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityFreeProductBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.free.product.FreeProductAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.shop.free.FreeProductEntity;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.ui.viewmodel.shop.free.FreeViewModel;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.GridDividerDecoration;


public class FreeProductActivity extends BaseActivity implements OnItemClickListener {

    private ActivityFreeProductBinding binding;
    private FreeViewModel viewModel;
    private FreeProductAdapter adapter;
    /**
     * Next page to request; starts at 1 and goes back to 1 on every refresh.
     */
    private int page = 1;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_free_product;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityFreeProductBinding) binding;

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.layoutToolbar.toolbar, "零元专区");
        initList();
        initRefreshListeners();

        viewModel = initViewModel(FreeViewModel.class);
        viewModel.loadFreeProduct(page);
        viewModel.getLiveData().observe(this, this::handleData);
    }

    /**
     * The first page replaces the adapter contents and later pages are appended; a null entity
     * changes nothing. With last_page 3: page 1 arrives, load-more stays on and page becomes 2;
     * page 2 arrives and page becomes 3; page 3 arrives, 3 >= 3, so load-more is switched off and
     * page stays 3.
     */
    private void handleData(FreeProductEntity entity) {
        if (entity != null) {
            binding.slState.showContent();
            if (page == 1) {
                binding.refreshLayout.finishRefresh();
                if (entity.getData() != null && entity.getData().size() > 0) {
                    adapter.initDatas(entity.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty first page swaps the content shown just above for the empty state.
                    binding.slState.showEmpty();
                }
            } else {
                binding.refreshLayout.finishLoadMore();
                adapter.addDatas(entity.getData());
                adapter.notifyDataSetChanged();
            }

            if (page >= entity.getLast_page()) {
                binding.refreshLayout.setEnableLoadMore(false); //加载全部完成
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
                page++;
            }
        }
    }

    private void initList() {
        adapter = new FreeProductAdapter();

        // Two columns, separated by a 10dp divider drawn in the background color.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rvProduct.setLayoutManager(manager);
        GridDividerDecoration divider = new GridDividerDecoration(DensityUtil.dp2px(this, 10.0F),
                ContextCompat.getColor(this, R.color.background));
        binding.rvProduct.addItemDecoration(divider);
        binding.rvProduct.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void initRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadFreeProduct(page);
    }

    /**
     * Requests the page handleData already advanced to; page is not changed here, so a failed
     * load-more asks for the same page again.
     */
    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        viewModel.loadFreeProduct(page);
    }

    @Override
    public void onItemClick(View view, int pos) {
        Intent intent = new Intent(this, ShopProductDetailActivity.class);
        // The tapped item is cast to ProductEntity, and its product id and record id go to the
        // detail screen along with the fixed type and activity ids below.
        intent.putExtra("productId", ((ProductEntity) adapter.getData(pos)).getProduct_id());
        intent.putExtra("type", 48);
        intent.putExtra("id", ((ProductEntity) adapter.getData(pos)).getId());
        intent.putExtra("activityId", 8L);
        intent.putExtra("activitySonId", 43L);
        startActivity(intent);
    }

    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestError(Throwable e) {
        super.onRequestError(e);
        binding.slState.showContent();
        // Only a retryable error on the first page replaces the screen with the network-error
        // view; a failed later page leaves the loaded list on screen.
        if (ErrorHandler.isRetryable(e) && page == 1) {
            showNetError(binding.slState, this::onRetryClick);
        }
    }

    private void onRetryClick(int state, View v) {
        // autoRefresh fires the refresh listener, so a retry runs onRefresh and starts over from
        // page 1.
        binding.refreshLayout.autoRefresh();
    }
}
