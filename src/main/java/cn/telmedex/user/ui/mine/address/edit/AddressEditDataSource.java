package cn.telmedex.user.ui.mine.address.edit;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Create and update both take a free-form parameter map built by callers.
 */
public interface AddressEditDataSource {
    Observable<Object> updateAddress2(Map<String, Object> params);

    Observable<Object> addAddress2(Map<String, Object> params);
}
