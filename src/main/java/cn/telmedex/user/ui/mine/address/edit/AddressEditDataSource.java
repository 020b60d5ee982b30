package cn.telmedex.user.ui.mine.address.edit;

import io.reactivex.ab;

import java.util.Map;

/**
 * Create and update both take a free-form parameter map built by callers.
 */
public interface AddressEditDataSource {
    ab<Object> updateAddress2(Map<String, Object> params);

    ab<Object> addAddress2(Map<String, Object> params);
}
