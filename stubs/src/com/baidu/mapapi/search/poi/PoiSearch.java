/* Stand-in for the Baidu search SDK's PoiSearch: keyword search in a city over the stand-in's place
 * list (stubs/data/baidu/places.json), answered asynchronously on the main thread. */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Drops the listener, so answers still on their way go nowhere. */
    public void destroy() {
        listener = null;
    }

    /** False (and no answer) without an option or keyword. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.keyword == null || option.keyword.trim().isEmpty()) return false;
        List<StandInPlaces.Place> found = StandInPlaces.search(option.keyword, option.city, option.cityLimit);
        int capacity = Math.max(1, option.pageCapacity);
        int page = Math.max(0, option.pageNum);
        List<PoiInfo> pois = new ArrayList<>();
        for (int i = page * capacity; i < found.size() && i < (page + 1) * capacity; i++) {
            StandInPlaces.Place place = found.get(i);
            PoiInfo info = new PoiInfo();
            info.name = place.name;
            info.address = place.district + place.address;
            info.city = place.city;
            info.location = new LatLng(place.lat, place.lng);
            pois.add(info);
        }
        final PoiResult result = new PoiResult(pois, page, (found.size() + capacity - 1) / capacity);
        main.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
        return true;
    }
}
