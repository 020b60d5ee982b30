/*
 * Holds one delivery address for both data binding and Parcel transfer. Each text setter and
 * setIs_default assigns its field and then raises the matching BR notification, so bound views
 * re-read the @Bindable getter; setId and setAddress_id raise none. writeToParcel and the Parcel
 * constructor move all nine fields in one fixed order, and Android uses CREATOR to rebuild the
 * object from a Parcel.
 */
package cn.telmedex.user.ui.entity.mine.setting.address;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import cn.telmedex.user.BR;
import cn.telmedex.user.ui.entity.base.BaseEntity;

/**
 * One delivery address. Observable for the bound address views, and Parcelable so the address list
 * can hand it to the edit screen. address_id is only sent back to the server; the screens read id.
 */
public class AddressEntity extends BaseEntity implements Parcelable {

    private long id;
    /**
     * address_id has a setter but no getter; within this class it is read only when the Parcel is
     * written.
     */
    private long address_id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private int is_default;

    /**
     * Gives an empty address: id, address_id and is_default are 0, and every String is null.
     */
    public AddressEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAddress_id(long address_id) {
        this.address_id = address_id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        // The field is set before the notification, so anything reacting to BR.name reads the new
        // value; notifyPropertyChanged is inherited through BaseEntity.
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(BR.province);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(BR.area);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
        // BR.is_default is the id that data binding generates from the @Bindable getter
        // getIs_default.
        notifyPropertyChanged(BR.is_default);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel carries no file descriptors; every field is a primitive or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the read order in AddressEntity(Parcel).
        dest.writeLong(this.id);
        // Null Strings are allowed: writeString records them, and readString gives null back.
        dest.writeLong(this.address_id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeInt(this.is_default);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reading a String where a
     * long was written would shift every later value.
     */
    protected AddressEntity(Parcel in) {
        this.id = in.readLong();
        this.address_id = in.readLong();
        this.name = in.readString();
        this.phone = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.address = in.readString();
        this.is_default = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an address passed in an Intent or Bundle, and
     * newArray to size arrays of them. The field must be public, static and named CREATOR.
     */
    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            // Allocates an array of the requested length whose elements are all null.
            return new AddressEntity[size];
        }
    };
}
