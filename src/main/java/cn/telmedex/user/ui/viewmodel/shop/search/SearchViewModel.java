/*
 * Runs a keyword product search for one result page through SearchModelImpl and publishes each
 * page as a ClassifyProductEntity; the request passes through the inherited compose before
 * subscribing.
 */
package cn.telmedex.user.ui.viewmodel.shop.search;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.shop.search.SearchModel;
import cn.telmedex.user.ui.shop.search.SearchModelImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.shop.classify.product.ClassifyProductEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class SearchViewModel extends BaseViewModel<ClassifyProductEntity> {

    private SearchModel repository;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        repository = new SearchModelImpl();
    }

    public void search(String keyword, int page){
        // Keyword and page are passed straight to searchGoods, and the subscription is kept in
        // compositeDisposable so disposing it cancels an in-flight search.
        Disposable disposable = compose(repository.searchGoods(keyword, page))
                .subscribe(this::setValue, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }
}
