package cn.telmedex.user.citypicker.adapter;

import cn.telmedex.user.citypicker.model.City;

/**
 * Callbacks of the city picker dialog.
 */
public interface CityPickerAdapter {

    /**
     * A city was chosen; the dialog closes afterwards.
     */
    void onPick(int position, City city);

    /**
     * The user asked to locate again; answer with CityPickerBuilder.deliverResult.
     */
    void onLocate();
}
