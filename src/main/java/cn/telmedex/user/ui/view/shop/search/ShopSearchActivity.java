/*
 * Shows paged product search results for the keyword passed in the launching intent, in a
 * two-column grid or a single-column list. Requests go through the search view model, whose live
 * data delivers each page to showProducts; pull-to-refresh restarts at page one and load-more
 * fetches the page held in pageIndex. pageIndex is the shared state: refresh resets it, it is
 * advanced only after a page arrives and more pages remain, and it also decides which refresh
 * indicator the loading callback stops. Tapping the toolbar's search box hands the current text to
 * the history page and closes this one.
 */
package cn.telmedex.user.ui.view.shop.search;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityShopSearchBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.product.ProductAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.base.IBaseView;
import cn.telmedex.user.ui.entity.shop.classify.product.ClassifyProductEntity;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.ui.viewmodel.shop.search.SearchViewModel;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.GridDividerDecoration;
import cn.telmedex.user.widget.SearchToolbar;


/**
 * 商城商品搜索结果页
 */
public class ShopSearchActivity extends BaseActivity implements OnItemClickListener, ProductAdapter.SecondaryClickListener, IBaseView, SearchToolbar.SearchClickListener {
    private ActivityShopSearchBinding binding;
    private ProductAdapter productAdapter;
    /**
     * Page to request next; starts at one and is advanced by showProducts, so after page 1 of 3
     * arrives it holds 2.
     */
    private int pageIndex = 1;
    private SearchViewModel viewModel;
    private String keyword;
    /**
     * Kept as a field so the same decoration instance can be removed in list mode and added back
     * in grid mode.
     */
    private GridDividerDecoration itemDecoration;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_shop_search;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        this.binding = (ActivityShopSearchBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbarLayout.searchToolbar, "");
        // Editing is turned off here; a click on the toolbar goes to onSearchClick, which reopens
        // the history page with this text.
        binding.toolbarLayout.searchToolbar.setSearchEditEnabled(false);
        binding.toolbarLayout.searchToolbar.setOnSearchClickListener(this);
        initRecyclerView();
        initRefresh();
        keyword = getIntent().getStringExtra("keyword");
        binding.toolbarLayout.searchToolbar.setSearchText(keyword);
        viewModel = initViewModel(SearchViewModel.class);
        viewModel.setBaseView(this);
        // A missing or empty keyword skips the first request.
        if (!TextUtils.isEmpty(keyword)) {
            viewModel.search(keyword, pageIndex);
        }
        viewModel.getLiveData().observe(this, classifyProductEntity -> showProducts(classifyProductEntity));
    }

    /**
     * Handles every page the view model delivers; a null result changes nothing, including
     * pageIndex.
     */
    private void showProducts(ClassifyProductEntity classifyProductEntity) {
        if (classifyProductEntity != null) {
            // pageIndex still names the page just received here, because it is only advanced at
            // the end of this method.
            if (pageIndex == 1) {
                binding.refreshLayout.finishRefresh();
                binding.stateLayout.showContent();
                if (classifyProductEntity.getData() != null && classifyProductEntity.getData().size() > 0) {
                    productAdapter.initDatas(classifyProductEntity.getData());
                    productAdapter.notifyDataSetChanged();
                } else {
                    // A first page with no items switches to the empty state without replacing the
                    // adapter data.
                    binding.stateLayout.showEmpty();
                }
            } else {
                binding.refreshLayout.finishLoadMore();
                // Pages after the first are appended to what is already shown.
                productAdapter.addDatas(classifyProductEntity.getData());
                productAdapter.notifyDataSetChanged();
            }
            // With last_page 3: after page 1 pageIndex becomes 2, after page 2 it becomes 3, and
            // after page 3 load-more is switched off and pageIndex stays 3.
            if (pageIndex >= classifyProductEntity.getLast_page()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
                pageIndex++;
            }
        }
    }

    private void initRecyclerView() {
        productAdapter = new ProductAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        itemDecoration = new GridDividerDecoration(DensityUtil.dpToPx(this, 10.0F), ContextCompat.getColor(this, R.color.background));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        productAdapter.setSecondaryClickListener(this);
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Resetting to page one makes showProducts replace the list rather than append to it.
        pageIndex = 1;
        viewModel.search(keyword, pageIndex);
    }

    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // No increment here; showProducts advanced pageIndex after the previous page, so it
        // already names the page to fetch.
        viewModel.search(keyword, pageIndex);
    }

    /**
     * item点击
     */
    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(this, ShopProductDetailActivity.class);
        intent.putExtra("id", productAdapter.getData(position).getId());
        startActivity(intent);
    }

    /**
     * 二级item点击
     */
    @Override
    public void onSecondaryClick(View v, int position) {
        // Behaves the same as onItemClick: both open the detail page with the id of the product at
        // that adapter position.
        Intent intent = new Intent(this, ShopProductDetailActivity.class);
        intent.putExtra("id", productAdapter.getData(position).getId());
        startActivity(intent);
    }

    /**
     * 切换列表布局方式（16：网格，32：列表）
     */
    private void toggleLayoutMode() {
        // Leaving grid mode also removes the spacing decoration and returning re-adds it, so each
        // grid switch undoes the earlier removal instead of stacking another copy.
        if (productAdapter.getViewType() == 16) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.removeItemDecoration(itemDecoration);
            productAdapter.setViewType(32);
            productAdapter.notifyDataSetChanged();
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.addItemDecoration(itemDecoration);
            productAdapter.setViewType(16);
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shop_show_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_shop_switch) {
            // The icon is picked from the view type before toggling, so it is chosen by the mode
            // being left.
            if (productAdapter.getViewType() == 16) {
                item.setIcon(R.mipmap.ic_shop_show_grid);
            } else {
                item.setIcon(R.mipmap.ic_shop_show_list);
            }
            toggleLayoutMode();
        }
        // Returns true for every item, not only the layout switch.
        return true;
    }

    @Override
    public void onSearchClick(View v) {
        Intent intent = new Intent(this, ShopSearchHistoryActivity.class);
        intent.putExtra("keyword", binding.toolbarLayout.searchToolbar.getSearchText());
        startActivity(intent);
        // Turns off the transition animation; finish removes this page, so the history page takes
        // its place rather than stacking on it.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onShowLoading() {
        // do nothing
    }

    @Override
    public void onHideLoading() {
        // Chooses which indicator to stop from the current pageIndex, the same test showProducts
        // uses.
        if (pageIndex == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onShowNetError() {
    }
}
