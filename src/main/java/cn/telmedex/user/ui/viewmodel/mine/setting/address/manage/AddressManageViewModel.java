/*
 * Sends add-address and update-address requests built from parameter maps supplied by the caller.
 * It reports success through setValue as single-key maps. Neither request is wrapped in
 * showRequestLoading, and both subscriptions are kept in compositeDisposable.
 */
package cn.telmedex.user.ui.viewmodel.mine.setting.address.manage;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.mine.address.edit.AddressEditDataSource;
import cn.telmedex.user.ui.mine.address.edit.AddressEditDataSourceImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AddressManageViewModel extends BaseViewModel<Map<String, Object>> {


    /**
     * 添加、更新收货地址
     */
    private AddressEditDataSource addressManageRepository;


    public AddressManageViewModel(@NonNull Application application) {
        super(application);
        addressManageRepository = new AddressEditDataSourceImpl();
    }


    /**
     * 更改收货地址
     *
     * @param addressParams
     */
    public void updateAddress(Map<String, Object> addressParams) {
        // addressParams is forwarded unchanged, so its keys and values must already match what
        // updateAddress expects.
        Disposable disposable = addressManageRepository
                .updateAddress(addressParams)
                .subscribe(this::onAddressUpdated, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * An update reports only true under "updateAddress".
     */
    private void onAddressUpdated(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("updateAddress", true);
        setValue(data);
    }


    /**
     * 新增收货地址.
     *
     * @param addressParams
     */
    public void insertAddress(Map<String, Object> addressParams) {
        Disposable disposable = addressManageRepository.
                addAddress(addressParams)
                .subscribe(this::onAddressInserted, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Unlike an update, an insert publishes the response object itself under "insertAddress". The
     * observer therefore gets whatever addAddress emitted rather than a boolean.
     */
    private void onAddressInserted(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("insertAddress", o);
        setValue(data);
    }


}
