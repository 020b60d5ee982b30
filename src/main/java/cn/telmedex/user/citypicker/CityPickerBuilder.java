/*
 * Configures and shows a city picker dialog through one shared builder instance. Callers get it
 * with getInstance, chain the setters, then call show, which fails unless a fragment manager was
 * set. show removes any dialog already registered under the shared tag, then builds a new
 * CityPickerDialog from the stored cancelable flag, located city, hot cities, theme, adapter and
 * optional target fragment. deliverResult later finds that dialog by the same tag and hands it a
 * located city and error code. Settings stay on the singleton between shows.
 */
package cn.telmedex.user.citypicker;

import android.support.annotation.StyleRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.telmedex.user.citypicker.adapter.CityPickerAdapter;
import cn.telmedex.user.citypicker.model.HotCity;
import cn.telmedex.user.citypicker.model.LocatedCity;

import java.util.List;

public class CityPickerBuilder {

    /**
     * Tag under which the dialog is added, and the only key show and deliverResult use to find it
     * again.
     */
    private static final String TAG = "CityPicker";

    private FragmentManager fragmentManager;

    /**
     * Shared instance: a value set for one show stays in place for every later show until a setter
     * overwrites it.
     */
    private static CityPickerBuilder instance;

    private Fragment targetFragment;

    private boolean cancelable;

    private int theme;

    private LocatedCity listener;

    private List<HotCity> cities;
    private CityPickerAdapter adapter;


    private CityPickerBuilder() {
    }

    /**
     * Creates the builder on the first call and returns that same object afterwards; the second
     * null check inside the lock stops a thread that waited on the lock from making another one.
     */
    public static CityPickerBuilder getInstance() {
        if (instance == null) {
            synchronized (CityPickerBuilder.class) {
                if (instance == null) {
                    instance = new CityPickerBuilder();
                }
            }
        }
        return instance;
    }

    public CityPickerBuilder setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public CityPickerBuilder setTargetFragment(Fragment fragment) {
        this.targetFragment = fragment;
        return this;
    }

    public CityPickerBuilder setTheme(@StyleRes int theme) {
        this.theme = theme;
        return this;
    }

    public CityPickerBuilder setLocatedCity(LocatedCity listener) {
        this.listener = listener;
        return this;
    }

    public CityPickerBuilder setCities(List<HotCity> cities) {
        this.cities = cities;
        return this;
    }

    public CityPickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CityPickerBuilder setAdapter(CityPickerAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public void show() {
        // Checked before any transaction is started, so a missing manager throws without touching
        // the fragment state.
        if (fragmentManager == null) {
            throw new UnsupportedOperationException("CityPicker：method setFragmentManager() must be called.");
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // 将之前的移除掉
        Fragment previous = fragmentManager.findFragmentByTag(TAG);
        // The old dialog is removed in its own committed transaction, and a new transaction is
        // begun because a committed one cannot be reused.
        if (previous != null) {
            ft.remove(previous).commit();
            ft = fragmentManager.beginTransaction();
        }
        // The back-stack entry lets the Back key pop the transaction that adds the dialog.
        ft.addToBackStack(null);
        CityPickerDialog cityPickerDialog = CityPickerDialog.newInstance(cancelable);
        cityPickerDialog.setLocatedCity(listener);
        cityPickerDialog.setHotCities(cities);
        cityPickerDialog.setTheme(theme);
        cityPickerDialog.setAdapter(adapter);
        if (targetFragment != null) {
            // Request code 0 is passed with the target fragment.
            cityPickerDialog.setTargetFragment(targetFragment, 0);
        }
        // Create and show the dialog.
        cityPickerDialog.show(ft, TAG);
    }

    // 将城市和状态交给当前显示的弹框
    public void deliverResult(LocatedCity locatedCity, int errorType) {
        // The cast assumes whatever sits under the tag is a CityPickerDialog; when nothing is
        // showing, the result is silently dropped.
        CityPickerDialog cityPickerDialog = (CityPickerDialog) fragmentManager.findFragmentByTag(TAG);
        if (cityPickerDialog != null) {
            cityPickerDialog.updateLocatedCity(locatedCity, errorType);
        }
    }

}
