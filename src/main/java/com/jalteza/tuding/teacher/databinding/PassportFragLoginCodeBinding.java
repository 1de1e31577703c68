/*
 * Gives typed access to the views of the passport_frag_login_code layout. Either inflate overload
 * builds the layout and passes its root to bind, which looks up four required children by ID and
 * stores them, with the root, in final fields of a new instance. Lookups run in a fixed order and
 * stop at the first one that fails. At that point bind throws with that view's resource name, so a
 * layout that drops or renames one of these views fails when bound, not later on a null field.
 */
package com.jalteza.tuding.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.widget.PhoneEditText;
import com.jalteza.tuding.teacher.R;

public final class PassportFragLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final PhoneEditText phoneText;

  @NonNull
  public final AppCompatTextView tvAreaCode;

  @NonNull
  public final AppCompatTextView tvLoginCode;

  private PassportFragLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetCode, @NonNull PhoneEditText phoneText,
      @NonNull AppCompatTextView tvAreaCode, @NonNull AppCompatTextView tvLoginCode) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.phoneText = phoneText;
    this.tvAreaCode = tvAreaCode;
    this.tvLoginCode = tvLoginCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportFragLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportFragLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply; attaching is done by hand below, so the
    // returned root is always the inflated view.
    View root = inflater.inflate(R.layout.passport_frag_login_code, parent, false);
    // A null parent with attachToParent true would throw here; the one-argument overload avoids
    // this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportFragLoginCodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.phone_text;
      PhoneEditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      AppCompatTextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      AppCompatTextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      return new PassportFragLoginCodeBinding((ConstraintLayout) rootView, btnGetCode, phoneText,
          tvAreaCode, tvLoginCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
