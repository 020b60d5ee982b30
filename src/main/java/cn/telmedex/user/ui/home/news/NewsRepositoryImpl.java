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
        // The badge count is worked out after WumTransformer, from this page only, not from all
        // messages.
        return ApiByHttp.getInstance().initService(HomeService.class).getNewsData(page, page_size).compose(new WumTransformer<>()).map(NewsRepositoryImpl::applyBadgeCount);
    }

    // counts the unread messages into the badge count
    private static NewsEntity applyBadgeCount(NewsEntity newsEntity) throws Exception {
        // A null entity or null data list passes through with its badge count left as it was.
        // Otherwise any server value is overwritten; e.g. is_write 0, 1, 0 gives 2.
        if (newsEntity != null && newsEntity.getData() != null) {
            int badgeCount = 0;
            for (NewsEntity.Data item : newsEntity.getData()) {
                if (item.getIs_write() == 0)
                    badgeCount+=1;
            }
            newsEntity.setBadge_count(badgeCount);
        }
        return newsEntity;
    }

    @Override
    public Observable<Object> markAllRead(int is_read) {
        return ApiByHttp.getInstance().initService(HomeService.class).newsReadAll(is_read).compose(new WumTransformer<>());
    }
}
