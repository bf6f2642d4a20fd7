/*
 * Collects typed references to the sixteen views of a customer information form under a
 * LinearLayout root. They are four LabeledTextInput fields, three selector cells, a chip group, a
 * rating bar, two frame-or-linear containers plus a nested root, and three text views. inflate
 * creates the layout and hands it to bind. bind finds each child by id in a fixed order and builds
 * the instance only when every one is present. Otherwise it throws a NullPointerException naming
 * the first absent resource.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LabeledTextInput;

public final class FragmentCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup fCiCgCuisine;

  @NonNull
  public final LabeledTextInput fCiEdtBrandName;

  /**
   * Three fields hold LayoutWideSelectorCellBinding wrappers rather than views. bind wraps each
   * included selector cell after finding its root view.
   */
  @NonNull
  public final LayoutWideSelectorCellBinding fCiEdtBrandVertical;

  @NonNull
  public final LabeledTextInput fCiEdtCompanyName;

  @NonNull
  public final LayoutWideSelectorCellBinding fCiEdtCuisine;

  @NonNull
  public final LabeledTextInput fCiEdtFullName;

  @NonNull
  public final LabeledTextInput fCiEdtNationalId;

  @NonNull
  public final LayoutWideSelectorCellBinding fCiEdtVatStates;

  @NonNull
  public final FrameLayout fCiFlCuisine;

  @NonNull
  public final LinearLayout fCiLayoutData;

  @NonNull
  public final LinearLayout fCiLlCuisine;

  /**
   * This LinearLayout is found by id among the root's children. It is a different object from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout fCiLlRoot;

  @NonNull
  public final AppCompatRatingBar fCiRbHotelStars;

  @NonNull
  public final TextView fCiTvHotelStarsError;

  @NonNull
  public final AppCompatTextView fCiTvNationalIdError;

  @NonNull
  public final AppCompatTextView fObTvTitle;

  private FragmentCustomerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup fCiCgCuisine, @NonNull LabeledTextInput fCiEdtBrandName,
      @NonNull LayoutWideSelectorCellBinding fCiEdtBrandVertical,
      @NonNull LabeledTextInput fCiEdtCompanyName, @NonNull LayoutWideSelectorCellBinding fCiEdtCuisine,
      @NonNull LabeledTextInput fCiEdtFullName, @NonNull LabeledTextInput fCiEdtNationalId,
      @NonNull LayoutWideSelectorCellBinding fCiEdtVatStates, @NonNull FrameLayout fCiFlCuisine,
      @NonNull LinearLayout fCiLayoutData, @NonNull LinearLayout fCiLlCuisine,
      @NonNull LinearLayout fCiLlRoot, @NonNull AppCompatRatingBar fCiRbHotelStars,
      @NonNull TextView fCiTvHotelStarsError, @NonNull AppCompatTextView fCiTvNationalIdError,
      @NonNull AppCompatTextView fObTvTitle) {
    this.rootView = rootView;
    this.fCiCgCuisine = fCiCgCuisine;
    this.fCiEdtBrandName = fCiEdtBrandName;
    this.fCiEdtBrandVertical = fCiEdtBrandVertical;
    this.fCiEdtCompanyName = fCiEdtCompanyName;
    this.fCiEdtCuisine = fCiEdtCuisine;
    this.fCiEdtFullName = fCiEdtFullName;
    this.fCiEdtNationalId = fCiEdtNationalId;
    this.fCiEdtVatStates = fCiEdtVatStates;
    this.fCiFlCuisine = fCiFlCuisine;
    this.fCiLayoutData = fCiLayoutData;
    this.fCiLlCuisine = fCiLlCuisine;
    this.fCiLlRoot = fCiLlRoot;
    this.fCiRbHotelStars = fCiRbHotelStars;
    this.fCiTvHotelStarsError = fCiTvHotelStarsError;
    this.fCiTvNationalIdError = fCiTvNationalIdError;
    this.fObTvTitle = fObTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters. addView attaches the
    // result only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before the lookup, so a break leaves id naming the
    // view that failed.
    missingId: {
      id = R.id.f_ci_cg_cuisine;
      ChipGroup fCiCgCuisine = ViewBindings.findChildViewById(rootView, id);
      if (fCiCgCuisine == null) {
        break missingId;
      }

      id = R.id.f_ci_edt_brand_name;
      LabeledTextInput fCiEdtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (fCiEdtBrandName == null) {
        break missingId;
      }

      id = R.id.f_ci_edt_brand_vertical;
      // Included cells are looked up as plain View and null-checked first, so the wrapper's bind
      // always receives an existing view.
      View fCiEdtBrandVertical = ViewBindings.findChildViewById(rootView, id);
      if (fCiEdtBrandVertical == null) {
        break missingId;
      }
      LayoutWideSelectorCellBinding binding_fCiEdtBrandVertical = LayoutWideSelectorCellBinding.bind(fCiEdtBrandVertical);

      id = R.id.f_ci_edt_company_name;
      LabeledTextInput fCiEdtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (fCiEdtCompanyName == null) {
        break missingId;
      }

      id = R.id.f_ci_edt_cuisine;
      View fCiEdtCuisine = ViewBindings.findChildViewById(rootView, id);
      if (fCiEdtCuisine == null) {
        break missingId;
      }
      // Second selector cell, wrapped the same way as the brand vertical cell once its view is
      // found.
      LayoutWideSelectorCellBinding binding_fCiEdtCuisine = LayoutWideSelectorCellBinding.bind(fCiEdtCuisine);

      id = R.id.f_ci_edt_full_name;
      LabeledTextInput fCiEdtFullName = ViewBindings.findChildViewById(rootView, id);
      if (fCiEdtFullName == null) {
        break missingId;
      }

      id = R.id.f_ci_edt_national_id;
      LabeledTextInput fCiEdtNationalId = ViewBindings.findChildViewById(rootView, id);
      if (fCiEdtNationalId == null) {
        break missingId;
      }

      id = R.id.f_ci_edt_vat_states;
      View fCiEdtVatStates = ViewBindings.findChildViewById(rootView, id);
      if (fCiEdtVatStates == null) {
        break missingId;
      }
      // Third and last selector cell. All three wrappers exist before any later lookup runs.
      LayoutWideSelectorCellBinding binding_fCiEdtVatStates = LayoutWideSelectorCellBinding.bind(fCiEdtVatStates);

      id = R.id.f_ci_fl_cuisine;
      FrameLayout fCiFlCuisine = ViewBindings.findChildViewById(rootView, id);
      if (fCiFlCuisine == null) {
        break missingId;
      }

      id = R.id.f_ci_layout_data;
      LinearLayout fCiLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (fCiLayoutData == null) {
        break missingId;
      }

      id = R.id.f_ci_ll_cuisine;
      LinearLayout fCiLlCuisine = ViewBindings.findChildViewById(rootView, id);
      if (fCiLlCuisine == null) {
        break missingId;
      }

      // This lookup searches below the root, so the root itself is not returned here even though
      // both are LinearLayouts.
      id = R.id.f_ci_ll_root;
      LinearLayout fCiLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (fCiLlRoot == null) {
        break missingId;
      }

      id = R.id.f_ci_rb_hotel_stars;
      AppCompatRatingBar fCiRbHotelStars = ViewBindings.findChildViewById(rootView, id);
      if (fCiRbHotelStars == null) {
        break missingId;
      }

      id = R.id.f_ci_tv_hotel_stars_error;
      TextView fCiTvHotelStarsError = ViewBindings.findChildViewById(rootView, id);
      if (fCiTvHotelStarsError == null) {
        break missingId;
      }

      id = R.id.f_ci_tv_national_id_error;
      AppCompatTextView fCiTvNationalIdError = ViewBindings.findChildViewById(rootView, id);
      if (fCiTvNationalIdError == null) {
        break missingId;
      }

      // The final lookup. A missing title is reported only when every earlier id in the sequence
      // was found.
      id = R.id.f_ob_tv_title;
      AppCompatTextView fObTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fObTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with a different root type fails here with a
      // ClassCastException, not the missing-view error.
      return new FragmentCustomerInfoBinding((LinearLayout) rootView, fCiCgCuisine, fCiEdtBrandName,
          binding_fCiEdtBrandVertical, fCiEdtCompanyName, binding_fCiEdtCuisine, fCiEdtFullName,
          fCiEdtNationalId, binding_fCiEdtVatStates, fCiFlCuisine, fCiLayoutData, fCiLlCuisine,
          fCiLlRoot, fCiRbHotelStars, fCiTvHotelStarsError, fCiTvNationalIdError, fObTvTitle);
    }
    // Reached only through a break. Example: if both the chip group and the title are absent, the
    // message names the chip group, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
