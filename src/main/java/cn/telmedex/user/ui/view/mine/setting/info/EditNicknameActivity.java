/*
 * Edits the user's nickname, prefilled from the "nickname" intent extra. Saving rejects empty
 * input, shows a loading dialog, and sends the new name to the server. On success it updates the
 * stored user, saves it and posts it on the default EventBus, so that subscribers such as
 * EditUserInfoActivity.onUserEvent can rebind, then closes the screen.
 */
package cn.telmedex.user.ui.view.mine.setting.info;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityEditNicknameBinding;
import cn.telmedex.user.dialog.LoadingDialog;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改用户昵称
 */
public class EditNicknameActivity extends BaseActivity {

    private ActivityEditNicknameBinding binding;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding=(ActivityEditNicknameBinding)binding;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.layoutToolbar.toolbar, "修改昵称");

        Intent intent = getIntent();
        String nickname = intent.getStringExtra("nickname");
        // The field is filled only when a non-empty nickname was passed, which matches
        // openNicknameEditor adding the extra only in that case.
        if (!TextUtils.isEmpty(nickname)) {
            binding.etNickname.setText(nickname);
        }

        binding.setActivity(this);
    }

    public void clearNickname() {
        binding.etNickname.setText("");
    }

    public void saveNickname() {
        // Only empty text is rejected; whitespace is sent as typed.
        String nickname = binding.etNickname.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort(this, "请输入昵称");
            return;
        }

        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        addDisposable(ApiByHttp.getInstance()
                .initService(UserService.class)
                .updateNickName(nickname)
                .compose(new WumTransformer<>())
                .doOnTerminate(() -> dismissDialog(loadingDialog))
                .subscribe(success -> onNicknameUpdated(nickname, success),
                        ErrorHandler::handleError));
    }

    /**
     * The isShowing guard lets this run even when the dialog has already been dismissed.
     */
    private static void dismissDialog(LoadingDialog loadingDialog) throws Exception {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void onNicknameUpdated(String nickname, Object success) throws Exception {
        ToastUtils.showShort(this, "修改用户昵称成功");
        // The stored user is changed only after the server has confirmed the change, then saved
        // and broadcast before the screen finishes.
        UserEntity user = UserEntity.getUserEntity();
        user.setNickname(nickname);
        user.saveUserData();
        EventBus.getDefault().post(user);
        finish();
    }

    public void cancel() {
        finish();
    }
}
