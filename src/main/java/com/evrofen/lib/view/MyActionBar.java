/*
 * Builds its children in code as three layers of one FrameLayout: an image at the start, a title
 * centred over the whole bar, and a row at the end holding a text and an icon. Both end views stay
 * hidden until one of the setRight methods is called. The default back arrow is tinted to the
 * title colour, and setTitleColor retints it. The many setter names forward to setLeftIcon and
 * setRightIcon.
 */
package com.evrofen.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Title bar: a back icon on the left, a centred title, and an optional text or icon on the right.
 * Until a left listener is set, the back icon finishes the Activity that hosts the bar.
 */
public class MyActionBar extends FrameLayout {

    private final ImageView leftView;
    private final TextView titleView;
    private final TextView rightTextView;
    private final ImageView rightIconView;
    /**
     * Tinted wrapper of the appcompat back arrow. It is null if that drawable did not load, and it
     * is the only icon setTitleColor recolours.
     */
    private Drawable defaultBack;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a density of 2, this makes a minimum of 88 px.
        setMinimumHeight(dp(44));

        leftView = new ImageView(context);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setPadding(dp(12), 0, dp(12), 0);
        // MATCH_PARENT height makes the whole height of the bar the touch area of the left icon.
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        // Gravity.CENTER in a FrameLayout centres the title on the bar itself, whatever the widths
        // of the side views. The equal margins keep that centre.
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Keeps a long title clear of the side buttons.
        titleParams.leftMargin = dp(56);
        titleParams.rightMargin = dp(56);
        addView(titleView, titleParams);

        // The text comes before the icon, so if both are set they show side by side, with the icon
        // at the far end.
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(dp(12), 0, dp(12), 0);
        rightTextView.setVisibility(GONE);
        right.addView(rightTextView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        rightIconView = new ImageView(context);
        rightIconView.setScaleType(ImageView.ScaleType.CENTER);
        rightIconView.setPadding(dp(12), 0, dp(12), 0);
        rightIconView.setVisibility(GONE);
        right.addView(rightIconView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // mutate() lets the tint change this instance without affecting other users of the same
        // drawable. wrap() makes tinting work on older platform versions.
        Drawable back = AppCompatResources.getDrawable(context,
                androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        if (back != null) {
            defaultBack = DrawableCompat.wrap(back.mutate());
            // The first tint is the title's default text colour.
            DrawableCompat.setTint(defaultBack, titleView.getCurrentTextColor());
        }
        leftView.setImageDrawable(defaultBack);
        // The default click finishes the host Activity. If no Activity is found, the click does
        // nothing.
        leftView.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    /**
     * colorRes is a color resource id; the default back icon takes the same colour.
     */
    public void setTitleColor(int colorRes) {
        // colorRes must be a colour resource id. An id that is not found makes
        // ContextCompat.getColor throw.
        int color = ContextCompat.getColor(getContext(), colorRes);
        titleView.setTextColor(color);
        rightTextView.setTextColor(color);
        if (defaultBack != null) {
            DrawableCompat.setTint(defaultBack, color);
        }
    }

    /**
     * res is a drawable or color resource id.
     */
    public void setTitleBarBG(int res) {
        setBackgroundResource(res);
    }

    /**
     * Replaces the left icon and its click; a null listener keeps the current one. An iconRes of 0
     * leaves the bar without a left icon (a tab's bar has nothing to go back to).
     */
    public void setLeftIcon(int iconRes, View.OnClickListener listener) {
        // setImageResource(0) clears the image, and the next line hides the view.
        leftView.setImageResource(iconRes);
        leftView.setVisibility(iconRes == 0 ? GONE : VISIBLE);
        if (listener != null) {
            leftView.setOnClickListener(listener);
        }
    }

    public void setLeftButton(int iconRes, View.OnClickListener listener) {
        setLeftIcon(iconRes, listener);
    }

    public void setBackIcon(int iconRes, View.OnClickListener listener) {
        setLeftIcon(iconRes, listener);
    }

    public void setIcon(int iconRes, View.OnClickListener listener) {
        setLeftIcon(iconRes, listener);
    }

    public void setIconButton(int iconRes, View.OnClickListener listener) {
        setLeftIcon(iconRes, listener);
    }

    /**
     * Keeps the left icon and replaces what its click does.
     */
    public void setLeftListener(View.OnClickListener listener) {
        // A null listener leaves the icon doing nothing on click.
        leftView.setOnClickListener(listener);
    }

    public void setRightText(int textRes, View.OnClickListener listener) {
        rightTextView.setText(textRes);
        // Nothing here hides the view again. Later calls replace only the text and the click.
        rightTextView.setVisibility(VISIBLE);
        rightTextView.setOnClickListener(listener);
    }

    public void setRightIcon(int iconRes, View.OnClickListener listener) {
        rightIconView.setImageResource(iconRes);
        rightIconView.setVisibility(VISIBLE);
        rightIconView.setOnClickListener(listener);
    }

    public void setRightButton(int iconRes, View.OnClickListener listener) {
        setRightIcon(iconRes, listener);
    }

    /**
     * Unwraps a chain of ContextWrappers, such as a ContextThemeWrapper around an Activity, until
     * it meets an Activity. The application context unwraps to a base that is not a
     * ContextWrapper, so the loop ends with null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Rounds to the nearest pixel. For example, 12dp at density 2.625 gives 31.5 + 0.5, which
     * truncates to 32.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
