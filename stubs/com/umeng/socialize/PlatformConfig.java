// Stand-in for Umeng share (com.umeng.socialize): the platform keys; with no platform app present there is nothing to use them for.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
    }
}
