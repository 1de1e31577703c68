/*
 * Binds the home_act_search_student layout: a ConstraintLayout root with six required descendants,
 * including an EditText, an ImageView, a nested ConstraintLayout, a RecyclerView, a TextView and a
 * plain View. The inflate overloads create the tree from HomeLayoutIds.home_act_search_student and
 * hand it to bind. bind looks up each child by its HomeViewIds constant. It builds the binding
 * only when all six are present and otherwise throws, naming the first one that is absent.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.HomeViewIds;
import res.HomeLayoutIds;

public final class HomeActSearchStudentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText etName;

    public final ImageView ivBack;

    public final ConstraintLayout layoutTitle;

    public final RecyclerView recyclerView;

    public final TextView tvSearch;

    /**
     * Declared as a plain View, so any view type carrying this id satisfies bind.
     */
    public final View viewStatusBar;

    /**
     * Reached only from bind once all six lookups succeeded, so every public field is non-null.
     */
    private HomeActSearchStudentBinding(ConstraintLayout rootView, EditText etName, ImageView ivBack, ConstraintLayout layoutTitle, RecyclerView recyclerView, TextView tvSearch, View viewStatusBar) {
        this.rootView = rootView;
        this.etName = etName;
        this.ivBack = ivBack;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.tvSearch = tvSearch;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeActSearchStudentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false the root is returned unattached, and parent, if given, only
     * shapes its layout params.
     */
    public static HomeActSearchStudentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeLayoutIds.home_act_search_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeActSearchStudentBinding bind(View rootView) {
        int id;
        // Each lookup result is assigned to its declared type, so a view of the wrong class under
        // one of these ids throws ClassCastException, not the missing-view error. Order matters
        // for the message: if etName and ivBack exist but layoutTitle does not, id holds
        // HomeViewIds.layoutTitle when the block is left, and the three later views are never
        // searched.
        missingId: {
            id = HomeViewIds.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName != null) {
                id = HomeViewIds.ivBack;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = HomeViewIds.layoutTitle;
                    ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
                    if (layoutTitle != null) {
                        id = HomeViewIds.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = HomeViewIds.tvSearch;
                            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
                            if (tvSearch != null) {
                                id = HomeViewIds.viewStatusBar;
                                View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
                                if (viewStatusBar != null) {
                                    // The root cast requires home_act_search_student to have a
                                    // ConstraintLayout at its top.
                                    return new HomeActSearchStudentBinding((ConstraintLayout) rootView, etName, ivBack, layoutTitle, recyclerView, tvSearch, viewStatusBar);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the integer id into its package:type/entry text, so the exception
        // names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
