/*
 * Runs a password-reset screen. The bound layout calls sendCode and resetPassword, which check
 * their inputs and pass them to the view model. handleResult then reacts to the result map the
 * view model sends back. A true "code" flag locks tvSubmit and starts a 120-second countdown that
 * shows the seconds left on it and unlocks it at the end. A true "forget" flag shows a toast and
 * closes the screen. The timer is built in initData and cancelled in onDestroy.
 */
package cn.telmedex.user.ui.view.login.forget;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityForgetPasswordBinding;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.viewmodel.forget.ForgetPasswordViewModel;
import cn.telmedex.user.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：找回密码
 */

public class ForgetPasswordActivity extends BaseActivity {

    private ActivityForgetPasswordBinding binding;
    private ForgetPasswordViewModel viewModel;
    private CountDownTimer timer;

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        // The base class supplies the binding for attachLayoutId's layout, so this cast holds only
        // while that layout stays activity_forget_password.
        binding = (ActivityForgetPasswordBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.layoutToolbar.toolbar, "忘记密码");
        binding.setActivity(this);
        // The timer is built before the observer is attached, so it exists by the time
        // handleResult can start it.
        initTimer();
        viewModel = initViewModel(ForgetPasswordViewModel.class);
        viewModel.getLiveData().observe(this, (map) -> handleResult(map));
    }


    /**
     * 结果处理
     *
     * @param map 结果
     */
    private void handleResult(Map map) {
        // Both keys are tested on their own, so a map with both flags true would start the
        // countdown and also close the screen; a missing key is skipped by the null test.
        if (map.get("code") != null && (Boolean) map.get("code")) {
            // 发送验证码请求成功
            binding.tvSubmit.setClickable(false);
            timer.start();
        }
        if (map.get("forget") != null && (Boolean) map.get("forget")) {
            // 重置密码成功
            ToastUtils.showShort(this, "找回密码成功");
            finish();
        }
    }

    /**
     * 初始化计时器
     */
    private void initTimer() {

        // 120000 ms in total with a 1000 ms tick interval gives about one text update per second
        // for two minutes.
        timer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates, so 119600 ms left shows as "119s".
                int seconds = (int) (millisUntilFinished / 1000);

                // 设置按钮上的提示文字
                binding.tvSubmit.setText("" + seconds + "s");
            }

            @Override
            public void onFinish() {
                // 结束的时候 设置文字
                binding.tvSubmit.setClickable(true);
                binding.tvSubmit.setText("重发验证码");
            }
        };
    }

    /**
     * 发送验证码
     */
    public void sendCode() {
        // The phone number is read from etUserName, and resetPassword sends that same field
        // as "phone".
        String phone = binding.etUserName.getText().toString();
        // Only emptiness is checked here; the number's format is not validated on this screen.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(this, "请输入手机号");
            return;
        }
        viewModel.sendVerificationCode(phone);
    }

    /**
     * 重置密码
     */
    public void resetPassword() {
        String password = binding.etPassWord.getText().toString();
        String confirmPassword = binding.etConfirmPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(this, "请输入密码");
            return;
        }
        // The comparison is exact, so a trailing space in one field makes them differ; the confirm
        // field needs no empty check because it must equal a non-empty password.
        if (!password.equals(confirmPassword)) {
            ToastUtils.showShort(this, "两次密码输入不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", binding.etUserName.getText().toString());
        map.put("password", password);
        map.put("qrpassword", confirmPassword);
        // The verification code is read from etCode.
        map.put("code", binding.etCode.getText().toString());
        viewModel.resetPassword(map);
    }


    @Override
    protected int attachLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from writing to the views of a
        // destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
    }

}
