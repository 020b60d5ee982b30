/*
 * Loads the current user's team when loadTeam is called and publishes the result through the
 * inherited setValue. Failures go only to ErrorHandler, and the subscription is kept in the
 * inherited compositeDisposable.
 */
package cn.telmedex.user.ui.viewmodel.mine.team;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.team.TeamApi;
import cn.telmedex.user.ui.team.TeamApiImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.mine.team.TeamEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class TeamViewModel extends BaseViewModel<TeamEntity> {

    private TeamApi repository;

    public TeamViewModel(@NonNull Application application) {
        super(application);
        repository = new TeamApiImpl();
    }

    public void loadTeam() {
        Disposable disposable = repository.getUserTeam()
                .subscribe(this::setValue, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }
}
