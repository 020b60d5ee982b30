/*
 * Plain holder for a team summary: two strings and nine int counters, each read and written
 * through a matching getter and setter with no checks, defaults or derived values, so any totals
 * across the counters are kept by whoever fills them.
 */
package cn.telmedex.user.ui.entity.mine.team;

/**
 * 我的团队实体
 */
public class TeamEntity {

    /**
     * The strings stay null until their setters run, and the getters hand back whatever was
     * stored, null included.
     */
    private String boss;
    private String head_img;
    /**
     * The counters are primitives, so one that was never set reads as 0 and can't be told apart
     * from a real zero; negative values are accepted unchanged.
     */
    private int steamnum;
    private int steamvip;
    private int ssteamnum;
    private int ssteamvip;
    private int ssteamnovip;
    private int teamnum;
    private int teamvip;
    private int teamnovip;
    private int steamnovip;

    public String getBoss() {
        return boss;
    }

    public void setBoss(String boss) {
        this.boss = boss;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getSteamnum() {
        return steamnum;
    }

    public void setSteamnum(int steamnum) {
        this.steamnum = steamnum;
    }

    public int getSteamvip() {
        return steamvip;
    }

    public void setSteamvip(int steamvip) {
        this.steamvip = steamvip;
    }

    public int getSsteamnum() {
        return ssteamnum;
    }

    public void setSsteamnum(int ssteamnum) {
        this.ssteamnum = ssteamnum;
    }

    public int getSsteamvip() {
        return ssteamvip;
    }

    public void setSsteamvip(int ssteamvip) {
        this.ssteamvip = ssteamvip;
    }

    public int getSsteamnovip() {
        return ssteamnovip;
    }

    public void setSsteamnovip(int ssteamnovip) {
        this.ssteamnovip = ssteamnovip;
    }

    public int getTeamnum() {
        return teamnum;
    }

    public void setTeamnum(int teamnum) {
        this.teamnum = teamnum;
    }

    public int getTeamvip() {
        return teamvip;
    }

    public void setTeamvip(int teamvip) {
        this.teamvip = teamvip;
    }

    public int getTeamnovip() {
        return teamnovip;
    }

    public void setTeamnovip(int teamnovip) {
        this.teamnovip = teamnovip;
    }

    /**
     * This getter and setter pair sits last, matching the field order rather than sitting beside
     * the other counters.
     */
    public int getSteamnovip() {
        return steamnovip;
    }

    public void setSteamnovip(int steamnovip) {
        this.steamnovip = steamnovip;
    }
}
