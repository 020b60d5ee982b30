/*
 * Shows a paged product list for one category, with pull-to-refresh and load-more. The field page
 * holds the next page to request: a refresh resets it to 1, every request goes through
 * requestProducts, and showProducts replaces the list on page 1, appends on later pages and
 * advances page while more pages remain. finishLoading and handleLoadError use the same page value
 * to decide which spinner to stop and whether to show a network error. An options menu item
 * switches the RecyclerView between a two-column grid and a single-column list.
 */
package cn.telmedex.user.ui.view.shop.classify.product;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityShopProductBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.adapter.product.ProductAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.shop.classify.product.ClassifyProductEntity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.GridDividerDecoration;


import io.reactivex.functions.Consumer;

public class ShopProductActivity extends BaseActivity implements OnItemClickListener,
        ProductAdapter.SecondaryClickListener {

    private ActivityShopProductBinding binding;
    /**
     * Taken from the "id" extra, and -1 when that extra is missing.
     */
    private long categoryId;
    private ProductAdapter productAdapter;
    /**
     * The next page to fetch, starting at 1; only a successful response with more pages left
     * increments it, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Kept as a single instance so toggleLayout can remove it for the list layout and add the same
     * decoration back for the grid.
     */
    private GridDividerDecoration spaceDecoration;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_shop_product;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityShopProductBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        categoryId = getIntent().getLongExtra("id", -1);
        initToolbar(binding.layoutToolbar.toolbar, title);
        initRecycler();
        initRefresh();
        requestProducts(categoryId, page);
    }

    private void initRecycler() {
        productAdapter = new ProductAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rvProduct.setLayoutManager(manager);
        spaceDecoration = new GridDividerDecoration(DensityUtil.dp2px(this, 10),
                ContextCompat.getColor(this, R.color.background));
        binding.rvProduct.addItemDecoration(spaceDecoration);
        binding.rvProduct.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        productAdapter.setSecondaryClickListener(this);
    }

    private void initRefresh() {
        binding.srlProduct.setOnRefreshListener(refreshLayout -> loadFirstPage(refreshLayout));
        binding.srlProduct.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    private void loadFirstPage(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        requestProducts(categoryId, page);
    }

    private void loadNextPage(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // There is no increment here, because showProducts already moved page to the next page
        // after the previous success.
        requestProducts(categoryId, page);
    }

    private void requestProducts(long id, int page) {
        // doOnTerminate runs finishLoading after both success and error, doOnError runs
        // handleLoadError before the subscriber's ErrorHandler consumer, and the subscription is
        // handed to the base activity's addDisposable.
        addDisposable(ApiByHttp.getInstance().initService(ShopService.class)
                .getClassifyProduct(id, page)
                .compose(new WumTransformer())
                .doOnTerminate(() -> finishLoading())
                .doOnError((Consumer<Throwable>) error -> handleLoadError(error))
                .subscribe((Consumer<ClassifyProductEntity>) entity -> showProducts(entity),
                        (Consumer<Throwable>) ErrorHandler::handleError));
    }

    private void finishLoading() throws Exception {
        // After a successful first page with more pages left, page is already 2 when this runs,
        // which is why showProducts stops the refresh spinner itself.
        if (page == 1) {
            binding.srlProduct.finishRefresh();
        } else {
            binding.srlProduct.finishLoadMore();
        }
    }

    private void handleLoadError(Throwable throwable) throws Exception {
        binding.slProduct.showContent();
        // The network error view with retry replaces the list only when the first page fails with
        // an error that ErrorHandler marks as retryable; a failed load-more keeps the items
        // already shown.
        if (ErrorHandler.isRetryable(throwable) && page == 1) {
            showNetError(binding.slProduct, (v, state) -> retryLoad(v, state));
        }
    }

    private void retryLoad(int v, View state) {
        // autoRefresh fires the refresh listener, which resets page to 1 and repeats the first
        // request.
        binding.srlProduct.autoRefresh();
    }

    private void showProducts(ClassifyProductEntity entity) throws Exception {
        if (page == 1) {
            binding.srlProduct.finishRefresh();
            // A null or empty first page shows the empty view, while the same case on a later page
            // appends nothing.
            if (entity.getData() != null && entity.getData().size() > 0) {
                binding.slProduct.showContent();
                productAdapter.initDatas(entity.getData());
                productAdapter.notifyDataSetChanged();
            } else {
                binding.slProduct.showEmpty();
            }
        } else {
            binding.srlProduct.finishLoadMore();
            if (entity.getData() != null && entity.getData().size() > 0) {
                binding.slProduct.showContent();
                // Later pages are appended to the existing items instead of replacing them.
                productAdapter.addDatas(entity.getData());
                productAdapter.notifyDataSetChanged();
            }
        }

        // Example: with last_page 3, successes on pages 1 and 2 move page to 2 and then 3. Page 3
        // calls setEnableLoadMore(false) and leaves page at 3.
        if (page >= entity.getLast_page()) {
            binding.srlProduct.setEnableLoadMore(false);
        } else {
            binding.srlProduct.setEnableLoadMore(true);
            page++;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ShopProductDetailActivity.class);
        intent.putExtra("id", productAdapter.getData(position).getId());
        startActivity(intent);
    }

    @Override
    public void onSecondaryClick(View view, int position) {
        Intent intent = new Intent(this, ShopProductDetailActivity.class);
        intent.putExtra("id", productAdapter.getData(position).getId());
        startActivity(intent);
    }

    // view type 16 shows a grid, 32 a list
    private void toggleLayout() {
        if (productAdapter.getViewType() == 16) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.rvProduct.setLayoutManager(manager);
            // The grid divider is removed for the list layout, and the same instance is added back
            // when switching to the grid.
            binding.rvProduct.removeItemDecoration(spaceDecoration);
            productAdapter.setViewType(32);
            productAdapter.notifyDataSetChanged();
        } else {
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            binding.rvProduct.setLayoutManager(manager);
            binding.rvProduct.addItemDecoration(spaceDecoration);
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
            // The icon is chosen from the view type before toggling, so it shows the layout the
            // next tap returns to: leaving the grid sets the grid icon.
            if (productAdapter.getViewType() == 16) {
                item.setIcon(R.mipmap.ic_shop_show_grid);
            } else {
                item.setIcon(R.mipmap.ic_shop_show_list);
            }
            toggleLayout();
        }
        // Every item is reported as handled, including items other than the layout switch.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
