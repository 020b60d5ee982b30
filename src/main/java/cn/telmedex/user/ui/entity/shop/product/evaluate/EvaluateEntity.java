/*
 * A read-only holder for one page of product reviews with no setters, so its fields are filled by
 * reflection from the response JSON, and each field name must match its JSON key. The reviews of
 * the page sit in the data list as Data items.
 */
package cn.telmedex.user.ui.entity.shop.product.evaluate;

import java.util.List;

/**
 * One page of product reviews, with the counts of all reviews and of reviews with images.
 */
public class EvaluateEntity {

    private List<Data> data;
    /**
     * Pages 1 up to this value exist. If the key is missing from the JSON, this stays 0.
     */
    private int last_page;
    private int all_count;
    private int imgs_count;

    public List<Data> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getAll_count() {
        return all_count;
    }

    public int getImgs_count() {
        return imgs_count;
    }

    /**
     * One review. aver_grade is the star value; imgs holds the image URLs.
     */
    public class Data {
        private String name;
        private String header;
        private String cont;
        private String comment_time;
        private String spec_key;
        private float aver_grade;
        /**
         * Null when the key is absent, so check for null before iterating.
         */
        private List<String> imgs;

        public String getName() {
            return name;
        }

        public String getHeader() {
            return header;
        }

        public String getCont() {
            return cont;
        }

        public String getComment_time() {
            return comment_time;
        }

        public String getSpec_key() {
            return spec_key;
        }

        public float getAver_grade() {
            return aver_grade;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
