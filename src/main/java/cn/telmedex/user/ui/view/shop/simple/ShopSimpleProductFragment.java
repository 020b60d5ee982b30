/*
 * Shows one category's products in a paged, pull-to-refresh RecyclerView that can switch between a
 * two-column grid and a single-column list. The owning activity calls setParams before the
 * fragment initialises, and initData then requests page 1 through ShopSimpleProductViewModel.
 * showData, fed by the view model's LiveData, fills or extends the adapter and advances the page
 * counter. Refresh resets the counter to 1, and load-more requests the counter's current value. A
 * MenuItem posted on EventBus toggles the layout, and product clicks open
 * ShopProductDetailActivity.
 */
package cn.telmedex.user.ui.view.shop.simple;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentShopSimpleProductBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.product.ProductAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;
import cn.telmedex.user.ui.entity.shop.simple.ShopSimpleProductEntity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.ui.viewmodel.shop.simple.ShopSimpleProductViewModel;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.GridDividerDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 单品分类商品列表
 */
public class ShopSimpleProductFragment extends BaseFragment implements OnItemClickListener, ProductAdapter.SecondaryClickListener {

    private FragmentShopSimpleProductBinding binding;
    private ShopSimpleProductViewModel viewModel;
    private ProductAdapter adapter;
    private GridDividerDecoration spaceDecoration;
    private int type;
    private long parentId;
    private long classifyId;

    /**
     * Next page to request. When it is 1, showData replaces the adapter's rows rather than
     * appending to them.
     */
    private int page = 1;
    private int spanCount;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_shop_simple_product;
    }

    @Override
    protected void initView(ViewDataBinding bind) {
        this.binding = (FragmentShopSimpleProductBinding) bind;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so layout-switch events reach this
        // fragment between those two points.
        EventBus.getDefault().register(this);
        viewModel = initViewModel(ShopSimpleProductViewModel.class);
        setupRecyclerView();
        initRefresh();

        // type, parentId and classifyId come from setParams; without that call they keep their
        // default value of 0.
        viewModel.handleAction(type, parentId, classifyId, page);

        viewModel.getLiveData().observe(this, this::showData);
    }

    private void showData(ShopSimpleProductEntity entity) {
        if (entity != null && entity.getData().size() > 0) {
            binding.stateLayout.showContent();
            // Page 1 answers a first load or a refresh, so its rows replace the adapter's data and
            // the refresh spinner stops. Later pages are appended and stop the load-more spinner.
            if (page == 1) {
                binding.refreshLayout.finishRefresh();
                adapter.initDatas(entity.getData());
                adapter.notifyDataSetChanged();
            } else {
                binding.refreshLayout.finishLoadMore();
                adapter.addDatas(entity.getData());
                adapter.notifyDataSetChanged();
            }
            // Paging example with last_page 3: page 1 replaces the rows and page becomes 2; page 2
            // appends and page becomes 3; page 3 appends, load-more is turned off and page stays
            // at 3.
            if (page >= entity.getLast_page()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
                page++;
            }
        } else {
            // An empty first page shows the stateLayout showEmpty() view; an empty later page keeps the
            // rows already shown.
            if (page == 1) {
                binding.stateLayout.showEmpty();
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 设置参数
     *
     * @param type     type
     * @param parentId parentId
     * @param id       classifyId
     */
    public void setParams(int type, long parentId, long id) {
        // Stored in plain fields that initData reads, so this must run before the fragment's
        // initData.
        this.type = type;
        this.parentId = parentId;
        this.classifyId = id;
    }

    private void setupRecyclerView() {
        adapter = new ProductAdapter();
        // The list starts as a two-column grid with the spacing decoration added.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(manager);
        // Kept in a field so toggleLayoutMode can remove and re-add this same decoration instance.
        spaceDecoration = new GridDividerDecoration(
                DensityUtil.dp2px(getContext(), 10.0F),
                ContextCompat.getColor(getContext(), R.color.background)
        );
        binding.recyclerView.addItemDecoration(spaceDecoration);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setSecondaryClickListener(this);
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showData replace the adapter's rows instead of appending them.
        page = 1;
        viewModel.handleAction(type, parentId, classifyId, page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // A successful showData has already advanced page, so this asks for the next page.
        viewModel.handleAction(type, parentId, classifyId, page);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), ShopProductDetailActivity.class);
        intent.putExtra("id", ((ProductEntity) adapter.getData(position)).getId());
        // parentId is passed on as the detail screen's "activityId"; the secondary click below
        // sends the same extras.
        intent.putExtra("activityId", parentId);
        startActivity(intent);
    }

    @Override
    public void onSecondaryClick(View view, int position) {
        Intent intent = new Intent(getActivity(), ShopProductDetailActivity.class);
        intent.putExtra("id", ((ProductEntity) adapter.getData(position)).getId());
        intent.putExtra("activityId", parentId);
        startActivity(intent);
    }

    private void toggleLayoutMode() {
        if (adapter == null) {
            return;
        }
        binding.recyclerView.getAdapter();
        // From grid, the list switches to a single column, drops the spacing decoration and marks
        // the adapter LIST_TYPE. From any other mode it returns to the two-column grid and re-adds
        // the decoration. notifyDataSetChanged then rebinds every row under the new view type.
        if (this.adapter.getViewType() == ShopSimpleProductActivity.GRID_TYPE) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.removeItemDecoration(spaceDecoration);
            this.adapter.setViewType(ShopSimpleProductActivity.LIST_TYPE);
            this.adapter.notifyDataSetChanged();
        } else {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.addItemDecoration(spaceDecoration);
            this.adapter.setViewType(ShopSimpleProductActivity.GRID_TYPE);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MenuItem event) {
        if (event != null) {
            // The icon is chosen from the mode before toggling: leaving grid sets
            // ic_shop_show_grid, and leaving list sets ic_shop_show_list.
            if (adapter.getViewType() == ShopSimpleProductActivity.GRID_TYPE) {
                event.setIcon(R.mipmap.ic_shop_show_grid);
            } else {
                event.setIcon(R.mipmap.ic_shop_show_list);
            }
            toggleLayoutMode();
        }
    }

    @Override
    public void onRequestComplete() {
        // Stops whichever spinner matches the current page value.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestError(Throwable throwable) {
        // The content view is restored first. The network-error view with a retry action replaces
        // it only for a retryable error while page is 1, so a failed load-more keeps the rows
        // already shown.
        binding.stateLayout.showContent();
        if (ErrorHandler.isRetryable(throwable) && page == 1) {
            showNetError(binding.stateLayout, this::onRetry);
        }
    }

    private void onRetry(int type, View v) {
        // autoRefresh starts a refresh, which reaches onRefresh through the listener set in
        // initRefresh and reloads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when initData never ran and the fragment was never
        // registered.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }
}
