/*
 * Binds the home_dialog_attendance_student layout: a ConstraintLayout root with an ImageView, a
 * RecyclerView and two TextViews found by id. inflate creates the tree from
 * HomeLayoutIds.home_dialog_attendance_student and calls bind. bind performs the four lookups in a
 * fixed order and either returns a fully populated binding or throws. The HomeViewIds constants it
 * reads are shared with other bindings, but each search runs only inside this layout's own tree.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.HomeViewIds;
import res.HomeLayoutIds;

public final class HomeDialogAttendanceStudentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView recyclerView;

    public final TextView tvClassName;

    public final TextView tvTypeName;

    /**
     * Only bind builds an instance, and only with four non-null children.
     */
    private HomeDialogAttendanceStudentBinding(ConstraintLayout rootView, ImageView ivClose, RecyclerView recyclerView, TextView tvClassName, TextView tvTypeName) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvClassName = tvClassName;
        this.tvTypeName = tvTypeName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeDialogAttendanceStudentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent passed with attachToParent false only supplies layout params. With attachToParent
     * true the root is added to it, so it must not be null.
     */
    public static HomeDialogAttendanceStudentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeLayoutIds.home_dialog_attendance_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeDialogAttendanceStudentBinding bind(View rootView) {
        int id;
        // id is updated before each search, so it always names the view whose lookup failed when
        // control breaks out. If ivClose and recyclerView exist but tvClassName does not, the
        // exception text names tvClassName, and tvTypeName is not looked up.
        missingId: {
            id = HomeViewIds.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = HomeViewIds.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = HomeViewIds.tvClassName;
                    TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
                    if (tvClassName != null) {
                        id = HomeViewIds.tvTypeName;
                        TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
                        if (tvTypeName != null) {
                            // The root cast fails with ClassCastException unless the layout's top
                            // view is a ConstraintLayout.
                            return new HomeDialogAttendanceStudentBinding((ConstraintLayout) rootView, ivClose, recyclerView, tvClassName, tvTypeName);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Converting id to its resource name makes the message readable; for the example above it
        // reads "Missing required view with ID: " followed by tvClassName's package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
