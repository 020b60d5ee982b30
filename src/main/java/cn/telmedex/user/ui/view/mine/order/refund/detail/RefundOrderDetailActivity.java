/*
 * Shows the detail of one refund order and keeps its countdown text current. initData registers on
 * EventBus, reads the order number and type from the intent, asks the view model to load the
 * detail and observes its live data. Each delivered entity is bound to the layout, and a status of
 * 1 starts a day, hour and minute countdown. Dialogs copy a fixed account text or dial a fixed
 * number, and goToRefund forwards the bound entity's fields to RefundActivity. A posted map
 * carrying order_sn reloads the detail, and onDestroy unregisters from EventBus and cancels the
 * timer.
 */
package cn.telmedex.user.ui.view.mine.order.refund.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityRefundOrderDetailBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.order.refund.detail.RefundOrderDetailEntity;
import cn.telmedex.user.ui.view.mine.order.refund.RefundActivity;
import cn.telmedex.user.ui.viewmodel.mine.order.refund.detail.RefundOrderDetailViewModel;
import cn.telmedex.user.util.ClipboardUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundOrderDetailActivity extends BaseActivity {

    private ActivityRefundOrderDetailBinding binding;
    private RefundOrderDetailViewModel viewModel;

    /**
     * Rebuilt for every status-1 entity, with the previous timer cancelled first so two timers
     * never write to the same text view; cancelled again in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_refund_order_detail;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (ActivityRefundOrderDetailBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Needed for onOrderEvent to receive maps, and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        initToolbar(binding.toolbar.toolbar, "订单详情");

        String orderSn = getIntent().getStringExtra("orderSn");
        // Falls back to 8 when the extra is missing, which is the same type onOrderEvent uses for
        // reloads.
        int type = getIntent().getIntExtra("type", 8);

        binding.setActivity(this);
        viewModel = initViewModel(RefundOrderDetailViewModel.class);
        viewModel.loadRefundOrderDetail(orderSn, type);
        // The observer is tied to this activity's lifecycle, so every later load, including
        // reloads from onOrderEvent, is re-rendered here.
        viewModel.getLiveData().observe(this, entity -> renderEntity(entity));
    }

    private void renderEntity(RefundOrderDetailEntity entity) {
        // 渲染数据
        if (entity != null) {
            binding.setEntity(entity);
            // 根据状态来判断
            if (entity.getStatu() == 1) {
                // 状态为1时生成倒计时器
                startCountDown(entity.getShengyu_time());
                // startCountDown only builds and assigns the timer, so it is non-null here and has
                // to be started separately.
                countDownTimer.start();
            }
        }

    }

    /**
     * leftSecond is in seconds and is multiplied by 1000 for the timer's milliseconds, with one
     * tick per second.
     */
    private void startCountDown(long leftSecond) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 剩余秒数
        countDownTimer = new CountDownTimer(leftSecond * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For 90061000 ms left, this gives day 1, hour 1 and minute 1, shown as
                // 01天01小时01分; the leftover second is dropped.
                int day = (int) (millisUntilFinished / (24 * 60 * 60 * 1000));
                int hour = (int) (millisUntilFinished % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
                int minute = (int) (millisUntilFinished % (60 * 60 * 1000) / (60 * 1000));

                // Values below 10 get a leading zero, and days above 99 print in full.
                String dd = day > 9 ? String.valueOf(day) : String.format("0%s", day);
                String hh = hour > 9 ? String.valueOf(hour) : String.format("0%s", hour);
                String mm = minute > 9 ? String.valueOf(minute) : String.format("0%s", minute);

                String timeText = String.format("还剩%s天%s小时%s分", dd, hh, mm);
                binding.tvOrderExplain.setText(timeText);
            }

            @Override
            public void onFinish() {
                // The last tick can still show a minute left, so the finished state is written
                // explicitly.
                binding.tvOrderExplain.setText("还剩00天00小时00分");
            }
        };
    }

    public void showCopyDialog() {
        new AlertDialog2.Builder(this)
                .setContent("example_account")
                .setConfirmText("复制")
                .hideCancelButton()
                .setOnConfirmClickListener(view -> onCopyClick(view))
                .create()
                .show();
    }

    private void onCopyClick(View v) {
        // Copies the same fixed text that the dialog displays.
        ClipboardUtil.copyToClipboard(this, "example_account");
    }

    public void showCallDialog() {
        new AlertDialog2.Builder(this)
                .setContent("012345678901")
                .setConfirmText("呼叫")
                .setCancelText("取消")
                .setOnConfirmClickListener(v -> onCallClick(v))
                .create()
                .show();
    }

    private void onCallClick(View v) {
        callPhone("012345678901");
    }

    /**
     * Without CALL_PHONE granted, this only requests it with code 0 and returns. The number is not
     * dialed afterwards, so the user has to choose call again.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
            return;
        }
        startActivity(intent);
    }

    /**
     * Does nothing before the first entity is bound. The refund number is passed as orderSn
     * together with type 1.
     */
    public void goToRefund() {
        RefundOrderDetailEntity entity = binding.getEntity();
        if (entity == null) {
            return;
        }

        Intent intent = new Intent(this, RefundActivity.class);
        intent.putExtra("price", entity.getTotal_money());
        intent.putExtra("goodsName", entity.getGoods_name());
        intent.putExtra("goodsImage", entity.getCover());
        intent.putExtra("goodsSpec", entity.getKey_name());
        intent.putExtra("orderSn", entity.getRefund_sn());
        intent.putExtra("type", 1);

        startActivity(intent);
    }


    /**
     * Any posted Map<String, String> reaches this method, and null maps or an empty order_sn are
     * ignored. The reload always uses type 8, not the type from the intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(Map<String, String> data) {
        if (data == null) {
            return;
        }

        if (TextUtils.isEmpty(data.get("order_sn"))) {
            return;
        }

        viewModel.loadRefundOrderDetail(data.get("order_sn"), 8);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Stops the timer from writing to the binding after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }
}
