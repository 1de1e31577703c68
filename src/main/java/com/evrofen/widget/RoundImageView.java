package com.evrofen.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rounded image view under the name that part of the code imports; it is
 * com.evrofen.lib.view.RoundImageView, so a layout that declares this class serves callers of either
 * name.
 */
public class RoundImageView extends com.evrofen.lib.view.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
