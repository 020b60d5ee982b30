/*
 * Holds one page of orders: the outer object carries the list and last_page, each Data is an
 * order, and each OrderGoods is one goods line of that order. Data and OrderGoods are inner
 * (non-static) classes, so each instance belongs to an enclosing object, and code that creates one
 * directly needs that outer instance. Apart from setOrder_status, every value is read-only.
 */
package cn.telmedex.user.ui.entity.mine.order;

import java.util.List;

/**
 * One page of orders.
 */
public class OrderEntity {

    private List<Data> data;
    private int last_page;

    public List<Data> getData() {
        // Returns the list itself, not a copy, so changes made through it change this entity; it
        // is null if nothing was assigned.
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    /**
     * One order with its goods. short_time is the number of seconds left to pay.
     */
    public class Data {
        private String order_sn;
        private int order_status;
        private String order_status_zh;
        private String total_amount;
        /**
         * short_time is a long count of seconds; for example, 125 gives 125 / 60 = 2 minutes and
         * 125 % 60 = 5 seconds.
         */
        private long short_time;
        private String postage;
        private List<OrderGoods> order_goods;

        public String getOrder_sn() {
            return order_sn;
        }

        public int getOrder_status() {
            return order_status;
        }

        /**
         * Changes only the numeric status; order_status_zh keeps its old text, so the two can
         * disagree after this call.
         */
        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getOrder_status_zh() {
            return order_status_zh;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public long getShort_time() {
            return short_time;
        }

        public String getPostage() {
            return postage;
        }

        public List<OrderGoods> getOrder_goods() {
            return order_goods;
        }

        /**
         * One goods line of an order. key_name is the spec text.
         */
        public class OrderGoods {
            private String name;
            private String cover;
            private String key_name;
            private String price;
            /**
             * num is an int here, while the goods line in OrderDetailEntity keeps num as a String.
             */
            private int num;
            private int status;

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public String getKey_name() {
                return key_name;
            }

            public String getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
