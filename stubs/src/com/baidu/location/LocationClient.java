/* Stand-in for the Baidu location SDK's LocationClient: locates with Android's LocationManager (the
 * newest last known fix of the network and, if the option opens GPS, GPS providers; otherwise the
 * first update, waited for up to 5 s) and delivers results to the registered listeners on the main
 * thread while started. No fix, no enabled provider or no permission gives a failure result
 * (BDLocation.TypeCriteriaException). With a scan span of 1000 ms or more it keeps delivering
 * updates until stop(). The city comes from the nearest place of the stand-in's place list, else
 * from Android's Geocoder. */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocationClient {
    private static final long FIRST_FIX_TIMEOUT_MS = 5000;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    /** Counts start() calls, so results of an earlier run are dropped. */
    private int run;
    private LocationListener updates;
    private final Runnable timeout = () -> {
        if (!periodic()) removeUpdates();
        dispatch(BDLocation.failure(), run);
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) return;
        started = true;
        final int thisRun = ++run;
        main.post(() -> locate(thisRun));
    }

    public void stop() {
        started = false;
        run++;
        removeUpdates();
    }

    private boolean periodic() {
        return option.scanSpan >= 1000;
    }

    private void locate(int thisRun) {
        if (!started || thisRun != run) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        if (manager != null) {
            if (option.openGps && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                providers.add(LocationManager.GPS_PROVIDER);
            }
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                providers.add(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (providers.isEmpty()) {
            dispatch(BDLocation.failure(), thisRun);
            return;
        }
        try {
            Location newest = null;
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
            }
            if (newest != null) deliver(newest, thisRun);
            // A listener may have stopped the client on that result.
            if (!started || thisRun != run) return;
            if (newest == null || periodic()) {
                updates = new Updates(thisRun);
                long interval = periodic() ? option.scanSpan : 0;
                for (String provider : providers) {
                    manager.requestLocationUpdates(provider, interval, 0f, updates, Looper.getMainLooper());
                }
                if (newest == null) main.postDelayed(timeout, FIRST_FIX_TIMEOUT_MS);
            }
        } catch (SecurityException e) {
            removeUpdates();
            dispatch(BDLocation.failure(), thisRun);
        }
    }

    private final class Updates implements LocationListener {
        private final int thisRun;

        Updates(int thisRun) {
            this.thisRun = thisRun;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (thisRun != run) return;
            main.removeCallbacks(timeout);
            if (!periodic()) removeUpdates();
            deliver(location, thisRun);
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
    }

    private void removeUpdates() {
        main.removeCallbacks(timeout);
        if (updates == null) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(updates);
        updates = null;
    }

    private void deliver(Location fix, int thisRun) {
        int type = LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        final BDLocation result = new BDLocation(type, fix.getLatitude(), fix.getLongitude());
        if (!option.needAddress) {
            dispatch(result, thisRun);
            return;
        }
        StandInPlaces.Place place = StandInPlaces.nearest(fix.getLatitude(), fix.getLongitude(),
                StandInPlaces.MAX_ADDRESS_METERS);
        if (place != null || !Geocoder.isPresent()) {
            result.setCity(place != null ? place.city : null);
            dispatch(result, thisRun);
            return;
        }
        // Android's geocoder may block on the network, so it runs off the main thread.
        new Thread(() -> {
            String city = null;
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
                }
            } catch (Exception ignored) {
                // No address: the fix is delivered without a city.
            }
            result.setCity(city);
            main.post(() -> dispatch(result, thisRun));
        }, "LocationClient-geocoder").start();
    }

    private void dispatch(BDLocation result, int thisRun) {
        if (!started || thisRun != run) return;
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(result);
        }
    }
}
