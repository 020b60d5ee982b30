/*
 * Read-only id and label; id reads 0 and type reads null unless assigned from outside.
 */
package cn.telmedex.user.ui.entity.mine.setting.help;

/**
 * One help/feedback category: its id and its label.
 */
public class ProblemTypeEntity {

    private long id;
    private String type;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
