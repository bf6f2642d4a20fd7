/*
 * Binds the layout_category_details_filters layout: a LinearLayout root containing two nested
 * LinearLayouts, two text labels, a filters image and a view named redCircle. inflate produces the
 * tree and calls bind. bind resolves the six children by id in a fixed order and builds the
 * binding only if it finds all of them. The first absent child ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutCategoryDetailsFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iCdfIvFiltersImage;

  /**
   * A LinearLayout found below the root by id, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout iCdfLayoutFilters;

  @NonNull
  public final LinearLayout iCdfLayoutSort;

  @NonNull
  public final TextView iCdfTvFilters;

  @NonNull
  public final TextView iCdfTvSort;

  /**
   * Kept as a plain View, because bind only checks that R.id.redCircle exists, not what class it
   * is.
   */
  @NonNull
  public final View redCircle;

  private LayoutCategoryDetailsFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iCdfIvFiltersImage,
      @NonNull LinearLayout iCdfLayoutFilters, @NonNull LinearLayout iCdfLayoutSort,
      @NonNull TextView iCdfTvFilters, @NonNull TextView iCdfTvSort, @NonNull View redCircle) {
    this.rootView = rootView;
    this.iCdfIvFiltersImage = iCdfIvFiltersImage;
    this.iCdfLayoutFilters = iCdfLayoutFilters;
    this.iCdfLayoutSort = iCdfLayoutSort;
    this.iCdfTvFilters = iCdfTvFilters;
    this.iCdfTvSort = iCdfTvSort;
    this.redCircle = redCircle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryDetailsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryDetailsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_category_details_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryDetailsFiltersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Example: if the filters image is present but neither nested layout is found, the break comes
    // at i_cdf_layout_filters and the sort layout is never searched.
    missingId: {
      id = R.id.i_cdf_iv_filters_image;
      AppCompatImageView iCdfIvFiltersImage = ViewBindings.findChildViewById(rootView, id);
      if (iCdfIvFiltersImage == null) {
        break missingId;
      }

      id = R.id.i_cdf_layout_filters;
      LinearLayout iCdfLayoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (iCdfLayoutFilters == null) {
        break missingId;
      }

      id = R.id.i_cdf_layout_sort;
      LinearLayout iCdfLayoutSort = ViewBindings.findChildViewById(rootView, id);
      if (iCdfLayoutSort == null) {
        break missingId;
      }

      id = R.id.i_cdf_tv_filters;
      TextView iCdfTvFilters = ViewBindings.findChildViewById(rootView, id);
      if (iCdfTvFilters == null) {
        break missingId;
      }

      id = R.id.i_cdf_tv_sort;
      TextView iCdfTvSort = ViewBindings.findChildViewById(rootView, id);
      if (iCdfTvSort == null) {
        break missingId;
      }

      // This is the last lookup, so a failure here means the five earlier children were all found.
      id = R.id.redCircle;
      View redCircle = ViewBindings.findChildViewById(rootView, id);
      if (redCircle == null) {
        break missingId;
      }

      // The two LinearLayout parameters and the two TextView parameters could be swapped without a
      // compile error, so this order must follow the constructor's.
      return new LayoutCategoryDetailsFiltersBinding((LinearLayout) rootView, iCdfIvFiltersImage,
          iCdfLayoutFilters, iCdfLayoutSort, iCdfTvFilters, iCdfTvSort, redCircle);
    }
    // Example: if the sort label is missing, id is left at R.id.i_cdf_tv_sort and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
