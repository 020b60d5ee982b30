/*
 * Fetches home-page data by building HomeService from the ApiByHttp singleton and composing a
 * fresh WumTransformer onto its Observable on each call.
 */
package cn.telmedex.user.ui.home;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.HomeService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.home.HomeEntity;

import io.reactivex.Observable;

/**
 * Description: 首页Repository
 */
public class HomeRepositoryImpl implements HomeRepository{
    @Override
    public Observable<HomeEntity> getHome() {
        return ApiByHttp.getInstance().initService(HomeService.class).getHomeData().compose(new WumTransformer<>());
    }
}
