/*
 * Login operations as Observables: send a code to a phone, register, and bind a phone.
 */
package cn.telmedex.user.ui.login2;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginDataSource {
    Observable<Object> sendCode(String phone);

    Observable<Object> register(Map<String, String> params);

    Observable<Map<String, String>> bindPhone(Map<String, Object> params);
}
