/*
 * Manages the saved shipping addresses: loading the list, marking one as default and deleting one.
 * Each success publishes a new single-key map: "addressEntities" holds the loaded list, and
 * "setDefaultAddress" or "deleteAddress" maps to true. The two changes are wrapped in
 * showRequestLoading, while the list load is subscribed directly. All subscriptions are kept in
 * compositeDisposable.
 */
package cn.telmedex.user.ui.viewmodel.mine.setting.address;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.mine.address.AddressDataSource;
import cn.telmedex.user.ui.mine.address.AddressDataSourceImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressViewModel extends BaseViewModel<Map<String, Object>> {

    private AddressDataSource addressRepository;


    public AddressViewModel(@NonNull Application application) {
        super(application);
        addressRepository = new AddressDataSourceImpl();
    }


    /**
     * 获取地址列表
     */
    public void loadAddresses() {
        // The list load has no showRequestLoading wrapper and no terminate or error hooks, so a
        // failure surfaces only through ErrorHandler.handleError.
        Disposable disposable = addressRepository
                .getAddressList()
                .subscribe(this::onAddressesLoaded, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * The list arrives as a raw List and is stored without a type check, so observers must cast
     * the "addressEntities" value themselves.
     */
    private void onAddressesLoaded(List addresses) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("addressEntities", addresses);
        setValue(data);
    }


    /**
     * 设置默认收货地址
     *
     * @param id
     */
    public void setDefaultAddress(long id) {
        Disposable disposable = showRequestLoading(addressRepository
                .setDefaultAddress(id))
                .subscribe(this::onDefaultAddressSet, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Only true is published; the new default is not part of the payload.
     */
    private void onDefaultAddressSet(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("setDefaultAddress", true);
        setValue(data);
    }


    /**
     * 删除收货地址
     *
     * @param id
     */
    public void deleteAddress(long id) {
        Disposable disposable = showRequestLoading(addressRepository
                .deleteAddress(id))
                .subscribe(this::onAddressDeleted, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Deletion likewise reports just true under "deleteAddress" and does not carry the removed id.
     */
    private void onAddressDeleted(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("deleteAddress", true);
        setValue(data);
    }
}
