/*
 * Read-only id and name; id reads 0 and name reads null unless assigned from outside.
 */
package cn.telmedex.user.ui.entity.shop.classify.menu;

/**
 * One first-level category of the category menu.
 */
public class ClassifyMenuEntity {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
