/*
 * Stand-in for ShadowLayout (com.lihang): a FrameLayout that draws, behind its children, a rounded card filled with
 * its background colour (or a left-to-right gradient from startColor to endColor) over a soft shadow in
 * shadowColor; its padding grows by the shadow's reach so the children sit on the card. A layout may set
 * hl_cornerRadius, hl_shadowLimit (dimensions), hl_shadowColor and hl_layoutBackground (colours) where the app
 * declares those attributes.
 */
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private float cornerRadius;
    private float shadowLimit;
    private int shadowColor = 0x2A000000;
    private int layoutBackground = 0xFFFFFFFF;
    private Integer startColor;
    private Integer endColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = readDimension(attrs, "hl_cornerRadius", 8 * density);
        shadowLimit = readDimension(attrs, "hl_shadowLimit", 5 * density);
        shadowColor = readColor(attrs, "hl_shadowColor", shadowColor);
        layoutBackground = readColor(attrs, "hl_layoutBackground", layoutBackground);
        paint.setStyle(Paint.Style.FILL);
        // Shadow layers are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int limit = Math.round(shadowLimit);
        setPadding(getPaddingLeft() + limit, getPaddingTop() + limit, getPaddingRight() + limit, getPaddingBottom() + limit);
    }

    private TypedArray read(AttributeSet attrs, String name) {
        int attr = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (attrs == null || attr == 0) {
            return null;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, new int[]{attr});
        if (!array.hasValue(0)) {
            array.recycle();
            return null;
        }
        return array;
    }

    private float readDimension(AttributeSet attrs, String name, float fallback) {
        TypedArray array = read(attrs, name);
        if (array == null) {
            return fallback;
        }
        float value = array.getDimension(0, fallback);
        array.recycle();
        return value;
    }

    private int readColor(AttributeSet attrs, String name, int fallback) {
        TypedArray array = read(attrs, name);
        if (array == null) {
            return fallback;
        }
        int value = array.getColor(0, fallback);
        array.recycle();
        return value;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    /** With setEndColor, fills the card with a left-to-right gradient instead of the background colour. */
    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        card.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        if (card.width() > 0 && card.height() > 0) {
            if (startColor != null || endColor != null) {
                int start = startColor != null ? startColor : layoutBackground;
                int end = endColor != null ? endColor : layoutBackground;
                paint.setColor(0xFF000000);
                paint.setShader(new LinearGradient(card.left, 0, card.right, 0, start, end, Shader.TileMode.CLAMP));
            } else {
                paint.setShader(null);
                paint.setColor(layoutBackground);
            }
            paint.setShadowLayer(shadowLimit, 0, 0, shadowColor);
            canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
    }
}
