/*
 * Read-only holder for one collected task, exposing nine values through getters only; nothing in
 * the class changes them after they are filled.
 */
package cn.telmedex.user.ui.entity.mine.collection;

/**
 * One collected endorsement or experience task. is_exper 1 means an endorsement task. status is
 * the state text the list switches on to pick the detail screen.
 */
public class CollectionRepresentEntity {

    private long task_id;
    /**
     * is_exper is an int, so test it with == 1; an unassigned value reads 0, which is not the
     * endorsement case.
     */
    private int is_exper;
    /**
     * status is a String, so compare it with equals. A Java switch on a null String throws
     * NullPointerException, so a missing status has to be handled before switching on it.
     */
    private String status;
    private String remark;
    private String task_title;
    private String task_img;
    private String task_money;
    private String task_num;
    private String time;

    public long getTask_id() {
        return task_id;
    }

    public int getIs_exper() {
        return is_exper;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getTask_title() {
        return task_title;
    }

    public String getTask_img() {
        return task_img;
    }

    public String getTask_money() {
        return task_money;
    }

    public String getTask_num() {
        return task_num;
    }

    public String getTime() {
        return time;
    }
}
