/*
 * Hosts the app's five bottom-navigation tabs, showing one fragment at a time in flMainContent
 * through a fragment adapter, and restores the chosen tab from saved state or an intent extra. On
 * creation it also opens an activity named in an extra bundle, starts location, and sends the push
 * registration ID to the server when logged in. It also asks the server whether a newer version
 * exists. An update goes through a chain of permission request, settings screen and activity
 * result, with versionEntity carrying the server reply across those callbacks. EventBus events
 * switch tabs or retry the registration upload, and back must be pressed twice to leave.
 */
package cn.telmedex.user.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MenuItem;

import cn.jpush.android.api.JPushInterface;
import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityMainBinding;
import cn.telmedex.user.dialog.UpdateDialog;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.InitService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.adapter.base.BaseFragmentAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.version.VersionEntity;
import cn.telmedex.user.ui.view.home.HomeFragment;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.ui.view.mine.MineFragment;
import cn.telmedex.user.ui.view.ranking.RankingFragment;
import cn.telmedex.user.ui.view.represent.RepresentFragment;
import cn.telmedex.user.ui.view.shop.ShopFragment;
import cn.telmedex.user.util.AppInfoUtil;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.BottomNavigationUtils;
import cn.telmedex.user.util.DexUpdater;
import cn.telmedex.user.util.LocationHelper;
import cn.telmedex.user.util.NumberUtils;
import cn.telmedex.user.util.ToastUtils;

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private ActivityMainBinding binding;
    /**
     * Filled once by setupFragments; each index matches navigationItemIds, so position 2 is both
     * the shop fragment and the shop menu item.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private BaseFragmentAdapter pagerAdapter;
    /**
     * Tab index from 0 to 4; saved in onSaveInstanceState and read back in initData.
     */
    private int currentPosition = 0;

    /**
     * 底部导航栏菜单项ID数组
     */
    private int[] navigationItemIds = new int[]{
            R.id.navigation_home,
            R.id.navigation_represent,
            R.id.navigation_shop,
            R.id.navigation_moments,
            R.id.navigation_mine,
    };

    /**
     * Time of the last back press that did not exit; while it is 0 the difference is huge, so the
     * first press always only warns.
     */
    private long lastBackTime = 0;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(ViewDataBinding bindingView) {
        binding = (ActivityMainBinding) bindingView;
    }

    @Override
    protected void initData(Bundle bundle) {
        EventBus.getDefault().register(this);

        // A saved position wins over the launching intent, so recreating the activity keeps the
        // tab the user was on.
        if (bundle != null) {
            currentPosition = bundle.getInt("position", 0);
        } else {
            currentPosition = getIntent().getIntExtra("mainPosition", 0);
        }
        // Both setup calls must run before selectTab, which needs the configured navBottom and the
        // filled adapter.
        setupBottomNav();
        setupFragments();

        selectTab(currentPosition);

        // The extra bundle names an activity class under className; that activity opens on top
        // with the whole bundle as pBundle, and an unknown class name is only logged.
        Bundle pBundle = getIntent().getBundleExtra("parameterExtraBundle");
        if (pBundle != null) {
            try {
                Class<?> aClass = Class.forName(pBundle.getString("className"));
                Intent intent = new Intent(this, aClass);
                intent.putExtra("pBundle", pBundle);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // 开启定位
        LocationHelper.getInstance().startLocation();

        // 删除推送别名
        JPushInterface.deleteAlias(this, 100);

        // Only an empty stored ID is replaced from JPush; if JPush has none yet, nothing is
        // uploaded until one of the onEvent triggers finds a stored ID.
        if (TextUtils.isEmpty(AppPrefs.getRegistrationId())) {
            String registrationID = JPushInterface.getRegistrationID(this);
            if (!TextUtils.isEmpty(registrationID)) {
                AppPrefs.setRegistrationId(registrationID);
                uploadRegisterId(AppPrefs.getRegistrationId());
            }
        } else {
            uploadRegisterId(AppPrefs.getRegistrationId());
        }

        // 检查版本更新
        checkVersion();
    }

    private void uploadRegisterId(String regId) {
        // Logged-out users skip the upload; the login and phone-binding events call this again
        // later.
        if (!AppPrefs.isLoggedIn()) {
            return;
        }

        // The subscription is handed to addDisposable, and the reply goes to consume, which
        // ignores it.
        addDisposable(ApiByHttp.getInstance()
                .initService(InitService.class)
                .initRegisterId(regId)
                .compose(new WumTransformer())
                .subscribe(o -> consume(o)));
    }

    /**
     * 设置导航栏
     */
    private void setupBottomNav() {
        // A null tint list keeps the icons' own colours instead of tinting them.
        binding.navBottom.setItemIconTintList(null);
        BottomNavigationUtils.applyStyle(binding.navBottom);
        binding.navBottom.setOnNavigationItemSelectedListener(this);
    }

    /**
     * 设置碎片
     */
    private void setupFragments() {
        fragments.add(new HomeFragment());
        fragments.add(new RepresentFragment());
        fragments.add(new ShopFragment());
        fragments.add(new RankingFragment());
        fragments.add(new MineFragment());

        // 设置碎片适配器
        pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.addData(fragments);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the newest extras.
        setIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", currentPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * 选择底部导航栏的某项
     * @param position 对应位置
     */
    public void selectTab(int position) {
        // position must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException on the id
        // array.
        binding.navBottom.setSelectedItemId(navigationItemIds[position]);
        showFragment(position);
    }

    /**
     * 显示对应的碎片
     * @param position 对应位置
     */
    private void showFragment(int position) {
        currentPosition = position;

        // The adapter is driven in the same call order a pager uses, ending with finishUpdate, so
        // the fragment for position is shown in flMainContent.
        Fragment fragment = (Fragment) pagerAdapter.instantiateItem(binding.flMainContent, position);
        pagerAdapter.setPrimaryItem(binding.flMainContent, position, fragment);
        pagerAdapter.finishUpdate(binding.flMainContent);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                showFragment(0);
                break;
            case R.id.navigation_represent:
                showFragment(1);
                break;
            case R.id.navigation_shop:
                showFragment(2);
                break;
            case R.id.navigation_moments:
                showFragment(3);
                break;
            case R.id.navigation_mine:
                // The mine tab needs a login: without one the login screen opens, and returning
                // false leaves the menu item unselected.
                if (!AppPrefs.isLoggedIn()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return false;
                } else {
                    showFragment(4);
                }
                break;
            default:
                return false;
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchEvent(Map<String, Integer> event) {
        // Expects a mainPosition key holding a tab index; for example, {mainPosition=2} selects
        // the shop tab.
        if (event != null) {
            currentPosition = event.get("mainPosition");
            selectTab(currentPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // All three events retry the upload with the stored ID, because uploadRegisterId does
        // nothing while the user is logged out.
        if ("registerId".equals(event)) {
            String registerId = AppPrefs.getRegistrationId();
            if (!TextUtils.isEmpty(registerId)) {
                uploadRegisterId(registerId);
            }
        }

        if ("bindPhoneSuccess".equals(event)) {
            String registerId = AppPrefs.getRegistrationId();
            if (!TextUtils.isEmpty(registerId)) {
                uploadRegisterId(registerId);
            }
        }

        if ("userLoginSuccess".equals(event)) {
            String registerId = AppPrefs.getRegistrationId();
            if (!TextUtils.isEmpty(registerId)) {
                uploadRegisterId(registerId);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume while patching is enabled, so the patch download is requested each
        // time the activity comes back to the front.
        if (AppPrefs.isPatchEnabled()) {
            downloadDex();
        }
    }

    private void downloadDex() {
        DexUpdater dexUpdater = new DexUpdater(this);
        // The address is the telmedex.downloads system property, or a default base, followed by a
        // fixed dex archive path.
        dexUpdater.downloadPatch(System.getProperty("telmedex.downloads", "https://downloads.example/") + "dex/app_2.0.1_dex.zip");
    }

    private void checkVersion() {
        // Sends the platform name and the installed version name; the reply goes to
        // handleVersionResult.
        String version = AppInfoUtil.getVersionName();

        addDisposable(ApiByHttp.getInstance()
                .initService(InitService.class)
                .checkVersion("android", version)
                .compose(new WumTransformer<>())
                .subscribe(it -> {
                    handleVersionResult(it);
                }));
    }

    private VersionEntity versionEntity;
    private void handleVersionResult(VersionEntity entity) throws Exception {
        // Kept in a field because the permission and settings callbacks later need the same
        // entity.
        versionEntity = entity;
        int versionCheck = NumberUtils.toInt(entity.getVersion_check());
        // Only a version_check of 1, after NumberUtils.toInt, starts the update path; any other
        // value ends here.
        if (versionCheck == 1) {
            checkInstallPermission(entity);
        }
    }

    private void showUpdateDialog(VersionEntity entity) {
        UpdateDialog dialog = new UpdateDialog(this);
        dialog.setFileSize(entity.getApp_size());
        dialog.setChangelog(entity.getDesc());
        // A forced_update of 1 turns on force mode in the dialog; any other value leaves the
        // update optional.
        boolean isForceUpdate = NumberUtils.toInt(entity.getForced_update()) == 1;
        dialog.setForceUpdate(isForceUpdate);
        dialog.setVersion(entity.getVer());
        dialog.setDownloadUrl(entity.getUrl());
        dialog.show();
    }

    private void checkInstallPermission(VersionEntity entity) {
        // From Android O, installing an APK needs the unknown-sources allowance; older versions go
        // straight to the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstall = getPackageManager()
                    .canRequestPackageInstalls();
            if (canInstall) {
                showUpdateDialog(entity);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[] {Manifest.permission.REQUEST_INSTALL_PACKAGES}, 10010);
            }
        } else {
            showUpdateDialog(entity);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10010 matches the request in checkInstallPermission; a denied or empty result shows the
        // help dialog instead.
        if (requestCode == 10010) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showUpdateDialog(versionEntity);
            } else {
                showInstallHelpDialog();
            }
        }
    }

    private void showInstallHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must either quit through the dismiss button or open the
        // settings screen.
        builder.setCancelable(false);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_install_help_text);
        builder.setNegativeButton(R.string.dismiss, (dialog, which) -> quitApp(dialog, which));
        builder.setPositiveButton(R.string.open, (dialog, which) -> openInstallSettings(dialog, which));
        builder.show();
    }

    private void quitApp(DialogInterface dialog, int which) {
        finish();
    }

    private void openInstallSettings(DialogInterface dialog, int which) {
        // Below O no screen opens and nothing follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startActivityForResult(
                    new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES),
                    10012);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen repeats the permission check, which shows the update
        // dialog if allowed or asks again.
        if (requestCode == 10012) {
            checkInstallPermission(versionEntity);
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 1500 ms exit: a press 1200 ms after the last one exits, while one
        // 2000 ms after resets the timer and shows the warning again.
        if (System.currentTimeMillis() - lastBackTime < 1500) {
            // With patching enabled, the app's other processes and then this process are killed,
            // instead of only finishing this activity.
            if (AppPrefs.isPatchEnabled()) {
                ShareTinkerInternals.killAllOtherProcess(getApplicationContext());
                Process.killProcess(Process.myPid());
            } else {
                finish();
            }
        } else {
            lastBackTime = System.currentTimeMillis();
            ToastUtils.showShort(this, "再按一次退出应用");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations remove the closing transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // 关闭定位
        LocationHelper.getInstance().stopLocation();

        super.onDestroy();

        // Unregisters only if initData registered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * No-op subscriber for the registration upload; the server reply is ignored.
     */
    private static void consume(Object o) throws Exception {
    }
}
