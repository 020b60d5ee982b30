package cn.telmedex.user;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.telmedex.user";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "2.0.2";
  public static final boolean IS_BASE_BUILD = false;
  public static final String BASE_APK_NOTE = "I am the base apk";
  public static final String CHANNEL = "all";
  public static final String TINKER_ID = "2.0.2";
}
