/*
 * Fetches team profit figures and publishes them through setValue. loadProfit wraps each detail
 * result in a fresh map under the key profitData, so observers can tell it apart from the summary,
 * which loadProfitSummary publishes as returned. Only loadProfit reports setOnTerminate and
 * setOnError.
 */
package cn.telmedex.user.ui.viewmodel.mine.team.profit;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.team.profit.TeamProfitApi;
import cn.telmedex.user.ui.team.profit.TeamProfitApiImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ProfitViewModel extends BaseViewModel<Map<String, Object>> {

    private TeamProfitApi repository;

    public ProfitViewModel(@NonNull Application application) {
        super(application);
        repository = new TeamProfitApiImpl();
    }

    public void loadProfit(int type, String date) {
        Disposable disposable = repository.getProfitData(type, date)
                .doOnTerminate(() -> {
                    setOnTerminate();
                })
                .doOnError(e -> {
                    setOnError(e);
                })
                .subscribe(entity -> {
                    onProfitLoaded(entity);
                }, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    /**
     * A new one-entry map is built for each result, so a published value never carries a key left
     * over from an earlier load.
     */
    private void onProfitLoaded(ProfitEntity entity) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("profitData", entity);
        setValue(map);
    }

    /**
     * getProfitTotal's result goes straight to setValue, and a failure reaches only ErrorHandler,
     * with no setOnError call.
     */
    public void loadProfitSummary() {
        Disposable disposable = repository.getProfitTotal()
                .subscribe(this::setValue, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }
}
