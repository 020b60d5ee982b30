/*
 * Holds a product detail record: status fields (goal, flags, code, msg), display text and prices,
 * specification data in two shapes, parameters, evaluations, detail strings, recommended products
 * and purchase notes. Almost every accessor only stores and returns its field. The exception is
 * setIs_collect, which also fires a property change so data-bound views can refresh after the
 * collect state changes; notifyPropertyChanged comes from the BaseEntity superclass. Prices are
 * Strings, so arithmetic on them needs parsing and a null check.
 */
package cn.telmedex.user.ui.entity.shop.product.detail;

import android.databinding.Bindable;

import cn.telmedex.user.ui.entity.base.BaseEntity;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;
import cn.telmedex.user.ui.entity.shop.product.detail.parameter.ProductParameterEntity;
import cn.telmedex.user.ui.entity.shop.product.detail.specifications.ProductSpecificationsEntity;
import cn.telmedex.user.ui.entity.shop.product.evaluate.ShopEvaluateEntity;

import java.util.List;
import java.util.Map;

public class ProductDetailEntity extends BaseEntity {

    /**
     * These status strings sit beside the product data, so one instance carries both the result
     * code and message and the product content.
     */
    private String goal;
    /**
     * Flags are Strings rather than booleans, so callers compare text. A flag is null when it was
     * never set.
     */
    private String is_free_buy;
    private String is_vip_buy;
    private String is_login;
    private String code;
    private String msg;

    private List<String> slide;
    private String name;
    private String cover;
    private String desc;
    private String price;
    private String lineation_price;
    /**
     * A primitive int, so it reads 0 until set, unlike the String fields, which start null.
     */
    private int is_collect;
    private String rebate;
    private String virtual_sales;
    private String postage;
    private String place_address;
    /**
     * Five price fields live here (price, lineation_price, our_price, vip_price, default_price).
     * Nothing in this class picks one, so the caller chooses which to show.
     */
    private String our_price;
    private String vip_price;
    private String default_price;

    /**
     * Specifications appear twice: as a map from a key to an inner map of strings, and as the list
     * below. The two are set independently and nothing keeps them in step.
     */
    private Map<String,Map<String,String>> lists;//规格
    private List<ProductSpecificationsEntity> list;//规格
    private ProductParameterEntity param;
    private ShopEvaluateEntity evaluate;
    /**
     * These lists are null when never set. The getters return the stored list itself, so edits
     * made through them change this object.
     */
    private List<String> good_details;
    private List<ProductEntity> guess;//猜你喜欢（推荐商品）
    private List<String> pay_know;

    public List<String> getSlide() {
        return slide;
    }

    public void setSlide(List<String> slide) {
        this.slide = slide;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLineation_price() {
        return lineation_price;
    }

    public void setLineation_price(String lineation_price) {
        this.lineation_price = lineation_price;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVirtual_sales() {
        return virtual_sales;
    }

    public void setVirtual_sales(String virtual_sales) {
        this.virtual_sales = virtual_sales;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getPlace_address() {
        return place_address;
    }

    public void setPlace_address(String place_address) {
        this.place_address = place_address;
    }

    public List<ProductSpecificationsEntity> getList() {
        return list;
    }

    public void setList(List<ProductSpecificationsEntity> list) {
        this.list = list;
    }

    public Map<String, Map<String, String>> getLists() {
        return lists;
    }

    public void setLists(Map<String, Map<String, String>> lists) {
        this.lists = lists;
    }

    public ProductParameterEntity getParam() {
        return param;
    }

    public void setParam(ProductParameterEntity param) {
        this.param = param;
    }

    public ShopEvaluateEntity getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(ShopEvaluateEntity evaluate) {
        this.evaluate = evaluate;
    }

    public List<String> getGood_details() {
        return good_details;
    }

    public void setGood_details(List<String> good_details) {
        this.good_details = good_details;
    }

    public List<String> getPay_know() {
        return pay_know;
    }

    public void setPay_know(List<String> pay_know) {
        this.pay_know = pay_know;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getDefault_price() {
        return default_price;
    }

    public void setDefault_price(String default_price) {
        this.default_price = default_price;
    }


    public List<ProductEntity> getGuess() {
        return guess;
    }

    public void setGuess(List<ProductEntity> guess) {
        this.guess = guess;
    }

    @Bindable
    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
        // Notifies listeners with a fixed numeric property id instead of changing the value
        // silently. Without this call, a bound view keeps showing the old collect state after
        // setIs_collect.
        notifyPropertyChanged(103);
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getIs_free_buy() {
        return is_free_buy;
    }

    public void setIs_free_buy(String is_free_buy) {
        this.is_free_buy = is_free_buy;
    }

    public String getIs_vip_buy() {
        return is_vip_buy;
    }

    public void setIs_vip_buy(String is_vip_buy) {
        this.is_vip_buy = is_vip_buy;
    }

    public String getIs_login() {
        return is_login;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOur_price() {
        return our_price;
    }

    public void setOur_price(String our_price) {
        this.our_price = our_price;
    }
}
