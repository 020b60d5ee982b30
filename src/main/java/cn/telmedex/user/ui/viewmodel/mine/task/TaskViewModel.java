/*
 * Loads one page of the user's tasks from the represent data source and publishes the resulting
 * RepresentEntity directly through setValue.
 */
package cn.telmedex.user.ui.viewmodel.mine.task;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.represent.RepresentDataSource;
import cn.telmedex.user.ui.represent.RepresentDataSourceImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class TaskViewModel extends BaseViewModel<RepresentEntity> {

    /**
     * 代表商家
     */
    private RepresentDataSource taskRepository;


    public TaskViewModel(@NonNull Application application) {
        super(application);
        taskRepository = new RepresentDataSourceImpl();
    }

    public void loadTasks(int page, int pageSize) {
        // page and pageSize go straight to getMyTask, and no showRequestLoading wrapper is used.
        // On failure, setOnTerminate runs before setOnError and then ErrorHandler.handleError,
        // because doOnTerminate sits upstream of doOnError.
        Disposable disposable = taskRepository
                .getMyTask(page, pageSize)
                .doOnTerminate(() -> setOnTerminate())
                .doOnError(throwable -> setOnError(throwable))
                .subscribe(this::setValue, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }
}
