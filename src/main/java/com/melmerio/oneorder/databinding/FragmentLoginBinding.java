/*
 * Exposes the views of the fragment_login layout as final fields, including a nested
 * LayoutSmallSelectorBinding for the country code selector. Callers then reach these views without
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind checks each
 * required child in a fixed order and calls the private constructor only when all of them are
 * present. fLLayoutRoot is the root itself, so it and getRoot return the same LinearLayout.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LabeledPasswordTextInput;
import com.melmerio.oneorder.ui.components.LabeledTextInput;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButtonView fLBtnLogin;

  /**
   * Holds a binding for a separately bound sub-layout rather than a raw view; the selector's
   * children are reached through its own fields.
   */
  @NonNull
  public final LayoutSmallSelectorBinding fLEdtCountryCode;

  @NonNull
  public final LabeledPasswordTextInput fLEdtPassword;

  @NonNull
  public final LabeledTextInput fLInputEmail;

  @NonNull
  public final LabeledTextInput fLInputPhone;

  @NonNull
  public final LinearLayout fLLayoutPhoneNumber;

  /**
   * Same object as rootView: bind takes it from the root directly instead of looking it up as a
   * child.
   */
  @NonNull
  public final LinearLayout fLLayoutRoot;

  @NonNull
  public final LinearLayout fLLayoutRootInner;

  @NonNull
  public final MaterialToolbar fLToolbar;

  @NonNull
  public final AppCompatTextView fLTvEmail;

  @NonNull
  public final AppCompatTextView fLTvForgotPassword;

  @NonNull
  public final AppCompatTextView fLTvPhoneNumber;

  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButtonView fLBtnLogin, @NonNull LayoutSmallSelectorBinding fLEdtCountryCode,
      @NonNull LabeledPasswordTextInput fLEdtPassword, @NonNull LabeledTextInput fLInputEmail,
      @NonNull LabeledTextInput fLInputPhone, @NonNull LinearLayout fLLayoutPhoneNumber,
      @NonNull LinearLayout fLLayoutRoot, @NonNull LinearLayout fLLayoutRootInner,
      @NonNull MaterialToolbar fLToolbar, @NonNull AppCompatTextView fLTvEmail,
      @NonNull AppCompatTextView fLTvForgotPassword, @NonNull AppCompatTextView fLTvPhoneNumber) {
    this.rootView = rootView;
    this.fLBtnLogin = fLBtnLogin;
    this.fLEdtCountryCode = fLEdtCountryCode;
    this.fLEdtPassword = fLEdtPassword;
    this.fLInputEmail = fLInputEmail;
    this.fLInputPhone = fLInputPhone;
    this.fLLayoutPhoneNumber = fLLayoutPhoneNumber;
    this.fLLayoutRoot = fLLayoutRoot;
    this.fLLayoutRootInner = fLLayoutRootInner;
    this.fLToolbar = fLToolbar;
    this.fLTvEmail = fLTvEmail;
    this.fLTvForgotPassword = fLTvForgotPassword;
    this.fLTvPhoneNumber = fLTvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The resulting root has no container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is this layout's root, which bind
    // expects. Supplying the parent still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order, so when several views are absent only the first is reported, e.g.
    // f_l_btn_login rather than a later f_l_toolbar.
    missingId: {
      id = R.id.f_l_btn_login;
      LoadingButtonView fLBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (fLBtnLogin == null) {
        break missingId;
      }

      id = R.id.f_l_edt_country_code;
      // Fetched as a plain View because only its presence is checked here; the nested bind below
      // resolves the selector's own children.
      View fLEdtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (fLEdtCountryCode == null) {
        break missingId;
      }
      // The nested bind enforces the same rule inside the included layout. If one of its children
      // is absent, it throws its own missing-view error naming that child's id.
      LayoutSmallSelectorBinding binding_fLEdtCountryCode = LayoutSmallSelectorBinding.bind(fLEdtCountryCode);

      id = R.id.f_l_edt_password;
      LabeledPasswordTextInput fLEdtPassword = ViewBindings.findChildViewById(rootView, id);
      if (fLEdtPassword == null) {
        break missingId;
      }

      id = R.id.f_l_input_email;
      LabeledTextInput fLInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (fLInputEmail == null) {
        break missingId;
      }

      id = R.id.f_l_input_phone;
      LabeledTextInput fLInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (fLInputPhone == null) {
        break missingId;
      }

      id = R.id.f_l_layout_phone_number;
      LinearLayout fLLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (fLLayoutPhoneNumber == null) {
        break missingId;
      }

      // No null check is needed because this is the root passed in. The cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout fLLayoutRoot = (LinearLayout) rootView;

      id = R.id.f_l_layout_root_inner;
      LinearLayout fLLayoutRootInner = ViewBindings.findChildViewById(rootView, id);
      if (fLLayoutRootInner == null) {
        break missingId;
      }

      id = R.id.f_l_toolbar;
      MaterialToolbar fLToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fLToolbar == null) {
        break missingId;
      }

      id = R.id.f_l_tv_email;
      AppCompatTextView fLTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (fLTvEmail == null) {
        break missingId;
      }

      id = R.id.f_l_tv_forgot_password;
      AppCompatTextView fLTvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (fLTvForgotPassword == null) {
        break missingId;
      }

      id = R.id.f_l_tv_phone_number;
      AppCompatTextView fLTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (fLTvPhoneNumber == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, fLBtnLogin,
          binding_fLEdtCountryCode, fLEdtPassword, fLInputEmail, fLInputPhone, fLLayoutPhoneNumber,
          fLLayoutRoot, fLLayoutRootInner, fLToolbar, fLTvEmail, fLTvForgotPassword,
          fLTvPhoneNumber);
    }
    // Turns the numeric id left by the failed lookup into a readable name, e.g.
    // com.melmerio.oneorder:id/f_l_tv_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
