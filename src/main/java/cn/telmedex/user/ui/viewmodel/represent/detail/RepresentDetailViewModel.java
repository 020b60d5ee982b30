/*
 * Backs a represent detail screen: it loads the detail, collects it or cancels the collection,
 * starts its task and fetches a share url. Every result is published through setValue as a new
 * one-entry map whose key names the action, so a single observer branches on which key is present.
 * All calls except loadShareUrl go through showRequestLoading, and failures go only to
 * ErrorHandler.
 */
package cn.telmedex.user.ui.viewmodel.represent.detail;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.represent.task.RepresentTaskApi;
import cn.telmedex.user.ui.represent.task.RepresentTaskApiImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RepresentDetailViewModel extends BaseViewModel<Map<String, Object>> {
    private RepresentTaskApi repository;

    public RepresentDetailViewModel(@NonNull Application application) {
        super(application);
        repository = new RepresentTaskApiImpl();
    }

    /**
     * Each action takes the represent id as an argument, and no id is kept in this view model
     * between calls.
     */
    public void loadRepresentDetail(long id) {
        Disposable disposable = showRequestLoading(repository.getRepresentDetail(id))
                .subscribe(entity -> {
                    onDetailLoaded(entity);
                }, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    /**
     * The entity is stored as an Object, so observers must cast it back to RepresentDetailEntity.
     */
    private void onDetailLoaded(RepresentDetailEntity entity) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("representDetailEntity", entity);
        setValue(map);
    }

    public void collectRepresent(long id) {
        Disposable disposable = showRequestLoading(repository.collectRepresent(id))
                .subscribe(o -> {
                    onCollected(o);
                }, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    /**
     * The response is ignored; collectRepresent true signals success, and a failure publishes
     * nothing.
     */
    private void onCollected(Object o) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("collectRepresent", true);
        setValue(map);
    }

    public void cancelCollectRepresent(long id) {
        Disposable disposable = showRequestLoading(repository.cancelCollectRepresent(id))
                .subscribe(o -> {
                    onCancelCollected(o);
                }, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    /**
     * Success is published as cancelCollectRepresent true rather than collectRepresent false, so
     * the two toggles use separate keys.
     */
    private void onCancelCollected(Object o) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("cancelCollectRepresent", true);
        setValue(map);
    }

    /**
     * Start task of represent.
     */
    public void startTask(long id) {
        Disposable disposable = showRequestLoading(repository.startTask(id))
                .subscribe(o -> {
                    onTaskStarted(o);
                }, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    /**
     * The response is discarded, and only startTask true is published.
     */
    private void onTaskStarted(Object o) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("startTask", true);
        setValue(map);
    }

    /**
     * Load task share url.
     */
    public void loadShareUrl(long id) {
        Disposable disposable = repository.getTaskShareUrl(id)
                .subscribe(map -> {
                    onShareUrlLoaded(map);
                }, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    /**
     * Reads the url entry from the raw response map. If that entry is missing, shareUrl is
     * published with a null value, which HashMap accepts.
     */
    private void onShareUrlLoaded(Map map) throws Exception {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("shareUrl", map.get("url"));
        setValue(map1);
    }
}
