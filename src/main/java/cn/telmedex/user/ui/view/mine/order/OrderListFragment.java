/*
 * Shows one tab of a paged order list and handles taps on its rows. initData reads the tab index,
 * wires the adapter and refresh layout, starts the first load and observes one LiveData map. In
 * that map, an "orderEntity" entry fills or extends the list, and a "closeOrder" entry applies a
 * cancel or delete to the row whose order number was saved in targetOrderSn. The field page is
 * shared by the observer, the refresh callbacks and the request hooks; after each page that is not
 * the last, it holds the next page to request. EventBus strings from other screens trigger a
 * pull-to-refresh, and some also switch the host activity's tab.
 */
package cn.telmedex.user.ui.view.mine.order;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentOrderBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.adapter.mine.order.OrderAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.entity.mine.order.OrderEntity;
import cn.telmedex.user.ui.view.mine.order.detail.OrderDetailActivity;
import cn.telmedex.user.ui.view.mine.order.refund.detail.RefundOrderDetailActivity;
import cn.telmedex.user.ui.view.pay.PaymentTypeActivity;
import cn.telmedex.user.ui.viewmodel.mine.order.OrderViewModel;
import cn.telmedex.user.util.ClipboardUtil;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.ToastUtils;
import cn.telmedex.user.widget.StateLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts one tab of the order list. The tab index picks a status code, and that code drives both
 * loading and which detail screen an item opens. Cancel and delete responses locate their row by
 * the order number recorded when the request was sent.
 */
public class OrderListFragment extends BaseFragment implements OnItemClickListener, OrderAdapter.OnChildClickListener, OrderAdapter.OnDetailClickListener, OrderAdapter.OnCancelClickListener, OrderAdapter.OnDeleteClickListener, OrderAdapter.OnConfirmClickListener, OrderAdapter.OnPayClickListener, StateLayout.OnGotoShoppingClickListener {

    private FragmentOrderBinding binding;
    private OrderViewModel viewModel;
    private OrderAdapter adapter;

    private int tabIndex;
    /**
     * Status sent with the pending close request: 5 from the confirm button, 7 from the cancel
     * button. The observer checks for 5 to update the row and treats any other value as a removal.
     */
    private int targetStatus;
    /**
     * Order number of the row the pending close request was sent for. It is matched again when the
     * response arrives, so rows that moved in the meantime are still found.
     */
    private String targetOrderSn;

