/*
 * Loads the home screen data and publishes the HomeEntity straight to setValue. It calls
 * setOnTerminate when the request ends either way, and errors go to ErrorHandler.
 */
package cn.telmedex.user.ui.viewmodel.home;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.home.HomeEntity;
import cn.telmedex.user.ui.home.HomeRepository;
import cn.telmedex.user.ui.home.HomeRepositoryImpl;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class HomeViewModel extends BaseViewModel<HomeEntity> {

    private HomeRepository api;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        api = new HomeRepositoryImpl();
    }

    public void loadHome() {
        Disposable disposable = api.getHome()
                .doOnTerminate(this::setOnTerminate)
                .subscribe(this::setValue, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }
}
