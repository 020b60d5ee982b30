/*
 * Holds a user profile as an observable object that is shared across the app and kept in DataCache
 * under the key "userInfo". getInstance lazily loads the shared copy from that cache,
 * setUserEntity replaces it, and saveUserData writes an instance back under the same key. Most
 * setters also fire a property-change notification so bound views refresh. The id, serve,
 * liveness, profess and team setters only store the value.
 */
package cn.telmedex.user.ui.entity.mine.user;

import android.databinding.Bindable;

import cn.telmedex.user.ui.entity.base.BaseEntity;
import cn.telmedex.user.util.DataCache;

public class UserEntity extends BaseEntity {

    private long id;
    private String phone;
    private String nickname;
    private String head_img;
    private String site;
    private String invite_code;
    private int is_vip;
    private int pay_pass;
    private int sex;
    private String max;
    private String leave;
    private String sales;
    private String serve;
    private String liveness;
    private String profess;
    private String team;
    private String wechat_name;
    private String wechat_img;
    private String spokesman;
    private String shop_vip;
    private String reg_users;
    private String current_exp;
    /**
     * The shared instance starts null. It is filled either from the cache on the first getInstance
     * call or directly by setUserEntity.
     */
    private static UserEntity userEntity;

    /**
     * The field is checked, then checked again inside the class lock, so concurrent first calls
     * read the cache once. If the cache returns null, the field stays null and every later call
     * tries the cache again until something is set.
     */
    public static UserEntity getInstance() {
        if (userEntity == null) {
            synchronized (UserEntity.class) {
                if (userEntity == null) {
                    userEntity = initUserData();
                }
            }
        }
        return userEntity;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(116);
    }

    @Bindable
    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
        notifyPropertyChanged(150);
    }

    @Bindable
    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
        notifyPropertyChanged(121);
    }

    @Bindable
    public int getPay_pass() {
        return pay_pass;
    }

    public void setPay_pass(int pay_pass) {
        this.pay_pass = pay_pass;
        notifyPropertyChanged(83);
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
        notifyPropertyChanged(137);
    }

    @Bindable
    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
        notifyPropertyChanged(168);
    }

    public String getServe() {
        return serve;
    }

    public void setServe(String serve) {
        this.serve = serve;
    }

    public String getLiveness() {
        return liveness;
    }

    public void setLiveness(String liveness) {
        this.liveness = liveness;
    }

    public String getProfess() {
        return profess;
    }

    public void setProfess(String profess) {
        this.profess = profess;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    @Bindable
    public String getWechat_name() {
        return wechat_name;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
        notifyPropertyChanged(200);
    }

    @Bindable
    public String getWechat_img() {
        return wechat_img;
    }

    public void setWechat_img(String wechat_img) {
        this.wechat_img = wechat_img;
        notifyPropertyChanged(218);
    }

    @Bindable
    public String getSpokesman() {
        return spokesman;
    }

    public void setSpokesman(String spokesman) {
        this.spokesman = spokesman;
        notifyPropertyChanged(204);
    }

    @Bindable
    public String getShop_vip() {
        return shop_vip;
    }

    public void setShop_vip(String shop_vip) {
        this.shop_vip = shop_vip;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getReg_users() {
        return reg_users;
    }

    public void setReg_users(String reg_users) {
        this.reg_users = reg_users;
        notifyPropertyChanged(113);
    }

    @Bindable
    public String getCurrent_exp() {
        return current_exp;
    }

    public void setCurrent_exp(String current_exp) {
        this.current_exp = current_exp;
        notifyPropertyChanged(166);

    }
    /**
     * Replaces the shared instance without writing to the cache, so getUserEntity and any fresh
     * load from the cache won't see it until saveUserData is called.
     */
    public static void setUserEntity(UserEntity userEntity) {
        UserEntity.userEntity = userEntity;
    }
    /**
     * Stores this object, which is not necessarily the shared instance, under "userInfo". The lock
     * is on this object, so it only serialises saves of the same instance.
     */
    public synchronized void saveUserData() {
        DataCache.putObject("userInfo", this);
    }

    private static UserEntity initUserData(){
        return (UserEntity) DataCache.getObject("userInfo",UserEntity.class);
    }
    /**
     * Reads the cache on every call and neither consults nor updates the shared instance, so its
     * result can differ from getInstance when that instance was replaced or changed without a
     * save.
     */
    public static UserEntity getUserEntity(){
        return (UserEntity) DataCache.getObject("userInfo",UserEntity.class);
    }
}
