/*
 * A value object that the picker builds for each list line and that is subclassed for hot and
 * located cities. Its fields are set only by the constructor.
 */
package cn.telmedex.user.citypicker.model;

/**
 * A city of the picker: its name, its province and its city code.
 */
public class City {

    private String name;
    private String province;
    private String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }
}
