/*
 * Holds direct references to the views of the fragment_create_new_password layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes it to bind. bind looks up each required
 * child by id, wraps the five password rule rows in their own LayoutPasswordValidationRuleBinding,
 * and builds the binding only when every lookup succeeds. A missing view stops the lookups and
 * throws a NullPointerException naming that id, so the layout and this class must keep the same
 * ids and view types.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LabeledPasswordTextInput;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButtonView fCnpBtnChangePassword;

  @NonNull
  public final LabeledPasswordTextInput fCnpConfirmPassword;

  @NonNull
  public final AppCompatImageView fCnpIvBack;

  @NonNull
  public final LinearLayout fCnpLayoutRootInner;

  @NonNull
  public final LabeledPasswordTextInput fCnpNewPassword;

  /**
   * Each of the five rule rows is a nested binding rather than a view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutPasswordValidationRuleBinding fCnpPasswordValidationLength;

  @NonNull
  public final LayoutPasswordValidationRuleBinding fCnpPasswordValidationLowercase;

  @NonNull
  public final LayoutPasswordValidationRuleBinding fCnpPasswordValidationNumber;

  @NonNull
  public final LinearLayout fCnpPasswordValidationRules;

  @NonNull
  public final LayoutPasswordValidationRuleBinding fCnpPasswordValidationSpecialCharacter;

  @NonNull
  public final LayoutPasswordValidationRuleBinding fCnpPasswordValidationUppercase;

  @NonNull
  public final AppCompatTextView fCnpTvPasswordMismatch;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentCreateNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButtonView fCnpBtnChangePassword,
      @NonNull LabeledPasswordTextInput fCnpConfirmPassword, @NonNull AppCompatImageView fCnpIvBack,
      @NonNull LinearLayout fCnpLayoutRootInner, @NonNull LabeledPasswordTextInput fCnpNewPassword,
      @NonNull LayoutPasswordValidationRuleBinding fCnpPasswordValidationLength,
      @NonNull LayoutPasswordValidationRuleBinding fCnpPasswordValidationLowercase,
      @NonNull LayoutPasswordValidationRuleBinding fCnpPasswordValidationNumber,
      @NonNull LinearLayout fCnpPasswordValidationRules,
      @NonNull LayoutPasswordValidationRuleBinding fCnpPasswordValidationSpecialCharacter,
      @NonNull LayoutPasswordValidationRuleBinding fCnpPasswordValidationUppercase,
      @NonNull AppCompatTextView fCnpTvPasswordMismatch) {
    this.rootView = rootView;
    this.fCnpBtnChangePassword = fCnpBtnChangePassword;
    this.fCnpConfirmPassword = fCnpConfirmPassword;
    this.fCnpIvBack = fCnpIvBack;
    this.fCnpLayoutRootInner = fCnpLayoutRootInner;
    this.fCnpNewPassword = fCnpNewPassword;
    this.fCnpPasswordValidationLength = fCnpPasswordValidationLength;
    this.fCnpPasswordValidationLowercase = fCnpPasswordValidationLowercase;
    this.fCnpPasswordValidationNumber = fCnpPasswordValidationNumber;
    this.fCnpPasswordValidationRules = fCnpPasswordValidationRules;
    this.fCnpPasswordValidationSpecialCharacter = fCnpPasswordValidationSpecialCharacter;
    this.fCnpPasswordValidationUppercase = fCnpPasswordValidationUppercase;
    this.fCnpTvPasswordMismatch = fCnpTvPasswordMismatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent, while the parent still supplies layout parameters; the add is done by hand below.
    View root = inflater.inflate(R.layout.fragment_create_new_password, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs the same lookups whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each break leaves this labelled block early and skips the return, landing on the throw below
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.f_cnp_btn_change_password;
      // The result is assigned straight to the field's type, so a view of another class under this
      // id fails with a ClassCastException rather than a null.
      LoadingButtonView fCnpBtnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (fCnpBtnChangePassword == null) {
        break missingId;
      }

      id = R.id.f_cnp_confirm_password;
      LabeledPasswordTextInput fCnpConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (fCnpConfirmPassword == null) {
        break missingId;
      }

      id = R.id.f_cnp_iv_back;
      AppCompatImageView fCnpIvBack = ViewBindings.findChildViewById(rootView, id);
      if (fCnpIvBack == null) {
        break missingId;
      }

      id = R.id.f_cnp_layout_root_inner;
      LinearLayout fCnpLayoutRootInner = ViewBindings.findChildViewById(rootView, id);
      if (fCnpLayoutRootInner == null) {
        break missingId;
      }

      id = R.id.f_cnp_new_password;
      LabeledPasswordTextInput fCnpNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (fCnpNewPassword == null) {
        break missingId;
      }

      id = R.id.f_cnp_password_validation_length;
      // Included rule rows are first found as plain views and then wrapped, since their content
      // belongs to another layout.
      View fCnpPasswordValidationLength = ViewBindings.findChildViewById(rootView, id);
      if (fCnpPasswordValidationLength == null) {
        break missingId;
      }
      // Wraps the found row so its inner views are reached through the nested binding.
      LayoutPasswordValidationRuleBinding binding_fCnpPasswordValidationLength = LayoutPasswordValidationRuleBinding.bind(fCnpPasswordValidationLength);

      id = R.id.f_cnp_password_validation_lowercase;
      View fCnpPasswordValidationLowercase = ViewBindings.findChildViewById(rootView, id);
      if (fCnpPasswordValidationLowercase == null) {
        break missingId;
      }
      LayoutPasswordValidationRuleBinding binding_fCnpPasswordValidationLowercase = LayoutPasswordValidationRuleBinding.bind(fCnpPasswordValidationLowercase);

      id = R.id.f_cnp_password_validation_number;
      View fCnpPasswordValidationNumber = ViewBindings.findChildViewById(rootView, id);
      if (fCnpPasswordValidationNumber == null) {
        break missingId;
      }
      LayoutPasswordValidationRuleBinding binding_fCnpPasswordValidationNumber = LayoutPasswordValidationRuleBinding.bind(fCnpPasswordValidationNumber);

      id = R.id.f_cnp_password_validation_rules;
      LinearLayout fCnpPasswordValidationRules = ViewBindings.findChildViewById(rootView, id);
      if (fCnpPasswordValidationRules == null) {
        break missingId;
      }

      id = R.id.f_cnp_password_validation_special_character;
      View fCnpPasswordValidationSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (fCnpPasswordValidationSpecialCharacter == null) {
        break missingId;
      }
      LayoutPasswordValidationRuleBinding binding_fCnpPasswordValidationSpecialCharacter = LayoutPasswordValidationRuleBinding.bind(fCnpPasswordValidationSpecialCharacter);

      id = R.id.f_cnp_password_validation_uppercase;
      View fCnpPasswordValidationUppercase = ViewBindings.findChildViewById(rootView, id);
      if (fCnpPasswordValidationUppercase == null) {
        break missingId;
      }
      LayoutPasswordValidationRuleBinding binding_fCnpPasswordValidationUppercase = LayoutPasswordValidationRuleBinding.bind(fCnpPasswordValidationUppercase);

      id = R.id.f_cnp_tv_password_mismatch;
      AppCompatTextView fCnpTvPasswordMismatch = ViewBindings.findChildViewById(rootView, id);
      if (fCnpTvPasswordMismatch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree with another root type throws a
      // ClassCastException here.
      return new FragmentCreateNewPasswordBinding((LinearLayout) rootView, fCnpBtnChangePassword,
          fCnpConfirmPassword, fCnpIvBack, fCnpLayoutRootInner, fCnpNewPassword,
          binding_fCnpPasswordValidationLength, binding_fCnpPasswordValidationLowercase,
          binding_fCnpPasswordValidationNumber, fCnpPasswordValidationRules,
          binding_fCnpPasswordValidationSpecialCharacter,
          binding_fCnpPasswordValidationUppercase, fCnpTvPasswordMismatch);
    }
    // Turns the numeric id of the missing view into its resource name for the message, such as the
    // name of f_cnp_iv_back when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
