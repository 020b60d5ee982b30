/*
 * Read-only pair of Strings, a question and its answer, each null unless assigned from outside.
 */
package cn.telmedex.user.ui.entity.mine.setting.help;

/**
 * One help question with its answer.
 */
public class ProblemEntity {

    private String ask;
    private String answer;

    public String getAsk() {
        return ask;
    }

    public String getAnswer() {
        return answer;
    }
}
