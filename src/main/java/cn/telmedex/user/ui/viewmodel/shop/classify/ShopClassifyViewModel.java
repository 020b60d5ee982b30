/*
 * Loads the shop's category menu and the content of a chosen menu entry, and publishes each
 * through setValue in a new map keyed "menu" or "content". Both requests call setOnTerminate when
 * their stream ends, whether it ends in success or in error. Lists that are null or empty are
 * dropped without publishing, so an observer keeps whatever it showed before.
 */
package cn.telmedex.user.ui.viewmodel.shop.classify;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.shop.classify.ClassifyModel;
import cn.telmedex.user.ui.shop.classify.ClassifyModelImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity;
import cn.telmedex.user.ui.entity.shop.classify.menu.ClassifyMenuEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopClassifyViewModel extends BaseViewModel<Map<String, Object>> {

    // Model对象
    private ClassifyModel shopClassifyApi = new ClassifyModelImpl();

    public ShopClassifyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取分类的一级菜单
     */
    public void loadMenu() {
        // doOnTerminate fires on completion or on error, after any list has reached publishMenu,
        // so setOnTerminate runs even when nothing was published.
        Disposable disposable = shopClassifyApi.getClassifyMenus()
                .doOnTerminate(this::setOnTerminate)
                .subscribe(this::publishMenu,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);

    }

    private void publishMenu(List<ClassifyMenuEntity> classifyMenuEntities) throws Exception {
        // Because a null or empty menu is skipped, an empty result never clears a menu shown
        // earlier; only the terminate callback tells the view the load is over.
        if (classifyMenuEntities != null && classifyMenuEntities.size() > 0) {
            Map<String, Object> data = new HashMap<>();
            data.put("menu", classifyMenuEntities);
            setValue(data);
        }

    }

    /**
     * 加载分类内容
     *
     * @param menuId 一级菜单id
     */
    public void loadContent(long menuId) {
        // menuId is passed unchanged to getClassifyContents; the result is published under
        // "content", separate from the "menu" key.
        Disposable disposable = shopClassifyApi.getClassifyContents(menuId)
                .doOnTerminate(this::setOnTerminate)
                .subscribe(this::publishContent,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void publishContent(List<ClassifyContentEntity> classifyContentEntities) throws Exception {
        // The same rule as for the menu holds: no content is published for a null or zero-size
        // list.
        if (classifyContentEntities != null && classifyContentEntities.size() > 0) {
            Map<String, Object> data = new HashMap<>();
            data.put("content", classifyContentEntities);
            setValue(data);
        }
    }

}
