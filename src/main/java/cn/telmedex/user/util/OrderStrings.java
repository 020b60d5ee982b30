/*
 * Maps numeric order, refund and trade states, and a postage string, to the fixed Chinese labels
 * shown in the order screens; codes outside each switch give an empty string, except in
 * refundStatusText.
 */
package cn.telmedex.user.util;

public class OrderStrings {

    //运费（0:"免邮"）
    public static String expressFeeText(String expressFee) {
        String res = "快递 ";
        // The fee is checked as a number but printed as given: a value that converts to 0 gives
        // "快递 免邮", while "8.50" gives "快递 ￥8.50".
        double doubleFee = NumberUtils.toDouble(expressFee);
        if (doubleFee == 0d) {
            res += "免邮";
        } else {
            res += "￥" + expressFee;
        }
        return res;
    }

    //订单状态 0:待付款 2:待发货 3:待收货 4:待评价 5:已取消 6:已完成 7:已删除 8:退款中 9:退款失败 10:退款成功 11:待收货
    public static String orderStatusText(int status) {
        // Codes 11 and 3 share the same label; code 1 is not mapped and falls to the empty
        // default.
        switch (status) {
            case 0:
                return "待付款";
            case 2:
                return "待发货";
            case 11:
            case 3:
                return "待收货";
            case 4:
                return "待评价";
            case 5:
                return "已取消";
            case 6:
                return "已完成";
            case 7:
                return "已删除";
            case 8:
                return "退款中";
            case 9:
                return "退款失败";
            case 10:
                return "退款成功";
            default:
                return "";
        }
    }

    //退款状态文字 8:退款中 9:退款失败 10:退款成功
    public static String refundStatusText(int status) {
        // Any code other than 8, 9 or 10 yields the generic label "退款" rather than an empty
        // string, so this method never returns empty text.
        switch (status) {
            case 8:
                return "退款中";
            case 9:
                return "退款失败";
            case 10:
                return "退款成功";
            default:
                return "退款";
        }
    }

    //订单操作文字 3:待收货 4:待评价
    public static String orderActionText(int status) {
        switch (status) {
            case 3:
                return "确认收货";
            case 4:
                return "评价";
            default:
                return "";
        }
    }

    //交易状态 0:等待买家付款 2:买家已付款 3:卖家已发货 4、6:交易成功 5:交易已关闭
    public static String tradeStatusText(int status) {
        // Codes 4 and 6 both read as a completed trade.
        switch (status) {
            case 0:
                return "等待买家付款";
            case 2:
                return "买家已付款";
            case 3:
                return "卖家已发货";
            case 4:
            case 6:
                return "交易成功";
            case 5:
                return "交易已关闭";
            default:
                return "";
        }
    }

    //退款进度文字
    public static String refundProgressText(int refundState) {
        // State 2 returns an empty string just like unknown states, so callers cannot tell it from
        // an unmapped value by the text.
        switch (refundState) {
            case 1:
                return "等待商家处理";
            case 2:
                return "";
            case 3:
                return "退款失败";
            case 4:
                return "退款成功";
            default:
                return "";
        }
    }

    //退款进度提示
    public static String refundHintText(int refundState) {
        // Uses the same state numbering as refundProgressText; state 2 and unknown states give no
        // hint.
        switch (refundState) {
            case 1:
                return "您已成功发起退款申请，请耐心等待商家处理";
            case 2:
                return "";
            case 3:
                return "您发起的退款申请，经过商家审核不予通过，详情请联系客服";
            case 4:
                return "您发起的退款申请已通过审核，请查看";
            default:
                return "";
        }
    }

}
