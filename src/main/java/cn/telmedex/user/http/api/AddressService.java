/*
 * Declares the shipping address and postage endpoints as Retrofit methods. Each returns an
 * Observable that sends its request when subscribed and emits the parsed body wrapped in
 * HttpResult; form endpoints send URL-encoded fields, and the two postage calls post a
 * RequestPostageBody serialized by the Retrofit instance's converter.
 */
package cn.telmedex.user.http.api;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PostageEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPostageBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * deleteAddress and setDefaultAddress send their long argument as the address_id field. For the
 * FieldMap methods each entry becomes one form field, non-string values are sent in string form,
 * and Retrofit throws if the map holds a null key or value.
 */
public interface AddressService {

    /**
     * 获取地址列表
     * @return
     */
    @GET("api/shop/getAddressList")
    Observable<HttpResult<List<AddressEntity>>> getAddressList();

    /**
     * 获取默认地址
     * @return
     */
    @GET("api/shop/getDefaultAddress")
    Observable<HttpResult<AddressEntity>> getDefaultAddress();

    /**
     * 删除地址
     * @param mapId
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/delAddress")
    Observable<HttpResult<Object>> deleteAddress(@Field("address_id") long mapId);

    /**
     * 新增地址
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/insertAddress")
    Observable<HttpResult<Object>> addAddress(@FieldMap Map<String, Object> map);

    /**
     * 更新地址
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/updateAddress")
    Observable<HttpResult<Object>> updateAddress(@FieldMap Map<String, Object> map);

    /**
     * 设置默认地址
     * @param addressId
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/setAddressDefault")
    Observable<HttpResult<Object>> setDefaultAddress(@Field("address_id") long addressId);

    /**
     * 获取运费
     * @param body
     * @return
     */
    @POST("api/shop/getPostage")
    Observable<HttpResult<List<PostageEntity>>> getPostage(@Body RequestPostageBody body);

    /**
     * 获取0元试用运费
     * @param body
     * @return
     */
    @POST("api/shop/getZeroPostage")
    Observable<HttpResult<List<PostageEntity>>> getZeroPostage(@Body RequestPostageBody body);
}
