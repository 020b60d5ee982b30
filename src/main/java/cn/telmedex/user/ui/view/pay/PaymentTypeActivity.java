/*
 * Lets the user choose how to pay for one order and then submits the payment. initData reads the
 * price, a time in seconds and the order number from the launching Intent, binds them with the
 * observable pay-type code to the layout, and starts a one-second countdown. onPayClick either
 * opens a password dialog for balance payment (code 30) or calls requestPayment directly.
 * requestPayment maps the code to a pay_type string and posts the order. The pay_type in the
 * server's reply then picks a WeChat or Alipay hand-off through PayHelper, or the success screen
 * for "mibi".
 */
package cn.telmedex.user.ui.view.pay;

import android.content.Intent;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.PaymentTypeBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.dialog.PasswordDialog;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.OrderService;
import cn.telmedex.user.http.exception.PayPasswordErrorException;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PayResultEntity;
import cn.telmedex.user.ui.view.mine.setting.safety.pay.EditPayPasswordActivity;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.PayHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * description：选择支付方式页面
 */

public class PaymentTypeActivity extends BaseActivity {

    private PaymentTypeBinding binding;
    // 10 = wechat, 20 = alipay, 30 = balance
    private ObservableInt payTypeState = new ObservableInt(10);
    /**
     * Remaining pay time in milliseconds, read by the layout; seeded from the Intent and then
     * overwritten on every countdown tick.
     */
    private ObservableLong remainingMillis = new ObservableLong(0);
    private String price;
    private String orderSn;
    private PasswordDialog payDialog;
    /**
     * Filled only by the password dialog callback and sent only when the pay-type code is 30.
     */
    private String payPassword;
    private CountDownTimer countDownTimer;


    @Override
    protected int attachLayoutId() {
        return R.layout.activity_payment_type;
    }


    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (PaymentTypeBinding) binding;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "支付订单");

        price = getIntent().getStringExtra("price");
        // The extra is in seconds and is scaled at the next assignment: 900 becomes 900000 ms, a
        // 15-minute countdown; a missing extra gives 0 and the timer finishes at once.
        long currentTime = getIntent().getLongExtra("payTimeStamp", 0);
        orderSn = getIntent().getStringExtra("orderSn");
        remainingMillis.set(currentTime * 1000L);

        binding.setPrice(price);
        binding.setRemainingTime(remainingMillis);
        binding.setPayType(payTypeState);
        binding.setActivity(this);

        // Must run after remainingMillis is set, because the timer takes its total duration from
        // that value when it is built.
        initCountDown();
        countDownTimer.start();
    }

    private void initCountDown() {
        countDownTimer = new CountDownTimer(remainingMillis.get(), 1000) {

            @Override
            public void onTick(long l) {
                // l is the milliseconds left; writing it to the observable refreshes the bound
                // countdown text each second.
                remainingMillis.set(l);
            }

            @Override
            public void onFinish() {
                // The last tick usually lands above zero, so the display is forced to 0 here.
                remainingMillis.set(0);
            }
        };
    }

    public void selectWechat() {
        payTypeState.set(10);
    }

    public void selectAlipay() {
        payTypeState.set(20);
    }

    public void selectBalance() {
        payTypeState.set(30);
    }


    public void onPayClick() {
        // Without an order number there is nothing to pay, so the click is ignored.
        if (TextUtils.isEmpty(orderSn)) return;

        if (payTypeState.get() == 30) {
            UserEntity userEntity = UserEntity.getUserEntity();
            // A pay_pass of 0 means no payment password has been set; a null user skips this check
            // and goes on to the password dialog.
            if (userEntity != null && userEntity.getPay_pass() == 0) {
                new AlertDialog2.Builder(this)
                        .setTitle("你没有设置支付密码，是否前往设置")
                        .setConfirmText("去设置")
                        .setCancelText("取消")
                        .setOnConfirmClickListener(view -> {
                            openPasswordSetting(view);
                        })
                        .create().show();
                return;
            }


            // Kept in a field so handlePayError can clear the typed digits after a wrong password;
            // finishing input calls setPayPassword, which sends the request.
            payDialog = new PasswordDialog(this, price);
            payDialog.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            payDialog.setOnInputDoneListener(this::setPayPassword);
        } else {
            requestPayment();
        }
    }

    private void openPasswordSetting(View v) {
        startActivity(new Intent(this, EditPayPasswordActivity.class));
    }

    private void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
        requestPayment();
    }


    /**
     * 请求支付数据
     */
    private void requestPayment() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "app");
        params.put("order_sn", orderSn);
        String payType;
        // Any unknown code falls through to the WeChat default.
        switch (payTypeState.get()) {
            case 20:
                payType = "alipay";
                break;
            case 30:
                payType = "mibi";
                params.put("pay_pass", payPassword);
                break;
            case 10:
            default:
                payType = "wx";
                break;

        }
        params.put("pay_type", payType);

        // Success goes to handlePayResult and any failure to handlePayError; the subscription is
        // handed to addDisposable.
        addDisposable(ApiByHttp.getInstance()
                .initService(OrderService.class)
                .toPay(params)
                .compose(new WumTransformer<>())
                .subscribe(entity -> {
                            handlePayResult(entity);
                        },

                        e -> {
                            handlePayError(e);
                        })

        );

    }

    private void handlePayResult(PayResultEntity entity) throws Exception {
        // Dispatches on the pay_type the server returns, not on the local selection; a value
        // matching no case does nothing.
        switch (entity.getPay_type()) {
            case "wx":
                if (entity.getWechat() != null) {
                    new PayHelper(this, 110).payWechat(entity.getWechat());
                }
                break;

            case "alipay":
                if (!TextUtils.isEmpty(entity.getAlipay())) {
                    String link = entity.getAlipay();
                    new PayHelper(this, 110).payAlipay(link);
                }
                break;
            case "mibi":
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("payFrom", 110);
                startActivity(intent);
                // Finishing stops the back button from returning to an order that is already paid.
                finish();
                break;

        }
    }

    private void handlePayError(Throwable e) throws Exception {
        // Only a wrong password gets the retry prompt; confirming opens password editing, and
        // cancelling leaves the cleared dialog for new input.
        if (e instanceof PayPasswordErrorException) {
            if (payDialog != null) {
                payDialog.clearPassword();
            }
            new AlertDialog2.Builder(this)
                    .setTitle("支付密码不正确")
                    .setConfirmText("忘记密码")
                    .setCancelText("重新输入")
                    .setOnConfirmClickListener(this::openPasswordReset)
                    .create().show();
        } else {
            ErrorHandler.handleError(e);
        }
    }

    private void openPasswordReset(View v) {
        startActivity(new Intent(this, EditPayPasswordActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from writing to the observable after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
