/*
 * Tab title for a MagicIndicator navigator that changes its text colour partway through a swipe
 * and, when sizes are set, switches its text size on selection. onEnter and onLeave choose the
 * selected or the normal colour by comparing the swipe fraction with changePercent. onSelected and
 * onDeselected apply selectedTextSize or normalTextSize in pixels.
 */
package com.fenlemex.lib_base.other;

import android.content.Context;
import android.util.TypedValue;

import baseres.ColorRes;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import util.DensityUtils;

public class CommonTabTitleView extends SimplePagerTitleView {
    public float selectedTextSize;
    public float normalTextSize;
    /**
     * This is the swipe fraction at which the colour flips. With 0.5, a tab entering at 0.6 takes
     * the selected colour, and a tab leaving at 0.6 takes the normal colour.
     */
    public float changePercent = 0.5f;


    public CommonTabTitleView(Context context) {
        super(context);

        // The 5dp bottom padding is converted to pixels.
        setPadding(0, 0, 0, DensityUtils.dp2px(context, 5.0));
        setNormalColor(context.getResources().getColor(ColorRes.tab_normal));
        setSelectedColor(context.getResources().getColor(ColorRes.tab_selected));
    }

    /**
     * 切换后的回调
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        // A size of zero, the default, leaves the text size unchanged; the same holds in
        // onSelected.
        if (normalTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (selectedTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }


    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    /**
     * The value is in pixels, because it is applied with COMPLEX_UNIT_PX.
     */
    public void setNormalTestSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }
}
