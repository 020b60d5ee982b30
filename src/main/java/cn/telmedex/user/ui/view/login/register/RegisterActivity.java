/*
 * Serves two modes: registering a new account or, when started with the "isBinding" extra set to
 * true, binding a phone number to the user given by the "user_id" extra. initData picks the mode,
 * which sets the title and button text. submit then sends either a login request carrying extra
 * "type" and "user_id" fields or a register request. handleResult reads the view model's map. A
 * true "code" flag locks loginTextView and starts a 120-second countdown. A true "register" flag
 * shows a toast, in binding mode also posts "bindPhoneSuccess" and opens MainActivity, and then
 * closes the screen.
 */
package cn.telmedex.user.ui.view.login.register;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.RegisterActivityBinding;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.view.web.AgreementActivity;
import cn.telmedex.user.ui.viewmodel.register.RegisterViewModel;
import cn.telmedex.user.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：注册
 */

public class RegisterActivity extends BaseActivity {

    private RegisterActivityBinding binding;

    private RegisterViewModel viewModel;
    private CountDownTimer timer;

    /**
     * 是否是绑定手机号
     */
    private boolean isBinding;
    /** 用户ID */
    private String userId;

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (RegisterActivityBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The default of false means an intent without this extra opens plain registration, and
        // userId then stays null.
        isBinding = getIntent().getBooleanExtra("isBinding", false);
        if (isBinding) {
            userId = getIntent().getStringExtra("user_id");
            initToolbar(binding.toolbar.toolbar, "绑定手机号");
            binding.registerButton.setText("立即绑定");
        }
        else {
            initToolbar(binding.toolbar.toolbar, "注册");
            binding.registerButton.setText("注册");
        }

        binding.setActivity(this);
        initTimer();
        viewModel = initViewModel(RegisterViewModel.class);
        // The observer is attached after the timer exists, so handleResult can always start it.
        viewModel.getLiveData().observe(this, (map) -> handleResult(map));
    }

    /**
     * 结果处理
     *
     * @param map 数据
     */
    private void handleResult(Map map) {
        // Each flag is checked on its own and a missing key is skipped by the null test.
        if (map.get("code") != null && (Boolean) map.get("code")) {
            // 获取验证码请求成功
            binding.loginTextView.setClickable(false);
            timer.start();
        }
        if (map.get("register") != null && (Boolean) map.get("register")) {
            // 注册请求成功
            if (isBinding) {
                ToastUtils.showShort(this, "绑定成功");
                // The event is a plain string, and MineFragment's onEvent matches this same text
                // to reload the profile.
                org.greenrobot.eventbus.EventBus.getDefault().post("bindPhoneSuccess");
                startActivity(new Intent(this, MainActivity.class));
            }
            else {
                ToastUtils.showShort(this, "注册成功");
            }
            // Reached in both modes once "register" is true, so the screen closes after either a
            // registration or a binding.
            finish();
        }
    }

    /**
     * 初始化计时器
     */
    private void initTimer() {

        // 120000 ms with 1000 ms ticks; the seconds shown truncate, so 59900 ms left reads "59s".
        timer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                int seconds = (int) (millisUntilFinished / 1000);

                // 设置按钮上的提示文字
                binding.loginTextView.setText("" + seconds + "s");
            }

            @Override
            public void onFinish() {
                // 结束的时候 设置文字
                binding.loginTextView.setClickable(true);
                binding.loginTextView.setText("重发验证码");
            }
        };
    }

    /**
     * 发送验证码
     */
    public void sendCode() {
        String phone = binding.userNameEditText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(this, "请输入手机号");
            return;
        }
        // Only emptiness is checked before the request; the number's format is not validated here.
        viewModel.sendRegisterCode(phone);
    }

    /**
     * 密码开关点击事件
     */
    public void onPasswordSwitchClick(View v) {
        // Only a CheckBox sender is handled; any other view leaves the field unchanged.
        if (v instanceof CheckBox) {
            if (((CheckBox) v).isChecked()) {
                // After the transformation method is swapped, both branches refocus the field and
                // put the cursor after the last character.
                binding.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.passwordEditText.requestFocus();
                binding.passwordEditText.setSelection(binding.passwordEditText.getText().length());
            }
            else {
                binding.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.passwordEditText.requestFocus();
                binding.passwordEditText.setSelection(binding.passwordEditText.getText().length());
            }
        }
    }

    /**
     * 注册
     */
    public void submit() {
        // The checks run in this order and only the first failing one shows a toast; a request is
        // sent only when name, password and code are filled in and the agreement box is ticked.
        if (TextUtils.isEmpty(binding.userNameEditText.getText())) {
            ToastUtils.showShort(this, "请输入用户名");
        }
        else if (TextUtils.isEmpty(binding.passwordEditText.getText())) {
            ToastUtils.showShort(this, "请输入密码");
        }
        else if (TextUtils.isEmpty(binding.codeEditText.getText())) {
            ToastUtils.showShort(this, "请输入验证码");
            return;
        }
        else if (!binding.agreementCheckBox.isChecked()) {
            ToastUtils.showShort(this, "请先阅读服务协议");
        }
        else {
            // Binding mode sends the registration fields plus "type" set to "app" and the stored
            // userId, through viewModel.login instead of viewModel.register.
            if (isBinding) {
                Map<String, Object> map = new HashMap<>();
                map.put("phone", binding.userNameEditText.getText().toString());
                map.put("password", binding.passwordEditText.getText().toString());
                // The invite code is the one field not checked, so it may be sent as an empty
                // string.
                map.put("invite_code", binding.promotersEditText.getText().toString());
                map.put("code", binding.codeEditText.getText().toString());
                map.put("type", "app");
                map.put("user_id", userId);
                viewModel.login(map);
            }
            else {
                Map<String, String> map = new HashMap<>();
                map.put("phone", binding.userNameEditText.getText().toString());
                map.put("password", binding.passwordEditText.getText().toString());
                map.put("invite_code", binding.promotersEditText.getText().toString());
                map.put("code", binding.codeEditText.getText().toString());
                viewModel.register(map);
            }
        }
    }


    /**
     * 查看协议
     */
    public void openAgreement() {
        startActivity(new Intent(this, AgreementActivity.class));
    }


    @Override
    protected int attachLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from touching loginTextView after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

}
