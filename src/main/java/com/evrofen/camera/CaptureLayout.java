package com.evrofen.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bar of capture controls under the camera preview.
 */
public class CaptureLayout extends FrameLayout {

    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
