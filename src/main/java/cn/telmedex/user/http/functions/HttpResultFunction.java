package cn.telmedex.user.http.functions;

import io.reactivex.ab;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 错误处理转换类
 *
 * @param <T>
 */
public class HttpResultFunction<T> implements Function<Throwable, ab<T>> {

    @Override
    public ab<T> apply(@NonNull Throwable throwable) throws Exception {
        return ab.b(throwable);
    }
}
