/* Stand-in for the Baidu map SDK's LatLngBounds: the smallest latitude/longitude box around the
 * points given to its Builder. A Builder given no point builds bounds whose corners are null. */
package com.baidu.mapapi.model;

public final class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public static final class Builder {
        private double north;
        private double south;
        private double east;
        private double west;
        private boolean empty = true;

        public Builder() {
        }

        public Builder include(LatLng point) {
            if (point == null) return this;
            if (empty) {
                north = south = point.latitude;
                east = west = point.longitude;
                empty = false;
            } else {
                north = Math.max(north, point.latitude);
                south = Math.min(south, point.latitude);
                east = Math.max(east, point.longitude);
                west = Math.min(west, point.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            if (empty) return new LatLngBounds(null, null);
            return new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
