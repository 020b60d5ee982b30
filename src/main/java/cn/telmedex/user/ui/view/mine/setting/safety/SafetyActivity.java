/*
 * Security settings screen that opens the login-password and pay-password editors and binds a
 * WeChat account through the Umeng platform-info request. Umeng start, error and cancel callbacks
 * are turned into AuthHandler messages: 2 shows the shared loading dialog, 0 reports a failure and
 * 1 reports a cancel. onComplete maps the returned profile fields into the bind request instead.
 * On success the stored user's WeChat name and avatar are updated, saved and posted on EventBus,
 * and the avatar view is reloaded.
 */
package cn.telmedex.user.ui.view.mine.setting.safety;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivitySafetyBinding;
import cn.telmedex.user.dialog.LoadingDialog;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.mine.setting.safety.login.EditLoginPasswordActivity;
import cn.telmedex.user.ui.view.mine.setting.safety.pay.EditPayPasswordActivity;
import cn.telmedex.user.util.ToastUtils;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.ImageUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SafetyActivity extends BaseActivity {

	private ActivitySafetyBinding binding;
	private UserEntity user;
	/**
	 * AuthHandler creates this lazily on message 2 and then reuses it; every path that dismisses
	 * it checks for null first, because it may never have been created.
	 */
	private LoadingDialog loadingDialog;

	/**
	 * The handler is created during activity construction on the main thread, so its messages run
	 * there; it holds only a weak reference, so queued messages do not keep the activity
	 * reachable.
	 */
	private AuthHandler handler = new AuthHandler(this);

	@Override
	protected int attachLayoutId() {
		return R.layout.activity_safety;
	}

	@Override
	protected void initView(ViewDataBinding viewDataBinding) {
		this.binding = (ActivitySafetyBinding) viewDataBinding;
	}

	@Override
	protected void initData(Bundle state) {
		initToolbar(binding.layoutToolbar.toolbar, "安全设置");

		binding.setActivity(this);

		user = UserEntity.getUserEntity();
		// The avatar is loaded only when a stored user has a non-empty image URL; otherwise the
		// view is left as the layout defines it.
		if (user != null && !TextUtils.isEmpty(user.getWechat_img())) {
			ImageUtils.loadHeadImage(binding.mAvatar, user.getWechat_img());
		}
	}

	public void openLoginPasswordEdit() {
		startActivity(new Intent(this, EditLoginPasswordActivity.class));
	}

	public void openPayPasswordEdit() {
		startActivity(new Intent(this, EditPayPasswordActivity.class));
	}

	public void startWeChatAuth() {
		UMShareAPI.get(this).getPlatformInfo(SafetyActivity.this, SHARE_MEDIA.WEIXIN,
				authListener);
	}

	/**
	 * The start, error and cancel callbacks do no UI work themselves; they post message codes that
	 * AuthHandler handles on the main looper.
	 */
	private UMAuthListener authListener = new UMAuthListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			handler.sendEmptyMessage(2);
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
			// Platform keys are renamed for the server (name to nickname, gender to sex, iconurl
			// to headimgurl), while openid, unionid, country, province and city pass through; a
			// key missing from the data becomes a null value.
			String nickname = data.get("name");
			String sex = data.get("gender");
			String headImgUrl = data.get("iconurl");
			Map formatMap = new HashMap<>();
			formatMap.put("openid", data.get("openid"));
			formatMap.put("country", data.get("country"));
			formatMap.put("province", data.get("province"));
			formatMap.put("city", data.get("city"));
			formatMap.put("sex", sex);
			formatMap.put("unionid", data.get("unionid"));
			formatMap.put("nickname", nickname);
			formatMap.put("headimgurl", headImgUrl);

			// The loading dialog shown through onStart stays open until the bind request
			// terminates.
			bindWeChat(formatMap);
		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			handler.sendEmptyMessage(0);
		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			handler.sendEmptyMessage(1);
		}
	};

	private void bindWeChat(Map<String, Object> params) {
		// doOnTerminate closes the shared dialog on both success and error.
		addDisposable(ApiByHttp.getInstance().initService(UserService.class)
				.bindWeChat(params)
				.compose(new WumTransformer())
				.doOnTerminate(SafetyActivity.this::dismissLoading)
				.subscribe((Consumer<String>) s -> onBindWeChatSuccess(params, s),
						(Consumer<Throwable>) ErrorHandler::handleError));
	}

	private void dismissLoading() throws Exception {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	private void onBindWeChatSuccess(Map params, String s) throws Exception {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		ToastUtils.showShort(SafetyActivity.this, "绑定微信成功");
		// Without a stored user the success toast still appears, but nothing is saved, reloaded or
		// posted.
		if (user == null) {
			return;
		}
		// String.valueOf turns a missing entry into the text "null" rather than a null reference.
		user.setWechat_name(String.valueOf(params.get("nickname")));
		user.setWechat_img(String.valueOf(params.get("headimgurl")));
		user.saveUserData();

		ImageUtils.loadHeadImage(binding.mAvatar, user.getWechat_img());
		// Posting the user lets subscribers such as ShowPhoneActivity rebind it.
		EventBus.getDefault().post(user);
	}

	/**
	 * Base-class hook; here it only closes the shared dialog if it is showing.
	 */
	@Override
	public void onRequestComplete() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		// Closing the dialog and clearing every queued message before destruction means a pending
		// message 2 cannot reopen the dialog afterwards.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	private static class AuthHandler extends Handler {

		private WeakReference<SafetyActivity> activityRef;

		public AuthHandler(SafetyActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// The reference is always set in the constructor, so the check that matters is get()
			// returning null once the activity has been collected.
			if (activityRef == null || activityRef.get() == null) {
				return;
			}

			SafetyActivity activity = activityRef.get();
			// Codes 0 and 1 both close any open dialog and then show different toasts, code 2
			// creates the dialog on first use and shows it, and any other code is ignored.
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
					if (activity.loadingDialog == null) {
						activity.loadingDialog = new LoadingDialog(activity);
					}
					activity.loadingDialog.show();
					break;
				default:
					break;
			}
		}
	}
}
