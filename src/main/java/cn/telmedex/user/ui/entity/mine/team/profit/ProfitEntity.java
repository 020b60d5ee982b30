/*
 * Holds one page of profit records as a list of inner Data objects plus last_page, all read-only.
 * Data is non-static, so a direct instance needs an enclosing ProfitEntity.
 */
package cn.telmedex.user.ui.entity.mine.team.profit;

import java.util.List;

/**
 * One page of team profit records. The frozen-money list uses the same shape.
 */
public class ProfitEntity {

    private List<Data> data;
    private int last_page;

    public List<Data> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    /**
     * One profit record. All values are Strings, including money.
     */
    public class Data {
        private String nickname;
        private String head_img;
        /**
         * money is text, so parse it, for example with new BigDecimal("12.50"), before adding
         * records; joining Strings concatenates instead of summing.
         */
        private String money;
        private String types;
        private String desc;
        private String created_at;

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getMoney() {
            return money;
        }

        public String getTypes() {
            return types;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
