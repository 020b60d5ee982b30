/*
 * Holds the flash-sale block: its ids, texts, countdown and a list of inner Right tiles, all
 * read-only. Right is non-static, so a direct instance needs an enclosing ShopSpikeEntity.
 */
package cn.telmedex.user.ui.entity.shop;

import java.util.List;

/**
 * The flash-sale block of the shop page. goal is the number of seconds until the sale ends, as a
 * String. right holds the two side tiles shown next to it.
 */
public class ShopSpikeEntity {

    private long id;
    private long goods_id;
    private long activity_son_id;
    /**
     * goal is text: Long.parseLong("3600") gives 3600 seconds, which is one hour, while null or
     * non-digit text throws NumberFormatException.
     */
    private String goal;
    private String small_title;
    private String title;
    private String img;
    private List<Right> right;

    public long getId() {
        return id;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public long getActivity_son_id() {
        return activity_son_id;
    }

    public String getGoal() {
        return goal;
    }

    public String getSmall_title() {
        return small_title;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public List<Right> getRight() {
        // Returns the list as is; reading index 1 of a list with fewer than two tiles throws
        // IndexOutOfBoundsException.
        return right;
    }

    /**
     * One side tile next to the flash-sale block.
     */
    public class Right {
        private String title;
        private String desc;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }
    }
}
