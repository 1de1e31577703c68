/* Stand-in for the Baidu map SDK's Overlay: the base of the markers, polygons and polylines a
 * BaiduMap keeps and its MapView draws in zIndex order. */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;
    Bundle extraInfo;
    /** Adding order; breaks zIndex ties so later overlays draw on top. */
    long order;

    Overlay() {
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void remove() {
        if (map != null) map.removeOverlay(this);
    }

    /** Called by overlays whose looks changed. */
    void changed() {
        if (map != null) map.redraw();
    }

    abstract void draw(Canvas canvas, BaiduMap map);
}
