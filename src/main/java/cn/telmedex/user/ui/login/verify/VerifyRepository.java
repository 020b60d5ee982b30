/*
 * Declares the verification-code and forgot-password calls, each returning an untyped Observable
 * stream.
 */
package cn.telmedex.user.ui.login.verify;

import io.reactivex.Observable;

import java.util.Map;

public interface VerifyRepository {
    /**
     * 发送验证码
     * */
    Observable<Object> sendCode(String phone);

    /**
     * 忘记密码
     * */
    Observable<Object> forgetPassword(Map<String, String> params);
}
