/*
 * Carries one entry of a ranking list and can be passed between Android components as a
 * Parcelable. writeToParcel writes the user id followed by six strings. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package cn.telmedex.user.ui.entity.ranking;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingEntity implements Parcelable {

    /**
     * "user_id" : 17,
     * "head" : "",
     * "nick" : "",
     * "the_week_grade" : "640.00", 本周评分
     * "grading_name" : "analysisValue",  分析价值
     * "grading_grade" : "640.00",  优化评分
     * "rank" : "false"  排名 false 未上榜,'1' 第一 '2' 第二 '3' 第三
     */
    private long user_id;
    private String head;
    private String nick;
    private String the_week_grade;
    private String grading_name;
    private String grading_grade;
    private String rank;

    /**
     * Lets code build an entry directly and fill it through setters; all strings start null and
     * user_id starts at 0.
     */
    public RankingEntity() {
    }

    /**
     * Reads must follow writeToParcel field for field. Adding, removing or reordering a field on
     * one side only shifts every later value into the wrong field.
     */
    protected RankingEntity(Parcel in) {
        user_id = in.readLong();
        head = in.readString();
        nick = in.readString();
        the_week_grade = in.readString();
        grading_name = in.readString();
        grading_grade = in.readString();
        rank = in.readString();
    }


    /**
     * Android looks up this static field by name to rebuild instances and typed arrays when
     * unparcelling; newArray returns a null-filled array of the given size.
     */
    public static final Creator<RankingEntity> CREATOR = new Creator<RankingEntity>() {
        @Override
        public RankingEntity createFromParcel(Parcel in) {
            return new RankingEntity(in);
        }

        @Override
        public RankingEntity[] newArray(int size) {
            return new RankingEntity[size];
        }
    };

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getThe_week_grade() {
        return the_week_grade;
    }

    public void setThe_week_grade(String the_week_grade) {
        this.the_week_grade = the_week_grade;
    }

    public String getGrading_name() {
        return grading_name;
    }

    public void setGrading_name(String grading_name) {
        this.grading_name = grading_name;
    }

    public String getGrading_grade() {
        return grading_grade;
    }

    public void setGrading_grade(String grading_grade) {
        this.grading_grade = grading_grade;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: writeString records the null and readString returns it, so absent
        // values survive the round trip.
        dest.writeLong(user_id);
        dest.writeString(head);
        dest.writeString(nick);
        dest.writeString(the_week_grade);
        dest.writeString(grading_name);
        dest.writeString(grading_grade);
        dest.writeString(rank);
    }
}
