/*
 * Declares account endpoints for login, code sending, registration, password reset, WeChat login
 * and phone binding, all as URL-encoded form posts returning Observables of HttpResult.
 */
package cn.telmedex.user.http.api;

import cn.telmedex.user.http.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * login, weChatLogin and bindPhone expect a string map in the result, while the other calls take
 * the payload as a plain Object. Every FieldMap entry becomes one form field, and Retrofit throws
 * on a null key or value, so callers must fill maps completely.
 */
public interface LoginService {

    /**
     * 登录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<HttpResult<Map<String,String>>> login(@FieldMap Map<String, String> map);

    /**
     * 发送验证码
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("api/code")
    Observable<HttpResult<Object>> sendCode(@Field("phone") String phone);

    /**
     * 注册
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/reg")
    Observable<HttpResult<Object>> register(@FieldMap Map<String, String> map);

    /**
     *忘记密码
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/lostpsd")
    Observable<HttpResult<Object>> forgetPassword(@FieldMap Map<String, String> map);

    /**
     * 微信登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/wxlogin")
    Observable<HttpResult<Map<String,String>>> weChatLogin(@FieldMap Map<String, Object> map);

    /**
     *绑定手机号
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/bindPhone")
    Observable<HttpResult<Map<String,String>>> bindPhone(@FieldMap Map<String, Object> map);

}
