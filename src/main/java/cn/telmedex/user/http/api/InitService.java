/*
 * Declares start-up calls for storing a register id, storing longitude and latitude, and checking
 * the app version.
 */
package cn.telmedex.user.http.api;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.ui.entity.version.VersionEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * initLocation sends longitude as the long field and latitude as lat. In checkVersion a null type
 * or version string is left out of the query, and a null registerId is left out of the form.
 */
public interface InitService {

    /**
     * 保存registerId
     * @param registerId
     * @return
     */
    @FormUrlEncoded
    @POST("api/init/registerId")
    Observable<HttpResult<Object>> initRegisterId(@Field("register_id") String registerId);

    /**
     * 保存经纬度
     * @param longitude
     * @param latitude
     * @return
     */
    @FormUrlEncoded
    @POST("api/init/lat")
    Observable<HttpResult<Object>> initLocation(@Field("long") double longitude,@Field("lat") double latitude);

    /**
     * 检查app版本
     * @param mapType
     * @param versionSn
     * @return
     */
    @GET("api/init/versions")
    Observable<HttpResult<VersionEntity>> checkVersion(@Query("type") String mapType,@Query("version_sn") String versionSn);

}
