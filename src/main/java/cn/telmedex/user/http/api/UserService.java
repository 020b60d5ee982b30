/*
 * Declares the account and settings endpoints as a Retrofit interface, each returning an
 * Observable of an HttpResult wrapper. Paths are relative and resolve against the Retrofit base
 * URL. No request is made until the Observable is subscribed, and each subscription makes a fresh
 * request. When Retrofit is built with ResponseConverterFactory, a body whose code is not 200
 * surfaces as an error rather than as an HttpResult. Only feedBack sends a JSON body, and the
 * other writes are form posts.
 */
package cn.telmedex.user.http.api;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.ui.entity.mine.collection.CollectionGoodsEntity;
import cn.telmedex.user.ui.entity.mine.collection.CollectionRepresentEntity;
import cn.telmedex.user.ui.entity.mine.setting.about.AboutEntity;
import cn.telmedex.user.ui.entity.mine.setting.help.ProblemEntity;
import cn.telmedex.user.ui.entity.mine.setting.help.ProblemTypeEntity;
import cn.telmedex.user.ui.entity.mine.spread.SpreadEntity;
import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.entity.mine.wallet.WalletEntity;
import cn.telmedex.user.ui.entity.mine.wallet.bill.BillFlowEntity;
import cn.telmedex.user.ui.entity.mine.wallet.bill.detail.BillDetailEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PayResultEntity;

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

public interface UserService {
    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("api/my/userinfo")
    Observable<HttpResult<UserEntity>> getUserInfo();

    /**
     * 获取用户钱包信息
     *
     * @return
     */
    @GET("api/my/wallet")
    Observable<HttpResult<WalletEntity>> getUserWallet();

    /**
     * 用户签到
     *
     * @return
     */
    @POST("api/my/sign")
    Observable<HttpResult<String>> signIn();

    /**
     * 获取用户账单流水
     *
     * @param page 分页
     * @return
     */
    @GET("api/my/userDetails")
    Observable<HttpResult<BillFlowEntity>> getBillFlow(@Query("page") int page);


    /**
     * 获取账单详情
     *
     * @param id 账单id
     * @return
     */
    @GET("api/my/moneyDetail")
    Observable<HttpResult<BillDetailEntity>> getBillDetail(@Query("id") long id);

    /**
     * 获取收藏任务列表
     *
     * @return
     */
    @GET("api/my/taskCollect")
    Observable<HttpResult<List<CollectionRepresentEntity>>> getCollectionRepresent();

    /**
     * 获取收藏宝贝列表
     *
     * @return
     */
    @GET("api/my/goodsCollect")
    Observable<HttpResult<List<CollectionGoodsEntity>>> getCollectionGoods();

    /**
     * 获取分享二维码
     *
     * @return
     */
    @GET("api/my/myCode")
    Observable<HttpResult<SpreadEntity>> getSpreadCode();

    /**
     * 获取冻结期收益
     *
     * @param month 哪年哪月
     * @param page  分页
     * @return
     */
    @GET("api/my/frozenList")
    Observable<HttpResult<ProfitEntity>> getFrozenData(@Query("page") int page, @Query("month") String month);

    /**
     * 获取关于我们信息
     *
     * @return
     */
    @GET("api/about/abouts")
    Observable<HttpResult<AboutEntity>> getAboutUs();

    /**
     * 获取问题分类
     *
     * @return
     */
    @GET("api/about/feedType")
    Observable<HttpResult<List<ProblemTypeEntity>>> getProblemType();

    /**
     * 获取问题和建议列表
     *
     * @param typeId 分类id
     * @return
     */
    @GET("api/about/quesTions")
    Observable<HttpResult<List<ProblemEntity>>> getProblem(@Query("type_id") long typeId);

    /**
     * 意见反馈
     *
     * @param params hashMap
     * @return
     */
    @POST("api/about/feedBack")
    Observable<HttpResult<Object>> feedBack(@Body Map<String, Object> params);

    /**
     * 用户提现
     *
     * @param money 提现金额
     * @return
     */
    @FormUrlEncoded
    @POST("api/my/apply")
    Observable<HttpResult<Object>> withdraw(@Field("money") String money);


    /**
     * 开通VIP
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/vip/openVip")
    Observable<HttpResult<PayResultEntity>> openVip(@FieldMap Map<String, Object> params);

    /**
     * 绑定微信
     *
     * @param params map
     * @return
     */
    @FormUrlEncoded
    @POST("api/my/boundWx")
    Observable<HttpResult<String>> bindWeChat(@FieldMap Map<String, Object> params);

    /**
     * 更改支付密码
     *
     * @param params map
     * @return
     */
    @FormUrlEncoded
    @POST("api/my/payPasswordChange")
    Observable<HttpResult<Object>> updatePayPassword(@FieldMap Map<String, Object> params);

    /**
     * 修改登录密码
     *
     * @param params map
     * @return
     */
    @FormUrlEncoded
    @POST("api/my/loginPasswordChange")
    Observable<HttpResult<Object>> updateLoginPassword(@FieldMap Map<String, Object> params);

    /**
     * 换绑手机号
     *
     * @param params map
     * @return
     */
    @FormUrlEncoded
    @POST("api/my/upPhone")
    Observable<HttpResult<Object>> updatePhone(@FieldMap Map<String, Object> params);

    /**
     * 更换头像
     *
     * @param imageUrl 头像图片
     * @return
     */
    @FormUrlEncoded
    @POST("api/my/userhead")
    Observable<HttpResult<Object>> updateUserHead(@Field("head_img") String imageUrl);

    /**
     * 设置昵称
     *
     * @param upName 昵称
     * @return
     */
    @FormUrlEncoded
    @POST("api/my/upusername")
    Observable<HttpResult<Object>> updateNickName(@Field("nickname") String upName);

    /**
     * 设置性别
     *
     * @param sex 性别
     * @return
     */
    @FormUrlEncoded
    @POST("api/my/upusersex")
    Observable<HttpResult<Object>> updateUserSex(@Field("sex") int sex);

    /**
     * 设置地区
     *
     * @param site 地区
     * @return
     */
    @FormUrlEncoded
    @POST("api/my/upSite")
    Observable<HttpResult<Object>> updateSite(@Field("site") String site);
}
