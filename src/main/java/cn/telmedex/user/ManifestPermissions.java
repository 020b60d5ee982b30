package cn.telmedex.user;

/**
 * Declaring Android Manifest Permissions
 */
public final class ManifestPermissions {
  public static final class JPushPermission {
    /**
     * Built from the application id, giving cn.telmedex.user.permission.JPUSH_MESSAGE.
     */
    public static final String JPUSH_PERMISSION = BuildConfig.APPLICATION_ID + ".permission.JPUSH_MESSAGE";
  }
}
