package cn.telmedex.user.ui.login2;

import io.reactivex.ab;

import java.util.Map;

/**
 * Login network calls; each method returns the service result without keeping any local state.
 */
public interface LoginDataSource {
    ab<Object> sendCode3(String phone);

    ab<Object> register2(Map<String, String> params);

    ab<Map<String, String>> bindPhone2(Map<String, Object> params);
}
