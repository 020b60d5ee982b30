/*
 * Builds the settings screen around the current user, or an empty UserEntity when none is stored.
 * It binds the user and the activity to the layout, then fills in a dash-grouped fixed number and
 * the app's cache size. Public methods open the sub-screens or show dialogs for calling, clearing
 * the cache and logging out. A UserEntity posted on EventBus rebinds the user, with registration
 * in initData and removal in onDestroy.
 */
package cn.telmedex.user.ui.view.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.SettingActivityBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.ui.view.mine.setting.about.AboutActivity;
import cn.telmedex.user.ui.view.mine.setting.help.HelpActivity;
import cn.telmedex.user.ui.view.mine.setting.info.EditUserInfoActivity;
import cn.telmedex.user.ui.view.mine.setting.phone.ShowPhoneActivity;
import cn.telmedex.user.ui.view.mine.setting.safety.SafetyActivity;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.CacheUtil;
import cn.telmedex.user.util.DataCache;
import cn.telmedex.user.util.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    private SettingActivityBinding binding;
    private UserEntity user;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (SettingActivityBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        initToolbar(binding.toolbar.toolbar, "设置");

        user = UserEntity.getUserEntity();
        // The empty fallback keeps the binding from receiving a null user.
        if (user == null) {
            user = new UserEntity();
        }
        binding.setUser(user);
        binding.setActivity(this);

        String mobile = "012345678901";
        // Inserts a dash after every four characters, so 012345678901 becomes 0123-4567-8901- and
        // the next line trims the trailing dash to give 0123-4567-8901.
        mobile = mobile.replaceAll("(.{4})", "$1-");
        mobile = mobile.endsWith("-") ? mobile.substring(0, mobile.length() - 1) : mobile;
        // The formatted number goes through setCacheSize, while the actual cache size is written
        // to exitText below.
        binding.setCacheSize(mobile);
        // If measuring the cache throws, the error is swallowed and exitText keeps its layout
        // text.
        try {
            String file = CacheUtil.getCacheSize(this);
            binding.exitText.setText(file);
        } catch (Exception ex) {

        }
    }

    /**
     * 修改用户信息
     */
    public void goEditUserInfo() {
        startActivity(new Intent(this, EditUserInfoActivity.class));
    }

    /**
     * 安全设置
     */
    public void goSafety() {
        startActivity(new Intent(this, SafetyActivity.class));
    }

    public void goShowPhone() {
        startActivity(new Intent(this, ShowPhoneActivity.class));
    }

    public void goAbout() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    public void goHelp() {
        startActivity(new Intent(this, HelpActivity.class));
    }

    /**
     * @description 拨打电话
     **/
    public void showCallDialog() {
        new AlertDialog2.Builder(this)
                .setContent("012345678901")
                .setConfirmText("拨打")
                .setOnConfirmClickListener(v -> onCallClick(v))
                .create()
                .show();
    }

    private void onCallClick(View v) {
        callPhone("012345678901");
    }

    /**
     * Without CALL_PHONE granted, the tap asks for it; the next tap dials.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
            return;
        }
        startActivity(intent);
    }

    public void showClearCacheDialog() {
        new AlertDialog2.Builder(this)
                .setContent("你确定要清除缓存吗？")
                .setOnConfirmClickListener(v -> onClearCacheConfirm(v))
                .create()
                .show();
    }

    private void onClearCacheConfirm(View v) {
        CacheUtil.clearCache(this);
        // Shows zero directly instead of measuring the cache again after clearing.
        binding.exitText.setText("0KB");
    }

    public void showLogoutDialog() {
        new AlertDialog2.Builder(this)
                .setContent("你确定要退出登录吗？")
                .setOnConfirmClickListener(v -> onLogoutConfirm(v))
                .create()
                .show();
    }

    private void onLogoutConfirm(View v) {
        // 清除数据前保留该标志，清除后恢复
        boolean bindPhone = AppPrefs.isBindPhone();
        /**清除缓存*/
        PreferenceUtils.clear();
        DataCache.clearAll();
        AppPrefs.clearUserData();
        // Must come after all three clears, or one of them could wipe the restored flag again.
        AppPrefs.setBindPhone(bindPhone);
        /**跳转内容*/
        startActivity(new Intent(this, LoginActivity.class));
        // Closing settings keeps back navigation from the login screen out of the logged-out
        // session.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEntity data) {
        // Keeps the field and the binding in step with the latest user posted by other screens.
        user = data;
        binding.setUser(data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
