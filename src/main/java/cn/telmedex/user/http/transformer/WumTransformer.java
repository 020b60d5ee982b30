/*
 * Shared Rx transformer for API calls. It unwraps each HttpResult into T with ErrorFunction,
 * re-emits failures as errors, runs the work on IO and delivers on the main thread.
 */
package cn.telmedex.user.http.transformer;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.http.functions.ErrorFunction;
import cn.telmedex.user.http.functions.HttpResultFunction;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 统一Transformer
 *
 * @param <T>
 */
public class WumTransformer<T> implements ObservableTransformer<HttpResult<T>, T> {
    @Override
    public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
        // Because observeOn comes last, the mapping and error handling run on the IO thread, and
        // only delivery to the subscriber happens on the main thread.
        return upstream
                .map(new ErrorFunction())//数据错误
                .onErrorResumeNext(new HttpResultFunction())//服务器错误
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
