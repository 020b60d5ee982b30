/*
 * Lists and cancels collected goods and collected represent entries through a collection data
 * source. Results are published as one-key maps: the two lists under "collectionGoods" and
 * "collectionRepresent", and successful cancels as true under "cancelGoodsCollection" or
 * "cancelTaskCollection". The list loads run without showRequestLoading, while the cancels are
 * wrapped by it. No list is reloaded after a cancel here, so callers must reload if they need it.
 */
package cn.telmedex.user.ui.viewmodel.mine.collection;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.mine.collection.CollectionDataSource;
import cn.telmedex.user.ui.mine.collection.CollectionDataSourceImpl;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionViewModel extends BaseViewModel<Map<String, Object>> {

    private CollectionDataSource api;

    public CollectionViewModel(@NonNull Application application) {
        super(application);
        api = new CollectionDataSourceImpl();
    }

    public void loadGoodsCollection() {
        // Goods and represent lists come from separate calls, so an observer may receive the two
        // keys in either order.
        Disposable disposable = api.getCollectionGoods()
                .subscribe(this::onGoodsCollectionLoaded, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * The raw List is published unchanged, and an empty list is still published.
     */
    private void onGoodsCollectionLoaded(List t) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("collectionGoods", t);
        setValue(map);
    }

    public void loadRepresentCollection() {
        Disposable disposable = api.getCollectionRepresent()
                .subscribe(this::onRepresentCollectionLoaded, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onRepresentCollectionLoaded(List t) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("collectionRepresent", t);
        setValue(map);
    }

    /**
     * Goods are cancelled through productCollect with id and a fixed 0 as the second argument.
     */
    public void cancelGoodsCollection(long id) {
        // Only the key is published on success. The id is not echoed back, so the observer must
        // remember which item it removed.
        Disposable disposable = showRequestLoading(api.productCollect(id, 0))
                .subscribe(this::onGoodsCollectionCancelled, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onGoodsCollectionCancelled(Object t) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("cancelGoodsCollection", true);
        setValue(map);
    }

    /**
     * Tasks are cancelled through cancelCollectRepresent. The published key is
     * "cancelTaskCollection", not a "Represent" name.
     */
    public void cancelTaskCollection(long id) {
        Disposable disposable = showRequestLoading(api.cancelCollectRepresent(id))
                .subscribe(this::onTaskCollectionCancelled, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onTaskCollectionCancelled(Object t) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("cancelTaskCollection", true);
        setValue(map);
    }
}
