/*
 * Declares order endpoints for listing, details, cancelling, confirming receipt, submitting,
 * paying, refunds and posting product reviews. Form methods send URL-encoded fields, while
 * submitOrder, the two refund calls and goodsDvaluate post their argument as a body serialized by
 * the Retrofit instance's converter.
 */
package cn.telmedex.user.http.api;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.ui.entity.mine.order.OrderEntity;
import cn.telmedex.user.ui.entity.mine.order.detail.OrderDetailEntity;
import cn.telmedex.user.ui.entity.mine.order.refund.detail.RefundOrderDetailEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PayResultEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPayOrderEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getOrderDetail and getRefundOrderDetail hit the same api/my/details path, the first as a POST
 * form and the second as a GET query, each parsing the reply into its own entity type. closeOrder
 * sends type before order_sn, confirmReceipt sends rec_id, and submitOrder and toPay both yield a
 * PayResultEntity. Each Observable sends its request again on every subscription.
 */
public interface OrderService {

    /**
     * 获取订单
     */
    @GET("api/my/myOrder")
    Observable<HttpResult<OrderEntity>> getOrderData(@Query("type") int type, @Query("page") int page);
    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("api/my/details")
    Observable<HttpResult<OrderDetailEntity>> getOrderDetail(@Field("order_sn") String orderSn, @Field("type") int type);
    /**
     * 获取退款订单详情
     */
    @GET("api/my/details")
    Observable<HttpResult<RefundOrderDetailEntity>> getRefundOrderDetail(@Query("order_sn") String orderSn, @Query("type") int type);
    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("api/my/closeOrder")
    Observable<HttpResult<Object>> closeOrder(@Field("type") int orderType, @Field("order_sn") String orderSn);
    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("api/my/affirmReceipt")
    Observable<HttpResult<Object>> confirmReceipt(@Field("rec_id") long recId);
    /**
     * 提交订单
     */
    @POST("api/shop/orderAffirm")
    Observable<HttpResult<PayResultEntity>> submitOrder(@Body RequestPayOrderEntity payOrderEntity);
    /**
     * 去支付
     */
    @FormUrlEncoded
    @POST("api/my/toPay")
    Observable<HttpResult<PayResultEntity>> toPay(@FieldMap Map<String, String> map);
    /**
     * 订单退款
     */
    @POST("api/my/orderRefund")
    Observable<HttpResult<Map<String,String>>> orderRefund(@Body Map<String, Object> map);
    /**
     * 订单二次发起退款
     */
    @POST("api/my/orderAgainRefund")
    Observable<HttpResult<Map<String,String>>> orderAgainRefund(@Body Map<String, Object> map);
    /**
     * 发布商品评论
     */
    @POST("api/my/goodsDvaluate")
    Observable<HttpResult<Object>> goodsDvaluate(@Body Map<String, Object> map);

}
