package cn.telmedex.user.http.transformer;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.http.functions.ErrorFunction;
import cn.telmedex.user.http.functions.HttpResultFunction;

import io.reactivex.ab;
import io.reactivex.ag;
import io.reactivex.ah;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.k.b;

/**
 * 统一Transformer
 *
 * @param <T>
 */
public class WumTransformer<T> implements ah<HttpResult<T>, T> {
    @Override
    public ag<T> apply(ab<HttpResult<T>> upstream) {
        return upstream
                .u(new ErrorFunction())//数据错误
                .v(new HttpResultFunction())//服务器错误
                .c(b.b())
                .a(AndroidSchedulers.mainThread());
    }
}
