/*
 * Carries the envelope's code next to its msg. getMsg returns the message given to the
 * constructor, so both come from one response.
 */
package cn.telmedex.user.http.exception;

/**
 * 服务器返回的错误：响应体中 code 不是 200。
 * Unchecked, so it can be thrown from Retrofit's converter and from Rx functions.
 */
public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return getMessage();
    }
}
