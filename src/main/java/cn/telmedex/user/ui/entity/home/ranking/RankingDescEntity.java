/*
 * Carries two Strings, an avatar and a line of text, read through getters only; both stay null
 * unless assigned from outside the class.
 */
package cn.telmedex.user.ui.entity.home.ranking;

/**
 * A rolling ranking advert on the home page: an avatar and a description line.
 */
public class RankingDescEntity {

    private String head_img;
    private String desc;

    public String getHead_img() {
        return head_img;
    }

    public String getDesc() {
        return desc;
    }
}