    /**
     * Indexed by tabIndex, so tabs 0 to 5 map to these codes in order and an index outside that
     * range would throw on the first load. Status 8, at tab 5, also sends item taps to the refund
     * detail screen.
     */
    private int[] statusCodes = {-1, 0, 2, 3, 4, 8};
    /**
     * Next page to request. Pull-to-refresh resets it to 1, and the observer advances it only
     * after a non-empty page that is not the last.
     */
    private int page = 1;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        binding = (FragmentOrderBinding) viewBinding;
    }

    @Override
    protected void initData(Bundle bundle) {
        //注册EventBus
        EventBus.getDefault().register(this);

        //订单状态
        tabIndex = getArguments().getInt("index", 0);

        //适配器和RecyclerView
        initAdapter();

        //刷新控件
        initRefresh();

        //事件
        binding.stateLayout.setOnGotoShoppingClickListener(this);

        //加载数据
        viewModel = initViewModel(OrderViewModel.class);
        // The first load uses this tab's status and page 1.
        viewModel.loadOrders(statusCodes[tabIndex], page);
        viewModel.getLiveData().observe(this, map -> {
            if (map != null) {
                if (map.get("orderEntity") != null) {
                    if (map.get("orderEntity") instanceof OrderEntity) {
                        binding.stateLayout.showContent();
                        OrderEntity entity = (OrderEntity) map.get("orderEntity");
                        // For a non-empty page, page 1 (first load or refresh) replaces all rows
                        // and any later page appends to them.
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            if (page == 1) {
                                binding.refreshLayout.finishRefresh();
                                adapter.initDatas(entity.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                binding.refreshLayout.finishLoadMore();
                                adapter.addDatas(entity.getData());
                                adapter.notifyDataSetChanged();
                            }
                            // Example with last_page 3: loading page 1 leaves page at 2, load-more
                            // fetches 2 and leaves 3, and load-more then fetches 3. At that point
                            // load-more is switched off and page stays 3.
                            if (page >= entity.getLast_page()) {
                                binding.refreshLayout.setEnableLoadMore(false);
                                return;
                            } else {
                                binding.refreshLayout.setEnableLoadMore(true);
                                page++;
                            }
                        } else {
                            // An empty first page shows the empty state and disables load-more. An
                            // empty later page only ends the load-more spinner and leaves page
                            // unchanged, so the next pull asks for the same page.
                            if (page == 1) {
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.setEnableLoadMore(false);
                                binding.stateLayout.showEmpty();
                            } else {
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }

                // 取消或删除订单成功
                if (map.get("closeOrder") != null) {
                    // Looked up before the branch and -1 when the row is gone. In that case the
                    // list is not changed, but the toast still shows.
                    int position = findOrderPosition(targetOrderSn);
                    if (targetStatus == 5) { //取消订单
                        if (position >= 0) {
                            // Status 5 keeps the row and only changes its order status, so the
                            // adapter redraws it from the new value.
                            adapter.getData(position).setOrder_status(5);
                            adapter.notifyDataSetChanged();
                        }
                    } else { //删除订单
                        // The response carries no position, so the row is found again by the
                        // order number the request was sent for.
                        if (position >= 0) {
                            adapter.removeData(position);
                            adapter.notifyDataSetChanged();
                        }
                        // Checked whether or not a row was removed, so a list that is already
                        // empty also shows the empty state.
                        if (adapter.getDatas().size() <= 0) {
                            binding.stateLayout.showEmpty();
                        }
                    }
                    String message = targetStatus == 5 ? "取消订单成功" : "删除订单成功";
                    ToastUtils.showShort(getActivity(), message);
                }
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        // Pull-to-refresh restarts from page 1. Load-more requests whatever page the observer left
        // in the field.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> reloadFirstPage(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    /**
     * Linear scan that returns the first row whose order number equals orderSn. It returns -1 for
     * a null orderSn or when nothing matches.
     */
    private int findOrderPosition(String orderSn) {
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            if (orderSn != null && orderSn.equals(adapter.getData(i).getOrder_sn())) {
                return i;
            }
        }
        return -1;
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadOrders(statusCodes[tabIndex], page);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        viewModel.loadOrders(statusCodes[tabIndex], page);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // One adapter serves every row action. Each listener set below is this fragment, and the
        // adapter picks the callback by which button was pressed.
        adapter = new OrderAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        adapter.setListener(this);
        adapter.setDetailListener(this);
        adapter.setCancelListener(this);
        adapter.setConfirmListener(this);
        adapter.setPayListener(this);
        adapter.setDeleteListener(this);
        adapter.setChildListener(this);
    }

    /**
     * 根据订单状态跳转到对应的订单详情界面
     */
    @Override
    public void onItemClick(View view, int position) {
        // Only the tab whose status is 8 opens the refund detail screen. Both screens receive the
        // tab status as type and the row's order number.
        Class targetClass = statusCodes[tabIndex] == 8 ? RefundOrderDetailActivity.class : OrderDetailActivity.class;
        Intent intent = new Intent(getActivity(), targetClass);
        intent.putExtra("type", statusCodes[tabIndex]);
        intent.putExtra("orderSn", adapter.getData(position).getOrder_sn());
        startActivity(intent);
    }

    /**
     * 逛一逛点击事件
     */
    @Override
    public void onGotoShoppingClick(View view, int i) {
        // The tab switch is sent two ways: it is posted on EventBus for any subscriber, and it is
        // passed as an extra to the MainActivity started here. Finishing the host activity then
        // leaves MainActivity in front.
        Map map = new HashMap();
        map.put("mainPosition", 2);
        EventBus.getDefault().post(map);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("mainPosition", 2);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * 取消订单
     */
    @Override
    public void onConfirmClick(View view, int position) {
        // The confirm button sends status 5, which the observer applies by marking the row as
        // status 5.
        targetStatus = 5;
        targetOrderSn = adapter.getData(position).getOrder_sn();
        viewModel.cancelOrder(targetStatus, targetOrderSn);
    }

    /**
     * 删除订单
     */
    @Override
    public void onCancelClick(View view, int position) {
        // The cancel button sends status 7 through the same view model call. Any value other than
        // 5 makes the observer remove the row.
        targetStatus = 7;
        targetOrderSn = adapter.getData(position).getOrder_sn();
        viewModel.cancelOrder(targetStatus, targetOrderSn);
    }

    /**
     * 付款
     */
    @Override
    public void onPayClick(View view, int position) {
        Intent intent = new Intent(getActivity(), PaymentTypeActivity.class);
        // Payment is started with the row's total amount, its short_time value as payTimeStamp,
        // and its order number.
        intent.putExtra("price", adapter.getData(position).getTotal_amount());
        intent.putExtra("payTimeStamp", adapter.getData(position).getShort_time());
        intent.putExtra("orderSn", adapter.getData(position).getOrder_sn());
        startActivity(intent);
    }

    /**
     * 查看订单
     */
    @Override
    public void onDetailClick(View view, int position) {
        //订单详情
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("type", statusCodes[tabIndex]);
        intent.putExtra("orderSn", adapter.getData(position).getOrder_sn());
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(View view, int position) {
    }

    @Override
    public void onChildClick(View view, int groupPosition, int childPosition) {
        // childPosition carries an action code from the adapter, not a position. 50 opens the copy
        // dialog, 21 and 22 open the refund detail, and 10 and 30 open the order detail; any other
        // code is ignored.
        switch (childPosition) {
            case 50: // 微信号
                showCopyDialog(groupPosition);
                break;
            case 21:
            case 22:
                openRefundDetail(groupPosition);
                break;
            case 10:
                openOrderDetail(groupPosition);
                break;
            case 30:
                openOrderDetailAt(groupPosition);
                break;
        }
    }

    private void openOrderDetail(int position){
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("type", statusCodes[tabIndex]);
        intent.putExtra("orderSn", adapter.getData(position).getOrder_sn());
        startActivity(intent);
    }

    private void openRefundDetail(int position) {
        //退款详情
        Intent intent = new Intent(getActivity(), RefundOrderDetailActivity.class);
        intent.putExtra("type", statusCodes[tabIndex]);
        intent.putExtra("orderSn", adapter.getData(position).getOrder_sn());
        startActivity(intent);
    }

    private void openOrderDetailAt(int position) {
        //订单详情
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("type", statusCodes[tabIndex]);
        intent.putExtra("orderSn", adapter.getData(position).getOrder_sn());
        startActivity(intent);
    }

    /**
     * 显示复制微信号的提示对话框
     */
    private void showCopyDialog(int position) {
        // Single-button dialog. Confirming copies the same text the dialog shows.
        new AlertDialog2.Builder(getActivity())
                .setContent("wx123456")
                .setConfirmText("复制")
                .hideCancelButton()
                .setOnConfirmClickListener(view -> copyWechat(view))
                .create()
                .show();
    }

    private void copyWechat(View view) {
        // getContext() returns null once the fragment is detached, so a late confirm does nothing.
        if (getContext() != null) {
            ClipboardUtil.copyToClipboard(getContext(), "wx123456");
        }
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // OrderDetailActivity posts this after a successful cancel. The list reloads, so only the
        // cancelled order changes.
        if ("orderCancelSuccess".equals(event)) { //取消订单成功
            // autoRefresh fires the refresh listener, which resets page to 1 and reloads this tab.
            binding.refreshLayout.autoRefresh();
        }
        if ("orderRefundSuccess ".equals(event)) { // 订单退款申请成功
            binding.refreshLayout.autoRefresh();
            // After a refund request, the host switches to tab 5, which loads status 8.
            // getActivity() is cast to OrderActivity, and a null activity skips the switch.
            OrderActivity activity = (OrderActivity) getActivity();
            if (activity != null) {
                activity.selectTab(5);
            }
        }
        if ("goodsEvaluateSuccess".equals(event)) { // 商品评价成功
            binding.refreshLayout.autoRefresh();
        }
        if ("takeOverSuccess".equals(event)) { //收货成功
            binding.refreshLayout.autoRefresh();
        }
        if ("orderAgainRefundSuccess ".equals(event)) { //商品再次退款成功
            binding.refreshLayout.autoRefresh();
        }
        if ("deliverGoodsSuccess".equals(event)) { // 发货成功
            binding.refreshLayout.autoRefresh();

            OrderActivity activity = (OrderActivity) getActivity();
            if (activity != null) {
                // Tab 3 loads status 3.
                activity.selectTab(3);
            }
        }
    }

    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        // Ends whichever spinner is running: page 1 counts as a refresh or first load, and any
        // other value as load-more.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestError(Throwable throwable) {
        binding.stateLayout.showContent();
        // Content is shown first so a loading state clears. The retry error view replaces it only
        // for retryable errors on page 1, so a failed load-more keeps the existing rows visible.
        if (ErrorHandler.isRetryable(throwable) && page == 1) {
            showNetError(binding.stateLayout, (status, view) -> onRetry(status, view));
        }
    }

    private void onRetry(int status, View view) {
        // Retry goes through autoRefresh, so it reloads page 1 just like a pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops string events from reaching a fragment being
        // destroyed. The isRegistered check makes the call a no-op when registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
