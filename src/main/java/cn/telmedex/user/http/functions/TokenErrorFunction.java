/*
 * Rx check for a token: a null or empty token throws ServerException with code 401, and any other
 * passes unchanged.
 */
package cn.telmedex.user.http.functions;

import android.text.TextUtils;

import cn.telmedex.user.http.exception.ServerException;

import io.reactivex.functions.Function;

/**
 * 判断token
 */
public class TokenErrorFunction implements Function<String, String> {

    @Override
    public String apply(String token) throws Exception {
        if (TextUtils.isEmpty(token)) {
            throw new ServerException(401, "验证失效，请重新登录");
        }
        return token;
    }
}
