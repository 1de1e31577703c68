/* Stand-in for the Baidu map SDK's Polygon: a filled, outlined area drawn through its points. */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends Overlay {
    List<LatLng> points;
    int fillColor;
    Stroke stroke;

    Polygon() {
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    @Override
    void draw(Canvas canvas, BaiduMap map) {
        if (points.size() < 2) return;
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            LatLng p = points.get(i);
            if (i == 0) path.moveTo(map.screenX(p), map.screenY(p));
            else path.lineTo(map.screenX(p), map.screenY(p));
        }
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);
        if (stroke != null && stroke.strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(stroke.strokeWidth);
            paint.setColor(stroke.color);
            canvas.drawPath(path, paint);
        }
    }
}
