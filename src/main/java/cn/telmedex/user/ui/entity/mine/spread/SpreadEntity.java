/*
 * One read-only String, null unless assigned from outside the class.
 */
package cn.telmedex.user.ui.entity.mine.spread;

/**
 * The user's promotion link, shown as a QR code and shared.
 */
public class SpreadEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
