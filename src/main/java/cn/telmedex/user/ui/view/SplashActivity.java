/*
 * Gates app start on runtime permissions, then routes to the guide or the main screen. Permissions
 * are checked in the listed order and requested one at a time. Each grant re-runs the check until
 * all pass, while a denial shows a dialog that closes the activity. Once all are granted, a
 * logged-in user's info is fetched and saved first. A what=1 message to SplashHandler then picks
 * the next screen and finishes the splash, and onDestroy clears any pending message.
 */
package cn.telmedex.user.ui.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivitySplashBinding;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.util.AppPrefs;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;
    /**
     * Created along with the activity and cleared in onDestroy. It holds the activity only through
     * a weak reference.
     */
    private SplashHandler handler = new SplashHandler(this);
    /**
     * Checked one at a time in this order, and the first one not granted is the one requested.
     */
    private String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(ViewDataBinding dataBinding) {
        binding = (ActivitySplashBinding) dataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // When a permission is missing, checkAllPermissions has already requested it, and progress
        // resumes in onRequestPermissionsResult.
        if(checkAllPermissions()){
            scheduleNext();
        }
    }

    private void scheduleNext() {
        // A logged-in user's cached info is refreshed first; both its callbacks send what=1.
        if(AppPrefs.isLoggedIn()){
            loadUserInfo();
            return;
        }
        // When no user is logged in, routing waits 1000 ms.
        handler.sendEmptyMessageDelayed(1,1000);
    }

    private void loadUserInfo() {
        // The subscription is handed to addDisposable. Success and failure both post what=1, so a
        // failed request still moves past the splash.
        addDisposable(ApiByHttp.getInstance().initService(UserService.class)
                .getUserInfo()
                .compose(new WumTransformer<>()).subscribe(user -> onUserInfoLoaded(user),e -> onUserInfoFailed(e)));
    }

    private void onUserInfoLoaded(UserEntity e) throws Exception {
        // A null user skips saving but still routes on.
        if(e != null){
            e.saveUserData();
        }
        handler.sendEmptyMessageDelayed(1,1);
    }

    private void onUserInfoFailed(Throwable e) throws Exception {
        handler.sendEmptyMessageDelayed(1,1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0, the one checkPermission uses, is handled. Each request asks for a
        // single permission, so grantResults[0] is its whole answer.
        if(requestCode == 0){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-running the check requests the next missing permission, so the user is asked
                // one by one until all five pass.
                if(checkAllPermissions()){
                    scheduleNext();
                }
            } else {
                // On denial, any click on the dialog closes the splash without routing.
                AppPrefs.showPermissionDialog(this,(dialog,id) -> onPermissionDialogClick(dialog,id));
            }
        }
    }

    private void onPermissionDialogClick(DialogInterface dialog, int id){
        finish();
    }

    private boolean checkPermission(String permission){
        // Below Android M the method returns true at once without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPermission = ContextCompat.checkSelfPermission(this, permission);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                // Either branch requests only this permission under code 0 and returns false. The
                // answer arrives later in onRequestPermissionsResult.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, new String[]{permission}, 0);
                    return false;
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{permission}, 0);
                    return false;
                }
            }
        }
        return true;
    }

    // Requests the first missing permission and reports whether all are granted
    private boolean checkAllPermissions(){
        // Stays false only when the array is empty. With the five listed entries it ends true once
        // all of them pass.
        boolean openNext = false;
        for (String permission : permissions) {
            if(!checkPermission(permission)){
                return false;
            }
            openNext = true;
        }
        return openNext;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reruns the permission check on return and proceeds once all pass. Other
        // codes are ignored.
        switch (requestCode) {
            case 1:
                boolean openNext = checkAllPermissions();
                if (openNext) {
                    scheduleNext();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if(handler != null){
            // Dropping pending messages keeps a delayed what=1 from starting the next screen after
            // the splash is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Static and holding a WeakReference, so a queued message does not keep the activity alive. If
     * the activity has been collected, the message is dropped.
     */
    private static class SplashHandler extends Handler{
        private WeakReference<Activity> activityRef;

        public SplashHandler(Activity activity){
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(activityRef != null){
                Activity activity = activityRef.get();
                if(activity == null){
                    return;
                }
                if(msg.what == 1){
                    // A first launch goes to GuideActivity, which clears the flag. Otherwise
                    // MainActivity receives parameterExtraBundle from the splash intent when one
                    // is present.
                    if(AppPrefs.isFirstLaunch()){
                        activity.startActivity(new Intent(activity,GuideActivity.class));
                    }else{
                        Intent intent = new Intent(activity, MainActivity.class);
                        if(activity.getIntent().getBundleExtra("parameterExtraBundle") != null){
                            intent.putExtra("parameterExtraBundle",activity.getIntent().getBundleExtra("parameterExtraBundle"));
                        }
                        activity.startActivity(intent);
                    }
                    // Finishing keeps the splash out of the back stack on both routes.
                    activity.finish();
                }
            }
        }
    }
}
