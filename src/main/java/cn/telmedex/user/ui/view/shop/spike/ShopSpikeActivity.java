/*
 * Shows a limited-time sale: a horizontal strip of sale time slots above a paged, pull-to-refresh
 * list of the chosen slot's products, with a countdown for that slot. ShopSpikeViewModel pushes
 * three kinds of result through one LiveData, and handleData tells them apart by type: a List of
 * slots, a ShopSpikeProductEntity page of products with its remaining time, or a Boolean from
 * toggleSpike. Loading the slots selects the first one and requests its products; tapping a slot
 * switches selectedTitleId and restarts at page 1. page, titles and selectedTitleId are shared by
 * the refresh, load-more and click handlers.
 */
package cn.telmedex.user.ui.view.shop.spike;

import android.content.Intent;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityShopSpikeBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.snap.RecyclerSnapHelper;
import cn.telmedex.user.ui.adapter.spike.SpikeProductAdapter;
import cn.telmedex.user.ui.adapter.spike.SpikeTitleAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;
import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeProductEntity;
import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeTitleEntity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.ui.viewmodel.shop.spike.ShopSpikeViewModel;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class ShopSpikeActivity extends BaseActivity implements OnItemClickListener, SpikeProductAdapter.OnSpikeItemListener, SpikeProductAdapter.OnProductItemListener {

    private ActivityShopSpikeBinding binding;
    private SpikeProductAdapter productAdapter;
    private SpikeTitleAdapter titleAdapter;
    private ShopSpikeViewModel viewModel;

    /**
     * Null until the slot list first arrives; onRefresh uses null to decide whether to request the
     * slots again.
     */
    private List<ShopSpikeTitleEntity> titles;
    private long selectedTitleId;

    /**
     * handleData cancels any previous timer before building another, and onDestroy cancels the
     * last one.
     */
    private CountDownTimer countDownTimer;
    private int page = 1;
    /**
     * Remaining time in milliseconds. It is bound to the layout through setRemainTime and updated
     * once per second by the timer.
     */
    private ObservableLong countdownMillis = new ObservableLong(0);

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_shop_spike;
    }

    @Override
    protected void initView(ViewDataBinding bind) {
        this.binding = (ActivityShopSpikeBinding) bind;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbarLayout.toolbar, "限时秒杀");
        setupProductList();
        setupRefresh();
        setupTitleList();
        // The adapters and listeners are set up before the first request, so handleData finds
        // titleAdapter and productAdapter in place.
        viewModel = initViewModel(ShopSpikeViewModel.class);
        viewModel.loadSpikeTitles();
        viewModel.getLiveData().observe(this, this::handleData);
    }

    private void handleData(Object data) {
        if (data == null) {
            return;
        }
        // Any List delivered here is treated as the slot list.
        if (data instanceof List) {
            titles = (List<ShopSpikeTitleEntity>) data;
            if (titles.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                titleAdapter.initDatas(titles);
                titleAdapter.notifyDataSetChanged();
                // The first slot becomes the selection, and its products are requested at the
                // current page.
                selectedTitleId = titles.get(0).getId();
                viewModel.loadSpikeProduct(selectedTitleId, page);
            } else {
                // With no slots, the showEmpty() state is shown, load-more is turned off, and no product
                // request is made.
                binding.stateLayout.showEmpty();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }
        if (data instanceof ShopSpikeProductEntity) {
            ShopSpikeProductEntity product = (ShopSpikeProductEntity) data;
            binding.setProduct(product);
            // getTime is in seconds; for example, 90 becomes 90000 ms.
            // Any earlier timer is cancelled first so that only one timer writes to countdownMillis.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countdownMillis.set(product.getTime() * 1000L);
            // The countdown only runs when more than one second remains.
            if (countdownMillis.get() > 1000) {
                binding.setRemainTime(countdownMillis);
                // startCountDown only builds the timer; start() here begins the ticks, each
                // copying millisUntilFinished into countdownMillis. For example, 90000 ms counts
                // down in steps of about 1000 ms.
                startCountDown(countdownMillis.get());
                countDownTimer.start();
            }
            if (product.getData() != null && product.getData().size() > 0) {
                binding.stateLayout.showContent();
                // Paging example with last_page 2: page 1 replaces the rows and page becomes 2;
                // page 2 then appends, load-more turns off and page stays at 2.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                    productAdapter.initDatas(product.getData());
                } else {
                    binding.refreshLayout.finishLoadMore();
                    productAdapter.addDatas(product.getData());
                }
                productAdapter.notifyDataSetChanged();
                if (page >= product.getLast_page()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                    page++;
                }
            } else {
                if (page == 1) {
                    binding.stateLayout.showEmpty();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }
        // A true result shows a short confirmation toast; false shows nothing.
        if (data instanceof Boolean) {
            if ((boolean) data) {
                ToastUtils.showShort(this, "设置提醒成功");
            }
        }
    }

    private void setupProductList() {
        productAdapter = new SpikeProductAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(productAdapter);
        productAdapter.setSpikeListener(this);
        productAdapter.setProductListener(this);
    }

    private void setupTitleList() {
        titleAdapter = new SpikeTitleAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.menuList.setLayoutManager(manager);
        // RecyclerSnapHelper is attached to the slot strip, which scrolls horizontally.
        RecyclerSnapHelper snapHelper = new RecyclerSnapHelper();
        snapHelper.attachToRecyclerView(binding.menuList);
        binding.menuList.setAdapter(titleAdapter);
        titleAdapter.setItemClickListener(this);
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // If the slots were never loaded, they are requested again.
        if (titles == null) {
            viewModel.loadSpikeTitles();
            return;
        }
        // An empty slot list has nothing to reload, so the spinner is stopped straight away.
        if (titles.size() <= 0) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        page = 1;
        viewModel.loadSpikeProduct(selectedTitleId, page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The last successful product page already advanced page, so this fetches the next page
        // for the selected slot.
        viewModel.loadSpikeProduct(selectedTitleId, page);
    }

    private void startCountDown(long millis) {
        // Ticks every 1000 ms. onFinish does nothing, so countdownMillis keeps the value from the
        // last tick.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis.set(millisUntilFinished);
            }

            @Override
            public void onFinish() {

            }
        };
    }

    @Override
    public void onItemClick(View view, int position) {
        // Called from the slot strip: the tapped slot becomes the selection and its list restarts
        // from page 1, so handleData replaces the rows.
        selectedTitleId = titles.get(position).getId();
        page = 1;
        viewModel.loadSpikeProduct(selectedTitleId, page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onSpikeClick(View view, int position) {
        // The product id and the selected slot go to the view model, and its Boolean answer comes
        // back through handleData.
        viewModel.toggleSpike(((ProductEntity) productAdapter.getData(position)).getId(), selectedTitleId);
    }

    @Override
    public void onProductClick(View view, int position) {
        // Nothing opens until a product page has been bound, because smallTitle is read from that
        // page.
        if (binding.getProduct() == null) {
            return;
        }
        Intent intent = new Intent(this, ShopProductDetailActivity.class);
        intent.putExtra("id", ((ProductEntity) productAdapter.getData(position)).getId());
        // A fixed activityId of 1 and type of 32 are sent along with the selected slot id as
        // activitySonId and the bound page's state as smallTitle.
        intent.putExtra("activityId", 1L);
        intent.putExtra("activitySonId", selectedTitleId);
        intent.putExtra("type", 32);
        intent.putExtra("smallTitle", binding.getProduct().getState());
        startActivity(intent);
    }

    @Override
    public void onRequestComplete() {
        // The base handling runs first, then the spinner matching the page value is stopped.
        super.onRequestComplete();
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
        // Only a retryable failure while page is 1 swaps in the network-error view; a failed
        // load-more keeps the current rows.
        if (ErrorHandler.isRetryable(throwable) && page == 1) {
            showNetError(binding.stateLayout, this::onNetRetry);
        }
    }

    private void onNetRetry(int type, View v) {
        // autoRefresh reaches onRefresh through the listener from setupRefresh. That reloads the
        // slots if they never arrived, or otherwise page 1 of the selected slot.
        binding.refreshLayout.autoRefresh();
    }
}
