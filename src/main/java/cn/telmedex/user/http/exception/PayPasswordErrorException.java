/*
 * Adds no behavior; only its type tells a handler that the pay password was wrong.
 */
package cn.telmedex.user.http.exception;

/**
 * 支付密码错误（code 40001）。
 * A ServerException, so a handler that does not check for it still shows the server's msg.
 */
public class PayPasswordErrorException extends ServerException {

    public PayPasswordErrorException(int code, String msg) {
        super(code, msg);
    }
}
