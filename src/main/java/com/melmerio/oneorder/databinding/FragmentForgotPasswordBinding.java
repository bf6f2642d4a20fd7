/*
 * Inflates the fragment_forgot_password layout and binds its LinearLayout root to a
 * LabeledTextInput, a LoadingButtonView, two AppCompatImageView views, an inner LinearLayout and
 * one included sub-layout wrapped by LayoutSmallSelectorBinding. bind resolves six ids in a fixed
 * order, wraps the included view as soon as it is found, and constructs the holder only after all
 * six succeed. The first absent id ends the scan with a NullPointerException that names it.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LabeledTextInput;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabeledTextInput fCiMobileNumber;

  @NonNull
  public final LoadingButtonView fFpBtnResetPassword;

  /**
   * Shares its type with fFpIvResetPassword, so the constructor and the return in bind must keep
   * the two in matching positions, or the fields swap without a compile error.
   */
  @NonNull
  public final AppCompatImageView fFpIvBack;

  @NonNull
  public final AppCompatImageView fFpIvResetPassword;

  /**
   * A second LinearLayout distinct from rootView; getRoot returns the outer one, not this.
   */
  @NonNull
  public final LinearLayout fFpLayoutRootInner;

  /**
   * Holds a nested holder for the included layout rather than the view found under
   * f_mn_edt_country_code.
   */
  @NonNull
  public final LayoutSmallSelectorBinding fMnEdtCountryCode;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledTextInput fCiMobileNumber,
      @NonNull LoadingButtonView fFpBtnResetPassword, @NonNull AppCompatImageView fFpIvBack,
      @NonNull AppCompatImageView fFpIvResetPassword, @NonNull LinearLayout fFpLayoutRootInner,
      @NonNull LayoutSmallSelectorBinding fMnEdtCountryCode) {
    this.rootView = rootView;
    this.fCiMobileNumber = fCiMobileNumber;
    this.fFpBtnResetPassword = fFpBtnResetPassword;
    this.fFpIvBack = fFpIvBack;
    this.fFpIvResetPassword = fFpIvResetPassword;
    this.fFpLayoutRootInner = fFpLayoutRootInner;
    this.fMnEdtCountryCode = fMnEdtCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.f_ci_mobile_number;
      LabeledTextInput fCiMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (fCiMobileNumber == null) {
        break missingId;
      }

      id = R.id.f_fp_btn_reset_password;
      LoadingButtonView fFpBtnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (fFpBtnResetPassword == null) {
        break missingId;
      }

      id = R.id.f_fp_iv_back;
      AppCompatImageView fFpIvBack = ViewBindings.findChildViewById(rootView, id);
      if (fFpIvBack == null) {
        break missingId;
      }

      id = R.id.f_fp_iv_reset_password;
      AppCompatImageView fFpIvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (fFpIvResetPassword == null) {
        break missingId;
      }

      id = R.id.f_fp_layout_root_inner;
      LinearLayout fFpLayoutRootInner = ViewBindings.findChildViewById(rootView, id);
      if (fFpLayoutRootInner == null) {
        break missingId;
      }

      // Checked last, so its nested bind runs only after the five plain views are found; a missing
      // earlier id is reported instead.
      id = R.id.f_mn_edt_country_code;
      View fMnEdtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (fMnEdtCountryCode == null) {
        break missingId;
      }
      LayoutSmallSelectorBinding binding_fMnEdtCountryCode = LayoutSmallSelectorBinding.bind(fMnEdtCountryCode);

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, fCiMobileNumber,
          fFpBtnResetPassword, fFpIvBack, fFpIvResetPassword, fFpLayoutRootInner,
          binding_fMnEdtCountryCode);
    }
    // For example "com.melmerio.oneorder:id/f_fp_iv_back" when that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
