/*
 * Holds a second-level category's name and its inner Data entries, all read-only. Each Data needs
 * an enclosing ClassifyContentEntity to be created directly.
 */
package cn.telmedex.user.ui.entity.shop.classify.content;

import java.util.List;

/**
 * A second-level category with its third-level categories in data.
 */
public class ClassifyContentEntity {

    private String name;
    private List<Data> data;

    public String getName() {
        return name;
    }

    public List<Data> getData() {
        // Returns the list itself; it is null when unassigned.
        return data;
    }

    /**
     * One third-level category: id, name and image.
     */
    public class Data {
        private long id;
        private String name;
        private String img;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
