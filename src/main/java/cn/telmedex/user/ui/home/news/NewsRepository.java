package cn.telmedex.user.ui.home.news;

import cn.telmedex.user.ui.entity.home.news.NewsEntity;

import io.reactivex.ab;

/**
 * Description: 消息Repository
 */
public interface NewsRepository {
    /**
     * 获取消息列表
     */
    ab<NewsEntity> getNews(int page, int page_size);

    /**
     * 全部已读
     */
    ab<Object> markAllRead(int is_read);
}
