/*
 * Holds one order's detail: order-level values plus a list of OrderGoods lines. The outer object
 * has only getters. Each OrderGoods has one setter, setOrder_status, and its own order_status
 * reads 0 until that setter runs. OrderGoods is an inner class, so code that creates one directly
 * needs an OrderDetailEntity instance.
 */
package cn.telmedex.user.ui.entity.mine.order.detail;

import java.util.List;

/**
 * Detail of one order. zhifu_time is the number of seconds left to pay, shuohuo_time the number of
 * seconds left before receipt is confirmed automatically.
 */
public class OrderDetailEntity {

    private String order_sn;
    private int order_status;
    /**
     * Both countdowns are longs in seconds; for example, 90061 is 1 day, 1 hour, 1 minute and 1
     * second (86400 + 3600 + 60 + 1).
     */
    private long zhifu_time;
    private long shuohuo_time;
    private String total_amount;
    private String shipping_code;
    private List<OrderGoods> order_goods;

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public long getZhifu_time() {
        return zhifu_time;
    }

    public long getShuohuo_time() {
        return shuohuo_time;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public List<OrderGoods> getOrder_goods() {
        // Returns the list itself, so writing the order status into each line through it changes
        // these objects in place.
        return order_goods;
    }

    /**
     * One goods line of the order. order_status is not sent per line; the screen copies the
     * order's status into each line.
     */
    public class OrderGoods {
        private long rec_id;
        private String order_id;
        private String name;
        private String cover;
        private String key_name;
        private String goods_prices;
        private String price;
        /**
         * num is a String in this class but an int in OrderEntity's goods line, so code that
         * handles both cannot read it the same way.
         */
        private String num;
        private String subtotal;
        private String postage;
        private String remark;
        private int status;
        /**
         * Reads 0 until setOrder_status is called.
         */
        private int order_status;

        public long getRec_id() {
            return rec_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getKey_name() {
            return key_name;
        }

        public String getGoods_prices() {
            return goods_prices;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getPostage() {
            return postage;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }
    }
}
