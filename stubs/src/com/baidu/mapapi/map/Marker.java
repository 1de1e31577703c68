/* Stand-in for the Baidu map SDK's Marker: an icon at a position, drawn at its anchor and rotation;
 * tapped, long-pressed and dragged through the stand-in MapView. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX;
    float anchorY;
    float rotate;
    boolean draggable;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        if (map != null && infoWindow != null) map.showInfoWindow(infoWindow, this);
    }

    void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    /** The icon's rectangle on screen (rotation left out), or null if the icon has no image. */
    RectF screenRect(BaiduMap map) {
        Bitmap bitmap = icon.getBitmap(map.context());
        if (bitmap == null) return null;
        float x = map.screenX(position);
        float y = map.screenY(position);
        float left = x - anchorX * bitmap.getWidth();
        float top = y - anchorY * bitmap.getHeight();
        return new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    @Override
    void draw(Canvas canvas, BaiduMap map) {
        RectF rect = screenRect(map);
        if (rect == null) return;
        float x = map.screenX(position);
        float y = map.screenY(position);
        canvas.save();
        canvas.rotate(-rotate, x, y);
        canvas.drawBitmap(icon.getBitmap(map.context()), rect.left, rect.top, null);
        canvas.restore();
    }
}
