/*
 * A generic response envelope with getters only; ErrorFunction reads code and msg and unwraps
 * data.
 */
package cn.telmedex.user.http;

/**
 * 统一响应体 {"code": 200, "msg": "...", "data": ...}
 *
 * @param <T> data 的类型
 */
public class HttpResult<T> {

    /**
     * 200 is success, 40001 a wrong pay password; any other value is an error described by msg.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
