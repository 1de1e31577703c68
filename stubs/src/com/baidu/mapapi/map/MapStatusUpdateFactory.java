/* Stand-in for the Baidu map SDK's MapStatusUpdateFactory: builds camera changes (move, move and
 * zoom, zoom, fit bounds with padding). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(final LatLng latLng) {
        return new MapStatusUpdate((current, w, h, d) ->
                latLng == null ? null : new MapStatus(latLng, current.zoom), false);
    }

    public static MapStatusUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new MapStatusUpdate((current, w, h, d) ->
                latLng == null ? null : new MapStatus(latLng, zoom), false);
    }

    public static MapStatusUpdate zoomTo(final float zoom) {
        return new MapStatusUpdate((current, w, h, d) -> new MapStatus(current.target, zoom), false);
    }

    /**
     * Fits the bounds into the view less the padding (pixels). Bounds of one point centre on it at the
     * highest zoom; empty bounds change nothing.
     */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds, final int paddingLeft,
                                                  final int paddingTop, final int paddingRight,
                                                  final int paddingBottom) {
        return new MapStatusUpdate((current, w, h, density) -> {
            if (bounds == null || bounds.northeast == null || bounds.southwest == null) return null;
            double west = WebMercator.x(bounds.southwest.longitude);
            double east = WebMercator.x(bounds.northeast.longitude);
            double north = WebMercator.y(bounds.northeast.latitude);
            double south = WebMercator.y(bounds.southwest.latitude);
            double spanX = Math.abs(east - west);
            double spanY = Math.abs(south - north);
            double availW = Math.max(1, w - paddingLeft - paddingRight);
            double availH = Math.max(1, h - paddingTop - paddingBottom);
            double base = WebMercator.worldSize(0f, density);
            double zoomX = spanX > 0 ? Math.log(availW / (base * spanX)) / Math.log(2) : WebMercator.MAX_ZOOM;
            double zoomY = spanY > 0 ? Math.log(availH / (base * spanY)) / Math.log(2) : WebMercator.MAX_ZOOM;
            float zoom = WebMercator.clampZoom((float) Math.min(zoomX, zoomY));
            double world = WebMercator.worldSize(zoom, density);
            // The bounds' centre goes to the centre of the padded area.
            double cx = (west + east) / 2 - (paddingLeft - paddingRight) / 2.0 / world;
            double cy = (north + south) / 2 - (paddingTop - paddingBottom) / 2.0 / world;
            return new MapStatus(WebMercator.toLatLng(cx, cy), zoom);
        }, true);
    }
}
