package com.evrofen.lib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws its compound drawables at one size: the text's line height unless
 * setDrawableSize gives another.
 */
public class TextViewDrawable extends AppCompatTextView {

    private int drawableWidth;
    private int drawableHeight;

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDrawableSize();
    }

    /**
     * Size in pixels for every compound drawable; 0 falls back to the line height.
     */
    public void setDrawableSize(int width, int height) {
        drawableWidth = width;
        drawableHeight = height;
        applyDrawableSize();
    }

    private void applyDrawableSize() {
        int width = drawableWidth > 0 ? drawableWidth : getLineHeight();
        int height = drawableHeight > 0 ? drawableHeight : getLineHeight();
        // Start/end drawables take the relative slots; left/right ones only the absolute slots.
        Drawable[] relative = getCompoundDrawablesRelative();
        boolean isRelative = relative[0] != null || relative[2] != null;
        Drawable[] drawables = isRelative ? relative : getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setBounds(0, 0, width, height);
            }
        }
        // Setting them again makes the TextView take the new bounds into its layout.
        if (isRelative) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        } else {
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
