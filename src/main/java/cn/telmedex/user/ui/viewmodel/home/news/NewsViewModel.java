/*
 * Loads news pages and marks news read, publishing results as one-key maps: "newsEntity" carries a
 * loaded page and "newsReadAll" is true once marking succeeds.
 */
package cn.telmedex.user.ui.viewmodel.home.news;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.home.news.NewsEntity;
import cn.telmedex.user.ui.home.news.NewsRepository;
import cn.telmedex.user.ui.home.news.NewsRepositoryImpl;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class NewsViewModel extends BaseViewModel<Map<String, Object>> {

    private NewsRepository api;

    public NewsViewModel(@NonNull Application application) {
        super(application);
        api = new NewsRepositoryImpl();
    }
    /**
     * page and per_page are passed to the repository unchanged.
     */
    public void loadNews(int page, int per_page) {
        Disposable disposable = api.getNews(page, per_page)
                .doOnTerminate(this::setOnTerminate)
                .doOnError(this::setOnError)
                .subscribe(this::onNewsLoaded, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onNewsLoaded(NewsEntity t) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("newsEntity", t);
        setValue(map);
    }

    public void markNewsRead(int send_id) {
        // Marking is by send_id and completes with the "newsReadAll" key. The response body is
        // ignored.
        Disposable disposable = showRequestLoading(api.markAllRead(send_id))
                .subscribe(this::onNewsRead, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onNewsRead(Object t) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("newsReadAll", true);
        setValue(map);
    }
}
