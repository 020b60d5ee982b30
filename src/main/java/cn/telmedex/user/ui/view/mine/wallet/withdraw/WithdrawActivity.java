/*
 * Collects a withdrawal amount, checks it against the available balance and submits it to
 * UserService. initData derives the balance and the fee rate from intent extras and binds them
 * together with the user. The layout reaches fillMaxAmount and submitWithdraw through setActivity.
 * After a successful request the withdrawn amount is posted on EventBus, WithdrawSuccessActivity
 * is opened and this screen closes.
 */
package cn.telmedex.user.ui.view.mine.wallet.withdraw;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.WithdrawActivityBinding;
import cn.telmedex.user.dialog.LoadingDialog;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.util.DecimalMath;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.TimeUtil;
import cn.telmedex.user.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WithdrawActivity extends BaseActivity {

    private WithdrawActivityBinding binding;

    /**
     * Default fee rate, shown until initData overwrites it with the "rate" extra.
     */
    private ObservableField<String> rate = new ObservableField<>("0.05");
    private ObservableField<String> amount = new ObservableField<>("");
    private String maxAmount;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (WithdrawActivityBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbarBinding.toolbar, "申请提现");
        UserEntity userEntity = UserEntity.getUserEntity();
        if (userEntity == null) {
            userEntity = new UserEntity();
        }

        // 可提现金额
        maxAmount = getIntent().getStringExtra("money");
        // The "money" extra is divided by 100 through DecimalMath, so a value of 12345 becomes
        // 123.45. onWithdrawSuccess multiplies by 100 again before notifying other screens.
        maxAmount = DecimalMath.divideToString(maxAmount, "100");

        // 提现手续费
        String rate = getIntent().getStringExtra("rate");
        this.rate.set(rate);

        // The layout variable names differ from their contents: bankName receives the withdrawable
        // balance, amount receives the fee rate and realName receives the entered amount.
        binding.setBankName(maxAmount);
        binding.setUser(userEntity);
        binding.setAmount(this.rate);
        binding.setRealName(amount);
        binding.setActivity(this);
    }

    /**
     * Copies the balance into both the observable and the input field, then places the cursor
     * after the last character.
     */
    public void fillMaxAmount() {
        amount.set(maxAmount);
        binding.amountInput.setText(maxAmount);
        binding.amountInput.requestFocus();
        binding.amountInput.setSelection(maxAmount.length());
    }

    public void submitWithdraw() {
        // 提交提现
        if (TextUtils.isEmpty(amount.get())) {
            ToastUtils.showShort(this, "请输入提现金额");
            return;
        }
        // Both values are parsed as doubles, and text that does not parse stops here with a toast.
        // An amount equal to the balance passes; only a larger one is rejected.
        double money;
        double money2;
        try {
            money = Double.valueOf(amount.get());
            money2 = Double.valueOf(maxAmount);
        } catch (Exception e) {
            ToastUtils.showShort(this, "请输入正确的金额");
            return;
        }
        // 提现判断
        if (money > money2) {
            ToastUtils.showShort(this, "输入金额超过余额");
            return;
        }
        // String.valueOf on a double adds a decimal part, so an input of 100 is sent as "100.0".
        requestWithdraw(String.valueOf(money));
    }

    private void requestWithdraw(String money) {
        // The dialog is shown before subscribing, and doOnTerminate dismisses it whether the
        // request ends with a result or an error.
        final LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();
        addDisposable(ApiByHttp.getInstance()
                .initService(UserService.class)
                .withdraw(money)
                .compose(new WumTransformer<>())
                .doOnTerminate(() -> dismissDialog(dialog))
                .subscribe(result -> onWithdrawSuccess(money, result), ErrorHandler::handleError));
    }

    private static void dismissDialog(LoadingDialog dialog) throws Exception {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void onWithdrawSuccess(String money, Object result) throws Exception {
        ToastUtils.showShort(this, "申请提现成功");
        // 通知提现金额
        String withdrawMoney = DecimalMath.multiplyToString(money, "100");
        Map<String, String> map = new HashMap<>();
        map.put("withdrawMoney", withdrawMoney);
        EventBus.getDefault().post(map);
        // 跳转到提现成功页面
        Intent intent = new Intent(this, WithdrawSuccessActivity.class);
        intent.putExtra("money", money);
        // The success screen parses this time with the same pattern, so the two patterns must stay
        // in step.
        intent.putExtra("applyTime", TimeUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm"));

        startActivity(intent);
        finish();
    }
}
