/*
 * Shows the installed version name and loads an about-us HTML text from UserService into a
 * WebView. Checking for updates sends the platform and current version to InitService. A
 * version_check of 1 leads through the install-permission flow to UpdateDialog, and any other
 * value shows a latest-version toast. On Android O and later, a missing install permission is
 * requested with code 10010. A denial shows a help dialog that opens the unknown-sources settings
 * with code 10012, and returning from there re-runs the check. versionEntity carries the latest
 * check result across these separate callbacks.
 */
package cn.telmedex.user.ui.view.mine.setting.about;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.AboutActivityBinding;
import cn.telmedex.user.dialog.UpdateDialog;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.InitService;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.setting.about.AboutEntity;
import cn.telmedex.user.ui.entity.version.VersionEntity;
import cn.telmedex.user.ui.view.web.AgreementActivity;
import cn.telmedex.user.util.AppInfoUtil;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.NumberUtils;
import cn.telmedex.user.util.ToastUtils;

public class AboutActivity extends BaseActivity {

    private AboutActivityBinding binding;
    /**
     * The permission and activity result callbacks do not carry the entity, so they read it from
     * here to show the dialog.
     */
    private VersionEntity versionEntity;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (AboutActivityBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.includedBinding.toolbar, "关于示例");

        String version = String.format("当前版本  %s", AppInfoUtil.getVersionName());
        binding.versionText.setText(version);

        binding.setActivity(this);

        loadAboutUs();
    }

    private void loadAboutUs() {
        // Load failures are passed to ErrorHandler, while success renders the returned HTML.
        addDisposable(
                ApiByHttp.getInstance().initService(UserService.class)
                        .getAboutUs()
                        .compose(new WumTransformer<>())
                        .subscribe(this::onAboutLoaded,
                                ErrorHandler::handleError)

        );
    }

    private void onAboutLoaded(AboutEntity aboutEntity) throws Exception {
        loadHtml(aboutEntity.getAbouts());
    }

    private void loadHtml(String html) {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Color 0 is fully transparent, so the activity background shows behind the page.
        binding.webView.setBackgroundColor(0); // 设置背景色
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // The HTML string is loaded directly, with no base URL and utf-8 encoding.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void goAgreement() {
        startActivity(new Intent(this, AgreementActivity.class));
    }

    public void checkVersion() {
        requestVersion();
    }

    // 检查版本
    private void requestVersion() {
        String ver = AppInfoUtil.getVersionName();

        addDisposable(
                ApiByHttp.getInstance().initService(InitService.class)
                        .checkVersion("android", ver)
                        .compose(new WumTransformer<>())
                        .subscribe(this::onVersionLoaded)
        );
    }

    private void onVersionLoaded(VersionEntity entity) throws Exception {
        versionEntity = entity;

        // Only an exact value of 1 means an update is available.
        int versionCheck = NumberUtils.toInt(entity.getVersion_check());
        if (versionCheck == 1) {
            // 说明有版本更新
            checkInstallPermission(entity);
        } else {
            ToastUtils.showShort(this, "已是最新版本");
        }
    }

    private void showUpdateDialog(VersionEntity response) {
        UpdateDialog dialog = new UpdateDialog(this);
        dialog.setFileSize(response.getApp_size());
        dialog.setChangelog(response.getDesc());
        // The update is offered as optional, not forced.
        dialog.setForceUpdate(false);
        dialog.setVersion(response.getVer());
        dialog.setDownloadUrl(response.getUrl());
        dialog.show();
    }

    /**
     * Below O there is no per-app install permission, so the dialog is shown immediately.
     */
    private void checkInstallPermission(VersionEntity entity) {
        // 兼容8.0,判断是否有安装未知应用权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = getPackageManager().canRequestPackageInstalls();
            if (installAllowed) {
                showUpdateDialog(entity);
            } else {
                // 没有权限
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.REQUEST_INSTALL_PACKAGES
                }, 10010);
            }
        } else {
            showUpdateDialog(entity);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the install request is handled here. An empty result array, as from a cancelled
        // request, is treated as a denial.
        if (requestCode == 10010) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 开启了访问权限
                showUpdateDialog(versionEntity);
            } else {
                // 没有开启
                showInstallHelpDialog();
            }
        }
    }

    private void showInstallHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The help dialog cannot be dismissed by tapping outside it, so the user has to pick a
        // button, and the negative button does nothing.
        builder.setCancelable(false);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_install_help_text);
        builder.setNegativeButton(R.string.dismiss, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, 10012);
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-checks whatever the result code is. If the permission is still missing, the request
        // and help dialog cycle starts again.
        if (requestCode == 10012) {
            checkInstallPermission(versionEntity);
        }
    }
}
