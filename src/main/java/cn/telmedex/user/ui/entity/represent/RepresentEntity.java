/*
 * Holds one page of tasks as inner Data objects plus last_page. Everything is read-only, and Data
 * can be created directly only through a RepresentEntity instance.
 */
package cn.telmedex.user.ui.entity.represent;

import java.util.List;

/**
 * One page of endorsement or experience tasks.
 */
public class RepresentEntity {

    private List<Data> data;
    private int last_page;

    public List<Data> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    /**
     * One task. is_exper 1 means an endorsement task, anything else an experience task. pnum is the
     * number of participants.
     */
    public class Data {
        private long task_id;
        /**
         * An int flag that reads 0 when unassigned, which falls into the experience-task case.
         */
        private int is_exper;
        private String remark;
        private String title;
        private String head_img;
        private String money;
        /**
         * pnum is text: Integer.parseInt("25") gives 25, but null or non-digit text throws
         * NumberFormatException.
         */
        private String pnum;
        private String time;

        public long getTask_id() {
            return task_id;
        }

        public int getIs_exper() {
            return is_exper;
        }

        public String getRemark() {
            return remark;
        }

        public String getTitle() {
            return title;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getMoney() {
            return money;
        }

        public String getPnum() {
            return pnum;
        }

        public String getTime() {
            return time;
        }
    }
}
