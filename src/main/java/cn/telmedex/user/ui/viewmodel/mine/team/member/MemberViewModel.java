/*
 * Loads one page of team members at a chosen level and publishes it through setValue. loadMembers
 * picks one of three private loaders, which differ only in the repository call they make. Each
 * loader reports termination through setOnTerminate and errors through setOnError, then
 * ErrorHandler, and adds its subscription to compositeDisposable.
 */
package cn.telmedex.user.ui.viewmodel.mine.team.member;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.team.member.TeamMemberApi;
import cn.telmedex.user.ui.team.member.TeamMemberApiImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.mine.order.refund.member.MemberEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class MemberViewModel extends BaseViewModel<MemberEntity> {

    private TeamMemberApi repository;

    public MemberViewModel(@NonNull Application application) {
        super(application);
        repository = new TeamMemberApiImpl();
    }

    /**
     * Levels 0, 1 and 2 map to getTeamMember, getBuddiesMember and getFriendMember. Any other
     * level, such as -1 or 5, falls back to the first-level loader, and page is passed through
     * unchanged.
     */
    public void loadMembers(int level, int page) {
        switch (level) {
            case 0:
                loadFirstLevelMembers(page);
                break;
            case 1:
                loadSecondLevelMembers(page);
                break;
            case 2:
                loadThirdLevelMembers(page);
                break;
            default:
                loadFirstLevelMembers(page);
                break;
        }
    }

    private void loadFirstLevelMembers(int page) {
        // doOnTerminate sits upstream of doOnError, so on a failure setOnTerminate runs first,
        // then setOnError, then ErrorHandler.handleError; the other two loaders keep the same
        // order.
        Disposable disposable = repository.getTeamMember(page)
                .doOnTerminate(() -> {
                    setOnTerminate();
                })
                .doOnError(e -> {
                    setOnError(e);
                })
                .subscribe(this::setValue, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    private void loadSecondLevelMembers(int page) {
        Disposable disposable = repository.getBuddiesMember(page)
                .doOnTerminate(() -> {
                    setOnTerminate();
                })
                .doOnError(e -> {
                    setOnError(e);
                })
                .subscribe(this::setValue, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    private void loadThirdLevelMembers(int page) {
        Disposable disposable = repository.getFriendMember(page)
                .doOnTerminate(() -> {
                    setOnTerminate();
                })
                .doOnError(e -> {
                    setOnError(e);
                })
                .subscribe(this::setValue, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }
}
