/*
 * A read-only view of the home response's data. It has no setters, so the getters return whatever
 * was filled in, and callers must check each list and the notice for null before use.
 */
package cn.telmedex.user.ui.entity.home;

import cn.telmedex.user.ui.entity.home.hot.HotRepresentEntity;
import cn.telmedex.user.ui.entity.home.ranking.RankingDescEntity;

import java.util.List;

/**
 * Home page payload: hot endorsement products, the notice text, banner image URLs and the rolling
 * ranking adverts. Each list stays null when the server leaves it out.
 */
public class HomeEntity {

    private List<HotRepresentEntity> advocacy;
    private String announcement;
    private List<String> slide;
    private List<RankingDescEntity> rollAdv;

    public List<HotRepresentEntity> getAdvocacy() {
        return advocacy;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public List<String> getSlide() {
        return slide;
    }

    public List<RankingDescEntity> getRollAdv() {
        return rollAdv;
    }
}
