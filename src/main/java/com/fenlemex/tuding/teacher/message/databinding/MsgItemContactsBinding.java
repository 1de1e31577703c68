/*
 * Binds one contacts list item: a ConstraintLayout root holding a class name label, an expand
 * icon, an ExpandableLayout and a nested RecyclerView. bind resolves the four children by ID in a
 * fixed order and builds the binding only when all four are present. The first missing child stops
 * the search and raises a NullPointerException naming its ID. The private constructor makes bind,
 * called directly or through inflate, the only way to get an instance.
 */
package com.fenlemex.tuding.teacher.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.ExpandableLayout;

import res.Ids;
import res.Layouts;

public final class MsgItemContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvClassName;

  private MsgItemContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull ImageView ivExpand,
      @NonNull RecyclerView recycleView, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.ivExpand = ivExpand;
    this.recycleView = recycleView;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root itself is returned. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(Layouts.MSG_ITEM_CONTACTS, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemContactsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it holds the ID that was not found.
    int id;
    missingId: {
      id = Ids.EXPAND_LAYOUT;
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = Ids.IV_EXPAND;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = Ids.RECYCLE_VIEW;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Reached only after the first three lookups succeed. If this one fails, the message names
      // TV_CLASS_NAME even though the other three views exist.
      id = Ids.TV_CLASS_NAME;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      return new MsgItemContactsBinding((ConstraintLayout) rootView, expandLayout, ivExpand,
          recycleView, tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
