/*
 * Adds nothing to City. The dialog reads only its name to decide what the located row shows.
 */
package cn.telmedex.user.citypicker.model;

/**
 * The city found by location, shown at the top of the picker.
 */
public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
