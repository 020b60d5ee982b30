/*
 * Holds a ranking detail record as plain data: five score values, five matching maximum values, an
 * overall rank string, a rank time and a nested RaderAnswer with text for each score. No method
 * computes anything, and nothing is checked: each getter returns its field and each setter
 * overwrites it, so whoever fills the object decides what is set. All scalar values are Strings,
 * so any arithmetic on them needs parsing by the caller. The caller must also handle null for
 * fields never set.
 */
package cn.telmedex.user.ui.entity.ranking.detail;

public class RadarEntity {

    /**
     * The five score fields share names with the five Unscramble fields of RaderAnswer, so sales
     * here and raderAnswer.getSales() describe the same metric.
     */
    private String sales;
    private String spokesperson;
    private String shopVip;
    private String regUser;
    private String liveness;

    /**
     * Each _max field pairs with the score field of the same stem, for example sales_max with
     * sales; keep the pairs in step when adding a metric.
     */
    private String sales_max;
    private String spokesperson_max;
    private String shopVip_max;
    private String regUser_max;
    private String liveness_max;

    /**
     * Stored as text like the other values, so sorting or comparing ranks as numbers needs parsing
     * first.
     */
    private String synthesizeRank;
    private String rankTime;
    /**
     * Null until setRaderAnswer is called, so callers reading the nested title or desc text must
     * check it first.
     */
    private RaderAnswer raderAnswer;


    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSpokesperson() {
        return spokesperson;
    }

    public void setSpokesperson(String spokesperson) {
        this.spokesperson = spokesperson;
    }

    public String getShopVip() {
        return shopVip;
    }

    public void setShopVip(String shopVip) {
        this.shopVip = shopVip;
    }

    public String getRegUser() {
        return regUser;
    }

    public void setRegUser(String regUser) {
        this.regUser = regUser;
    }

    public String getLiveness() {
        return liveness;
    }

    public void setLiveness(String liveness) {
        this.liveness = liveness;
    }

    public String getSales_max() {
        return sales_max;
    }

    public void setSales_max(String sales_max) {
        this.sales_max = sales_max;
    }

    public String getSpokesperson_max() {
        return spokesperson_max;
    }

    public void setSpokesperson_max(String spokesperson_max) {
        this.spokesperson_max = spokesperson_max;
    }

    public String getShopVip_max() {
        return shopVip_max;
    }

    public void setShopVip_max(String shopVip_max) {
        this.shopVip_max = shopVip_max;
    }

    public String getRegUser_max() {
        return regUser_max;
    }

    public void setRegUser_max(String regUser_max) {
        this.regUser_max = regUser_max;
    }

    public String getLiveness_max() {
        return liveness_max;
    }

    public void setLiveness_max(String liveness_max) {
        this.liveness_max = liveness_max;
    }

    public String getSynthesizeRank() {
        return synthesizeRank;
    }

    public void setSynthesizeRank(String synthesizeRank) {
        this.synthesizeRank = synthesizeRank;
    }

    public String getRankTime() {
        return rankTime;
    }

    public void setRankTime(String rankTime) {
        this.rankTime = rankTime;
    }


    public RaderAnswer getRaderAnswer() {
        return raderAnswer;
    }

    public void setRaderAnswer(RaderAnswer raderAnswer) {
        this.raderAnswer = raderAnswer;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing RadarEntity, as in
     * radar.new RaderAnswer(). It holds one title-and-description pair per score.
     */
    public class RaderAnswer{

        private Unscramble sales;
        private Unscramble spokesperson;
        private Unscramble shopVip;
        private Unscramble regUser;
        private Unscramble liveness;

        public Unscramble getSales() {
            return sales;
        }

        public void setSales(Unscramble sales) {
            this.sales = sales;
        }

        public Unscramble getSpokesperson() {
            return spokesperson;
        }

        public void setSpokesperson(Unscramble spokesperson) {
            this.spokesperson = spokesperson;
        }

        public Unscramble getShopVip() {
            return shopVip;
        }

        public void setShopVip(Unscramble shopVip) {
            this.shopVip = shopVip;
        }

        public Unscramble getRegUser() {
            return regUser;
        }

        public void setRegUser(Unscramble regUser) {
            this.regUser = regUser;
        }

        public Unscramble getLiveness() {
            return liveness;
        }

        public void setLiveness(Unscramble liveness) {
            this.liveness = liveness;
        }

        /**
         * Also non-static and nested inside RaderAnswer, so constructing it directly needs a
         * RaderAnswer instance, as in answer.new Unscramble().
         */
        public  class Unscramble{
            private String title;
            private String desc;


            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
