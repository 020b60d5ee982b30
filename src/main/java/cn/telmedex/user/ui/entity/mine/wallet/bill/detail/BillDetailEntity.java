/*
 * Read-only holder for the detail of one bill record. It has eleven fields: a kind code in types,
 * display lines in title, and the rest, all of them text or a list of text.
 */
package cn.telmedex.user.ui.entity.mine.wallet.bill.detail;

import java.util.List;

/**
 * Detail of one bill record. types names the kind of record ("sign", "vip", "apply", "task",
 * "product_expend", "shopping_rebate", "task_rebate"); title holds one line per detail row.
 */
public class BillDetailEntity {

    /**
     * types is a String, so test it with "sign".equals(types), which gives false rather than
     * throwing when types is null; == would compare references instead.
     */
    private String types;
    private List<String> title;
    private String sum;
    private String status;
    private String created_at;
    private String out_trade_no;
    private String typenum;
    private String fromuid;
    private String nickname;
    private String head_img;
    private String level;

    public String getTypes() {
        return types;
    }

    public List<String> getTitle() {
        // Returns the list itself; it is null when unassigned, so check it before iterating.
        return title;
    }

    public String getSum() {
        return sum;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getTypenum() {
        return typenum;
    }

    public String getFromuid() {
        return fromuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getLevel() {
        return level;
    }
}
