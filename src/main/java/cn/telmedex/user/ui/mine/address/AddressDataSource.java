package cn.telmedex.user.ui.mine.address;

import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;

import io.reactivex.ab;

import java.util.List;

/**
 * List, set-default and delete operations; the latter two take a long addressId.
 */
public interface AddressDataSource {

    ab<List<AddressEntity>> getAddressList2();

    ab<Object> setDefaultAddress2(long addressId);

    ab<Object> deleteAddress2(long addressId);

}
