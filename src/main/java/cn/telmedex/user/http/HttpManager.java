/*
 * Builds the OkHttp client and Retrofit objects the service interfaces run on. Each getRetrofit or
 * getTestRetrofit call wraps a newly built client with a base URL, a converter and the RxJava2
 * call adapter. Every request passes first through cacheControlInterceptor, which serves cached
 * answers while offline, then through tokenInterceptor, which adds the stored access token and
 * saves any replacement the server returns.
 */
package cn.telmedex.user.http;

import android.text.TextUtils;

import cn.telmedex.user.WumApplication;
import cn.telmedex.user.http.converter.ResponseConverterFactory;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.NetworkUtils;
import cn.telmedex.user.util.PreferenceUtils;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    private static HttpManager httpManage;

    public static HttpManager getInstance() {
        if (httpManage == null) {
            synchronized (HttpManager.class) {
                if (httpManage == null) {
                    httpManage = new HttpManager();
                }
            }
        }
        return httpManage;
    }

    /**
     * OKHttpClient
     */
    public OkHttpClient getClient() {
        int cacheSize = 100 * 1024 * 1024; // 缓存文件最大限制大小100M
        // Each getClient call creates a new Cache object over the same HttpCache folder in the
        // app's cache directory.
        Cache cache = new Cache(new File
                (WumApplication.getInstance().getApplicationContext().getCacheDir(), "HttpCache")
                , cacheSize);
        //持久Cookie
        PersistentCookieJar jar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(WumApplication.getInstance().getApplicationContext()));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order added, so cacheControlInterceptor wraps tokenInterceptor
        // and rewrites the response after the token has been handled.
        builder.connectTimeout(30L, TimeUnit.SECONDS)
               .writeTimeout(30L, TimeUnit.SECONDS)
               .readTimeout(30L, TimeUnit.SECONDS)
               .cache(cache)
               .cookieJar(jar)
               .addInterceptor(cacheControlInterceptor)
               .addInterceptor(tokenInterceptor);
        return builder.build();
    }


    /**
     * Retrofit
     */
    public Retrofit getRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL can be replaced through the telmedex.api system property; Retrofit requires
        // it to end with a slash, and the relative service paths are appended to it.
        builder.client(getClient())
               .baseUrl(System.getProperty("telmedex.api", "https://api.service.example/"))
               .addConverterFactory(ResponseConverterFactory.create())
               .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }
    public Retrofit getTestRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(getClient())
                .baseUrl("https://test.service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }
    private static final Interceptor cacheControlInterceptor = chain -> {
        Request request = chain.request();
        chain.request().method().equals("GET");
        // Offline, the request becomes FORCE_CACHE, so OkHttp answers only from the cache and
        // returns a 504 response when nothing is stored.
        if (!NetworkUtils.isNetworkConnected(WumApplication.getInstance().getApplicationContext())) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response originalResponse = chain.proceed(request);

        if (NetworkUtils.isNetworkConnected(WumApplication.getInstance().getApplicationContext())) {
            String cacheControl = request.cacheControl().toString();
            return originalResponse.newBuilder().header("Cache-Control", cacheControl).removeHeader("Pragma").build();
        } else {
            // 60 * 60 * 24 * 7 = 604800 seconds, one week of staleness allowed in the offline
            // header.
            int maxStale = 60 * 60 * 24 * 7;
            return originalResponse.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).removeHeader("Pragma").build();
        }
    };

    private static final Interceptor tokenInterceptor = chain -> {
        Request request = chain.request();
        // The token is attached only while logged in and when a non-empty accessToken is stored,
        // as the raw Authorization value, with the method and body kept.
        if(AppPrefs.isLoggedIn()){
            String token = PreferenceUtils.getString("accessToken");
            if (TextUtils.isEmpty(token)) return chain.proceed(request);
            Response response = chain.proceed(request.newBuilder().header("Authorization", token).method(request.method(), request.body()).build());
            String newToken = response.headers().get("Authorization");
            // A non-empty Authorization header on the response replaces the stored token for later
            // requests.
            if (!TextUtils.isEmpty(newToken)) PreferenceUtils.putString("accessToken", newToken);
            return response;
        }
        return chain.proceed(request);

    };

}
