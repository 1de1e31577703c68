/*
 * Builds an empty-state panel entirely in code: a vertical, centred LinearLayout holding an
 * ImageView and a TextView that the constructor creates, so no layout file is involved. setIvTips
 * and setTextTips change those two children afterwards, and RefreshRecyclerView lays one of these
 * panels over its list.
 */
package com.evrofen.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-state view: an icon above a line of text, centred. The icon is hidden until one is set.
 */
public class EmptyView extends LinearLayout {

    private final ImageView ivTips;
    private final TextView tvTips;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors end here, so both children exist whether the view comes from code
     * or from a layout.
     */
    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ivTips = new ImageView(context);
        ivTips.setVisibility(GONE);
        addView(ivTips, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvTips = new TextView(context);
        tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTips.setTextColor(Color.GRAY);
        tvTips.setGravity(Gravity.CENTER);
        // Default text, kept until setTextTips replaces it.
        tvTips.setText("暂无数据");
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Twelve density-independent pixels converted to pixels. At density 2.75 this gives (int)
        // 33.0 = 33 px; the cast truncates any fraction.
        textParams.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        addView(tvTips, textParams);
    }

    /**
     * iconRes is a drawable resource id; 0 hides the icon.
     */
    public void setIvTips(int iconRes) {
        if (iconRes == 0) {
            ivTips.setVisibility(GONE);
        } else {
            ivTips.setImageResource(iconRes);
            ivTips.setVisibility(VISIBLE);
        }
    }

    public void setTextTips(CharSequence text) {
        tvTips.setText(text);
    }
}
