/*
 * Turns an AppCompatEditText into a password field whose end compound drawable toggles masking.
 * The boolean shown is the only state. applyShown turns it into a transformation method and an eye
 * icon, and onTouchEvent flips it when an ACTION_UP lands over that icon.
 */
package com.evrofen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password field with an eye icon at its end; tapping the icon shows or hides the password. It
 * starts hidden.
 */
public class PasswordEditText extends AppCompatEditText {

    private boolean shown;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        applyShown();
    }

    private void applyShown() {
        // Swapping the transformation method can move the cursor. Its end position is saved here
        // and restored below, clamped to the text length.
        int selection = getSelectionEnd();
        setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        Drawable eye = AppCompatResources.getDrawable(getContext(), shown
                ? com.google.android.material.R.drawable.design_ic_visibility
                : com.google.android.material.R.drawable.design_ic_visibility_off);
        if (eye != null) {
            eye = eye.mutate();
            eye.setTint(getCurrentHintTextColor());
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot is replaced (index 2, in start, top, end, bottom order); the other
        // three keep whatever the layout set.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], eye, drawables[3]);
        if (selection >= 0 && getText() != null) {
            setSelection(Math.min(selection, getText().length()));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable eye = getCompoundDrawablesRelative()[2];
        if (eye != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // A touch is on the eye when it lies within icon width plus end padding plus drawable
            // padding of the end edge. On a 600 px field with a 48 px icon, 24 px end padding and
            // 8 px drawable padding, iconArea is 80, so x ≥ 520 toggles left-to-right and x ≤ 80
            // right-to-left.
            int iconArea = eye.getBounds().width() + getPaddingEnd() + getCompoundDrawablePadding();
            boolean onEye = rtl ? x <= iconArea : x >= getWidth() - iconArea;
            if (onEye) {
                shown = !shown;
                applyShown();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
