/*
 * Holds one cart line for a bound list. Every value is read-only except num, whose setter assigns
 * the field and raises BR.num so views bound to getNum refresh.
 */
package cn.telmedex.user.ui.entity.shop.cart;

import android.databinding.Bindable;

import cn.telmedex.user.BR;
import cn.telmedex.user.ui.entity.base.BaseEntity;

/**
 * One cart item. price is the line total and single_price the unit price; num is a String. Only
 * price and num notify data binding.
 */
public class ShopCartEntity extends BaseEntity {

    private long cart_id;
    private long good_id;
    private String name;
    private String cover;
    private String price;
    private String single_price;
    /**
     * num is text, so a count such as "3" must be parsed before it can be increased.
     */
    private String num;
    private String spec;
    private String spec_ch;
    private String activity_id;
    private String activity_name;

    public long getCart_id() {
        return cart_id;
    }

    public long getGood_id() {
        return good_id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public String getSingle_price() {
        return single_price;
    }

    @Bindable
    public String getNum() {
        return num;
    }

    /**
     * Changes only num; price, the line total, is not recomputed here, so after setNum("3") price
     * still holds the total for the previous count.
     */
    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(BR.num);
    }

    public String getSpec() {
        return spec;
    }

    public String getSpec_ch() {
        return spec_ch;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }
}
