/*
 * Clips the image's drawing to a path kept in clipPath. The path is rebuilt from the current size
 * and settings by updatePath on every size change, setRadius and setCircle. onDraw applies it
 * around the normal ImageView drawing.
 */
package com.evrofen.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to rounded corners (8dp unless set), or to a circle.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;
    private boolean circle;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    /**
     * Corner radius in pixels.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        updatePath();
        invalidate();
    }

    /**
     * A circle uses the smaller side as its diameter, centred in the view.
     */
    public void setCircle(boolean circle) {
        this.circle = circle;
        updatePath();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
    }

    /**
     * Before layout the size is 0, so the path is empty. onSizeChanged rebuilds it once the real
     * size is known.
     */
    private void updatePath() {
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        if (circle) {
            // A 200 by 100 view gets a circle of radius 50 centred at (100, 50).
            clipPath.addCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until the view has a size, since the path would then be empty.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Saving and restoring limits the clip to the image, leaving the canvas as it was for
        // later drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
