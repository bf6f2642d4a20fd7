/*
 * Binds the item_dashboard_top_category layout: a FrameLayout root with a category image view and
 * a category name TextView. Inflation goes through bind, which also accepts an existing root. An
 * instance is returned only when both children are found; otherwise a NullPointerException names
 * the first id that failed.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemDashboardTopCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iDbtcIvCategoryImage;

  @NonNull
  public final TextView iDbtcTvCategoryName;

  /**
   * Private, so both fields are always non-null, since bind builds instances only after its
   * checks.
   */
  private ItemDashboardTopCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iDbtcIvCategoryImage, @NonNull TextView iDbtcTvCategoryName) {
    this.rootView = rootView;
    this.iDbtcIvCategoryImage = iDbtcIvCategoryImage;
    this.iDbtcTvCategoryName = iDbtcTvCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; if attachToParent is true, addView below attaches the root and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_top_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTopCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The image is looked up first. If it is missing, the name view is never checked and the
      // error names i_dbtc_iv_category_image.
      id = R.id.i_dbtc_iv_category_image;
      AppCompatImageView iDbtcIvCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (iDbtcIvCategoryImage == null) {
        break missingId;
      }

      id = R.id.i_dbtc_tv_category_name;
      TextView iDbtcTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (iDbtcTvCategoryName == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, or this cast throws ClassCastException.
      return new ItemDashboardTopCategoryBinding((FrameLayout) rootView, iDbtcIvCategoryImage,
          iDbtcTvCategoryName);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
