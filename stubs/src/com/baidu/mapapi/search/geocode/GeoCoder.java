/* Stand-in for the Baidu search SDK's GeoCoder: reverse geocoding from the stand-in's place list
 * (nearest place within 30 km, else RESULT_NOT_FOUND), answered asynchronously on the main thread. */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInPlaces;

public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Drops the listener, so answers still on their way go nowhere. */
    public void destroy() {
        listener = null;
    }

    /** False (and no answer) without an option or point. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) return false;
        LatLng point = option.location;
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        StandInPlaces.Place place = StandInPlaces.nearest(point.latitude, point.longitude,
                StandInPlaces.MAX_ADDRESS_METERS);
        if (place == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
            detail.city = place.city;
            detail.direction = StandInPlaces.direction(place, point.latitude, point.longitude);
            result.set(place.fullAddress() + place.name, detail);
        }
        main.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }
}
