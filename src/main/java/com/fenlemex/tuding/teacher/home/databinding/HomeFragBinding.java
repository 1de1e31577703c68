/*
 * Binds the home_frag layout: a ConstraintLayout root plus seventeen required descendants. Among
 * them are image views, two ShadowLayouts, a SmartRefreshLayout, a MagicIndicator, five TextViews
 * and a WrapContentHeightViewPager. The inflate overloads build the tree from
 * HomeLayoutIds.home_frag and pass it to bind, which looks up each child by its HomeViewIds
 * constant in a fixed order. Either all seventeen are found and the binding is built, or bind
 * throws at the first absent one, so a caller never holds a partly filled binding.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.evrofen.lib.view.RoundImageView;
import com.evrofen.lib.view.WrapContentHeightViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

import res.HomeViewIds;
import res.HomeLayoutIds;

public final class HomeFragBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it typed as ConstraintLayout so callers
     * need no cast.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivDing;

    public final ImageView ivMsg;

    /**
     * The lookup result is assigned to RoundImageView, so a view of another class under this id
     * throws ClassCastException in bind instead of the missing-view error.
     */
    public final RoundImageView ivSchoolAvatar;

    public final ImageView ivSearch;

    public final ShadowLayout layoutAvatar;

    public final ShadowLayout layoutSchoolInfo;

    public final ConstraintLayout layoutSearch;

    public final MagicIndicator magicIndicator;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvAggregateMap;

    public final TextView tvOffLineCount;

    public final TextView tvOnLineCount;

    public final TextView tvSchoolName;

    public final TextView tvStudentCount;

    /**
     * Typed as a plain View, so any view class with this id satisfies bind; the same holds for
     * viewStatusBar.
     */
    public final View viewLineSearch;

    public final WrapContentHeightViewPager viewPager;

    public final View viewStatusBar;

    /**
     * Arguments are positional and many share a type: five TextViews, two ShadowLayouts, three
     * ImageViews and two Views. Swapping two same-typed arguments in bind's call would still
     * compile but wire a field to the wrong view, so the order here must match that call.
     */
    private HomeFragBinding(ConstraintLayout rootView, ImageView ivDing, ImageView ivMsg, RoundImageView ivSchoolAvatar, ImageView ivSearch, ShadowLayout layoutAvatar, ShadowLayout layoutSchoolInfo, ConstraintLayout layoutSearch, MagicIndicator magicIndicator, SmartRefreshLayout refreshLayout, TextView tvAggregateMap, TextView tvOffLineCount, TextView tvOnLineCount, TextView tvSchoolName, TextView tvStudentCount, View viewLineSearch, WrapContentHeightViewPager viewPager, View viewStatusBar) {
        this.rootView = rootView;
        this.ivDing = ivDing;
        this.ivMsg = ivMsg;
        this.ivSchoolAvatar = ivSchoolAvatar;
        this.ivSearch = ivSearch;
        this.layoutAvatar = layoutAvatar;
        this.layoutSchoolInfo = layoutSchoolInfo;
        this.layoutSearch = layoutSearch;
        this.magicIndicator = magicIndicator;
        this.refreshLayout = refreshLayout;
        this.tvAggregateMap = tvAggregateMap;
        this.tvOffLineCount = tvOffLineCount;
        this.tvOnLineCount = tvOnLineCount;
        this.tvSchoolName = tvSchoolName;
        this.tvStudentCount = tvStudentCount;
        this.viewLineSearch = viewLineSearch;
        this.viewPager = viewPager;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater gets false, so parent only shapes the root's layout params. The root is then
     * added with addView when attachToParent is true, which requires a non-null parent.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeLayoutIds.home_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeFragBinding bind(View rootView) {
        int id;
        // Each nesting level does one lookup, and id is assigned before it. When a lookup returns
        // null, the matching break leaves the block with id still naming that view. For example,
        // if the first eight children exist but refreshLayout does not, id equals
        // HomeViewIds.refreshLayout at the break, and the eight views after it are never searched.
        // A layout missing several views therefore reports only the earliest one in this order.
        missingId: {
            id = HomeViewIds.ivDing;
            // Each result is assigned to a declared type, so a view that exists under this id but
            // has a different class throws ClassCastException here rather than being skipped.
            ImageView ivDing = ViewBindings.findChildViewById(rootView, id);
            if (ivDing != null) {
                id = HomeViewIds.ivMsg;
                ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
                if (ivMsg != null) {
                    id = HomeViewIds.ivSchoolAvatar;
                    RoundImageView ivSchoolAvatar = ViewBindings.findChildViewById(rootView, id);
                    if (ivSchoolAvatar != null) {
                        id = HomeViewIds.ivSearch;
                        ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
                        if (ivSearch != null) {
                            id = HomeViewIds.layoutAvatar;
                            ShadowLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
                            if (layoutAvatar != null) {
                                id = HomeViewIds.layoutSchoolInfo;
                                ShadowLayout layoutSchoolInfo = ViewBindings.findChildViewById(rootView, id);
                                if (layoutSchoolInfo != null) {
                                    id = HomeViewIds.layoutSearch;
                                    ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutSearch != null) {
                                        id = HomeViewIds.magicIndicator;
                                        MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
                                        if (magicIndicator != null) {
                                            id = HomeViewIds.refreshLayout;
                                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (refreshLayout != null) {
                                                id = HomeViewIds.tvAggregateMap;
                                                TextView tvAggregateMap = ViewBindings.findChildViewById(rootView, id);
                                                if (tvAggregateMap != null) {
                                                    id = HomeViewIds.tvOffLineCount;
                                                    TextView tvOffLineCount = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvOffLineCount != null) {
                                                        id = HomeViewIds.tvOnLineCount;
                                                        TextView tvOnLineCount = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvOnLineCount != null) {
                                                            id = HomeViewIds.tvSchoolName;
                                                            TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvSchoolName != null) {
                                                                id = HomeViewIds.tvStudentCount;
                                                                TextView tvStudentCount = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvStudentCount != null) {
                                                                    id = HomeViewIds.viewLineSearch;
                                                                    View viewLineSearch = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewLineSearch != null) {
                                                                        id = HomeViewIds.viewPager;
                                                                        WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                        if (viewPager != null) {
                                                                            id = HomeViewIds.viewStatusBar;
                                                                            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
                                                                            if (viewStatusBar != null) {
                                                                                // Reached only when all seventeen lookups returned a
                                                                                // view. The root cast then requires home_frag to
                                                                                // have a ConstraintLayout at its top, or it throws
                                                                                // ClassCastException.
                                                                                return new HomeFragBinding((ConstraintLayout) rootView, ivDing, ivMsg, ivSchoolAvatar, ivSearch, layoutAvatar, layoutSchoolInfo, layoutSearch, magicIndicator, refreshLayout, tvAggregateMap, tvOffLineCount, tvOnLineCount, tvSchoolName, tvStudentCount, viewLineSearch, viewPager, viewStatusBar);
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
        // Only a break from the labeled block reaches this line, so id is the failing lookup's id.
        // getResourceName turns it into its package:id/entry text, which makes the message name
        // the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
