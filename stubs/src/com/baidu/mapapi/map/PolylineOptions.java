/* Stand-in for the Baidu map SDK's PolylineOptions: points, width (pixels), colour and zIndex of a
 * line. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int width = 5;
    private int color = 0xFF000000;
    private int zIndex;

    public PolylineOptions() {
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * Any list size is accepted here, while the SDK's PolylineOptions rejects lists of fewer than
     * two points.
     */
    public PolylineOptions points(List<LatLng> points) {
        if (points == null) throw new IllegalArgumentException("points list can not be null");
        this.points = new ArrayList<>(points);
        return this;
    }

    @Override
    Overlay build() {
        Polyline polyline = new Polyline();
        polyline.points = new ArrayList<>(points);
        polyline.width = width;
        polyline.color = color;
        polyline.zIndex = zIndex;
        return polyline;
    }
}
