/*
 * Loads the list of activity classifications through ActivityModelImpl and publishes it as a
 * List<ShopClassifyEntity>; the load is reached only through handleAction with action code 16.
 */
package cn.telmedex.user.ui.viewmodel.shop.simple;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.shop.activity.ActivityModel;
import cn.telmedex.user.ui.shop.activity.ActivityModelImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.shop.classify.ShopClassifyEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShopSimpleViewModel extends BaseViewModel<List<ShopClassifyEntity>> {

    private ActivityModel repository;

    public ShopSimpleViewModel(@NonNull Application application) {
        super(application);
        repository = new ActivityModelImpl();
    }

    public void handleAction(int action){
        // Other action codes fall through without making a request.
        switch (action){
            case 16:
                loadClassify();
                break;
        }
    }

    private void loadClassify(){
        // Unlike ShopSimpleProductViewModel, this load has no setOnTerminate or setOnError hooks,
        // so failures reach only ErrorHandler.handleError.
        Disposable disposable = repository.getActivityClassifies()
                .subscribe(this::setValue, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }
}
