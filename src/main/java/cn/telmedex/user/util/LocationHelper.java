/*
 * A lazily created singleton that turns one position into shared state. startLocation first tries
 * each enabled provider's last known location and uses the first one found right away. Otherwise
 * it asks the best enabled provider for one update on the main looper, which arrives at listener.
 * Either way, onLocated writes LocationConfig and posts the event. stopLocation removes a request
 * that is still pending.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import cn.telmedex.user.config.LocationConfig;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位：takes a position from Android's LocationManager (the last known one, else one fresh fix),
 * fills LocationConfig and posts "actionLocationFinish".
 */
public class LocationHelper {

    private static final String TAG = "LocationHelper";

    private static volatile LocationHelper instance;

    /**
     * Kept so that stopLocation reaches the same manager that holds the request.
     */
    private LocationManager locationManager;

    /**
     * One listener object serves every request, so removeUpdates in stopLocation matches what
     * requestSingleUpdate registered.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocated(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Without location permission or an enabled provider nothing is posted.
     */
    public void startLocation() {
        locationManager = (LocationManager) AppHolder.context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        try {
            // getProviders(true) lists only enabled providers. The first non-null last location
            // wins, and then no update is requested.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocated(last);
                    return;
                }
            }
            // An empty Criteria accepts any enabled provider. A null result means none is enabled,
            // and nothing is requested.
            String provider = locationManager.getBestProvider(new Criteria(), true);
            if (provider != null) {
                locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // The location calls throw this when permission is missing; it is only logged.
            Log.w(TAG, "no location permission", e);
        }
    }

    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    private void onLocated(Location location) {
        LocationConfig.longitude = location.getLongitude();
        LocationConfig.latitude = location.getLatitude();
        try {
            // Geocoder blocks the calling thread while it looks up the address, and for fresh
            // fixes that is the main thread. At most one result is asked for.
            List<Address> addresses = new Geocoder(AppHolder.context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // Without a locality, the three city fields keep their previous values.
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                LocationConfig.LOCATING_TEXT = addresses.get(0).getLocality();
                LocationConfig.currentCity = addresses.get(0).getLocality();
                LocationConfig.currentDistrict = addresses.get(0).getSubLocality();
            }
        } catch (IOException e) {
            Log.w(TAG, "no address for the position", e);
        }
        // Set and posted even when geocoding failed, since the coordinates are already stored.
        LocationConfig.locateCode = 1;
        EventBus.getDefault().post("actionLocationFinish");
    }
}
