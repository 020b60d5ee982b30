/*
 * A page of messages with two client-side fields. badge_count is set by the code that counts the
 * page's unread items, and is_write can be changed to mark one message read locally.
 */
package cn.telmedex.user.ui.entity.home.news;

import java.util.List;

/**
 * One page of messages. badge_count is filled in on the client from the unread items of the page.
 */
public class NewsEntity {

    private List<Data> data;
    private int last_page;
    private int badge_count;

    public List<Data> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getBadge_count() {
        return badge_count;
    }

    /**
     * Not derived here: the caller must count the items whose is_write is 0 and set the result.
     */
    public void setBadge_count(int badge_count) {
        this.badge_count = badge_count;
    }

    /**
     * One message. is_write 0 means unread.
     */
    public class Data {
        private long mess_id;
        private String title;
        private String guide;
        private String icon;
        private String created_at;
        private int is_write;

        public long getMess_id() {
            return mess_id;
        }

        public String getTitle() {
            return title;
        }

        public String getGuide() {
            return guide;
        }

        public String getIcon() {
            return icon;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getIs_write() {
            return is_write;
        }

        /**
         * Changes only this object; setting 1 here does not tell the server the message was read.
         */
        public void setIs_write(int is_write) {
            this.is_write = is_write;
        }
    }
}
