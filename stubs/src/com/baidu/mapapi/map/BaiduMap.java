/* Stand-in for the Baidu map SDK's BaiduMap: the controller of a stand-in MapView. It keeps the
 * camera (MapStatus), the overlays and the info window, projects them with Web Mercator, reports
 * taps, long presses, marker drags and camera moves to the listeners, and calls the map-loaded
 * callback after the view's first layout. There are no tiles: the map type only changes the
 * background colour. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    /** Reasons given to OnMapStatusChangeListener.onMapStatusChangeStart(MapStatus, int). */
    static final int REASON_GESTURE = 1;
    static final int REASON_DEVELOPER_ANIMATION = 3;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<MapStatusUpdate> pending = new ArrayList<>();
    private long nextOrder;
    /** Starts over the city of the stand-in's place list (stubs/data/baidu/places.json). */
    private MapStatus status = new MapStatus(new LatLng(30.27, 120.15), 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private InfoWindow infoWindow;
    private Marker infoMarker;

    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener clickListener;
    private OnMapLongClickListener longClickListener;
    private OnMarkerDragListener dragListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.loadedCallback = callback;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        this.dragListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.build();
        overlay.map = this;
        overlay.order = nextOrder++;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : overlays) overlay.map = null;
        overlays.clear();
        hideInfoWindow();
        redraw();
    }

    public void hideInfoWindow() {
        if (infoWindow == null) return;
        infoWindow = null;
        infoMarker = null;
        view.setInfoView(null);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    /**
     * Moves the camera at once. Updates that fit bounds to the view wait for its first layout, and
     * later updates queue behind them.
     */
    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        if (!pending.isEmpty() || (update.needsSize && !view.hasSize())) {
            pending.add(update);
            return;
        }
        MapStatus next = update.change.apply(status, view.getWidth(), view.getHeight(), density());
        if (next == null) return;
        fireStart(REASON_DEVELOPER_ANIMATION);
        status = next;
        view.refresh();
        fireChange();
        fireFinish();
    }

    /** The stand-in does not animate: the camera jumps to its end state. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        redraw();
    }

    /** Only remembered: the stand-in draws no location layer. */
    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    // ---- used by the stand-in's overlays and view ----

    Context context() {
        return view.getContext();
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private double world() {
        return WebMercator.worldSize(status.zoom, density());
    }

    float screenX(LatLng p) {
        double dx = WebMercator.x(p.longitude) - WebMercator.x(status.target.longitude);
        return (float) (view.getWidth() / 2.0 + dx * world());
    }

    float screenY(LatLng p) {
        double dy = WebMercator.y(p.latitude) - WebMercator.y(status.target.latitude);
        return (float) (view.getHeight() / 2.0 + dy * world());
    }

    LatLng fromScreen(float x, float y) {
        double mx = WebMercator.x(status.target.longitude) + (x - view.getWidth() / 2.0) / world();
        double my = WebMercator.y(status.target.latitude) + (y - view.getHeight() / 2.0) / world();
        return WebMercator.toLatLng(mx, my);
    }

    void redraw() {
        view.refresh();
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlay.map = null;
            redraw();
        }
    }

    private List<Overlay> drawOrder() {
        List<Overlay> sorted = new ArrayList<>(overlays);
        sorted.sort(Comparator.<Overlay>comparingInt(o -> o.zIndex).thenComparingLong(o -> o.order));
        return sorted;
    }

    void draw(Canvas canvas) {
        for (Overlay overlay : drawOrder()) overlay.draw(canvas, this);
    }

    InfoWindow infoWindow() {
        return infoWindow;
    }

    LatLng infoWindowPosition() {
        if (infoWindow == null) return null;
        // A window shown through a marker stays with that marker.
        if (infoMarker != null) return infoMarker.position;
        return infoWindow.position;
    }

    void showInfoWindow(InfoWindow window, Marker marker) {
        infoWindow = window;
        infoMarker = marker;
        view.setInfoView(window.view);
    }

    /** The topmost marker whose icon (plus slop pixels) covers the point. */
    Marker markerAt(float x, float y, float slop, boolean draggableOnly) {
        List<Overlay> sorted = drawOrder();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            if (!(sorted.get(i) instanceof Marker)) continue;
            Marker marker = (Marker) sorted.get(i);
            if (draggableOnly && !marker.draggable) continue;
            RectF rect = marker.screenRect(this);
            if (rect == null) continue;
            rect.inset(-slop, -slop);
            if (rect.contains(x, y)) return marker;
        }
        return null;
    }

    /** A tap: a marker under it goes to the marker listener, otherwise the map listener gets it. */
    void tap(float x, float y, float slop) {
        Marker marker = markerClickListener != null ? markerAt(x, y, slop, false) : null;
        if (marker != null) {
            markerClickListener.onMarkerClick(marker);
        } else if (clickListener != null) {
            clickListener.onMapClick(fromScreen(x, y));
        }
    }

    /** A long press: starts dragging a draggable marker under it (returned), or reports the point. */
    Marker longPress(float x, float y, float slop) {
        Marker marker = markerAt(x, y, slop, true);
        if (marker != null) {
            if (dragListener != null) dragListener.onMarkerDragStart(marker);
            return marker;
        }
        if (longClickListener != null) longClickListener.onMapLongClick(fromScreen(x, y));
        return null;
    }

    void drag(Marker marker, float x, float y) {
        marker.setPosition(fromScreen(x, y));
        if (dragListener != null) dragListener.onMarkerDrag(marker);
    }

    void dragEnd(Marker marker) {
        if (dragListener != null) dragListener.onMarkerDragEnd(marker);
    }

    void panBy(float dx, float dy) {
        double mx = WebMercator.x(status.target.longitude) + dx / world();
        double my = WebMercator.y(status.target.latitude) + dy / world();
        status = new MapStatus(WebMercator.toLatLng(mx, my), status.zoom);
        view.refresh();
    }

    /** Changes the zoom by the given levels keeping the map point under (x, y) in place. */
    void zoomAround(float x, float y, float levels) {
        LatLng fixed = fromScreen(x, y);
        float zoom = WebMercator.clampZoom(status.zoom + levels);
        double world = WebMercator.worldSize(zoom, density());
        double mx = WebMercator.x(fixed.longitude) - (x - view.getWidth() / 2.0) / world;
        double my = WebMercator.y(fixed.latitude) - (y - view.getHeight() / 2.0) / world;
        status = new MapStatus(WebMercator.toLatLng(mx, my), zoom);
        view.refresh();
    }

    void fireStart(int reason) {
        if (statusListener == null) return;
        statusListener.onMapStatusChangeStart(status);
        statusListener.onMapStatusChangeStart(status, reason);
    }

    void fireChange() {
        if (statusListener != null) statusListener.onMapStatusChange(status);
    }

    void fireFinish() {
        if (statusListener != null) statusListener.onMapStatusChangeFinish(status);
    }

    /** First layout: the queued camera updates run, then the loaded callback. */
    void onLaidOut() {
        List<MapStatusUpdate> queued = new ArrayList<>(pending);
        pending.clear();
        for (MapStatusUpdate update : queued) setMapStatus(update);
    }

    void fireLoaded() {
        if (loadedCallback != null) loadedCallback.onMapLoaded();
    }

    void destroy() {
        clear();
        pending.clear();
        loadedCallback = null;
        statusListener = null;
        markerClickListener = null;
        clickListener = null;
        longClickListener = null;
        dragListener = null;
    }
}
