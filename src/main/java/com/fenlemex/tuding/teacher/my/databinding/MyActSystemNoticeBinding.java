/*
 * Binds the my_act_system_notice layout, whose root is itself a RefreshRecyclerView with no other
 * required children, so no id lookup takes place. bind casts the given view and stores the same
 * object in both rootView and refreshRecyclerView.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrofen.widget.RefreshRecyclerView;
import com.fenlemex.tuding.teacher.my.R;

public final class MyActSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private MyActSystemNoticeBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_act_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActSystemNoticeBinding bind(@NonNull View rootView) {
    // The explicit check is needed despite the @NonNull annotation, because the annotation does
    // not stop a null at runtime. A null fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a RefreshRecyclerView; any other type throws
    // ClassCastException.
    RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;

    return new MyActSystemNoticeBinding((RefreshRecyclerView) rootView, refreshRecyclerView);
  }
}
