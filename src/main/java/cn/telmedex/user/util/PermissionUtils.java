/*
 * Checks whether every permission of a PermissionType is granted and, if not, starts the
 * platform's way to obtain it. Below API 23 it opens the app's system settings page; from API 23
 * on it shows the runtime permission dialog. Both paths return true only when all permissions are
 * already granted. False means the caller must wait, either for onRequestPermissionsResult with
 * the type's request code or for the user to come back from settings. The enum maps request codes
 * and permission names back to types so that results can be routed.
 */
package cn.telmedex.user.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    public static boolean requestPermission(Activity activity, PermissionType permissionType) {

        // 23 is the API level at which runtime permission requests begin.
        if (AppInfoUtil.getSdkVersion() < 23) {
            return checkPermissionsAndOpenSettings(activity, permissionType);
        } else {
            return checkPermissionsAndRequest(activity, permissionType);
        }

    }

    /**
     * from android 6.0
     *
     * @param activity       当前activity
     * @param permissionType 权限类型
     */
    private static boolean checkPermissionsAndRequest(Activity activity, PermissionType permissionType) {

        String[] permissions = permissionType.getPermissions();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // At the first missing permission, the whole set is requested at once, not just
                // that one. The answer arrives asynchronously in the activity's
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(activity, permissions, permissionType.getRequestCode());
                return false;
            }
        }

        return true;
    }

    /**
     * before android 6.0
     *
     * @param activity
     * @param permissionType
     */
    private static boolean checkPermissionsAndOpenSettings(Activity activity, PermissionType permissionType) {
        String[] permissions = permissionType.getPermissions();

        PackageManager pm = activity.getPackageManager();
        for (String permission : permissions) {
            // Before runtime permissions there is no request dialog, so a missing permission sends
            // the user to the app details screen. The method returns false at once without
            // waiting.
            if (pm.checkPermission(permission, activity.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(localIntent);

                return false;
            }
        }

        return true;
    }

    /**
     * Request codes 16, 17 and 18 identify each type in permission callbacks. fromRequestCode and
     * fromPermission return null for anything they don't recognize.
     */
    public enum PermissionType {
        BLUETOOTH_PERMISSION(16, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN),
        CAMERA_PERMISSION(17, Manifest.permission.CAMERA),
        LOCATION_PERMISSION(18, Manifest.permission.ACCESS_COARSE_LOCATION);

        int requestCode;
        String[] permissions;

        PermissionType(int requestCode, String... permissions) {
            this.requestCode = requestCode;
            this.permissions = permissions;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public String[] getPermissions() {
            return permissions;
        }

        public static PermissionType fromRequestCode(int requestCode) {
            switch (requestCode) {
                case 16:
                    return PermissionType.BLUETOOTH_PERMISSION;
                case 17:
                    return PermissionType.CAMERA_PERMISSION;
                case 18:
                    return PermissionType.LOCATION_PERMISSION;
            }

            return null;
        }

        public static PermissionType fromPermission(String permission) {
            // A switch on a String throws NullPointerException when permission is null. Both
            // bluetooth permissions map to the same type.
            switch (permission) {
                case Manifest.permission.BLUETOOTH_ADMIN:
                case Manifest.permission.BLUETOOTH:
                    return PermissionType.BLUETOOTH_PERMISSION;
                case Manifest.permission.CAMERA:
                    return PermissionType.CAMERA_PERMISSION;
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    return PermissionType.LOCATION_PERMISSION;
            }

            return null;
        }
    }
}
