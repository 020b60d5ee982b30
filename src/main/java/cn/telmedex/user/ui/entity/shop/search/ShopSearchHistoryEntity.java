/*
 * A mutable holder filled through setters. The id is a long, and only the keyword can be read
 * back.
 */
package cn.telmedex.user.ui.entity.shop.search;

/**
 * One saved search keyword, kept in the local database.
 */
public class ShopSearchHistoryEntity {

    private long id;
    private String keyWord;

    public void setId(long id) {
        this.id = id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
