/*
 * Declares task endpoints: paged task, experience and personal task lists, task details and
 * content, joining, cancelling, collecting and uncollecting a task, completing it with a body map
 * and fetching a share link. Lists and details use GET queries, state changes use URL-encoded
 * posts, and performTask posts its map as a body serialized by the Retrofit instance's converter.
 */
package cn.telmedex.user.http.api;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;
import cn.telmedex.user.ui.entity.represent.content.RepresentContentEntity;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getRepresent and getExperience return the same RepresentEntity type and differ only by path,
 * while getMyTask adds a status filter. Each id-based call sends its long argument as task_id,
 * except getTaskShareUrl, which sends it as id. Page and status are primitives, so they are always
 * sent, and each Observable sends one request per subscription.
 */
public interface RepresentService {

    /**
     * 获取代表列表
     * @param page
     * @return
     */
    @GET("api/task/getTaskList")
    Observable<HttpResult<RepresentEntity>> getRepresent(@Query("page") int page);

    /**
     * 获取体验列表
     * @param page
     * @return
     */
    @GET("api/task/getTasteList")
    Observable<HttpResult<RepresentEntity>> getExperience(@Query("page") int page);

    /**
     * 获取我的任务
     * @param page
     * @return
     */
    @GET("api/task/myTask")
    Observable<HttpResult<RepresentEntity>> getMyTask(@Query("status") int status, @Query("page") int page);

    /**
     * 获取代言详情
     * @param taskId
     * @return
     */
    @GET("api/task/getTaskDetails")
    Observable<HttpResult<RepresentDetailEntity>> getRepresentDetail(@Query("task_id") long taskId);

    /**
     * 参加任务
     * @param taskId
     * @return
     */
    @FormUrlEncoded
    @POST("api/task/getTask")
    Observable<HttpResult<Object>> startTask(@Field("task_id") long taskId);

    /**
     * 获取代言内容
     * @param taskId
     * @return
     */
    @GET("api/task/continueTask")
    Observable<HttpResult<RepresentContentEntity>> getRepresentContent(@Query("task_id") long taskId);

    /**
     *  取消任务
     * @param taskId
     * @return
     */
    @FormUrlEncoded
    @POST("api/task/cancelTask")
    Observable<HttpResult<Object>> cancelTask(@Field("task_id") long taskId);

    /**
     *  收藏任务
     * @param taskId
     * @return
     */
    @FormUrlEncoded
    @POST("api/task/getTaskCollect")
    Observable<HttpResult<Object>> collectRepresent(@Field("task_id") long taskId);

    /**
     *  取消代言收藏
     * @param taskId
     * @return
     */
    @FormUrlEncoded
    @POST("api/task/upTaskCollect")
    Observable<HttpResult<Object>> cancelCollectRepresent(@Field("task_id") long taskId);

    /**
     *  完成任务
     * @param map
     * @return
     */
    @POST("api/task/performTask")
    Observable<HttpResult<Object>> performTask(@Body Map<String, Object> map);

    /**
     *  获取代言分享地址
     * @param id
     * @return
     */
    @GET("api/task/taskShare")
    Observable<HttpResult<Map<String,String>>> getTaskShareUrl(@Query("id") long id);

}
