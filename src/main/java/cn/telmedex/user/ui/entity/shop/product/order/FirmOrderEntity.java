/*
 * Holds one line of an order being confirmed: good_id, quantity, spec, name, cover, activity and
 * price strings, plus postage and remarks. It is filled either from a cart entry through the
 * copying constructor or field by field through setters, and it travels between Android components
 * as a Parcelable. The quantity, postage and remarks getters are bindable, and their setters raise
 * change notifications. Equality rests on good_id alone.
 */
package cn.telmedex.user.ui.entity.shop.product.order;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import cn.telmedex.user.ui.entity.base.BaseEntity;
import cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity;

public class FirmOrderEntity extends BaseEntity implements Parcelable {

    /**
     * good_id is the only field equals compares, and it is the first value written to the parcel.
     */
    private long good_id;
    private String num;
    private String activity_id;
    private String spec;
    private String spec_ch;
    private String name;
    private String cover;
    private String activity_name;
    private String price;
    private String single_price;
    private String postage;
    private String remarks;
    private long activity_son_id;

    public FirmOrderEntity() {

    }

    /**
     * Copies ten fields from the cart entry, so a null entity throws NullPointerException on the
     * first getter call.
     */
    public FirmOrderEntity(ShopCartEntity entity) {
        good_id = entity.getGood_id();
        num = entity.getNum();
        activity_id = entity.getActivity_id();
        spec = entity.getSpec();
        spec_ch = entity.getSpec_ch();
        name = entity.getName();
        cover = entity.getCover();
        activity_name = entity.getActivity_name();
        price = entity.getPrice();
        single_price = entity.getSingle_price();
        // Postage and remarks have no cart counterpart, so they start as the string "0.00" and an
        // empty string rather than null. activity_son_id is not copied and stays 0 until
        // setActivity_son_id is called.
        postage = "0.00";
        remarks = "";
    }

    public long getGood_id() {
        return good_id;
    }

    public void setGood_id(long good_id) {
        this.good_id = good_id;
    }

    @Bindable
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(163);
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpec_ch() {
        return spec_ch;
    }

    public void setSpec_ch(String spec_ch) {
        this.spec_ch = spec_ch;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSingle_price() {
        return single_price;
    }

    public void setSingle_price(String single_price) {
        this.single_price = single_price;
    }

    @Bindable
    public String getPostage() {
        return postage;
    }

    /**
     * Stores the postage and raises the change notification paired with the bindable getPostage.
     */
    public void setPostage(String postage) {
        this.postage = postage;
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getRemarks() {
        return remarks;
    }

    /**
     * Stores the remarks and raises the change notification paired with the bindable getRemarks.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
        notifyPropertyChanged(216);
    }

    public long getActivity_son_id() {
        return activity_son_id;
    }

    public void setActivity_son_id(long activity_son_id) {
        this.activity_son_id = activity_son_id;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two longs and eleven strings in a fixed order. The Parcel constructor reads them back
     * in exactly this order, so any field added, removed or moved here needs the same change
     * there, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.good_id);
        dest.writeString(this.num);
        dest.writeString(this.activity_id);
        dest.writeString(this.spec);
        dest.writeString(this.spec_ch);
        dest.writeString(this.name);
        dest.writeString(this.cover);
        dest.writeString(this.activity_name);
        dest.writeString(this.price);
        dest.writeString(this.single_price);
        dest.writeString(this.postage);
        dest.writeString(this.remarks);
        dest.writeLong(this.activity_son_id);
    }

    /**
     * Rebuilds an entry by reading fields in the order writeToParcel wrote them. Because it is
     * protected, code outside subclasses and the package reaches it through CREATOR.
     */
    protected FirmOrderEntity(Parcel in) {
        this.good_id = in.readLong();
        this.num = in.readString();
        this.activity_id = in.readString();
        this.spec = in.readString();
        this.spec_ch = in.readString();
        this.name = in.readString();
        this.cover = in.readString();
        this.activity_name = in.readString();
        this.price = in.readString();
        this.single_price = in.readString();
        this.postage = in.readString();
        this.remarks = in.readString();
        this.activity_son_id = in.readLong();
    }

    /**
     * Two entries count as equal when good_id matches, whatever their spec, num or activity. Any
     * other kind of object falls back to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FirmOrderEntity) {
            FirmOrderEntity entity = (FirmOrderEntity) obj;
            return entity.getGood_id() == getGood_id();
        }
        return super.equals(obj);
    }

    /**
     * Lets the Android parcel machinery rebuild entries. newArray only allocates an array of
     * nulls.
     */
    public static final Creator<FirmOrderEntity> CREATOR = new Creator<FirmOrderEntity>() {
        @Override
        public FirmOrderEntity createFromParcel(Parcel source) {
            return new FirmOrderEntity(source);
        }

        @Override
        public FirmOrderEntity[] newArray(int size) {
            return new FirmOrderEntity[size];
        }
    };
}
