/*
 * Binds R.layout.fragment_category_details_filters, giving typed access to its buttons, switches,
 * text views, separators, scroll container, chip group and progress bar, plus one nested error
 * binding. The inflate methods load the layout and hand its root to bind. bind looks up each of
 * the nineteen required IDs under that root in a fixed order and, only when all are present,
 * passes them with the root to the private constructor. A missing view aborts the whole bind with
 * a NullPointerException naming the first absent ID, so a partly filled instance is never
 * produced. Every field is a final reference set once.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.melmerio.oneorder.R;

public final class FragmentCategoryDetailsFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fCdfBtnApplyFilters;

  @NonNull
  public final AppCompatButton fCdfBtnResetFilters;

  @NonNull
  public final LinearLayout fCdfLlBrands;

  @NonNull
  public final LinearLayout fCdfLlCountryOfOrigin;

  @NonNull
  public final LinearLayout fCdfLlDiscountedItems;

  @NonNull
  public final LinearLayout fCdfLlPreviouslyBoughtItems;

  @NonNull
  public final LinearLayout fCdfLlTags;

  /**
   * Typed as a plain View, so widget-specific methods are not available on it without a cast.
   */
  @NonNull
  public final View fCdfLlTagsSeparator;

  /**
   * Every lookup starts from the root, so views placed inside this scroll container still get
   * their own fields instead of being reached through it.
   */
  @NonNull
  public final NestedScrollView fCdfNestedScrollView;

  @NonNull
  public final SwitchCompat fCdfSwitchDiscountedItems;

  @NonNull
  public final SwitchCompat fCdfSwitchPreviouslyBoughtItems;

  @NonNull
  public final TextView fCdfTvSelectedBrands;

  @NonNull
  public final TextView fCdfTvSelectedCountries;

  @NonNull
  public final TextView fCdfTvSelectedTags;

  @NonNull
  public final TextView fCdfTvTags;

  /**
   * Also a plain View; any view type placed under f_cdf_v_filter_separator is accepted by bind.
   */
  @NonNull
  public final View fCdfVFilterSeparator;

  @NonNull
  public final ChipGroup iCdfStorageChipGroup;

  /**
   * A nested binding built from the view under i_cdf_storage_error; call its getRoot to reach that
   * view.
   */
  @NonNull
  public final LayoutErrorBinding iCdfStorageError;

  @NonNull
  public final ProgressBar iCdfStorageProgressBar;

  /**
   * Private, so an instance exists only after bind has found every view. The parameters follow the
   * same order as the lookups in bind.
   */
  private FragmentCategoryDetailsFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fCdfBtnApplyFilters,
      @NonNull AppCompatButton fCdfBtnResetFilters, @NonNull LinearLayout fCdfLlBrands,
      @NonNull LinearLayout fCdfLlCountryOfOrigin, @NonNull LinearLayout fCdfLlDiscountedItems,
      @NonNull LinearLayout fCdfLlPreviouslyBoughtItems, @NonNull LinearLayout fCdfLlTags,
      @NonNull View fCdfLlTagsSeparator, @NonNull NestedScrollView fCdfNestedScrollView,
      @NonNull SwitchCompat fCdfSwitchDiscountedItems,
      @NonNull SwitchCompat fCdfSwitchPreviouslyBoughtItems,
      @NonNull TextView fCdfTvSelectedBrands, @NonNull TextView fCdfTvSelectedCountries,
      @NonNull TextView fCdfTvSelectedTags, @NonNull TextView fCdfTvTags,
      @NonNull View fCdfVFilterSeparator, @NonNull ChipGroup iCdfStorageChipGroup,
      @NonNull LayoutErrorBinding iCdfStorageError,
      @NonNull ProgressBar iCdfStorageProgressBar) {
    this.rootView = rootView;
    this.fCdfBtnApplyFilters = fCdfBtnApplyFilters;
    this.fCdfBtnResetFilters = fCdfBtnResetFilters;
    this.fCdfLlBrands = fCdfLlBrands;
    this.fCdfLlCountryOfOrigin = fCdfLlCountryOfOrigin;
    this.fCdfLlDiscountedItems = fCdfLlDiscountedItems;
    this.fCdfLlPreviouslyBoughtItems = fCdfLlPreviouslyBoughtItems;
    this.fCdfLlTags = fCdfLlTags;
    this.fCdfLlTagsSeparator = fCdfLlTagsSeparator;
    this.fCdfNestedScrollView = fCdfNestedScrollView;
    this.fCdfSwitchDiscountedItems = fCdfSwitchDiscountedItems;
    this.fCdfSwitchPreviouslyBoughtItems = fCdfSwitchPreviouslyBoughtItems;
    this.fCdfTvSelectedBrands = fCdfTvSelectedBrands;
    this.fCdfTvSelectedCountries = fCdfTvSelectedCountries;
    this.fCdfTvSelectedTags = fCdfTvSelectedTags;
    this.fCdfTvTags = fCdfTvTags;
    this.fCdfVFilterSeparator = fCdfVFilterSeparator;
    this.iCdfStorageChipGroup = iCdfStorageChipGroup;
    this.iCdfStorageError = iCdfStorageError;
    this.iCdfStorageProgressBar = iCdfStorageProgressBar;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against a
   * container and the view stays detached.
   */
  @NonNull
  public static FragmentCategoryDetailsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only resolves layout parameters, and attaching is
    // handled separately below so the returned root is this layout's own root.
    View root = inflater.inflate(R.layout.fragment_category_details_filters, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDetailsFiltersBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step stores the ID before the lookup, and the first null breaks out, so when several
      // views are missing only the earliest in this order is reported. Assigning to a typed local
      // casts the found view, so a different view type under this ID fails with
      // ClassCastException.
      id = R.id.f_cdf_btn_apply_filters;
      AppCompatButton fCdfBtnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (fCdfBtnApplyFilters == null) {
        break missingId;
      }

      id = R.id.f_cdf_btn_reset_filters;
      AppCompatButton fCdfBtnResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (fCdfBtnResetFilters == null) {
        break missingId;
      }

      id = R.id.f_cdf_ll_brands;
      LinearLayout fCdfLlBrands = ViewBindings.findChildViewById(rootView, id);
      if (fCdfLlBrands == null) {
        break missingId;
      }

      id = R.id.f_cdf_ll_country_of_origin;
      LinearLayout fCdfLlCountryOfOrigin = ViewBindings.findChildViewById(rootView, id);
      if (fCdfLlCountryOfOrigin == null) {
        break missingId;
      }

      id = R.id.f_cdf_ll_discounted_items;
      LinearLayout fCdfLlDiscountedItems = ViewBindings.findChildViewById(rootView, id);
      if (fCdfLlDiscountedItems == null) {
        break missingId;
      }

      id = R.id.f_cdf_ll_previously_bought_items;
      LinearLayout fCdfLlPreviouslyBoughtItems = ViewBindings.findChildViewById(rootView, id);
      if (fCdfLlPreviouslyBoughtItems == null) {
        break missingId;
      }

      id = R.id.f_cdf_ll_tags;
      LinearLayout fCdfLlTags = ViewBindings.findChildViewById(rootView, id);
      if (fCdfLlTags == null) {
        break missingId;
      }

      // Looked up into a plain View, so this step only checks that the ID is present, not which
      // kind of view carries it.
      id = R.id.f_cdf_ll_tags_separator;
      View fCdfLlTagsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fCdfLlTagsSeparator == null) {
        break missingId;
      }

      id = R.id.f_cdf_nested_scroll_view;
      NestedScrollView fCdfNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fCdfNestedScrollView == null) {
        break missingId;
      }

      id = R.id.f_cdf_switch_discounted_items;
      SwitchCompat fCdfSwitchDiscountedItems = ViewBindings.findChildViewById(rootView, id);
      if (fCdfSwitchDiscountedItems == null) {
        break missingId;
      }

      id = R.id.f_cdf_switch_previously_bought_items;
      SwitchCompat fCdfSwitchPreviouslyBoughtItems = ViewBindings.findChildViewById(rootView, id);
      if (fCdfSwitchPreviouslyBoughtItems == null) {
        break missingId;
      }

      id = R.id.f_cdf_tv_selected_brands;
      TextView fCdfTvSelectedBrands = ViewBindings.findChildViewById(rootView, id);
      if (fCdfTvSelectedBrands == null) {
        break missingId;
      }

      id = R.id.f_cdf_tv_selected_countries;
      TextView fCdfTvSelectedCountries = ViewBindings.findChildViewById(rootView, id);
      if (fCdfTvSelectedCountries == null) {
        break missingId;
      }

      id = R.id.f_cdf_tv_selected_tags;
      TextView fCdfTvSelectedTags = ViewBindings.findChildViewById(rootView, id);
      if (fCdfTvSelectedTags == null) {
        break missingId;
      }

      id = R.id.f_cdf_tv_tags;
      TextView fCdfTvTags = ViewBindings.findChildViewById(rootView, id);
      if (fCdfTvTags == null) {
        break missingId;
      }

      id = R.id.f_cdf_v_filter_separator;
      View fCdfVFilterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fCdfVFilterSeparator == null) {
        break missingId;
      }

      id = R.id.i_cdf_storage_chip_group;
      ChipGroup iCdfStorageChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (iCdfStorageChipGroup == null) {
        break missingId;
      }

      id = R.id.i_cdf_storage_error;
      View iCdfStorageError = ViewBindings.findChildViewById(rootView, id);
      if (iCdfStorageError == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding right away, before the progress bar lookup.
      LayoutErrorBinding iCdfStorageErrorBinding = LayoutErrorBinding.bind(iCdfStorageError);

      // This is the last lookup; if it fails, id still holds i_cdf_storage_progress_bar, and that
      // name is reported.
      id = R.id.i_cdf_storage_progress_bar;
      ProgressBar iCdfStorageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (iCdfStorageProgressBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the root given to bind
      // to be a LinearLayout.
      return new FragmentCategoryDetailsFiltersBinding((LinearLayout) rootView, fCdfBtnApplyFilters,
          fCdfBtnResetFilters, fCdfLlBrands, fCdfLlCountryOfOrigin, fCdfLlDiscountedItems,
          fCdfLlPreviouslyBoughtItems, fCdfLlTags, fCdfLlTagsSeparator, fCdfNestedScrollView,
          fCdfSwitchDiscountedItems, fCdfSwitchPreviouslyBoughtItems, fCdfTvSelectedBrands,
          fCdfTvSelectedCountries, fCdfTvSelectedTags, fCdfTvTags, fCdfVFilterSeparator,
          iCdfStorageChipGroup, iCdfStorageErrorBinding, iCdfStorageProgressBar);
    }
    // getResourceName turns the failing ID into its full name. For example, a missing reset button
    // gives a name ending in id/f_cdf_btn_reset_filters, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
