/*
 * Keeps one lazily created instance whose constructor takes a Retrofit object from
 * HttpManager.getRetrofit once; initService turns service interfaces into request proxies sharing
 * its base URL, converter and interceptors.
 */
package cn.telmedex.user.http;

import retrofit2.Retrofit;

public class ApiByHttp {

    private static ApiByHttp mInstance;
    private Retrofit retrofit;

    public static ApiByHttp getInstance() {
        if (mInstance == null) {
            synchronized (ApiByHttp.class) {
                if (mInstance == null) {
                    mInstance = new ApiByHttp();
                }
            }
        }
        return mInstance;
    }

    private ApiByHttp() {
        retrofit = HttpManager.getInstance().getRetrofit();
    }

    public <T> T initService(Class<T> tClass) {
        return retrofit.create(tClass);
    }
}
