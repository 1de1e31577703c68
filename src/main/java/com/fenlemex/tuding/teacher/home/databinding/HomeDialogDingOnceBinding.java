/*
 * Binds the home_dialog_ding_once layout: a ConstraintLayout root plus one ImageView and three
 * TextViews found by id. The inflate overloads build the tree from
 * HomeLayoutIds.home_dialog_ding_once and pass it to bind. bind searches for the four children in
 * field order and returns a binding only when all of them exist. Otherwise it throws, naming the
 * first missing one.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.HomeViewIds;
import res.HomeLayoutIds;

public final class HomeDialogDingOnceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final TextView tvAdmin;

    public final TextView tvDingNow;

    public final TextView tvParents;

    /**
     * Reached only from bind after all four lookups, so each field is non-null.
     */
    private HomeDialogDingOnceBinding(ConstraintLayout rootView, ImageView ivClose, TextView tvAdmin, TextView tvDingNow, TextView tvParents) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAdmin = tvAdmin;
        this.tvDingNow = tvDingNow;
        this.tvParents = tvParents;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeDialogDingOnceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches through LayoutInflater; attachment, when asked for, is the explicit
     * addView call, which requires parent to be non-null.
     */
    public static HomeDialogDingOnceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeLayoutIds.home_dialog_ding_once, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeDialogDingOnceBinding bind(View rootView) {
        int id;
        // Each result is assigned to its declared type, so a view of the wrong class under one of
        // these ids throws ClassCastException. For a missing view: with ivClose present and
        // tvAdmin absent, the break leaves id equal to HomeViewIds.tvAdmin, and tvDingNow and
        // tvParents are never searched.
        missingId: {
            id = HomeViewIds.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = HomeViewIds.tvAdmin;
                TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
                if (tvAdmin != null) {
                    id = HomeViewIds.tvDingNow;
                    TextView tvDingNow = ViewBindings.findChildViewById(rootView, id);
                    if (tvDingNow != null) {
                        id = HomeViewIds.tvParents;
                        TextView tvParents = ViewBindings.findChildViewById(rootView, id);
                        if (tvParents != null) {
                            // Casting the root requires home_dialog_ding_once to have a
                            // ConstraintLayout at its top.
                            return new HomeDialogDingOnceBinding((ConstraintLayout) rootView, ivClose, tvAdmin, tvDingNow, tvParents);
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
