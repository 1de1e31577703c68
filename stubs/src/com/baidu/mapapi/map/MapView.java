/* Stand-in for the Baidu map SDK's MapView: a FrameLayout (usable from layouts and code) that draws
 * its BaiduMap's overlays, projected with Web Mercator, on a plain background, hosts the info window
 * view, and turns touches into taps, long presses, marker drags, pans and pinch zooms. It loads no
 * tiles, so there is nothing to pause, resume or save. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * Gestures change the camera at once, and the map-loaded callback follows the first layout with a
 * non-zero size, not the loading of map data as in the Baidu SDK's MapView.
 */
public class MapView extends FrameLayout {
    private static final int COLOR_NORMAL = 0xFFF2EFE9;
    private static final int COLOR_SATELLITE = 0xFF3E4A3D;

    private final BaiduMap map;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private final float slop;
    private View infoView;
    private boolean loaded;
    private boolean destroyed;
    private boolean moving;
    private Marker dragged;
    private float dragDx;
    private float dragDy;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        map = new BaiduMap(this);
        slop = 4 * getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.tap(e.getX(), e.getY(), slop);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Marker marker = map.longPress(e.getX(), e.getY(), slop);
                if (marker != null) {
                    dragged = marker;
                    dragDx = e.getX() - map.screenX(marker.position);
                    dragDy = e.getY() - map.screenY(marker.position);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startMoving();
                map.panBy(distanceX, distanceY);
                map.fireChange();
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                startMoving();
                float levels = (float) (Math.log(detector.getScaleFactor()) / Math.log(2));
                map.zoomAround(detector.getFocusX(), detector.getFocusY(), levels);
                map.fireChange();
                return true;
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here, whereas the Baidu SDK's MapView uses onResume, onPause and onSaveInstanceState,
     * forwarded from the hosting screen, to run and keep its map engine.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /** Drops overlays and listeners, so nothing posted later reaches a finished screen. */
    public void onDestroy() {
        destroyed = true;
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // ---- used by BaiduMap ----

    boolean hasSize() {
        return getWidth() > 0 && getHeight() > 0;
    }

    void refresh() {
        placeInfoView();
        invalidate();
    }

    void setInfoView(View view) {
        if (infoView != null && infoView.getParent() == this) removeView(infoView);
        infoView = view;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void placeInfoView() {
        LatLng position = map.infoWindowPosition();
        if (infoView == null || position == null || !hasSize()) return;
        int w = infoView.getMeasuredWidth();
        int h = infoView.getMeasuredHeight();
        int x = Math.round(map.screenX(position));
        int bottom = Math.round(map.screenY(position)) + map.infoWindow().yOffset;
        infoView.layout(x - w / 2, bottom - h, x - w / 2 + w, bottom);
    }

    private void startMoving() {
        if (!moving) {
            moving = true;
            map.fireStart(BaiduMap.REASON_GESTURE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeInfoView();
        if (!loaded && !destroyed && hasSize()) {
            loaded = true;
            map.onLaidOut();
            post(() -> {
                if (!destroyed) map.fireLoaded();
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? COLOR_SATELLITE : COLOR_NORMAL);
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean ending = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (dragged != null) {
            Marker marker = dragged;
            if (action == MotionEvent.ACTION_MOVE) {
                map.drag(marker, event.getX() - dragDx, event.getY() - dragDy);
            } else if (ending) {
                dragged = null;
                map.dragEnd(marker);
            }
            return true;
        }
        scaler.onTouchEvent(event);
        gestures.onTouchEvent(event);
        if (ending && moving) {
            moving = false;
            map.fireFinish();
        }
        return true;
    }
}
