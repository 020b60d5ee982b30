/*
 * Process-wide static location state that LocationHelper writes and screens read. Every field
 * starts at its Java default except the locating text. CityPickerDialog keeps its own copy of that
 * text and treats a name equal to it as no city, so the two must stay equal.
 */
package cn.telmedex.user.config;

/**
 * 定位结果，由 LocationHelper 填写
 */
public class LocationConfig {

    /**
     * 1 once a position has been obtained; 0 before.
     */
    public static int locateCode;

    /**
     * The located city's name, shown in the home toolbar and the city picker. Until a city is
     * known it holds the locating text.
     */
    public static String LOCATING_TEXT = "正在定位...";

    public static String currentCity;
    public static String currentDistrict;

    /**
     * 0 while no position is known.
     */
    public static double longitude;
    public static double latitude;
}
