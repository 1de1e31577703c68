/*
 * Draws a scanner overlay. Four translucent black rectangles cover everything outside a centred
 * square, and a white 4 px stroke outlines that square. The geometry is recomputed from the
 * current size on each draw.
 */
package com.evrofen.zxinglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanner's viewfinder: the preview is dimmed around a centred square frame.
 */
public class ViewfinderView extends View {

    private final Paint mask = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x60000000);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4);
        frame.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The square is two thirds of the shorter side: on a 1080 × 1920 view, side is 720, left
        // 180 and top 600.
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        Rect box = new Rect(left, top, left + side, top + side);
        // The top and bottom bands span the full width, while the side bands fill only between
        // them, so no area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), box.top, mask);
        canvas.drawRect(0, box.top, box.left, box.bottom, mask);
        canvas.drawRect(box.right, box.top, getWidth(), box.bottom, mask);
        canvas.drawRect(0, box.bottom, getWidth(), getHeight(), mask);
        canvas.drawRect(box, frame);
    }
}
