/*
 * Binds a layout that needs four views: an action bar, a RecyclerView, a SmartRefreshLayout and a
 * TextView. inflate loads the layout without attaching, adds it to the parent only on request,
 * then calls bind. bind stops at the first view it cannot find and throws NullPointerException
 * naming that view's resource. All fields are final and set once in the private constructor.
 */
package com.fenlemex.tuding.teacher.missingwarn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrofen.widget.MyActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.TitleConfig;

public final class MissingWarnActListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MyActionBar myActionBar;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvIssue;

    private MissingWarnActListBinding(ConstraintLayout rootView, MyActionBar myActionBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvIssue) {
        this.rootView = rootView;
        this.myActionBar = myActionBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvIssue = tvIssue;
    }

    public static MissingWarnActListBinding bind(View view) {
        // The action bar is found under TitleConfig.my_action_bar, not the myActionBar constant
        // that MissingWarnActChildInfoBinding uses. i ends up holding the failing ID: a missing
        // refreshLayout leaves i at TitleConfig.refreshLayout, and tvIssue is never searched for.
        int i = TitleConfig.my_action_bar;
        MyActionBar myActionBar = ViewBindings.findChildViewById(view, i);
        if (myActionBar != null) {
            i = TitleConfig.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = TitleConfig.refreshLayout;
                SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, i);
                if (smartRefreshLayout != null) {
                    i = TitleConfig.tvIssue;
                    TextView textView = ViewBindings.findChildViewById(view, i);
                    if (textView != null)
                        return new MissingWarnActListBinding((ConstraintLayout)view, myActionBar, recyclerView, smartRefreshLayout, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MissingWarnActListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     * The view is added before bind, so it stays attached if bind throws.
     */
    public static MissingWarnActListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.missingWarnActList, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
