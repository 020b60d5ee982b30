/*
 * Runs the login screen for phone-and-password sign-in and for WeChat sign-in through the UMeng
 * share SDK. LoginViewModel makes the requests and posts their results into one LiveData map. A
 * successful password login triggers a user-info load, and a WeChat login reported as unbound
 * opens registration in binding mode. When user info arrives it is saved and announced on
 * EventBus, the saved push id and location are uploaded, and the screen finishes. WeChat callbacks
 * go through LoginHandler, which shows or hides the loading dialog and the toasts.
 */
package cn.telmedex.user.ui.view.login;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;

import cn.telmedex.user.R;
import cn.telmedex.user.config.LocationConfig;
import cn.telmedex.user.binding.ActivityLoginBinding;
import cn.telmedex.user.dialog.LoadingDialog;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.InitService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.login.forget.ForgetPasswordActivity;
import cn.telmedex.user.ui.view.login.register.RegisterActivity;
import cn.telmedex.user.ui.viewmodel.LoginViewModel;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.ToastUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    private LoginViewModel viewModel;
    /**
     * Created along with the activity, so it runs on the main thread. WeChat callbacks post codes
     * to it instead of touching the dialog directly: 0 for error, 1 for cancel and 2 for start.
     */
    private LoginHandler handler = new LoginHandler(this);
    private LoadingDialog loadingDialog;

    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Code 2 makes LoginHandler show the loading dialog, creating one if needed.
            handler.sendEmptyMessage(2);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action,
                               Map<String, String> data) {
            String name;
            String gender;
            String iconurl;
            // Profile fields are renamed to the server's keys: name becomes nickname, gender
            // becomes sex and iconurl becomes headimgurl. The other keys keep their names.
            name = data.get("name");
            gender = data.get("gender");
            iconurl = data.get("iconurl");
            Map<String, Object> params = new HashMap<>();
            params.put("openid", data.get("openid"));
            params.put("country", data.get("country"));
            params.put("province", data.get("province"));
            params.put("city", data.get("city"));
            params.put("sex", gender);
            params.put("unionid", data.get("unionid"));
            params.put("nickname", name);
            params.put("headimgurl", iconurl);
            /*** 向服务器申请授权登录*/
            submitThirdPartyLogin(params);
        }


        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable ignoredT) {
            handler.sendEmptyMessage(0);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            handler.sendEmptyMessage(1);
        }
    };

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityLoginBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Hands this activity to the layout binding.
        binding.setActivity(this);
        loadingDialog = new LoadingDialog(LoginActivity.this);
        viewModel = initViewModel(LoginViewModel.class);
        viewModel.getLiveData().observe(this, map -> handleLoginResult(map));
    }

    private void handleLoginResult(Map map) {
        // Only a true login flag goes on to the user-info request. A false flag does nothing here,
        // and the dialog is then closed by onRequestComplete.
        if (map != null && map.get("login") != null) {
            Boolean success = (Boolean)map.get("login");
            if (success) {
                viewModel.loadUserInfo();
            }
        }
        if (map != null && map.get("wxLogin") != null) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            //发现未绑定,调转绑定页面
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("isBinding",true);
            // The wxLogin value is passed as the user_id that the registration screen binds to.
            intent.putExtra("user_id", (String) map.get("wxLogin"));
            startActivity(intent);
        }
        // The instanceof test also skips a userInfo entry of any other type.
        if (map != null && map.get("userInfo") != null && map.get("userInfo") instanceof UserEntity) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            UserEntity entity = (UserEntity) map.get("userInfo");
            //缓存用户信息
            entity.saveUserData();
            // 登录成功
            ToastUtils.showShort(this, "登录成功");
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);

            // The entity and a fixed string are posted as two separate events, so subscribers to
            // either type hear of the login.
            EventBus.getDefault().post(entity);
            EventBus.getDefault().post("userLoginSuccess");

            /*** 上报登录前保存的推送注册ID*/
            String id = AppPrefs.getRegisterId();
            if (!TextUtils.isEmpty(id)) {
                registerPush(id);
            }
            /*** 上报在登录前保存的所在位置坐标*/
            uploadLocation();
            finish();
        }
    }

    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (handler != null) {
            // Clearing pending messages keeps a queued WeChat callback from acting once the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void onPasswordSwitchClick(View v) {
        if (v instanceof CheckBox) {
            CheckBox box = (CheckBox) v;
            // Checked shows the password as plain text and unchecked hides it. Either way, focus
            // and the cursor move to the end so typing continues after the last character.
            if (box.isChecked()) {
                binding.etPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.etPassWord.requestFocus();
                binding.etPassWord.setSelection(binding.etPassWord.getText().length());
            } else {
                binding.etPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.etPassWord.requestFocus();
                binding.etPassWord.setSelection(binding.etPassWord.getText().length());
            }
        }
    }


    public void login() {
        String phone = binding.etUserName.getText().toString();
        String password = binding.etPassWord.getText().toString();

        // An empty phone or password stops with a toast before any dialog or request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(this, "请输入密码");
            return;
        }

        // The dialog is shown before the request. It is closed by onRequestComplete or by a
        // wxLogin or userInfo result.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        viewModel.login(map);
    }

    public void openForgetPassword() {
        Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    public void openRegister() {
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        startActivity(intent);
    }

    public void loginWithWeixin() {
        // Starts WeChat authorization, whose outcome arrives on authListener.
        UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
    }

    private void submitThirdPartyLogin(Map<String, Object> map) {
        // Tags the request with type "app" before handing the map to the view model.
        map.put("type", "app");
        viewModel.loginWithCode(map);
    }

    /**
     * 上报推送注册ID
     */
    private void registerPush(String id) {
        if (!AppPrefs.isLoggedIn()) {
            return;
        }
        addDisposable(ApiByHttp.getInstance().initService(InitService.class).initRegisterId(id).compose(new WumTransformer())
                .subscribe(LoginActivity::onPushRegistered));
    }

    private static void onLocationUploaded(Object res) throws Exception {

    }

    /**
     * 上报保存的位置信息
     */
    private void uploadLocation() {
        if(!AppPrefs.isLoggedIn()) {
            return;
        }
        // A zero longitude or latitude counts as no saved location, so nothing is sent.
        if (LocationConfig.longitude != 0 && LocationConfig.latitude != 0) {
            addDisposable(ApiByHttp.getInstance().initService(InitService.class).
                    initLocation(LocationConfig.longitude,
                            LocationConfig.latitude).compose(new WumTransformer())
                    .subscribe(LoginActivity::onLocationUploaded));
        }
    }

    private static void onPushRegistered(Object res) throws Exception {

    }

    /**
     * Static and holding only a weak reference, so queued messages don't keep the activity alive.
     * Each message first checks that the activity is still there.
     */
    private static class LoginHandler extends Handler {

        private WeakReference<Activity> activityRef;

        public LoginHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef == null) {
                return;
            }

            LoginActivity activity = (LoginActivity) activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                        activity.loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(activity, "微信登录失败");
                    break;
                case 1:
                    if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                        activity.loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(activity, "取消微信登录");
                    break;
                case 2:
                    // Code 2 dismisses a dialog that is showing, creates one if none exists, then
                    // shows it. A repeated start therefore ends with a single visible dialog.
                    if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                        activity.loadingDialog.dismiss();
                    }
                    if (activity.loadingDialog == null) {
                        activity.loadingDialog = new LoadingDialog(activity);
                    }
                    activity.loadingDialog.show();
                    break;
            }
        }
    }
}
