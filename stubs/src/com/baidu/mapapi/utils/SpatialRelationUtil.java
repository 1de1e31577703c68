/* Stand-in for the Baidu map SDK's SpatialRelationUtil: whether a point lies inside a polygon, by ray
 * casting with longitude as x and latitude as y. */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /** False for fewer than three vertices or a null point. */
    public static boolean isPolygonContainsPoint(List<LatLng> polygon, LatLng point) {
        if (polygon == null || point == null || polygon.size() < 3) return false;
        boolean inside = false;
        double x = point.longitude;
        double y = point.latitude;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > y) != (b.latitude > y)) {
                double crossX = a.longitude + (y - a.latitude) * (b.longitude - a.longitude) / (b.latitude - a.latitude);
                if (x < crossX) inside = !inside;
            }
        }
        return inside;
    }
}
