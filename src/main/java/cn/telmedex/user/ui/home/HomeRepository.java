package cn.telmedex.user.ui.home;

import cn.telmedex.user.ui.entity.home.HomeEntity;

import io.reactivex.Observable;

/**
 * Description: 首页Repository
 */
public interface HomeRepository {
    /**
     * 主页数据
     */
    Observable<HomeEntity> getHome();
}
