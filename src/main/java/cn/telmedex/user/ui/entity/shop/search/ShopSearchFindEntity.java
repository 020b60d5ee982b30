/*
 * A mutable holder with setters, filled by client code from a server String rather than by a
 * parser. Only the title can be read back.
 */
package cn.telmedex.user.ui.entity.shop.search;

/**
 * One "search discovery" word. Built on the client from the list of Strings the server sends.
 */
public class ShopSearchFindEntity {

    private int id;
    private String title;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
