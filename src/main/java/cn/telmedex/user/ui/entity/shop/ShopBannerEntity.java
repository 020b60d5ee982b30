/*
 * One read-only String, the image path, null unless assigned.
 */
package cn.telmedex.user.ui.entity.shop;

/**
 * One banner of the shop page. Only the image path is read.
 */
public class ShopBannerEntity {

    private String path;

    public String getPath() {
        return path;
    }
}
