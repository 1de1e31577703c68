/* Stand-in for the Baidu map SDK's MapPoi: a point of interest tapped on the map. The stand-in map
 * draws no points of interest, so it never reports one. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private final LatLng position;

    MapPoi(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
