/*
 * One read-only String, null unless assigned from outside the class.
 */
package cn.telmedex.user.ui.entity.mine.setting.about;

/**
 * The "about us" text, as HTML.
 */
public class AboutEntity {

    private String abouts;

    public String getAbouts() {
        return abouts;
    }
}
