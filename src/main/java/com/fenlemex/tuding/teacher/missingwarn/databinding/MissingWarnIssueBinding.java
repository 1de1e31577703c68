/*
 * Turns the missing_warn_issue layout into one object that holds each of its input, label, radio
 * and container views as a final field. Both inflate methods build the view tree from
 * LayoutConfig.missing_warn_issue and hand its root to bind. bind resolves every child by a
 * TitleConfig ID in a fixed order and calls the private constructor only once all of them are
 * found. The caller therefore gets either a complete binding or an exception that names the first
 * absent ID. getRoot returns the same view that bind received.
 */
package com.fenlemex.tuding.teacher.missingwarn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.widget.MyActionBar;
import com.evrofen.widget.PhoneEditText;

import mb.LayoutConfig;
import mb.TitleConfig;

/**
 * Instances come only from bind, because the constructor is private; bind passes only views it has
 * found, so no field is null after construction.
 */
public final class MissingWarnIssueBinding implements ViewBinding {
  /**
   * This is the exact View passed to bind, cast to LinearLayout, so a root of any other type
   * cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etChildMissingAddressDetails;

  @NonNull
  public final AppCompatEditText etChildMissingDetail;

  @NonNull
  public final AppCompatEditText etChildName;

  @NonNull
  public final AppCompatEditText etContactName;

  /**
   * This is the only input field typed as PhoneEditText, so bind needs that class or a subclass at
   * et_contact_phone.
   */
  @NonNull
  public final PhoneEditText etContactPhone;

  @NonNull
  public final AppCompatEditText etParentId;

  @NonNull
  public final AppCompatEditText etParentName;

  @NonNull
  public final LinearLayout llMissingDetail;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final MyActionBar myActionBar;

  /**
   * rbMan and rbWoman are looked up under the root independently of rgSex; bind does not check
   * that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  /**
   * Nothing here sets an adapter or layout manager, so the caller has to attach them before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final AppCompatTextView tvChildBirthday;

  @NonNull
  public final AppCompatTextView tvChildBirthdayKey;

  @NonNull
  public final AppCompatTextView tvChildInfo;

  @NonNull
  public final AppCompatTextView tvChildMissingAddress;

  @NonNull
  public final AppCompatTextView tvChildMissingAddressDetailsKey;

  @NonNull
  public final AppCompatTextView tvChildMissingAddressKey;

  @NonNull
  public final AppCompatTextView tvChildMissingTime;

  @NonNull
  public final AppCompatTextView tvChildMissingTimeKey;

  @NonNull
  public final AppCompatTextView tvChildNameKey;

  @NonNull
  public final AppCompatTextView tvChildNativePlace;

  @NonNull
  public final AppCompatTextView tvChildNativePlaceKey;

  @NonNull
  public final AppCompatTextView tvChildSexKey;

  @NonNull
  public final AppCompatTextView tvContactInfo;

  @NonNull
  public final AppCompatTextView tvContactNameKey;

  @NonNull
  public final AppCompatTextView tvContactPhoneKey;

  @NonNull
  public final AppCompatTextView tvIssue;

  @NonNull
  public final AppCompatTextView tvParentIdKey;

  /**
   * This field is declared as a plain TextView rather than AppCompatTextView, so bind accepts any
   * TextView at tv_parent_info.
   */
  @NonNull
  public final TextView tvParentInfo;

  @NonNull
  public final AppCompatTextView tvParentNameKey;

