/*
 * Write operations for one address: update an existing one or add a new one, from field maps.
 */
package cn.telmedex.user.ui.mine.address.edit;

import io.reactivex.Observable;

import java.util.Map;

public interface AddressEditDataSource {
    Observable<Object> updateAddress(Map<String, Object> params);

    Observable<Object> addAddress(Map<String, Object> params);
}
