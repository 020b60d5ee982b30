/*
 * A write-only order request. Callers fill it through setters, and a serializer reads the fields
 * by name, so the field names are the keys sent. Fields that are never set stay null. The goods
 * list holds one Goods per product, and each is created from this same entity because Goods is a
 * non-static inner class.
 */
package cn.telmedex.user.ui.entity.shop.product.order;

import java.util.List;

/**
 * Request body for submitting an order. pay_pass is only set for balance payment.
 */
public class RequestPayOrderEntity {

    private String type;
    private String pay_type;
    private String pay_pass;
    /**
     * The address id is a String here, while RequestPostageBody uses a long id.
     */
    private String address_id;
    private String activity_id;
    private String activity_son_id;
    private List<Goods> goods;

    public void setType(String type) {
        this.type = type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPay_pass(String pay_pass) {
        this.pay_pass = pay_pass;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_son_id(String activity_son_id) {
        this.activity_son_id = activity_son_id;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    /**
     * One order line. Non-static inner class, so instances are made with orderEntity.new Goods().
     */
    public class Goods {
        private long id;
        /**
         * Quantity as text, e.g. "2". Postage is text as well, so a PostageEntity value can be
         * passed through unchanged.
         */
        private String num;
        private String spec;
        private String postage;
        /**
         * A note for this line of the order; it may stay null.
         */
        private String remark;

        public void setId(long id) {
            this.id = id;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
