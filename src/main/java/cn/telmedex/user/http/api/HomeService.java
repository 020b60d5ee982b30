/*
 * Declares the home page and message endpoints; each Observable sends its request when subscribed
 * and emits an HttpResult.
 */
package cn.telmedex.user.http.api;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.ui.entity.home.HomeEntity;
import cn.telmedex.user.ui.entity.home.news.NewsEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getNewsData sends status and page as query parameters, getNewDetail sends its id as mess_id, and
 * newsReadAll posts status as a form field; primitive arguments are always included in the
 * request.
 */
public interface HomeService {

    /**
     * 获取首页数据
     * @return
     */
    @GET("api/home")
    Observable<HttpResult<HomeEntity>> getHomeData();

    /**
     * 获取消息列表
     * @param page
     * @return
     */
    @GET("api/home/message")
    Observable<HttpResult<NewsEntity>> getNewsData(@Query("status") int status, @Query("page") int page);

    /**
     * 获取消息详情
     * @param messId
     * @return
     */
    @GET("api/home/mesDetails")
    Observable<HttpResult<Map<String, String>>> getNewDetail(@Query("mess_id") long messId);

    /**
     * 一键已读
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("api/home/keyRead")
    Observable<HttpResult<Object>> newsReadAll(@Field("status") int status);

}
