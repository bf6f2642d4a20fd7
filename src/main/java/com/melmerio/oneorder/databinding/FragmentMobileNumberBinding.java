/*
 * Exposes the views of the fragment_mobile_number layout as final fields: the number input,
 * continue button, back icon, inner layout and a nested country-code selector binding. inflate
 * creates the tree and delegates to bind. bind verifies the required children in a fixed order
 * before the private constructor runs, so an instance exists only with every view present.
 * fMnLayoutRoot and getRoot both return the root LinearLayout.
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

public final class FragmentMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabeledTextInput fCiMobileNumber;

  @NonNull
  public final LoadingButtonView fMnBtnContinue;

  /**
   * A nested binding, so the selector's inner views are reached through its own fields rather than
   * through this class.
   */
  @NonNull
  public final LayoutSmallSelectorBinding fMnEdtCountryCode;

  @NonNull
  public final AppCompatImageView fMnIvBack;

  /**
   * Set from the root view itself in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout fMnLayoutRoot;

  @NonNull
  public final LinearLayout fMnLayoutRootInner;

  private FragmentMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledTextInput fCiMobileNumber, @NonNull LoadingButtonView fMnBtnContinue,
      @NonNull LayoutSmallSelectorBinding fMnEdtCountryCode, @NonNull AppCompatImageView fMnIvBack,
      @NonNull LinearLayout fMnLayoutRoot, @NonNull LinearLayout fMnLayoutRootInner) {
    this.rootView = rootView;
    this.fCiMobileNumber = fCiMobileNumber;
    this.fMnBtnContinue = fMnBtnContinue;
    this.fMnEdtCountryCode = fMnEdtCountryCode;
    this.fMnIvBack = fMnIvBack;
    this.fMnLayoutRoot = fMnLayoutRoot;
    this.fMnLayoutRootInner = fMnLayoutRootInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach off makes the inflater return this layout's root instead of the parent. The
    // parent argument still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mobile_number, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first absent view breaks out with its id kept in id. When all views are found, the
    // method returns inside the block.
    missingId: {
      id = R.id.f_ci_mobile_number;
      LabeledTextInput fCiMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (fCiMobileNumber == null) {
        break missingId;
      }

      id = R.id.f_mn_btn_continue;
      LoadingButtonView fMnBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (fMnBtnContinue == null) {
        break missingId;
      }

      id = R.id.f_mn_edt_country_code;
      View fMnEdtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (fMnEdtCountryCode == null) {
        break missingId;
      }
      // Binding the included selector can throw its own missing-view error for a child inside that
      // sub-layout.
      LayoutSmallSelectorBinding binding_fMnEdtCountryCode = LayoutSmallSelectorBinding.bind(fMnEdtCountryCode);

      id = R.id.f_mn_iv_back;
      AppCompatImageView fMnIvBack = ViewBindings.findChildViewById(rootView, id);
      if (fMnIvBack == null) {
        break missingId;
      }

      // Taken from the root directly, with no lookup; a non-LinearLayout root makes this cast
      // throw ClassCastException.
      LinearLayout fMnLayoutRoot = (LinearLayout) rootView;

      id = R.id.f_mn_layout_root_inner;
      LinearLayout fMnLayoutRootInner = ViewBindings.findChildViewById(rootView, id);
      if (fMnLayoutRootInner == null) {
        break missingId;
      }

      return new FragmentMobileNumberBinding((LinearLayout) rootView, fCiMobileNumber,
          fMnBtnContinue, binding_fMnEdtCountryCode, fMnIvBack, fMnLayoutRoot, fMnLayoutRootInner);
    }
    // Yields e.g. com.melmerio.oneorder:id/f_mn_iv_back when the back icon is the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
