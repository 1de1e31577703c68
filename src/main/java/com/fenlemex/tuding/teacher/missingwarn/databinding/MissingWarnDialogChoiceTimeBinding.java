/*
 * Binds a layout with eleven required views: a calendar, two wheel pickers, two arrow images, two
 * LinearLayouts and four TextViews. inflate inflates the layout without attaching, adds it to the
 * parent when asked, and calls bind. bind searches for each view in field order and creates the
 * binding only when every lookup succeeds. The first failure stops the search and becomes a
 * NullPointerException naming that ID's resource.
 */
package com.fenlemex.tuding.teacher.missingwarn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;
import com.haibin.calendarview.CalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.TitleConfig;

public final class MissingWarnDialogChoiceTimeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This is the imported library CalendarView, not android.widget.CalendarView, so the layout
     * element must be of that class for bind's assignment to succeed.
     */
    public final CalendarView calendarView;

    public final WheelView hour;

    public final ImageView ivLeft;

    public final ImageView ivRight;

    public final LinearLayout llCurrentMonth;

    public final LinearLayout llTimeParent;

    public final WheelView min;

    public final TextView tvCurrentMonth;

    public final TextView tvDate;

    public final TextView tvEnter;

    public final TextView tvTime;

    /**
     * Private; bind is its only caller, after every argument has been found non-null.
     */
    private MissingWarnDialogChoiceTimeBinding(ConstraintLayout rootView, CalendarView calendarView, WheelView hour, ImageView ivLeft, ImageView ivRight, LinearLayout llCurrentMonth, LinearLayout llTimeParent, WheelView min, TextView tvCurrentMonth, TextView tvDate, TextView tvEnter, TextView tvTime) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.hour = hour;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llCurrentMonth = llCurrentMonth;
        this.llTimeParent = llTimeParent;
        this.min = min;
        this.tvCurrentMonth = tvCurrentMonth;
        this.tvDate = tvDate;
        this.tvEnter = tvEnter;
        this.tvTime = tvTime;
    }

    /**
     * The root view is cast to ConstraintLayout, and each found child is cast to its field's type
     * on assignment. A mismatch throws ClassCastException, not the NullPointerException at the
     * end.
     */
    public static MissingWarnDialogChoiceTimeBinding bind(View view) {
        // Lookups run in field order, so id reports the first missing view. If min and tvTime are
        // both absent, the chain stops at min and tvTime is never searched for.
        int id = TitleConfig.calendarView;
        CalendarView calendarView = ViewBindings.findChildViewById(view, id);
        if (calendarView != null) {
            id = TitleConfig.hour;
            WheelView hour = ViewBindings.findChildViewById(view, id);
            if (hour != null) {
                id = TitleConfig.ivLeft;
                ImageView ivLeft = ViewBindings.findChildViewById(view, id);
                if (ivLeft != null) {
                    id = TitleConfig.ivRight;
                    ImageView ivRight = ViewBindings.findChildViewById(view, id);
                    if (ivRight != null) {
                        id = TitleConfig.llCurrentMonth;
                        LinearLayout llCurrentMonth = ViewBindings.findChildViewById(view, id);
                        if (llCurrentMonth != null) {
                            id = TitleConfig.llTimeParent;
                            LinearLayout llTimeParent = ViewBindings.findChildViewById(view, id);
                            if (llTimeParent != null) {
                                id = TitleConfig.min;
                                WheelView min = ViewBindings.findChildViewById(view, id);
                                if (min != null) {
                                    id = TitleConfig.tvCurrentMonth;
                                    TextView tvCurrentMonth = ViewBindings.findChildViewById(view, id);
                                    if (tvCurrentMonth != null) {
                                        id = TitleConfig.tvDate;
                                        TextView tvDate = ViewBindings.findChildViewById(view, id);
                                        if (tvDate != null) {
                                            id = TitleConfig.tvEnter;
                                            TextView tvEnter = ViewBindings.findChildViewById(view, id);
                                            if (tvEnter != null) {
                                                id = TitleConfig.tvTime;
                                                TextView tvTime = ViewBindings.findChildViewById(view, id);
                                                if (tvTime != null)
                                                    return new MissingWarnDialogChoiceTimeBinding((ConstraintLayout)view, calendarView, hour, ivLeft, ivRight, llCurrentMonth, llTimeParent, min, tvCurrentMonth, tvDate, tvEnter, tvTime);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName converts the ID in id into its
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // The cause is a missing view but the type is NullPointerException, so callers that catch
        // this case must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MissingWarnDialogChoiceTimeBinding inflate(LayoutInflater inflater) {
        // Shorthand for a null parent with no attaching, so parent layout params are not applied
        // to the root.
        return inflate(inflater, null, false);
    }

    public static MissingWarnDialogChoiceTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflate with true returns the parent, not the layout
        // root bind must receive; passing parent still yields matching layout params.
        View view = inflater.inflate(LayoutIds.missingWarnDialogChoiceTime, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView. Once
        // added, the view stays in parent even if bind then throws.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same object bind received as view.
        return this.rootView;
    }
}
