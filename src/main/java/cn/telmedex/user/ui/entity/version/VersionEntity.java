/*
 * A read-only version-check response, filled from JSON by field name. Because every value is a
 * String, flags must be compared as text, for example "1".equals(getForced_update()), which also
 * handles a null when the key is missing.
 */
package cn.telmedex.user.ui.entity.version;

/**
 * Result of the version check. All values are Strings: version_check tells whether an update
 * exists, forced_update 1 means the update is forced, url is the APK and desc the change log.
 */
public class VersionEntity {

    private String version_check;
    private String forced_update;
    private String ver;
    private String url;
    private String desc;
    private String app_size;

    public String getVersion_check() {
        return version_check;
    }

    public String getForced_update() {
        return forced_update;
    }

    public String getVer() {
        return ver;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public String getApp_size() {
        return app_size;
    }
}
