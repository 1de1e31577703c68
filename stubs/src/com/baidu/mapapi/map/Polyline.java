/* Stand-in for the Baidu map SDK's Polyline: a line through its points, whose points can be
 * replaced. */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Overlay {
    List<LatLng> points;
    int width;
    int color;

    Polyline() {
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    /**
     * Any list size is accepted here, unlike the SDK, which rejects fewer than two points; draw
     * then skips such lines.
     */
    public void setPoints(List<LatLng> points) {
        if (points == null) throw new IllegalArgumentException("points list can not be null");
        this.points = new ArrayList<>(points);
        changed();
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
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
