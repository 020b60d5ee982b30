/*
 * Changes the account's phone in two requests. requestVerifyCode checks that the new phone is
 * filled in, locks the send button behind a two-minute countdown and asks LoginService to send a
 * code. submitPhoneChange checks all three inputs and sends them to UserService with a loading
 * dialog. On success a dialog that cannot be dismissed otherwise must be confirmed; confirming
 * stores the new phone in the saved user, posts that user on EventBus and finishes. The countdown
 * is cancelled in onDestroy.
 */
package cn.telmedex.user.ui.view.mine.setting.phone;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityUpdatePhoneBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.dialog.LoadingDialog;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.LoginService;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.util.ToastUtils;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UpdatePhoneActivity extends BaseActivity {

  private ActivityUpdatePhoneBinding binding;
  /**
   * Stays null until the first code request and is replaced on each later one, which is why
   * onDestroy checks it for null.
   */
  private CountDownTimer countDownTimer;

  @Override protected int attachLayoutId() {
    return R.layout.activity_update_phone;
  }

  @Override protected void initView(ViewDataBinding viewDataBinding) {
    this.binding = (ActivityUpdatePhoneBinding) viewDataBinding;
  }

  @Override protected void initData(Bundle state) {
    initToolbar(binding.toolbarBinding.toolbar, "验证手机号");

    binding.setActivity(this);
  }

  public void requestVerifyCode() {
    String phone = binding.newPhoneInput.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.showShort(this, "请输入新手机号");
      return;
    }

    // The countdown starts before the request is sent, and the error path does not touch the
    // button or the timer, so the button stays locked for the full period even if sending fails.
    createCountDownTimer();
    binding.sendCodeView.setClickable(false);
    countDownTimer.start();
    addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
        .sendCode(phone)
        .compose(new WumTransformer())
        .subscribe(UpdatePhoneActivity.this::onSendCodeSuccess,
            (Consumer<Throwable>) ErrorHandler::handleError));
  }

  private void onSendCodeSuccess(Object o) throws Exception {
    ToastUtils.showShort(this, "发送验证码成功");
  }

  private void createCountDownTimer() {
    // The timer runs 2 * 60 * 1000 = 120000 ms in total and ticks every 1000 ms; onTick receives
    // the remaining milliseconds.
    countDownTimer = new CountDownTimer(2 * 60 * 1000L, 1000L) {

      @Override public void onTick(long millisUntilFinished) {
        // Integer division truncates, so for example 59999 ms left shows "59s".
        int seconds = (int) (millisUntilFinished / 1000L);
        binding.sendCodeView.setText(seconds + "s");
      }

      // Makes the button clickable again and switches its text only after the full countdown has
      // run out.
      @Override public void onFinish() {
        binding.sendCodeView.setClickable(true);
        binding.sendCodeView.setText("重发验证码");
      }
    };
  }

  public void submitPhoneChange() {
    String oldPhone = binding.oldPhoneInput.getText().toString();
    String newPhone = binding.newPhoneInput.getText().toString();
    String verifyCode = binding.codeInput.getText().toString();
    if (TextUtils.isEmpty(oldPhone)) {
      ToastUtils.showShort(this, "请输入旧手机号");
      return;
    }
    if (TextUtils.isEmpty(newPhone)) {
      ToastUtils.showShort(this, "请输入新手机号");
      return;
    }
    if (TextUtils.isEmpty(verifyCode)) {
      ToastUtils.showShort(this, "请输入验证码");
      return;
    }

    // The server receives the old phone under oldphone, the new one under phone and the code under
    // code.
    Map params = new HashMap<>();
    params.put("oldphone", oldPhone);
    params.put("phone", newPhone);
    params.put("code", verifyCode);

    // Each submission creates its own dialog, and the lambda captures it, so doOnTerminate closes
    // exactly this one whether the request succeeds or fails.
    LoadingDialog loadingDialog = new LoadingDialog(this);
    loadingDialog.show();
    addDisposable(ApiByHttp.getInstance().initService(UserService.class)
        .updatePhone(params)
        .compose(new WumTransformer())
        .doOnTerminate(() -> dismissLoading(loadingDialog))
        .subscribe(o -> onUpdateSuccess(newPhone, o),
            (Consumer<Throwable>) ErrorHandler::handleError));
  }

  /**
   * Checks isShowing so a dialog that is already closed is not dismissed a second time.
   */
  private static void dismissLoading(LoadingDialog loadingDialog) throws Exception {
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  private void onUpdateSuccess(String newPhone, Object o) throws Exception {
    showSuccessDialog(newPhone);
  }

  private void showSuccessDialog(String newPhone) {
    // The dialog has no cancel button and is not cancelable, so confirming is the only way out and
    // always runs the local update and finish.
    new AlertDialog2.Builder(this).setTitle("修改成功! 您已成功绑定手机号：" + newPhone)
        .hideCancelButton()
        .setCancelable(false)
        .setConfirmText("确定")
        .setOnConfirmClickListener(view -> onSuccessConfirmed(newPhone, view))
        .create()
        .show();
  }

  private void onSuccessConfirmed(String newPhone, View view) {
    UserEntity user = UserEntity.getUserEntity();
    // If no user is stored, nothing is saved or posted, but the screen still finishes.
    if (user != null) {
      user.setPhone(newPhone);
      user.saveUserData();
      // Posting the updated user lets subscribers such as ShowPhoneActivity rebind the new phone.
      EventBus.getDefault().post(user);
    }

    finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Cancelling stops further ticks from writing to the binding after the activity is destroyed.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }
}
