/*
 * Shows the detail of one order and the actions available on it. The order number and type come
 * from intent extras, and a "pBundle" bundle overrides both when present. They are sent to the
 * view model, and each LiveData map it returns either redraws the page or reports a cancel or a
 * confirmed receipt. A redraw binds the entity, copies the order status onto every goods row, sets
 * the status icon and starts a countdown for statuses 0 and 3. Results are broadcast as EventBus
 * strings, and incoming refund and evaluation strings close or reload this screen.
 */
package cn.telmedex.user.ui.view.mine.order.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityOrderDetailBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.orderdetail.OrderDetailAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.order.detail.OrderDetailEntity;
import cn.telmedex.user.ui.view.mine.order.evaluate.EvaluateActivity;
import cn.telmedex.user.ui.view.mine.order.refund.RefundActivity;
import cn.telmedex.user.ui.view.mine.order.refund.detail.RefundOrderDetailActivity;
import cn.telmedex.user.ui.view.pay.PaymentTypeActivity;
import cn.telmedex.user.ui.viewmodel.mine.order.detail.OrderDetailViewModel;
import cn.telmedex.user.util.ClipboardUtil;
import cn.telmedex.user.util.TimeUtil;
import cn.telmedex.user.util.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity implements OnItemClickListener, OrderDetailAdapter.OnGoodsActionListener, OrderDetailAdapter.OnGoodsClickListener {

    private OrderDetailViewModel viewModel;
    private ActivityOrderDetailBinding binding;

    private OrderDetailAdapter goodsAdapter;

    /**
     * Last loaded detail, null until the first response. That is why the copy and cancel actions
     * return early.
     */
    private OrderDetailEntity detail;

    /**
     * Timer for the currently shown status, created by initCountDown and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Type forwarded with every detail load; -1 when no extra is given.
     */
    private int orderType;
    private String orderSn;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        binding = (ActivityOrderDetailBinding) viewBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //注册EventBus
        EventBus.getDefault().register(this);

        //获取订单号
        orderSn = getIntent().getStringExtra("orderSn");
        orderType = getIntent().getIntExtra("type", -1);


        // A bundle passed under pBundle takes priority. It supplies the order number and reads its
        // "status" key in place of the type extra.
        Bundle bundleExtra = getIntent().getBundleExtra("pBundle");
        if (bundleExtra!=null){
            orderSn=bundleExtra.getString("orderSn");
            orderType=bundleExtra.getInt("status",-1);
        }
        //初始化Toolbar
        initToolbar(binding.layoutToolbar.toolbar, "订单详情");

        //商品适配器
        initGoodsAdapter();

        //绑定点击事件
        binding.setActivity(this);

        //加载数据
        viewModel = initViewModel(OrderDetailViewModel.class);
        viewModel.loadOrderDetail(orderSn, orderType);
        viewModel.getLiveData().observe(this, map -> {
            //订单详情数据
            if (map != null && map.get("orderDetailEntity") != null && map.get("orderDetailEntity") instanceof OrderDetailEntity) {
                detail = (OrderDetailEntity) map.get("orderDetailEntity");
                binding.setEntity(detail);
                updateStatusView(detail);
                // Each goods row receives the order's status so the adapter can choose per row
                // what to show. A missing or empty goods list leaves the previous rows in place.
                if (detail.getOrder_goods() != null && detail.getOrder_goods().size() > 0) {
                    for (OrderDetailEntity.OrderGoods orderGoods : detail.getOrder_goods()) {
                        orderGoods.setOrder_status(detail.getOrder_status());
                    }
                    goodsAdapter.initDatas(detail.getOrder_goods());
                    goodsAdapter.notifyDataSetChanged();
                }
            }
            // The event is posted before finish(). OrderListFragment reloads when it receives it.
            if (map.get("closeOrder") != null) {
                //发送消息通知关闭订单
                EventBus.getDefault().post("orderCancelSuccess");
                ToastUtils.showShort(this, "取消订单成功");
                finish();
            }

            //收货成功
            if (map.get("confirmReceipt") != null) {
                //发送消息通知收货成功
                EventBus.getDefault().post("takeOverSuccess");
                ToastUtils.showShort(this, "收货成功");
                // Reloading after a confirmed receipt redraws status, icon and goods rows from the
                // new detail.
                viewModel.loadOrderDetail(orderSn, orderType);
            }
        });
    }

    /**
     * 适配订单商品适配器
     */
    private void initGoodsAdapter() {
        goodsAdapter = new OrderDetailAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setItemClickListener(this);
        goodsAdapter.setGoodsClickListener(this);
        goodsAdapter.setGoodsActionListener(this);
    }

    /**
     * 更新界面状态
     */
    private void updateStatusView(OrderDetailEntity entity) {
        // Statuses other than 0, 2, 3, 4, 5 and 6 change nothing here. Only 0 and 3 start a timer,
        // and initCountDown must run first because start is called on the field it assigns.
        switch (entity.getOrder_status()) {
            case 0: //未支付
                binding.imageView.setImageResource(R.mipmap.ic_order_unpaid);
                //启动倒计时
                initCountDown();
                countDownTimer.start();
                break;
            case 2: //已支付 未发货
                binding.imageView.setImageResource(R.mipmap.ic_order_undeliver);
                binding.textView.setText("等待发货");
                break;
            case 3: //待收货 已发货
                binding.imageView.setImageResource(R.mipmap.ic_order_take_over);
                //启动倒计时
                initCountDown();
                countDownTimer.start();
                break;
            case 4: //待评价
                binding.imageView.setImageResource(R.mipmap.ic_order_evaluate);
                break;
            case 5: //已取消
                binding.imageView.setImageResource(R.mipmap.ic_order_cancel);
                break;
            case 6:
                binding.imageView.setImageResource(R.mipmap.ic_order_evaluate);
                break;
        }
    }

    /**
     * 初始化倒计时
     */
    private void initCountDown() {
        long countDownTime;
        // Status 0 counts down from zhifu_time and every other status from shuohuo_time. Both are
        // treated as seconds, multiplied by 1000, and ticked once a second.
        if (detail.getOrder_status() == 0) {
            countDownTime = detail.getZhifu_time();
        } else {
            countDownTime = detail.getShuohuo_time();
        }
        countDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //订单状态：0 未付款
                if (detail.getOrder_status() == 0) {
                    String countDownText = String.format("还剩%s小时%s分自动关闭", TimeUtil.formatHours(millisUntilFinished), TimeUtil.formatMinutes(millisUntilFinished));
                    binding.textView.setText(countDownText);
                    return;
                }

                //订单状态：3 已发货
                if (detail.getOrder_status() == 3) {
                    // Example: 190,800,000 ms left gives day = 190,800,000 / 86,400,000 = 2 and
                    // hour = 18,000,000 / 3,600,000 = 5, shown as 02 and 05. Values above 9 are
                    // printed without padding, and the day divisor 86,400,000 fits in an int.
                    int day = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                    int hour = (int) (millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
                    String countDownText = String.format("还剩%s天%s小时自动确认",
                            day > 9 ? String.valueOf(day) : String.format("0%s", day),
                            hour > 9 ? String.valueOf(hour) : String.format("0%s", hour));
                    binding.textView.setText(countDownText);
                }
            }

            @Override
            public void onFinish() {
                // Reads the current detail, so the final text follows the status held when the
                // timer ends.
                if (detail.getOrder_status() == 0) {
                    binding.textView.setText("还剩00小时00分自动关闭");
                } else {
                    binding.textView.setText("还剩0天00小时自动确认");
                }
            }
        };
    }

    /**
     * 跳转到退款详情/申请退款
     */
    @Override
    public void onGoodsClick(View view, int position) {
        //根据商品状态跳转到不同的退款界面
        if (goodsAdapter.getData(position).getStatus() == 8 || goodsAdapter.getData(position).getStatus() == 9 ||
                goodsAdapter.getData(position).getStatus() == 10) {
            // Goods with status 8, 9 or 10 open the refund detail with type 8, keyed by the goods'
            // order_id instead of the order number. Any other status opens the refund application
            // for that goods row.
            Intent intent = new Intent(this, RefundOrderDetailActivity.class);
            intent.putExtra("orderSn", goodsAdapter.getData(position).getOrder_id());
            intent.putExtra("type", 8);
            startActivity(intent);
            return;
        }
        // The refund request carries the goods' price, name, cover, spec and rec_id, plus the
        // order number from the loaded detail.
        Intent intent = new Intent(this, RefundActivity.class);
        intent.putExtra("price", goodsAdapter.getData(position).getGoods_prices());
        intent.putExtra("goodsName", goodsAdapter.getData(position).getName());
        intent.putExtra("goodsImage", goodsAdapter.getData(position).getCover());
        intent.putExtra("goodsSpec", goodsAdapter.getData(position).getKey_name());
        intent.putExtra("orderSn", detail.getOrder_sn());
        intent.putExtra("recId", goodsAdapter.getData(position).getRec_id());
        startActivity(intent);
    }

    /**
     * 商品评价/确认收货
     */
    @Override
    public void onGoodsAction(View view, int position, int status) {
        // status is an action code from the adapter: 10 opens evaluation and 20 confirms receipt,
        // whose response reaches the observer as confirmReceipt. Other codes are ignored.
        switch (status) {
            case 10: //评价
                Intent intent = new Intent(this, EvaluateActivity.class);
                intent.putExtra("recId", goodsAdapter.getData(position).getRec_id());
                intent.putExtra("goodsImg", goodsAdapter.getData(position).getCover());
                intent.putExtra("goodsName", goodsAdapter.getData(position).getName());
                startActivity(intent);
                break;
            case 20:
                //确认收货
                viewModel.confirmReceipt(goodsAdapter.getData(position).getRec_id());
                break;
        }
    }

    /**
     * 复制账号对话框
     */
    public void showCopyOrderDialog() {
        // Single-button dialog. Confirming copies the same text the dialog shows.
        new AlertDialog2.Builder(this)
                .setContent("service_account")
                .setConfirmText("复制")
                .hideCancelButton()
                .setOnConfirmClickListener(view -> copyOrderNumber(view))
                .create()
                .show();
    }

    /**
     * 复制账号的文本
     */
    private void copyOrderNumber(View view) {
        ClipboardUtil.copyToClipboard(this, "service_account");
    }

    /**
     * 拨号对话框
     */
    public void showCallDialog() {
        // Two-button dialog; only confirm dials.
        new AlertDialog2.Builder(this)
                .setContent("01000000000")
                .setConfirmText("呼叫")
                .setCancelText("取消")
                .setOnConfirmClickListener(view -> callService(view))
                .create()
                .show();
    }

    /**
     * 拨打服务电话
     */
    private void callService(View view) {
        dialPhone("01000000000");
    }

    /**
     * 拨打电话
     */
    private void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        // Without CALL_PHONE granted, the tap asks for it; starting ACTION_CALL without that
        // permission would throw a SecurityException.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Uses request code 0. This tap returns without dialing, so the call is placed only on
            // a later tap once the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
            return;
        }
        startActivity(intent);
    }

    /**
     * 复制物流编号
     */
    public void copyShippingCode() {
        // Does nothing until the first detail response has set detail.
        if (detail == null) {
            return;
        }
        ClipboardUtil.copyToClipboard(this, detail.getShipping_code());
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        if (detail == null) {
            return;
        }
        // Sends status 5 with the order number. The observer's closeOrder branch then broadcasts,
        // shows a toast and finishes.
        viewModel.cancelOrder(5, detail.getOrder_sn());
    }

    /**
     * 去付款
     */
    public void goPay() {
        Intent intent = new Intent(this, PaymentTypeActivity.class);
        // payTimeStamp here is zhifu_time, the same value the unpaid countdown starts from.
        intent.putExtra("price", detail.getTotal_amount());
        intent.putExtra("payTimeStamp", detail.getZhifu_time());
        intent.putExtra("orderSn", detail.getOrder_sn());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefundEvent(String event) {
        // Both String subscribers receive every posted string, and each one checks for its own
        // value. A refund success closes this screen.
        if ("orderRefundSuccess ".equals(event)) { //商品退款申请成功
            finish();
        }
    }

    /**
     * 接收商品评价成功的消息，重新加载订单详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("goodsEvaluateSuccess".equals(event)) { //商品评价成功
            // Reloads with the stored order number and type, so the evaluated goods row redraws
            // with its new state.
            viewModel.loadOrderDetail(orderSn, orderType);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    public void onReserved1() {

    }

    public void onReserved2() {

    }

    public void onReserved3() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the binding after the activity is gone. The timer
        // exists only if a status 0 or 3 detail was shown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        //注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
