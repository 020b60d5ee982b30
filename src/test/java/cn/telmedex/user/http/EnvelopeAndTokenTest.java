/*
 * Runs real requests through the app's HTTP stack against the fake server: ApiByHttp builds the
 * service, WumTransformer unwraps the response envelope, and call subscribes the way the app does,
 * handing errors to ErrorHandler as well. The tests check that data is unwrapped, that server
 * codes become specific exception types, that an expired session or an HTTP 401 logs out to
 * LoginActivity, and that a token renewed by the server replaces the one stored under accessToken.
 */
package cn.telmedex.user.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.http.api.OrderService;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.exception.PayPasswordErrorException;
import cn.telmedex.user.http.exception.ServerException;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.PreferenceUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** The response envelope, session expiry and the token header, through the app's HTTP stack. */
public class EnvelopeAndTokenTest extends AppTest {

    /** Subscribes as the app does (errors to ErrorHandler too) and waits for the data or the error. */
    private static Object call(Observable<? extends HttpResult<?>> request) {
        // Lambdas cannot assign a local, so the answer goes into a one-element array.
        Object[] out = new Object[1];
        // compose runs the app's own envelope handling, so the value seen is unwrapped data or the
        // mapped exception.
        request.compose(new WumTransformer()).subscribe(data -> out[0] = data, e -> {
            out[0] = e;
            // Passing errors on means their side effects, such as toasts and logging out, happen
            // just as in the app.
            ErrorHandler.handleError((Throwable) e);
        });
        // out[0] stays null until an answer arrives; this waits for either kind.
        waitFor("answer", () -> out[0] != null);
        return out[0];
    }

    @Test
    public void envelopeGivesDataOrTheServersError() {
        logIn(VIP_PHONE);
        UserService users = ApiByHttp.getInstance().initService(UserService.class);
        // The envelope's data arrives as a UserEntity for the logged-in phone.
        assertEquals(VIP_PHONE, ((UserEntity) call(users.getUserInfo())).getPhone());

        Map<String, String> pay = new HashMap<>();
        pay.put("order_sn", "T20240001");
        pay.put("pay_type", "mibi");
        pay.put("pay_pass", "000000");
        // The server refuses pay password 000000 for this order.
        Object wrongPassword = call(ApiByHttp.getInstance().initService(OrderService.class).toPay(pay));
        assertTrue(wrongPassword instanceof PayPasswordErrorException);
        // Code 40001 is mapped to PayPasswordErrorException, which is a ServerException carrying
        // the code.
        assertEquals(40001, ((ServerException) wrongPassword).getCode());

        // Bill 999999 does not exist on the server, which answers with code 400.
        ServerException refused = (ServerException) call(users.getBillDetail(999999));
        assertEquals(400, refused.getCode());
        // A code other than 40001 stays a plain ServerException.
        assertFalse(refused instanceof PayPasswordErrorException);
        // ErrorHandler shows the server's message as a toast.
        waitForToast("账单不存在");
    }

    @Test
    public void expiredSessionLogsOutToLogin() throws Exception {
        logIn(VIP_PHONE);
        // Every token the server has issued is now rejected, so the next call reports an expired
        // session.
        server.expireTokens();
        call(ApiByHttp.getInstance().initService(UserService.class).getUserInfo());
        waitForNext(LoginActivity.class);
        assertFalse(AppPrefs.isLoggedIn());
        // Logging out clears the stored token as well as the logged-in flag.
        assertNull(PreferenceUtils.getString("accessToken"));

        // an HTTP 401 status does the same, with a toast
        logIn(VIP_PHONE);
        // Builds the HTTP 401 directly and bypasses the network, so only ErrorHandler's handling
        // of the status is tested.
        ErrorHandler.handleError(new HttpException(Response.error(401, ResponseBody.create(null, ""))));
        waitForToast("验证失效，请重新登录");
        waitForNext(LoginActivity.class);
        assertFalse(AppPrefs.isLoggedIn());
    }

    @Test
    public void tokenHeaderIsSentAndRenewed() {
        logIn(VIP_PHONE);
        String token = PreferenceUtils.getString("accessToken");
        // The server's next answer carries a new token.
        server.renewToken();
        UserService users = ApiByHttp.getInstance().initService(UserService.class);
        assertTrue(call(users.getUserInfo()) instanceof UserEntity);
        String renewed = PreferenceUtils.getString("accessToken");
        // The stored token changed, so the stack saved the renewed token from that answer.
        assertNotEquals(token, renewed);
        // the old token no longer works on the server, so this answer proves the new header went out
        assertTrue(call(users.getUserInfo()) instanceof UserEntity);
        assertTrue(AppPrefs.isLoggedIn());
    }
}
