/*
 * Fetches the user profile from a user info data source and publishes the UserEntity as it is,
 * calling setOnTerminate when the request ends. Errors go to ErrorHandler and publish nothing.
 */
package cn.telmedex.user.ui.viewmodel.mine;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.mine.user.UserInfoDataSource;
import cn.telmedex.user.ui.mine.user.UserInfoDataSourceImpl;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class MineViewModel extends BaseViewModel<UserEntity> {

    private UserInfoDataSource api;

    public MineViewModel(@NonNull Application application) {
        super(application);
        api = new UserInfoDataSourceImpl();
    }

    /**
     * Each call adds another subscription, and earlier ones keep running.
     */
    public void loadMine() {
        Disposable disposable = api.getUserInfo()
                .doOnTerminate(this::setOnTerminate)
                .subscribe(this::setValue, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }
}
