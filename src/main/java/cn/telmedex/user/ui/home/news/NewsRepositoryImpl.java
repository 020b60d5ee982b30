/*
 * Serves the message list and the mark-all-read call through HomeService. The service is obtained
 * from the ApiByHttp singleton on every call, and a new WumTransformer is composed onto each
 * returned Observable.
 */
package cn.telmedex.user.ui.home.news;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.HomeService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.home.news.NewsEntity;

import io.reactivex.Observable;

/**
 * Description: 消息Repository
 */
public class NewsRepositoryImpl implements NewsRepository {
    @Override
    public Observable<NewsEntity> getNews(int page, int page_size) {
        // page and page_size go to the endpoint unchanged, with no range check here.
        return ApiByHttp.getInstance().initService(HomeService.class).getNewsData(page, page_size).compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> markAllRead(int is_read) {
        return ApiByHttp.getInstance().initService(HomeService.class).newsReadAll(is_read).compose(new WumTransformer<>());
    }
}
