/*
 * Lets a signed-in user change the login password: initData hands three text fields to the layout
 * binding, and submit reads them back, validates them locally and sends them to
 * UserService.updateLoginPassword. Only a successful response moves on, opening
 * EditSuccessActivity and closing this screen, while failures go to ErrorHandler.
 */
package cn.telmedex.user.ui.view.mine.setting.safety.login;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.EditLoginPasswordBinding;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.view.mine.setting.safety.EditSuccessActivity;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码
 */
public class EditLoginPasswordActivity extends BaseActivity {

    /**
     * Assigned in initView; initData dereferences it, so initView must have run before it.
     */
    private EditLoginPasswordBinding     binding;
    private ObservableField<String>      oldPassword     = new ObservableField<>();
    private ObservableField<String>      newPassword     = new ObservableField<>();
    private ObservableField<String>      confirmPassword = new ObservableField<>();

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_edit_login_password;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (EditLoginPasswordBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "修改登录密码");
        // The layout's variables have generic names, so this mapping decides which on-screen field
        // feeds which password; submit reads the same three objects.
        binding.setSecondText(oldPassword);
        binding.setThirdText(newPassword);
        binding.setFirstText(confirmPassword);
        binding.setActivity(this);
    }

    /**
     * 提交
     */
    public void submit() {
        // Checks run in order and stop at the first failure with a toast, so one tap shows at most
        // one message. TextUtils.isEmpty treats null as empty, so after these three checks every
        // get() below returns a non-null value.
        if (TextUtils.isEmpty(oldPassword.get())) {
            ToastUtils.showShort(this, "请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtils.showShort(this, "请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword.get())) {
            ToastUtils.showShort(this, "请确认新密码");
            return;
        }
        if (!newPassword.get().equals(confirmPassword.get())) {
            ToastUtils.showShort(this, "两次密码输入不一致");
            return;
        }
        // Request body keys, including confim_password spelled as it stands; the confirmation is
        // sent along with the new password.
        Map<String, Object> params = new HashMap<>();
        params.put("oldpassword", oldPassword.get());
        params.put("password", newPassword.get());
        params.put("confim_password", confirmPassword.get());
        addDisposable(ApiByHttp.getInstance()
                               .initService(UserService.class)
                               .updateLoginPassword(params)
                               .compose(new WumTransformer<>())
                               .subscribe(
                                       this::onUpdateSuccess,
                                       ErrorHandler::handleError
                               ));
    }

    /**
     * Runs only for a successful response; finish() takes this form off the back stack, so Back
     * from the success screen does not return to it.
     */
    private void onUpdateSuccess(Object obj) throws Exception {
        Intent intent = new Intent(this, EditSuccessActivity.class);
        intent.putExtra("title", "修改登陆密码");
        intent.putExtra("content", "修改登陆密码成功!");
        startActivity(intent);
        finish();
    }

    public void onBackClick() {
        finish();
    }

}
