/*
 * Models ranking data made of a top-ranked entry, a set of own grades and four category boards.
 * Each board holds two lists of RankingEntity named three and seven. The outer class only wires
 * these three sections together through getters and setters, while the nested classes carry the
 * values. Every nested type is a non-static inner class, so each instance belongs to an enclosing
 * object and is created through it, e.g. outer.new TopOne().
 */
package cn.telmedex.user.ui.entity.ranking;

import java.util.List;

public class MyRankingEntity{


    /**
     * "is_login" : false,
     * "top_one" : {
     * "analysisValue" : 126500.00,
     * "head": "",
     * "nick": ""
     * },
     * "my_ranking" : {
     * "value_grade" : "1",
     * "treasure_grade" : "1",
     * "liveness_grade" : "2",
     * "market_grade" : "4"
     * },
     * "lump" : {
     * "value" : {
     * "three": [],
     * "seven": []
     * },
     * "treasure" : {
     * "three": [],
     * "seven": []
     * },
     * "liveness" : {
     * "three": [],
     * "seven": []
     * },
     * "sales" : {
     * "three": [],
     * "seven": []
     * }
     * }
     */

    private int is_login;
    /**
     * Each section is null until set, so callers must check before reaching into top_one,
     * my_ranking or lump.
     */
    private TopOne top_one;
    private MyRanking my_ranking;
    private Lump lump;

    public int getIs_login() {
        return is_login;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }

    public TopOne getTop_one() {
        return top_one;
    }

    public void setTop_one(TopOne top_one) {
        this.top_one = top_one;
    }

    public MyRanking getMy_ranking() {
        return my_ranking;
    }

    public void setMy_ranking(MyRanking my_ranking) {
        this.my_ranking = my_ranking;
    }

    public Lump getLump() {
        return lump;
    }

    public void setLump(Lump lump) {
        this.lump = lump;
    }

    /**
     * Values are kept as strings, so a numeric value such as the sample's 126500.00 must be parsed
     * by the caller before any arithmetic or comparison.
     */
    public class TopOne {
        /**
         * "analysisValue" : 126500.00,
         * "head": "",
         * "nick": ""
         */
        private String analysisValue;//最高分析价值
        private String head;//负责人头像
        private String nick;//负责人昵称

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAnalysisValue() {
            return analysisValue;
        }

        public void setAnalysisValue(String analysisValue) {
            this.analysisValue = analysisValue;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }
    }

    /**
     * Grades are strings such as "1" or "4", so comparing them as text puts "10" before "2"; parse
     * them to numbers before sorting.
     */
    public class MyRanking {

        /**
         * "value_grade" : "1",
         * "treasure_grade" : "1",
         * "liveness_grade" : "2",
         * "market_grade" : "4"
         */

        private String value_grade;//分析价值
        private String treasure_grade;//本周宝藏
        private String liveness_grade;//活跃度
        private String market_grade;//市场表现

        public String getValue_grade() {
            return value_grade;
        }

        public void setValue_grade(String value_grade) {
            this.value_grade = value_grade;
        }

        public String getTreasure_grade() {
            return treasure_grade;
        }

        public void setTreasure_grade(String treasure_grade) {
            this.treasure_grade = treasure_grade;
        }

        public String getLiveness_grade() {
            return liveness_grade;
        }

        public void setLiveness_grade(String liveness_grade) {
            this.liveness_grade = liveness_grade;
        }

        public String getMarket_grade() {
            return market_grade;
        }

        public void setMarket_grade(String market_grade) {
            this.market_grade = market_grade;
        }
    }

    /**
     * Groups the four category boards, and each field holds a separate Ranking with its own pair
     * of lists.
     */
    public class Lump {

        private Ranking value;
        private Ranking treasure;
        private Ranking liveness;
        private Ranking sales;

        /**
         * Returns null for a category that was never set, rather than an empty Ranking.
         */
        public Ranking getValue() {
            return value;
        }

        public void setValue(Ranking value) {
            this.value = value;
        }

        public Ranking getTreasure() {
            return treasure;
        }

        public void setTreasure(Ranking treasure) {
            this.treasure = treasure;
        }

        public Ranking getLiveness() {
            return liveness;
        }

        public void setLiveness(Ranking liveness) {
            this.liveness = liveness;
        }

        public Ranking getSales() {
            return sales;
        }

        public void setSales(Ranking sales) {
            this.sales = sales;
        }

        /**
         * Because it is nested inside Lump, creating one needs a Lump instance, which in turn
         * needs a MyRankingEntity.
         */
        public class Ranking {

            /**
             * Both lists are stored and returned as given, with no copy, so edits made through a
             * getter change this object; either list may be null or empty.
             */
            private List<RankingEntity> three;
            private List<RankingEntity> seven;

            public List<RankingEntity> getThree() {
                return three;
            }

            public void setThree(List<RankingEntity> three) {
                this.three = three;
            }

            public List<RankingEntity> getSeven() {
                return seven;
            }

            public void setSeven(List<RankingEntity> seven) {
                this.seven = seven;
            }
        }
    }
}
