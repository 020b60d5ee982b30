/*
 * Groups the data for a shop page into four parts: a slide list of banners, a group list of
 * prefectures, a middle_prefecture list of activities and a single middle_activity spike entry.
 * Accessors only store and return references, so each list may be null. Changes made to a returned
 * list also show in this object.
 */
package cn.telmedex.user.ui.entity.shop;

import cn.telmedex.user.ui.entity.shop.activity.ShopActivityEntity;
import cn.telmedex.user.ui.entity.shop.prefecture.ShopPrefectureEntity;

import java.util.List;

public class ShopEntity {

    private List<ShopBannerEntity> slide;
    private List<ShopPrefectureEntity> group;
    private List<ShopActivityEntity> middle_prefecture;
    private ShopSpikeEntity middle_activity;

    public List<ShopBannerEntity> getSlide() {
        return slide;
    }

    public void setSlide(List<ShopBannerEntity> slide) {
        this.slide = slide;
    }

    public ShopSpikeEntity getMiddle_activity() {
        return middle_activity;
    }

    public void setMiddle_activity(ShopSpikeEntity middle_activity) {
        this.middle_activity = middle_activity;
    }

    public List<ShopActivityEntity> getMiddle_prefecture() {
        return middle_prefecture;
    }

    public void setMiddle_prefecture(List<ShopActivityEntity> middle_prefecture) {
        this.middle_prefecture = middle_prefecture;
    }

    public List<ShopPrefectureEntity> getGroup() {
        return group;
    }

    public void setGroup(List<ShopPrefectureEntity> group) {
        this.group = group;
    }
}
