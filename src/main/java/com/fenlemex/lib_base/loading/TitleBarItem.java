/*
 * Describes the title bar that LoadHelper shows. The fields hold the title, background, icon and
 * listener settings; createViewHolder inflates the title bar layout into a TitleBarHolder, and
 * bindTitleBar pushes those settings onto its MyActionBar. updateTitle stores a new title and
 * calls notifyDataChanged so the bar can be bound again with the new text. A resource field of
 * zero or less, or a missing listener, means that part is not applied.
 */
package com.fenlemex.lib_base.loading;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrofen.widget.MyActionBar;

public class TitleBarItem extends LoadHelper.ItemAdapter {

    public View.OnClickListener leftListener, rightListener;
    /**
     * leftIcon starts as the back icon; rightIcon, rightTextIcon and titleBarBg start at zero,
     * which bindTitleBar treats as not set.
     */
    public int leftIcon = baseres.DrawableRes.ic_back, rightIcon, rightTextIcon, titleBarBg;
    public String title;

    public TitleBarItem(String title, int titleBarBg, int leftIcon, View.OnClickListener leftListener, int rightIcon, int rightTextIcon, View.OnClickListener rightListener) {
        this.title = title;
        this.leftIcon = leftIcon;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.rightIcon = rightIcon;
        this.rightTextIcon = rightTextIcon;
        this.titleBarBg = titleBarBg;
    }

    /**
     * Same as the first constructor, except that leftIcon keeps its default back icon.
     */
    public TitleBarItem(String title, int titleBarBg, View.OnClickListener leftListener, int rightIcon, int rightTextIcon, View.OnClickListener rightListener) {
        this.title = title;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.rightIcon = rightIcon;
        this.rightTextIcon = rightTextIcon;
        this.titleBarBg = titleBarBg;
    }


    public void updateTitle(String title) {
        this.title = title;
        notifyDataChanged();
    }

    @Override
    public TitleBarHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(baseres.LayoutIds.item_title_bar, parent, false);
        return new TitleBarHolder(view);
    }

    @Override
    public void bindViewHolder(LoadHelper.ViewHolder holder) {
        bindTitleBar((TitleBarHolder) holder);
    }

    /**
     * 绑定TitleBar
     */
    public void bindTitleBar(TitleBarHolder titleBarHolder) {
        if (titleBarBg > 0) {
            TitleBarHolder.getActionBar(titleBarHolder).setTitleBarBG(titleBarBg);
        }
        // A null or empty title keeps whatever text the bar already shows.
        if (!TextUtils.isEmpty(title)) {
            TitleBarHolder.getActionBar(titleBarHolder).setTitle(title);
        }
        // The title colour is applied on every bind, whatever else is set.
        TitleBarHolder.getActionBar(titleBarHolder).setTitleColor(baseres.ColorRes.title_text);

        // A left icon is applied only together with a listener; a listener without a positive icon
        // is attached alone, and with no listener the left side is not touched.
        if (leftIcon > 0 && leftListener != null) {
            TitleBarHolder.getActionBar(titleBarHolder).setLeftIcon(leftIcon, leftListener);
        } else {
            if (leftListener != null) {
                TitleBarHolder.getActionBar(titleBarHolder).setLeftListener(leftListener);
            }
        }

        // Right text and right icon share rightListener and are checked separately, so both are
        // applied when both are positive; without rightListener neither is applied.
        if (rightTextIcon > 0 && rightListener != null) {
            TitleBarHolder.getActionBar(titleBarHolder).setRightText(rightTextIcon, rightListener);
        }
        if (rightIcon > 0 && rightListener != null) {
            TitleBarHolder.getActionBar(titleBarHolder).setRightIcon(rightIcon, rightListener);
        }
    }

    public static class TitleBarHolder extends LoadHelper.ViewHolder {

        public MyActionBar actionBar;

        public TitleBarHolder(View view) {
            super(view);
            // The cast requires the root view of the title bar layout to be a MyActionBar; any
            // other root throws ClassCastException here.
            actionBar = (MyActionBar) view;
        }

        public static MyActionBar getActionBar(TitleBarHolder titleBarHolder) {
            return titleBarHolder.actionBar;
        }
    }
}
