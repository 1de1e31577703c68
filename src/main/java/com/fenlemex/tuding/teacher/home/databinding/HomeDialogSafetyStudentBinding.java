/*
 * Binds the home_dialog_safety_student layout: a ConstraintLayout root with an ImageView, a
 * RecyclerView and two TextViews located by id. inflate turns
 * HomeLayoutIds.home_dialog_safety_student into a view tree and calls bind. bind checks the four
 * children one after another and either builds the binding or throws. It uses the same HomeViewIds
 * constants as HomeDialogAttendanceStudentBinding, but searches only below the root it is given.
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

public final class HomeDialogSafetyStudentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView recyclerView;

    public final TextView tvClassName;

    public final TextView tvTypeName;

    /**
     * Private and called only from bind, once all four children were found, so the fields are
     * never null.
     */
    private HomeDialogSafetyStudentBinding(ConstraintLayout rootView, ImageView ivClose, RecyclerView recyclerView, TextView tvClassName, TextView tvTypeName) {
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

    public static HomeDialogSafetyStudentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true makes bind's result already attached to parent, which must then be
     * non-null for addView.
     */
    public static HomeDialogSafetyStudentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeLayoutIds.home_dialog_safety_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeDialogSafetyStudentBinding bind(View rootView) {
        int id;
        // id is set just before each lookup, so breaking out leaves it naming the first absent
        // view. For example, if ivClose is absent, the exception names ivClose and none of the
        // other three ids is searched. A present view of the wrong class throws
        // ClassCastException.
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
                            // The root cast throws ClassCastException when the inflated top view
                            // is not a ConstraintLayout.
                            return new HomeDialogSafetyStudentBinding((ConstraintLayout) rootView, ivClose, recyclerView, tvClassName, tvTypeName);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
