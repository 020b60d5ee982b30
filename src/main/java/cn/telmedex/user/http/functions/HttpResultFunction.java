/*
 * Error-resume function that re-emits any throwable unchanged as an error Observable, so failures
 * still reach the subscriber's onError.
 */
package cn.telmedex.user.http.functions;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 错误处理转换类
 *
 * @param <T>
 */
public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(@NonNull Throwable throwable) throws Exception {
        return Observable.error(throwable);
    }
}
