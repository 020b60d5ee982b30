/*
 * A read-only payment response, filled from JSON by field name. A caller reads getPay_type first
 * and then only the field that type names; the other field may be null. WeChat is a non-static
 * inner class, so each WeChat object belongs to a PayResultEntity.
 */
package cn.telmedex.user.ui.entity.shop.product.order;

/**
 * Result of placing or paying an order. pay_type ("wx", "alipay" or "mibi") says which of the
 * other fields is filled: wechat for WeChat Pay, alipay (the signed order string) for Alipay.
 */
public class PayResultEntity {

    private String pay_type;
    private String alipay;
    private WeChat wechat;

    public String getPay_type() {
        return pay_type;
    }

    public String getAlipay() {
        return alipay;
    }

    public WeChat getWechat() {
        return wechat;
    }

    /**
     * The WeChat Pay request parameters, all Strings.
     */
    public class WeChat {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as a String like the other values, so it can be handed on as received, without any
         * number conversion.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
