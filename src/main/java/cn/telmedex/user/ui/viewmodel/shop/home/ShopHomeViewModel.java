/*
 * Supplies the shop home page: a cached ShopEntity for a fast first display, a fresh home load
 * joining the shop entity with its category list, and paged special entries. Results are published
 * through setValue as a map under "shopEntity", "classifyEntities" or "specialEntities". The fresh
 * load writes its ShopEntity back to the cache, so a later loadHomeFromCache shows the newest data
 * fetched.
 */
package cn.telmedex.user.ui.viewmodel.shop.home;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.shop.home.ShopHomeModel;
import cn.telmedex.user.ui.shop.home.ShopHomeModelImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.shop.ShopEntity;
import cn.telmedex.user.ui.entity.shop.ShopSpecialEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopHomeViewModel extends BaseViewModel<Map<String, Object>> {

    // Model对象
    private ShopHomeModel shopHomeApi = new ShopHomeModelImpl();

    public ShopHomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 从缓存中加载购物首页数据
     */
    public void loadHomeFromCache() {
        // The cache read is synchronous; a null result means no cached data, and then nothing is
        // published.
        ShopEntity shopEntity = shopHomeApi.loadDataFormCache();
        if (shopEntity != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("shopEntity", shopEntity);
            setValue(data);
        }

    }

    /**
     * 加载购物首页数据
     */
    public void loadHome() {
        // zip pairs the first emission of each source, so publishing waits until both have
        // answered; if either fails, buildHomeData is never called and the cache stays as it was.
        Disposable disposable = Observable.zip(shopHomeApi.getShopEntity(), shopHomeApi.getShopHomeClassifies(), this::buildHomeData)
                .doOnTerminate(this::notifyRequestComplete)
                .subscribe(this::setValue,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Runs inside zip, so the cache is updated just before the combined map is published; the
     * result map carries both the entity and the category list.
     */
    private Map buildHomeData(ShopEntity shopEntity, List shopHomeClassifyEntities) throws Exception {
        // 更新数据缓存
        shopHomeApi.updateDataToCache(shopEntity);

        Map<String, Object> data = new HashMap<>();
        data.put("shopEntity", shopEntity);
        data.put("classifyEntities", shopHomeClassifyEntities);

        return data;
    }

    /**
     * Uses onRequestDataListener rather than setOnTerminate and does nothing while no listener is
     * set.
     */
    private void notifyRequestComplete() throws Exception {
        if (onRequestDataListener != null) {
            onRequestDataListener.onRequestComplete();
        }

    }

    /**
     * 分页加载特色首页
     *
     * @param branch 分页标识
     */
    public void loadSpecialEntities(long branch) {
        // branch is forwarded to getShopSpecials as the paging marker; terminate and error
        // callbacks run as in the other paged loads.
        Disposable disposable = shopHomeApi.getShopSpecials(branch)
                .doOnTerminate(this::setOnTerminate)
                .doOnError(this::setOnError)
                .subscribe(this::publishSpecialEntities,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void publishSpecialEntities(List<ShopSpecialEntity> shopSpecialEntities) throws Exception {
        // Published even if the list is empty or null, so the view can tell that the last page has
        // been reached.
        Map<String, Object> data = new HashMap<>();
        data.put("specialEntities", shopSpecialEntities);
        setValue(data);
    }

}
