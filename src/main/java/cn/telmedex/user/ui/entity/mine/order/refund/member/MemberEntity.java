/*
 * Holds one page of team members as a list of inner Data objects plus last_page. Every value is
 * read-only. Data is a non-static inner class, so it can be created directly only through a
 * MemberEntity instance.
 */
package cn.telmedex.user.ui.entity.mine.order.refund.member;

import java.util.List;

/**
 * One page of team members.
 */
public class MemberEntity {

    private List<Data> data;
    /**
     * last_page is an int that reads 0 when it was never assigned.
     */
    private int last_page;

    public List<Data> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    /**
     * One team member. All values are Strings, including the level in leave.
     */
    public class Data {
        private String nickname;
        private String head_img;
        private String site;
        /**
         * leave is text, so the level "10" sorts below "9" unless it is parsed first.
         * Integer.parseInt throws NumberFormatException on null or non-digit text.
         */
        private String leave;
        private String profess;
        private String liveness;
        private String sales;
        private String spokesman;
        private String reg_users;

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getSite() {
            return site;
        }

        public String getLeave() {
            return leave;
        }

        public String getProfess() {
            return profess;
        }

        public String getLiveness() {
            return liveness;
        }

        public String getSales() {
            return sales;
        }

        public String getSpokesman() {
            return spokesman;
        }

        public String getReg_users() {
            return reg_users;
        }
    }
}
