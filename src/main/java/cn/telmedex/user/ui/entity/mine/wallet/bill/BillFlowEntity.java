/*
 * Holds one page of bill records as inner Data objects plus last_page, all read-only. Each Data
 * needs an enclosing BillFlowEntity to be created directly.
 */
package cn.telmedex.user.ui.entity.mine.wallet.bill;

import java.util.List;

/**
 * One page of wallet bill records.
 */
public class BillFlowEntity {

    private List<Data> data;
    private int last_page;

    public List<Data> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    /**
     * One bill record. last_money is the balance after the record.
     */
    public class Data {
        /**
         * id is a long that reads 0 when unassigned, while every amount beside it is text.
         */
        private long id;
        private String desc;
        private String money;
        private String last_money;
        private String created_at;

        public long getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }

        public String getMoney() {
            return money;
        }

        public String getLast_money() {
            return last_money;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
