package com.evrofen.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title bar under the name that part of the code imports; it is com.evrofen.lib.view.MyActionBar,
 * so a layout that declares this class serves callers of either name.
 */
public class MyActionBar extends com.evrofen.lib.view.MyActionBar {

    public MyActionBar(Context context) {
        super(context);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
