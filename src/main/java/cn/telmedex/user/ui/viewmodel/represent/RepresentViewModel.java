package cn.telmedex.user.ui.viewmodel.represent;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.represent2.RepresentApi;
import cn.telmedex.user.ui.represent2.RepresentApiImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

/**
 * List and history results both go to setValue as a RepresentEntity, so a value doesn't show which
 * request produced it.
 */
public class RepresentViewModel extends BaseViewModel<RepresentEntity> {

    private RepresentApi repository;

    public RepresentViewModel(@NonNull Application application) {
        super(application);
        this.repository = new RepresentApiImpl();
    }

    public void loadRepresentList(int page) {
        // Both loads pass through compose first, and their failures reach only ErrorHandler.
        Disposable disposable = compose(repository.getRepresent(page))
                .subscribe(this::setValue, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    public void loadRepresentHistory(int page) {
        Disposable disposable = compose(repository.getExperience(page))
                .subscribe(this::setValue, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }
}
