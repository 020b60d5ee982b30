/*
 * Loads the detail of one represent task and lets the user cancel or perform that task. All three
 * requests go through RepresentDetailApi, each wrapped in showRequestLoading. Results are
 * single-key maps: "representDetailEntity" holds the loaded entity, while "cancelTask" and
 * "performTask" map to true on success. Each call subscribes on its own and adds its disposable to
 * compositeDisposable. Nothing here stops a second call while one is still pending.
 */
package cn.telmedex.user.ui.viewmodel.mine.task.submit;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.represent.detail.RepresentDetailApi;
import cn.telmedex.user.ui.represent.detail.RepresentDetailApiImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class TaskSubmitViewModel extends BaseViewModel<Map<String, Object>> {

    private RepresentDetailApi taskSubmitRepository;


    public TaskSubmitViewModel(@NonNull Application application) {
        super(application);
        taskSubmitRepository = new RepresentDetailApiImpl();
    }


    /**
     * 获取代表商家详情
     *
     * @param id
     */
    public void loadRepresentDetail(long id) {
        // The long id goes unchanged to getRepresentDetail, and failures are passed to
        // ErrorHandler.handleError.
        Disposable disposable = showRequestLoading(taskSubmitRepository.getRepresentDetail(id))
                .subscribe(this::onRepresentDetailLoaded, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onRepresentDetailLoaded(RepresentDetailEntity representDetailEntity) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("representDetailEntity", representDetailEntity);
        setValue(data);
    }


    /**
     * 取消任务
     *
     * @param id
     */
    public void cancelTask(long id) {
        // Cancelling uses the same id type as the detail load.
        Disposable disposable = showRequestLoading(taskSubmitRepository.cancelTask(id))
                .subscribe(this::onTaskCancelled, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * The cancel response is ignored; true under "cancelTask" is the only signal published.
     */
    private void onTaskCancelled(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("cancelTask", true);
        setValue(data);

    }


    /**
     * 执行代表商家的任务
     *
     * @param params
     */
    public void performTask(Map<String, Object> params) {
        // The params map is passed through as given, so its keys must already match what
        // performTask expects.
        Disposable disposable = showRequestLoading(taskSubmitRepository.performTask(params))
                .subscribe(this::onTaskPerformed,ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * The perform response is dropped as well. Only true under "performTask" is published, and no
     * refreshed detail entity is included.
     */
    private void onTaskPerformed(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("performTask", true);
        setValue(data);
    }
}
