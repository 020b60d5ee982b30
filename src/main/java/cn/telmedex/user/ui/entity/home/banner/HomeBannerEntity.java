package cn.telmedex.user.ui.entity.home.banner;

/**
 * 首页轮播图实体类
 */
public class HomeBannerEntity {
}
