/*
 * Address-list operations keyed by a long address id: fetch all addresses, mark one as default,
 * and delete one.
 */
package cn.telmedex.user.ui.mine.address;

import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;

import io.reactivex.Observable;

import java.util.List;

public interface AddressDataSource {

    Observable<List<AddressEntity>> getAddressList();

    Observable<Object> setDefaultAddress(long addressId);

    Observable<Object> deleteAddress(long addressId);

}
