/*
 * Wraps a list of cart ids for a cart request; the list is stored as given, null included.
 */
package cn.telmedex.user.ui.entity.shop.cart;

import java.util.List;

public class RequestCartBody {

    private List<Long> cart_id;

    public void setCart_id(List<Long> cart_id) {
        this.cart_id = cart_id;
    }

    public List<Long> getCart_id() {
        return cart_id;
    }
}
