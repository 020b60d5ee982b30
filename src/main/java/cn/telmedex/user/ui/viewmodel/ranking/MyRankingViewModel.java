/*
 * Loads the user's own ranking through the inherited compose and publishes it with setValue.
 * setOnTerminate runs when the stream ends, and errors go to ErrorHandler without any setOnError
 * call.
 */
package cn.telmedex.user.ui.viewmodel.ranking;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.ranking.RankingApi;
import cn.telmedex.user.ui.ranking.RankingApiImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.ranking.MyRankingEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class MyRankingViewModel extends BaseViewModel<MyRankingEntity> {

    private RankingApi repository;

    public MyRankingViewModel(@NonNull Application application) {
        super(application);
        this.repository = new RankingApiImpl();
    }

    public void loadMyRanking() {
        // Each call makes a new request and adds a new subscription to compositeDisposable.
        Disposable disposable = compose(repository.getMyRanking())
                .doOnTerminate(() -> {
                    setOnTerminate();
                })
                .subscribe(this::setValue, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }
}
