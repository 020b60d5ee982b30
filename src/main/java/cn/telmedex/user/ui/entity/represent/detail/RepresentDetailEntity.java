/*
 * Holds one task's detail for a bound screen: ten read-only values plus is_collect. The setter for
 * is_collect assigns the field and then raises BR.is_collect, so views bound to getIs_collect
 * refresh.
 */
package cn.telmedex.user.ui.entity.represent.detail;

import android.databinding.Bindable;

import cn.telmedex.user.BR;
import cn.telmedex.user.ui.entity.base.BaseEntity;

import java.util.List;

/**
 * Detail of one endorsement or experience task. Only is_collect notifies data binding. desc is
 * HTML; img holds the submitted proof images.
 */
public class RepresentDetailEntity extends BaseEntity {

    private long id;
    private String title;
    private String company;
    private String head_img;
    private String money;
    private String pnum;
    private String time;
    private String desc;
    private String link_url;
    private List<String> img;
    private int is_collect;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCompany() {
        return company;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getMoney() {
        return money;
    }

    public String getPnum() {
        return pnum;
    }

    public String getTime() {
        return time;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink_url() {
        return link_url;
    }

    public List<String> getImg() {
        // Returns the list itself, not a copy; it is null when unassigned.
        return img;
    }

    @Bindable
    public int getIs_collect() {
        return is_collect;
    }

    /**
     * Changes only the collect flag, for example from 0 to 1; views bound to getIs_collect update
     * without the other fields being reloaded.
     */
    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
        notifyPropertyChanged(BR.is_collect);
    }
}
