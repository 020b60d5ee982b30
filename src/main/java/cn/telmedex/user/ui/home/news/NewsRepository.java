package cn.telmedex.user.ui.home.news;

import cn.telmedex.user.ui.entity.home.news.NewsEntity;

import io.reactivex.Observable;

/**
 * Description: 消息Repository
 */
public interface NewsRepository {
    /**
     * 获取消息列表
     */
    Observable<NewsEntity> getNews(int page, int page_size);

    /**
     * 全部已读
     */
    Observable<Object> markAllRead(int is_read);
}
