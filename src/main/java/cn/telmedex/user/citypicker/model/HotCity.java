/*
 * Adds nothing to City, so the picker shows and picks a hot city like any other.
 */
package cn.telmedex.user.citypicker.model;

/**
 * A city of the picker's hot-city list.
 */
public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
