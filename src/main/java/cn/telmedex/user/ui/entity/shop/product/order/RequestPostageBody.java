/*
 * A write-only postage request, filled through setters and read by field name when serialized.
 * Each Goods must be made from the body it goes into, since Goods is a non-static inner class.
 */
package cn.telmedex.user.ui.entity.shop.product.order;

import java.util.List;

/**
 * Request body for the postage query: the address id and the products with their quantities.
 */
public class RequestPostageBody {

    private long id;
    private List<Goods> goods;

    public void setId(long id) {
        this.id = id;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    /**
     * One product. Non-static inner class, so instances are made with body.new Goods().
     */
    public class Goods {
        private long id;
        private String num;

        public void setId(long id) {
            this.id = id;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
