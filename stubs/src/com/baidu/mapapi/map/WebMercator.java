/* Part of the stand-in for the Baidu map SDK: the Web-Mercator arithmetic the stand-in MapView uses
 * to place latitude/longitude on screen. Coordinates are world fractions 0..1 (x east, y south);
 * one world is 256 dp wide at zoom 0 and doubles with each zoom level. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

final class WebMercator {
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    private static final double MAX_LAT = 85.05112878;

    private WebMercator() {
    }

    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double y(double latitude) {
        double lat = Math.max(-MAX_LAT, Math.min(MAX_LAT, latitude));
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static LatLng toLatLng(double x, double y) {
        double wrapped = x - Math.floor(x);
        double clampedY = Math.max(0.0, Math.min(1.0, y));
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * clampedY))));
        return new LatLng(lat, wrapped * 360.0 - 180.0);
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2, zoom);
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
