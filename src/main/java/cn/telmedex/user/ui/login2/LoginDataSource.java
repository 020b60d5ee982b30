package cn.telmedex.user.ui.login2;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Login network calls; each method returns the service result without keeping any local state.
 */
public interface LoginDataSource {
    Observable<Object> sendCode3(String phone);

    Observable<Object> register2(Map<String, String> params);

    Observable<Map<String, String>> bindPhone2(Map<String, Object> params);
}
