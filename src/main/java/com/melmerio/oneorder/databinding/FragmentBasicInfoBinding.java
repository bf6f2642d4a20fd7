/*
 * Binds the views of the fragment_basic_info layout, a LinearLayout root holding text inputs, two
 * selector cells, a password field with five rule rows, a scroll view and a toolbar, into one
 * object with a final field per view. inflate builds the tree and passes its root to bind. bind
 * looks up each id under the root in a fixed order and converts every included layout into its
 * nested binding as soon as that layout is found. The first id that cannot be found aborts bind
 * with a NullPointerException naming it. The root itself is taken by a cast, not by lookup.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LabeledPasswordTextInput;
import com.melmerio.oneorder.ui.components.LabeledTextInput;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButtonView fBiBtnCreateProfile;

  /**
   * fBiCountry and fBiRole share the LayoutWideSelectorCellBinding type, but each is bound from a
   * different included view, so the two bindings do not share views.
   */
  @NonNull
  public final LayoutWideSelectorCellBinding fBiCountry;

  @NonNull
  public final LabeledTextInput fBiFirstName;

  @NonNull
  public final LabeledTextInput fBiLastEmail;

  @NonNull
  public final LabeledTextInput fBiLastName;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills both from the one cast
   * root.
   */
  @NonNull
  public final LinearLayout fBiLlRoot;

  @NonNull
  public final LinearLayout fBiLlScrollContent;

  @NonNull
  public final LabeledPasswordTextInput fBiPassword;

  /**
   * The five rule rows share the LayoutPasswordValidationRuleBinding type, and each is bound from
   * its own id. fBiPasswordValidationRules is a separate plain LinearLayout found under its own
   * id.
   */
  @NonNull
  public final LayoutPasswordValidationRuleBinding fBiPasswordValidationLength;

  @NonNull
  public final LayoutPasswordValidationRuleBinding fBiPasswordValidationLowercase;

  @NonNull
  public final LayoutPasswordValidationRuleBinding fBiPasswordValidationNumber;

  @NonNull
  public final LinearLayout fBiPasswordValidationRules;

  @NonNull
  public final LayoutPasswordValidationRuleBinding fBiPasswordValidationSpecialCharacter;

  @NonNull
  public final LayoutPasswordValidationRuleBinding fBiPasswordValidationUppercase;

  @NonNull
  public final LayoutWideSelectorCellBinding fBiRole;

  @NonNull
  public final NestedScrollView fBiScrollView;

  @NonNull
  public final MaterialToolbar fBiToolbar;

  /**
   * Parameters run in the same order as the fields. Several share a type (five rule bindings,
   * three LabeledTextInput, two selector cells), so swapping two arguments in bind, such as the
   * lowercase and uppercase rules, would still compile but would attach the wrong views.
   */
  private FragmentBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButtonView fBiBtnCreateProfile,
      @NonNull LayoutWideSelectorCellBinding fBiCountry, @NonNull LabeledTextInput fBiFirstName,
      @NonNull LabeledTextInput fBiLastEmail, @NonNull LabeledTextInput fBiLastName,
      @NonNull LinearLayout fBiLlRoot, @NonNull LinearLayout fBiLlScrollContent,
      @NonNull LabeledPasswordTextInput fBiPassword,
      @NonNull LayoutPasswordValidationRuleBinding fBiPasswordValidationLength,
      @NonNull LayoutPasswordValidationRuleBinding fBiPasswordValidationLowercase,
      @NonNull LayoutPasswordValidationRuleBinding fBiPasswordValidationNumber,
      @NonNull LinearLayout fBiPasswordValidationRules,
      @NonNull LayoutPasswordValidationRuleBinding fBiPasswordValidationSpecialCharacter,
      @NonNull LayoutPasswordValidationRuleBinding fBiPasswordValidationUppercase,
      @NonNull LayoutWideSelectorCellBinding fBiRole, @NonNull NestedScrollView fBiScrollView,
      @NonNull MaterialToolbar fBiToolbar) {
    this.rootView = rootView;
    this.fBiBtnCreateProfile = fBiBtnCreateProfile;
    this.fBiCountry = fBiCountry;
    this.fBiFirstName = fBiFirstName;
    this.fBiLastEmail = fBiLastEmail;
    this.fBiLastName = fBiLastName;
    this.fBiLlRoot = fBiLlRoot;
    this.fBiLlScrollContent = fBiLlScrollContent;
    this.fBiPassword = fBiPassword;
    this.fBiPasswordValidationLength = fBiPasswordValidationLength;
    this.fBiPasswordValidationLowercase = fBiPasswordValidationLowercase;
    this.fBiPasswordValidationNumber = fBiPasswordValidationNumber;
    this.fBiPasswordValidationRules = fBiPasswordValidationRules;
    this.fBiPasswordValidationSpecialCharacter = fBiPasswordValidationSpecialCharacter;
    this.fBiPasswordValidationUppercase = fBiPasswordValidationUppercase;
    this.fBiRole = fBiRole;
    this.fBiScrollView = fBiScrollView;
    this.fBiToolbar = fBiToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is not attached; the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root; with true,
    // LayoutInflater would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_basic_info, parent, false);
    // attachToParent true requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id. For
    // example, if both f_bi_password and f_bi_toolbar are absent, f_bi_password is reported
    // because it is searched earlier.
    missingId: {
      id = R.id.f_bi_btn_create_profile;
      LoadingButtonView fBiBtnCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (fBiBtnCreateProfile == null) {
        break missingId;
      }

      id = R.id.f_bi_country;
      // The include's root is fetched as a plain View because only its nested binding type knows
      // its contents; the binding built on the next step is what the object keeps.
      View fBiCountry = ViewBindings.findChildViewById(rootView, id);
      if (fBiCountry == null) {
        break missingId;
      }
      LayoutWideSelectorCellBinding binding_fBiCountry = LayoutWideSelectorCellBinding.bind(fBiCountry);

      id = R.id.f_bi_first_name;
      LabeledTextInput fBiFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fBiFirstName == null) {
        break missingId;
      }

      id = R.id.f_bi_last_email;
      LabeledTextInput fBiLastEmail = ViewBindings.findChildViewById(rootView, id);
      if (fBiLastEmail == null) {
        break missingId;
      }

      id = R.id.f_bi_last_name;
      LabeledTextInput fBiLastName = ViewBindings.findChildViewById(rootView, id);
      if (fBiLastName == null) {
        break missingId;
      }

      // This cast runs partway through the sequence and does not touch id. A root that is not a
      // LinearLayout therefore throws ClassCastException here, before any later id is searched,
      // and the missing-view message is never built.
      LinearLayout fBiLlRoot = (LinearLayout) rootView;

      id = R.id.f_bi_ll_scroll_content;
      LinearLayout fBiLlScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (fBiLlScrollContent == null) {
        break missingId;
      }

      id = R.id.f_bi_password;
      LabeledPasswordTextInput fBiPassword = ViewBindings.findChildViewById(rootView, id);
      if (fBiPassword == null) {
        break missingId;
      }

      id = R.id.f_bi_password_validation_length;
      View fBiPasswordValidationLength = ViewBindings.findChildViewById(rootView, id);
      if (fBiPasswordValidationLength == null) {
        break missingId;
      }
      // Each rule row is bound immediately after its view is found, before the next id is
      // searched, so the nested bindings are created in the same order as the lookups.
      LayoutPasswordValidationRuleBinding binding_fBiPasswordValidationLength = LayoutPasswordValidationRuleBinding.bind(fBiPasswordValidationLength);

      id = R.id.f_bi_password_validation_lowercase;
      View fBiPasswordValidationLowercase = ViewBindings.findChildViewById(rootView, id);
      if (fBiPasswordValidationLowercase == null) {
        break missingId;
      }
      LayoutPasswordValidationRuleBinding binding_fBiPasswordValidationLowercase = LayoutPasswordValidationRuleBinding.bind(fBiPasswordValidationLowercase);

      id = R.id.f_bi_password_validation_number;
      View fBiPasswordValidationNumber = ViewBindings.findChildViewById(rootView, id);
      if (fBiPasswordValidationNumber == null) {
        break missingId;
      }
      LayoutPasswordValidationRuleBinding binding_fBiPasswordValidationNumber = LayoutPasswordValidationRuleBinding.bind(fBiPasswordValidationNumber);

      id = R.id.f_bi_password_validation_rules;
      LinearLayout fBiPasswordValidationRules = ViewBindings.findChildViewById(rootView, id);
      if (fBiPasswordValidationRules == null) {
        break missingId;
      }

      id = R.id.f_bi_password_validation_special_character;
      View fBiPasswordValidationSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (fBiPasswordValidationSpecialCharacter == null) {
        break missingId;
      }
      LayoutPasswordValidationRuleBinding binding_fBiPasswordValidationSpecialCharacter = LayoutPasswordValidationRuleBinding.bind(fBiPasswordValidationSpecialCharacter);

      id = R.id.f_bi_password_validation_uppercase;
      View fBiPasswordValidationUppercase = ViewBindings.findChildViewById(rootView, id);
      if (fBiPasswordValidationUppercase == null) {
        break missingId;
      }
      LayoutPasswordValidationRuleBinding binding_fBiPasswordValidationUppercase = LayoutPasswordValidationRuleBinding.bind(fBiPasswordValidationUppercase);

      id = R.id.f_bi_role;
      View fBiRole = ViewBindings.findChildViewById(rootView, id);
      if (fBiRole == null) {
        break missingId;
      }
      LayoutWideSelectorCellBinding binding_fBiRole = LayoutWideSelectorCellBinding.bind(fBiRole);

      id = R.id.f_bi_scroll_view;
      NestedScrollView fBiScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fBiScrollView == null) {
        break missingId;
      }

      id = R.id.f_bi_toolbar;
      MaterialToolbar fBiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fBiToolbar == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside fBiLlRoot, so getRoot() and fBiLlRoot return
      // the same object.
      return new FragmentBasicInfoBinding((LinearLayout) rootView, fBiBtnCreateProfile,
          binding_fBiCountry, fBiFirstName, fBiLastEmail, fBiLastName, fBiLlRoot, fBiLlScrollContent,
          fBiPassword, binding_fBiPasswordValidationLength, binding_fBiPasswordValidationLowercase,
          binding_fBiPasswordValidationNumber, fBiPasswordValidationRules,
          binding_fBiPasswordValidationSpecialCharacter, binding_fBiPasswordValidationUppercase,
          binding_fBiRole, fBiScrollView, fBiToolbar);
    }
    // The resource name has the form package:id/entry, so the message ends in, for example,
    // id/f_bi_toolbar instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
