/*
 * Stand-in for MagicIndicator's LinePagerIndicator: a rounded line at the bottom of the tab strip under the current
 * title that slides (its ends eased by the start and end interpolators) and blends its colour towards the next
 * title as the page scrolls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is lineWidth wide, centred under the title; in the default mode it spans the title less xOffset at each end. */
    public static final int MODE_EXACTLY = 2;

    /**
     * This stub only checks for MODE_EXACTLY. Any other value, including MagicIndicator's
     * wrap-content mode, spans the title's edges less xOffset, so the line never narrows to the
     * text width as that library mode does.
     */
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float xOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors;
    private List<PositionData> positions;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    /** Colours by page, repeating; one colour gives every page the same line. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        if (colors != null && !colors.isEmpty()) {
            int from = colors.get(Math.abs(position) % colors.size());
            int to = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, from, to));
        }
        // An index past the last title is clamped to the last one, so the line holds still when
        // scrolling beyond the end; MagicIndicator instead works out an imagined position beyond
        // the last tab.
        PositionData current = positions.get(Math.min(positions.size() - 1, position));
        PositionData next = positions.get(Math.min(positions.size() - 1, position + 1));
        float left = leftOf(current);
        float right = rightOf(current);
        line.left = left + (leftOf(next) - left) * startInterpolator.getInterpolation(positionOffset);
        line.right = right + (rightOf(next) - right) * endInterpolator.getInterpolation(positionOffset);
        // The line always sits flush with the view's bottom, because this stub has no yOffset;
        // MagicIndicator's class raises the line by its yOffset.
        line.top = getHeight() - lineHeight;
        line.bottom = getHeight();
        invalidate();
    }

    private float leftOf(PositionData data) {
        return mode == MODE_EXACTLY ? data.mLeft + (data.width() - lineWidth) / 2f : data.mLeft + xOffset;
    }

    private float rightOf(PositionData data) {
        return mode == MODE_EXACTLY ? data.mLeft + (data.width() + lineWidth) / 2f : data.mRight - xOffset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
