/*
 * Declares the shop endpoints: home page and its categories, category trees and products, product
 * details and reviews, collecting, zero-price and timed seckill items, search, share links, the
 * shopping cart and activity sections. Each method returns an Observable that sends its request on
 * subscription and emits an HttpResult. Query methods send parameters in the URL, form methods
 * send URL-encoded fields, and cartToCollection and deleteCartProduct post bodies serialized by
 * the Retrofit instance's converter.
 */
package cn.telmedex.user.http.api;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.ui.entity.shop.ShopEntity;
import cn.telmedex.user.ui.entity.shop.ShopHomeClassifyEntity;
import cn.telmedex.user.ui.entity.shop.ShopSpecialEntity;
import cn.telmedex.user.ui.entity.shop.cart.RequestCartBody;
import cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity;
import cn.telmedex.user.ui.entity.shop.classify.ShopClassifyEntity;
import cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity;
import cn.telmedex.user.ui.entity.shop.classify.menu.ClassifyMenuEntity;
import cn.telmedex.user.ui.entity.shop.classify.product.ClassifyProductEntity;
import cn.telmedex.user.ui.entity.shop.free.FreeProductEntity;
import cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity;
import cn.telmedex.user.ui.entity.shop.product.evaluate.EvaluateEntity;
import cn.telmedex.user.ui.entity.shop.simple.ShopSimpleProductEntity;
import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeProductEntity;
import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeTitleEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getShopClassify and getShopContent both call api/shop/classify, the first with no id and the
 * second with one, and parse different list types. getProductDetail, getFreeProductDetail and
 * getSeckillProductDetail all parse ProductDetailEntity, and searchGoods and getClassifyProduct
 * share ClassifyProductEntity. getFreeProductDetail sends its string as product_id; spikeRemindMe
 * sends its first argument as id and its second as seckill_id. For QueryMap and FieldMap methods
 * each entry becomes one parameter and Retrofit throws on a null key or value; a null String in a
 * plain Query, such as the search key, is left out of the URL.
 */
public interface ShopService {

    /**
     * 获取商城首页
     *
     */
    @GET("api/shop/home")
    Observable<HttpResult<ShopEntity>> getShopEntity();
    /**
     * 获取首页分类
     *
     */
    @GET("api/shop/home/classify")
    Observable<HttpResult<List<ShopHomeClassifyEntity>>> getShopHomeClassify();
    /**
     * 获取某个分类首页数据
     *
     */
    @GET("api/shop/home/goods")
    Observable<HttpResult<List<ShopSpecialEntity>>> getShopHomeProduct(@Query("id") long cid);

    /**
     * 获取商城分类
     *
     */
    @GET("api/shop/classify")
    Observable<HttpResult<List<ClassifyMenuEntity>>> getShopClassify();
    /**
     * 获取商城分类的内容
     *
     */
    @GET("api/shop/classify")
    Observable<HttpResult<List<ClassifyContentEntity>>> getShopContent(@Query("id") long cid);
    /**
     * 获取商城分类的商品
     *
     */
    @GET("api/shop/classifyGoods")
    Observable<HttpResult<ClassifyProductEntity>> getClassifyProduct(@Query("id") long cid, @Query("page") int page);
    /**
     * 获取商品详情
     *
     */
    @GET("api/shop/goods/details")
    Observable<HttpResult<ProductDetailEntity>> getProductDetail(@Query("id") long goodId);
    /**
     * 获取商品评论列表
     */
    @GET("api/shop/goods/comment")
    Observable<HttpResult<EvaluateEntity>> getEvaluateList(@QueryMap Map<String, Object> map);
    /**
     * 商品收藏及取消收藏
     */
    @FormUrlEncoded
    @POST("api/shop/goods/collect")
    Observable<HttpResult<Object>> productCollect(@Field("id") long goodsId, @Field("flag") int flag);
    /**
     * 获取秒杀0元
     */
    @GET("api/activity/seckill/zeroLists")
    Observable<HttpResult<FreeProductEntity>> getFreeProduct(@Query("page") int page);
    /**
     * 获取秒杀0元详情
     */
    @GET("api/activity/seckill/zeroDetails")
    Observable<HttpResult<ProductDetailEntity>> getFreeProductDetail(@Query("product_id") String goodsSn);

    /**
     * 获取秒杀的商品
     */
    @GET("api/activity/seckill/day/seckill")
    Observable<HttpResult<ProductDetailEntity>> getSeckillProductDetail(@QueryMap Map<String, Object> map);

    /*
    * 搜索商品
    * */
    @GET("api/shop/search")
    Observable<HttpResult<ClassifyProductEntity>> searchGoods(@Query("key")String content, @Query("page")int page);

    /*
   * 获取分享链接
   * */
    @GET("api/shop/goods/share")
    Observable<HttpResult<Map<String, String>>> getGoodsShareUrl(@Query("id") long goodsId);

    /**
     * 获取搜索的关键字
     * @return
     */
    @GET("api/shop/searchFind")
    Observable<HttpResult<List<String>>> getSearchFind();

    /**
     * 添加到购物车
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/addCart")
    Observable<HttpResult<Object>> addShoppingCart(@FieldMap Map<String, Object> map);

    /**
     * 获取购物车商品列表
     * @return
     */
    @GET("api/shop/cartList")
    Observable<HttpResult<List<ShopCartEntity>>> getCartList();

    /**
     * 购物车商品转收藏
     * @param map
     * @return
     */
    @POST("api/shop/cartMove")
    Observable<HttpResult<Object>> cartToCollection(@Body Map<String, List<Long>> map);

    /**
     *删除购物车商品
     * @return
     */
    @POST("api/shop/cartDelGoods")
    Observable<HttpResult<Object>> deleteCartProduct(@Body RequestCartBody body);

    /**
     * 购物车改变商品数量
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/cartChange")
    Observable<HttpResult<Object>> changeCartProductNumber(@FieldMap Map<String, Object> map);

    /**
     * 获取商城活动分类
     *
     */
    @GET("api/shop/prefecture/classify")
    Observable<HttpResult<List<ShopClassifyEntity>>> getActivityClassify();

    /**
     * 获取商城活动内容
     *
     */
    @GET("api/shop/prefecture/data")
    Observable<HttpResult<ShopSimpleProductEntity>> getActivityContent(@Query("prefecture_id") long prefectureId,@Query("classify_id") long classifyId,@Query("page") int page);

    /**
     * 获取商城秒杀的主题
     *
     */
    @GET("api/activity/seckill/time")
    Observable<HttpResult<List<ShopSpikeTitleEntity>>> getSpikeTitle();

    /**
     * 获取商城秒杀的内容
     *
     */
    @GET("api/activity/seckill/goods")
    Observable<HttpResult<ShopSpikeProductEntity>> getSpikeProduct(@Query("id") long sId, @Query("page") int page);

    /**
     * 秒杀商品提醒我
     *
     */
    @FormUrlEncoded
    @POST("api/activity/seckill/remindme")
    Observable<HttpResult<Object>> spikeRemindMe(@Field("id") long seckillId,@Field("seckill_id") long goodsId);
}
