/*
 * Sets the payment password after SMS verification. sendCode requests a code for the entered phone
 * and starts a two-minute countdown on the hint view. submit validates the phone, the code, a
 * six-character password and its confirmation, then calls UserService.updatePayPassword. On
 * success the cached UserEntity is marked as having a payment password, saved and posted on
 * EventBus, then a success screen opens and this one finishes. sendCode, the timer callbacks and
 * onDestroy share the countdown timer, and onDestroy cancels it.
 */
package cn.telmedex.user.ui.view.mine.setting.safety.pay;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityEditPayPasswordBinding;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.LoginService;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.mine.setting.safety.EditSuccessActivity;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditPayPasswordActivity extends BaseActivity {

    private ActivityEditPayPasswordBinding binding;
    private ObservableField<String>        code            = new ObservableField<>();
    private ObservableField<String>        phone           = new ObservableField<>();
    private ObservableField<String>        password        = new ObservableField<>();
    private ObservableField<String>        confirmPassword = new ObservableField<>();
    /**
     * Null until the first sendCode; each sendCode call replaces it with a fresh timer.
     */
    private CountDownTimer                 countDownTimer;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_edit_pay_password;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (ActivityEditPayPasswordBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.layoutToolbar.toolbar, "设置支付密码");
        // Hands the four input fields to the layout binding; sendCode and submit read their values
        // only from these objects, so the pairing here decides which view feeds which field.
        binding.setPasswordConfirm(code);
        binding.setVerificationCode(confirmPassword);
        binding.setPasswordOld(password);
        binding.setPasswordNew(phone);
        binding.setActivity(this);
    }

    private void startCountDown() {
        // Runs for 120000 ms with a tick every 1000 ms; onTick shows whole seconds left, so 119400
        // ms becomes 119 and the hint reads 119s.
        countDownTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int timeFlag = (int) (millisUntilFinished / 1000);
                binding.textViewHint.setText(timeFlag + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the hint that sendCode disabled, so the user can ask for a new code.
                binding.textViewHint.setClickable(true);
                binding.textViewHint.setText("重发验证码");
            }
        };
    }

    public void sendCode() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort(this, "请输入手机号");
            return;
        }
        // The countdown starts and the hint is locked before the request goes out, so a failed
        // send still waits out the timer.
        startCountDown();
        binding.textViewHint.setClickable(false);
        countDownTimer.start();
        addDisposable(ApiByHttp.getInstance()
                               .initService(LoginService.class)
                               .sendCode(phone.get())
                               .compose(new WumTransformer<>())
                               .subscribe(this::onSendCodeSuccess,
                                  ErrorHandler::handleError
                               ));
    }

    private void onSendCodeSuccess(Object obj) throws Exception {
        ToastUtils.showShort(this, "发送验证码成功");
    }

    public void submit() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort(this, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort(this, "请输入支付密码");
            return;
        }

        // Checked before the confirmation, so a wrong length is reported even when the
        // confirmation is empty; only exactly 6 characters pass, and both 12345 and 1234567 fail.
        if (password.get().length()!=6) {
            ToastUtils.showShort(this, "请输入6位的支付密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword.get())) {
            ToastUtils.showShort(this, "请确认支付密码");
            return;
        }
        if (!password.get().equals(confirmPassword.get())) {
            ToastUtils.showShort(this, "两次密码输入不一致");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone.get());
        params.put("code", code.get());
        params.put("password", password.get());
        params.put("confim_password", confirmPassword.get());
        addDisposable(ApiByHttp.getInstance()
                               .initService(UserService.class)
                               .updatePayPassword(params)
                               .compose(new WumTransformer<>())
                               .subscribe(
                                       this::onPaySuccess,
                                       ErrorHandler::handleError
                               ));
    }

    private void onPaySuccess(Object obj) throws Exception {
        // The cached user may be null; then no flag is saved and no event is posted, but the
        // success screen still opens.
        UserEntity userEntity = UserEntity.getUserEntity();
        if (userEntity != null) {
            userEntity.setPay_pass(1);
            userEntity.saveUserData();
            // Posts the updated entity so EventBus subscribers for UserEntity see pay_pass set to
            // 1.
            EventBus.getDefault().post(userEntity);
        }
        Intent intent = new Intent(this, EditSuccessActivity.class);
        intent.putExtra("title", "设置支付密码");
        intent.putExtra("content", "设置支付密码成功!");
        startActivity(intent);
        finish();
    }

    public void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the binding after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
