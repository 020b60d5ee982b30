/*
 * An Rx map step between a Retrofit call returning HttpResult and its subscriber. Any code other
 * than 200 becomes a ServerException with that code and msg, and success yields the bare data.
 */
package cn.telmedex.user.http.functions;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.http.exception.ServerException;

import io.reactivex.functions.Function;

/**
 * 数据错误处理：取出响应体的 data，code 不是 200 时抛出 ServerException。
 *
 * @param <T>
 */
public class ErrorFunction<T> implements Function<HttpResult<T>, T> {

    @Override
    public T apply(HttpResult<T> httpResult) throws Exception {
        if (httpResult.getCode() != 200) {
            // Every non-200 code, 40001 included, becomes a plain ServerException here.
            throw new ServerException(httpResult.getCode(), httpResult.getMsg());
        }
        return httpResult.getData();
    }
}
