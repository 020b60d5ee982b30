/*
 * Read-only holder for one refund's detail. All values come through getters: statu and
 * shengyu_time are numeric and the rest are text.
 */
package cn.telmedex.user.ui.entity.mine.order.refund.detail;

/**
 * Detail of one refund. The key is statu (sic); 1 means pending. shengyu_time is the number of
 * seconds left.
 */
public class RefundOrderDetailEntity {

    private int statu;
    /**
     * A long count of seconds; 3661 is 1 hour, 1 minute and 1 second (3600 + 60 + 1).
     */
    private long shengyu_time;
    private String refund_sn;
    private String total_money;
    private String goods_name;
    private String cover;
    private String key_name;
    private String apply_time;
    private String refund_way;
    private String remark;
    /**
     * fail_cause and remark are null when unassigned, and joining a null into text with + yields
     * the word "null".
     */
    private String fail_cause;

    public int getStatu() {
        return statu;
    }

    public long getShengyu_time() {
        return shengyu_time;
    }

    public String getRefund_sn() {
        return refund_sn;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getCover() {
        return cover;
    }

    public String getKey_name() {
        return key_name;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getRefund_way() {
        return refund_way;
    }

    public String getRemark() {
        return remark;
    }

    public String getFail_cause() {
        return fail_cause;
    }
}