  /**
   * Only stores the arguments and does no lookups or checks, so the non-null guarantee for every
   * field depends on bind.
   */
  private MissingWarnIssueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etChildMissingAddressDetails,
      @NonNull AppCompatEditText etChildMissingDetail, @NonNull AppCompatEditText etChildName,
      @NonNull AppCompatEditText etContactName, @NonNull PhoneEditText etContactPhone,
      @NonNull AppCompatEditText etParentId, @NonNull AppCompatEditText etParentName,
      @NonNull LinearLayout llMissingDetail, @NonNull LinearLayout llPic,
      @NonNull MyActionBar myActionBar, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgSex,
      @NonNull AppCompatTextView tvChildBirthday, @NonNull AppCompatTextView tvChildBirthdayKey,
      @NonNull AppCompatTextView tvChildInfo, @NonNull AppCompatTextView tvChildMissingAddress,
      @NonNull AppCompatTextView tvChildMissingAddressDetailsKey,
      @NonNull AppCompatTextView tvChildMissingAddressKey,
      @NonNull AppCompatTextView tvChildMissingTime,
      @NonNull AppCompatTextView tvChildMissingTimeKey, @NonNull AppCompatTextView tvChildNameKey,
      @NonNull AppCompatTextView tvChildNativePlace, @NonNull AppCompatTextView tvChildNativePlaceKey,
      @NonNull AppCompatTextView tvChildSexKey, @NonNull AppCompatTextView tvContactInfo,
      @NonNull AppCompatTextView tvContactNameKey, @NonNull AppCompatTextView tvContactPhoneKey,
      @NonNull AppCompatTextView tvIssue, @NonNull AppCompatTextView tvParentIdKey,
      @NonNull TextView tvParentInfo, @NonNull AppCompatTextView tvParentNameKey) {
    this.rootView = rootView;
    this.etChildMissingAddressDetails = etChildMissingAddressDetails;
    this.etChildMissingDetail = etChildMissingDetail;
    this.etChildName = etChildName;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etParentId = etParentId;
    this.etParentName = etParentName;
    this.llMissingDetail = llMissingDetail;
    this.llPic = llPic;
    this.myActionBar = myActionBar;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.recyclerView = recyclerView;
    this.rgSex = rgSex;
    this.tvChildBirthday = tvChildBirthday;
    this.tvChildBirthdayKey = tvChildBirthdayKey;
    this.tvChildInfo = tvChildInfo;
    this.tvChildMissingAddress = tvChildMissingAddress;
    this.tvChildMissingAddressDetailsKey = tvChildMissingAddressDetailsKey;
    this.tvChildMissingAddressKey = tvChildMissingAddressKey;
    this.tvChildMissingTime = tvChildMissingTime;
    this.tvChildMissingTimeKey = tvChildMissingTimeKey;
    this.tvChildNameKey = tvChildNameKey;
    this.tvChildNativePlace = tvChildNativePlace;
    this.tvChildNativePlaceKey = tvChildNativePlaceKey;
    this.tvChildSexKey = tvChildSexKey;
    this.tvContactInfo = tvContactInfo;
    this.tvContactNameKey = tvContactNameKey;
    this.tvContactPhoneKey = tvContactPhoneKey;
    this.tvIssue = tvIssue;
    this.tvParentIdKey = tvParentIdKey;
    this.tvParentInfo = tvParentInfo;
    this.tvParentNameKey = tvParentNameKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // With inflate, this is the inflated layout root, never the parent it was added to.
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static MissingWarnIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static MissingWarnIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built from the root's layout_ attributes, but
    // attachToRoot stays false so that the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(LayoutConfig.missing_warn_issue, parent, false);
    if (attachToParent) {
      // Attaching here, instead of inside inflate, keeps root pointing at the layout's own root,
      // which is what bind must receive.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static MissingWarnIssueBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labelled block past the return, leaving id holding the
    // ID that failed; reaching the constructor means all 33 child views were found.
    missingId: {
      // The lookup order decides which ID is reported: if both et_child_name and tv_issue are
      // absent, the message names et_child_name because it is checked first.
      id = TitleConfig.et_child_missing_address_details;
      AppCompatEditText etChildMissingAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (etChildMissingAddressDetails == null) {
        break missingId;
      }

      id = TitleConfig.et_child_missing_detail;
      AppCompatEditText etChildMissingDetail = ViewBindings.findChildViewById(rootView, id);
      if (etChildMissingDetail == null) {
        break missingId;
      }

      id = TitleConfig.et_child_name;
      AppCompatEditText etChildName = ViewBindings.findChildViewById(rootView, id);
      if (etChildName == null) {
        break missingId;
      }

      id = TitleConfig.et_contact_name;
      AppCompatEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = TitleConfig.et_contact_phone;
      // The view at this ID is assigned to a PhoneEditText, so a view of another class there fails
      // with ClassCastException instead of the missing-view message.
      PhoneEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = TitleConfig.et_parent_id;
      AppCompatEditText etParentId = ViewBindings.findChildViewById(rootView, id);
      if (etParentId == null) {
        break missingId;
      }

      id = TitleConfig.et_parent_name;
      AppCompatEditText etParentName = ViewBindings.findChildViewById(rootView, id);
      if (etParentName == null) {
        break missingId;
      }

      id = TitleConfig.ll_missing_detail;
      LinearLayout llMissingDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMissingDetail == null) {
        break missingId;
      }

      id = TitleConfig.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = TitleConfig.my_action_bar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = TitleConfig.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = TitleConfig.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = TitleConfig.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = TitleConfig.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_birthday;
      AppCompatTextView tvChildBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvChildBirthday == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_birthday_key;
      AppCompatTextView tvChildBirthdayKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChildBirthdayKey == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_info;
      AppCompatTextView tvChildInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChildInfo == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_missing_address;
      AppCompatTextView tvChildMissingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChildMissingAddress == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_missing_address_details_key;
      AppCompatTextView tvChildMissingAddressDetailsKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChildMissingAddressDetailsKey == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_missing_address_key;
      AppCompatTextView tvChildMissingAddressKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChildMissingAddressKey == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_missing_time;
      AppCompatTextView tvChildMissingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChildMissingTime == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_missing_time_key;
      AppCompatTextView tvChildMissingTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChildMissingTimeKey == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_name_key;
      AppCompatTextView tvChildNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChildNameKey == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_native_place;
      AppCompatTextView tvChildNativePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvChildNativePlace == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_native_place_key;
      AppCompatTextView tvChildNativePlaceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChildNativePlaceKey == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_sex_key;
      AppCompatTextView tvChildSexKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSexKey == null) {
        break missingId;
      }

      id = TitleConfig.tv_contact_info;
      AppCompatTextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = TitleConfig.tv_contact_name_key;
      AppCompatTextView tvContactNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNameKey == null) {
        break missingId;
      }

      id = TitleConfig.tv_contact_phone_key;
      AppCompatTextView tvContactPhoneKey = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneKey == null) {
        break missingId;
      }

      id = TitleConfig.tv_issue;
      AppCompatTextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = TitleConfig.tv_parent_id_key;
      AppCompatTextView tvParentIdKey = ViewBindings.findChildViewById(rootView, id);
      if (tvParentIdKey == null) {
        break missingId;
      }

      id = TitleConfig.tv_parent_info;
      // This lookup only needs a TextView, matching the plainer type of the tvParentInfo field.
      TextView tvParentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvParentInfo == null) {
        break missingId;
      }

      id = TitleConfig.tv_parent_name_key;
      AppCompatTextView tvParentNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvParentNameKey == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a root of another
      // type with all children present throws ClassCastException, not NullPointerException.
      return new MissingWarnIssueBinding((LinearLayout) rootView, etChildMissingAddressDetails,
          etChildMissingDetail, etChildName, etContactName, etContactPhone, etParentId, etParentName,
          llMissingDetail, llPic, myActionBar, rbMan, rbWoman, recyclerView, rgSex,
          tvChildBirthday, tvChildBirthdayKey, tvChildInfo, tvChildMissingAddress,
          tvChildMissingAddressDetailsKey, tvChildMissingAddressKey, tvChildMissingTime,
          tvChildMissingTimeKey, tvChildNameKey, tvChildNativePlace, tvChildNativePlaceKey,
          tvChildSexKey, tvContactInfo, tvContactNameKey, tvContactPhoneKey, tvIssue,
          tvParentIdKey, tvParentInfo, tvParentNameKey);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message; an ID
    // unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example the resource name of
    // et_child_name when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
