/*
 * Binds a layout with seven required views: a CheckBox, three ImageViews, an action bar and two
 * TextViews. inflate loads the layout detached, attaches it to the parent only when asked, and
 * passes it to bind. bind looks the views up one at a time in field order and builds the binding
 * only when all are present. Otherwise it throws NullPointerException with the resource name of
 * the first ID that was not found.
 */
package com.fenlemex.tuding.teacher.missingwarn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrofen.lib.view.MyActionBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.TitleConfig;

public final class MissingWarnActPosterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CheckBox cbAgreement;

    public final ImageView ivBg;

    public final ImageView ivPosterContent;

    public final ImageView ivPosterTitle;

    /**
     * This MyActionBar is the com.evrofen.lib.view type, not the com.evrofen.widget one used by the
     * other bindings. The view under myActionBar in this layout must be that class, or bind
     * throws ClassCastException.
     */
    public final MyActionBar myActionBar;

    public final TextView tvAgreement;

    public final TextView tvIntoNow;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private MissingWarnActPosterBinding(ConstraintLayout rootView, CheckBox cbAgreement, ImageView ivBg, ImageView ivPosterContent, ImageView ivPosterTitle, MyActionBar myActionBar, TextView tvAgreement, TextView tvIntoNow) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.ivBg = ivBg;
        this.ivPosterContent = ivPosterContent;
        this.ivPosterTitle = ivPosterTitle;
        this.myActionBar = myActionBar;
        this.tvAgreement = tvAgreement;
        this.tvIntoNow = tvIntoNow;
    }

    /**
     * view is cast to ConstraintLayout for the root, so a differently typed root throws
     * ClassCastException. Each child is checked only for null, and a wrong type surfaces as
     * ClassCastException at its assignment.
     */
    public static MissingWarnActPosterBinding bind(View view) {
        int id = TitleConfig.cbAgreement;
        CheckBox cbAgreement = ViewBindings.findChildViewById(view, id);
        if (cbAgreement != null) {
            id = TitleConfig.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(view, id);
            if (ivBg != null) {
                id = TitleConfig.ivPosterContent;
                ImageView ivPosterContent = ViewBindings.findChildViewById(view, id);
                if (ivPosterContent != null) {
                    id = TitleConfig.ivPosterTitle;
                    ImageView ivPosterTitle = ViewBindings.findChildViewById(view, id);
                    if (ivPosterTitle != null) {
                        // Looked up by TitleConfig.my_action_bar, the same constant
                        // MissingWarnActListBinding uses.
                        id = TitleConfig.my_action_bar;
                        MyActionBar myActionBar = ViewBindings.findChildViewById(view, id);
                        if (myActionBar != null) {
                            id = TitleConfig.tvAgreement;
                            TextView tvAgreement = ViewBindings.findChildViewById(view, id);
                            if (tvAgreement != null) {
                                id = TitleConfig.tvIntoNow;
                                TextView tvIntoNow = ViewBindings.findChildViewById(view, id);
                                if (tvIntoNow != null)
                                    return new MissingWarnActPosterBinding((ConstraintLayout)view, cbAgreement, ivBg, ivPosterContent, ivPosterTitle, myActionBar, tvAgreement, tvIntoNow);
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a failed check, with id naming that view; a missing tvAgreement leaves
        // id at TitleConfig.tvAgreement. getResourceName can itself throw
        // Resources.NotFoundException for an ID with no name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MissingWarnActPosterBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, so parent layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static MissingWarnActPosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.missingWarnActPoster, parent, false);
        // Needs a non-null parent when true. The view is added before bind, so it remains attached
        // even if bind throws.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The root is the inflated or passed-in view itself.
        return this.rootView;
    }
}
