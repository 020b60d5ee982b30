/*
 * Runs the requests of the product detail screen: loading a detail by id, by parameters or by key,
 * adding to the cart, collecting a product and fetching a share link. Each result is published
 * through setValue as a new map with one key, and the three detail loads all use "goodsDetail", so
 * an observer cannot tell which of them produced a detail. All requests except the share link are
 * wrapped in showRequestLoading; failures go to ErrorHandler.handleError and add nothing to the
 * map.
 */
package cn.telmedex.user.ui.viewmodel.shop.product.detail;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.telmedex.user.ui.shop.product2.ProductDetailModel;
import cn.telmedex.user.ui.shop.product2.ProductDetailModelImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ProductDetailViewModel extends BaseViewModel<Map<String, Object>> {

    // Model对象
    private ProductDetailModel productDetailApi = new ProductDetailModelImpl();

    public ProductDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载商品详情
     *
     * @param productId 商品id
     */
    public void loadDetail(long productId) {
        // productId is passed unchanged; the entity is published as it arrives, with no null
        // check.
        Disposable disposable = showRequestLoading(productDetailApi.getProductDetail(productId))
                .subscribe(this::publishDetail,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void publishDetail(ProductDetailEntity productDetailEntity) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("goodsDetail", productDetailEntity);
        setValue(data);
    }

    /**
     * 根据参数加载商品详情
     *
     * @param params 请求参数
     */
    public void loadDetailByParams(Map<String, Object> params) {
        // Calls getSeckillProductDetail and forwards params unchanged.
        Disposable disposable = showRequestLoading(productDetailApi.getSeckillProductDetail(params))
                .subscribe(this::publishDetailByParams,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Same key as publishDetail, so a later load of either kind replaces the detail shown by the
     * earlier one.
     */
    private void publishDetailByParams(ProductDetailEntity productDetailEntity) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("goodsDetail", productDetailEntity);
        setValue(data);
    }

    /**
     * 加入购物车
     *
     * @param params 请求参数
     */
    public void addToCart(Map<String, Object> params) {
        Disposable disposable = showRequestLoading(productDetailApi.addToCart(params))
                .subscribe(this::onAddToCartSuccess,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * The response is ignored; only "addShoppingCart" set to true is published.
     */
    private void onAddToCartSuccess(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("addShoppingCart", true);
        setValue(data);
    }

    /**
     * 收藏商品
     *
     * @param productId  商品id
     * @param isFreeShop 是否为1元购
     */
    public void collectProduct(long productId, int isFreeShop) {
        // isFreeShop is forwarded as an int flag together with the id; the request layer decides
        // how it is used.
        Disposable disposable = showRequestLoading(productDetailApi.collectProduct(productId, isFreeShop))
                .subscribe(this::onCollectSuccess,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Publishes only "productCollect" set to true, whatever the response holds.
     */
    private void onCollectSuccess(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("productCollect", true);
        setValue(data);
    }

    /**
     * 获取商品分享地址
     *
     * @param productId 商品id
     */
    public void loadShareUrl(long productId) {
        // Not wrapped in showRequestLoading, so the share link loads without a loading state.
        Disposable disposable = productDetailApi.getGoodsShareUrl(productId)
                .subscribe(this::publishShareUrl,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void publishShareUrl(Map map) throws Exception {
        Map<String, Object> data = new HashMap<>();
        // The "url" value is cast to CharSequence; when it is missing or empty, the key is left
        // out, but an empty map is still published, so observers must check for "goodsShareUrl"
        // before using it.
        if (!TextUtils.isEmpty((CharSequence) map.get("url"))) {
            data.put("goodsShareUrl", map.get("url"));
        }

        setValue(data);
    }

    /**
     * 根据特定的key加载1元购商品详情
     *
     * @param key 特定的key
     */
    public void loadDetailByKey(String key) {
        // The key string goes unchanged to getFreeProductDetail, the one-yuan counterpart of the
        // id-based detail load.
        Disposable disposable = showRequestLoading(productDetailApi.getFreeProductDetail(key))
                .subscribe(this::publishDetailByKey,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void publishDetailByKey(ProductDetailEntity productDetailEntity) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("goodsDetail", productDetailEntity);
        setValue(data);
    }

}
