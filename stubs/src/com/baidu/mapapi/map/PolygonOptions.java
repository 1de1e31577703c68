/* Stand-in for the Baidu map SDK's PolygonOptions: points, fill colour, outline and zIndex of a
 * polygon. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int fillColor = 0xFF000000;
    private Stroke stroke = new Stroke(5, 0xFF000000);
    private int zIndex;

    public PolygonOptions() {
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * Any list size is accepted here, while the SDK's PolygonOptions rejects lists of fewer than
     * three points.
     */
    public PolygonOptions points(List<LatLng> points) {
        if (points == null) throw new IllegalArgumentException("points list can not be null");
        this.points = new ArrayList<>(points);
        return this;
    }

    @Override
    Overlay build() {
        Polygon polygon = new Polygon();
        polygon.points = new ArrayList<>(points);
        polygon.fillColor = fillColor;
        polygon.stroke = stroke;
        polygon.zIndex = zIndex;
        return polygon;
    }
}
