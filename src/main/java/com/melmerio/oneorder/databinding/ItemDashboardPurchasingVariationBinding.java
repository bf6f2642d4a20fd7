/*
 * Gives typed access to the child views of the item_dashboard_purchasing_variation layout, so
 * callers need no repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind, or a caller passes an already inflated root straight to bind. bind looks up each
 * of the nine required children by id and calls the private constructor only when all were found,
 * so a returned instance never has an empty field. A missing child ends in a NullPointerException
 * naming its id, and the root itself must be a ConstraintLayout because bind casts it.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melmerio.oneorder.R;

public final class ItemDashboardPurchasingVariationBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; it is the very view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator iDbpvCurrentProgress;

  @NonNull
  public final AppCompatImageView iDbpvIvProductImage;

  /**
   * Holds a binding for an included layout rather than a plain view: bind hands the child found
   * under i_dbpv_layout_progress_percentage to LayoutProgressPercentageBinding.bind.
   */
  @NonNull
  public final LayoutProgressPercentageBinding iDbpvLayoutProgressPercentage;

  @NonNull
  public final LinearProgressIndicator iDbpvProgressPrev;

  @NonNull
  public final TextView iDbpvTvCurrentPeriod;

  @NonNull
  public final TextView iDbpvTvPrevPeriod;

  @NonNull
  public final TextView iDbpvTvPrevTotalBought;

  @NonNull
  public final TextView iDbpvTvProductName;

  @NonNull
  public final TextView iDbpvTvTotalCurrentBought;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * every lookup succeeded.
   */
  private ItemDashboardPurchasingVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator iDbpvCurrentProgress,
      @NonNull AppCompatImageView iDbpvIvProductImage,
      @NonNull LayoutProgressPercentageBinding iDbpvLayoutProgressPercentage,
      @NonNull LinearProgressIndicator iDbpvProgressPrev, @NonNull TextView iDbpvTvCurrentPeriod,
      @NonNull TextView iDbpvTvPrevPeriod, @NonNull TextView iDbpvTvPrevTotalBought,
      @NonNull TextView iDbpvTvProductName, @NonNull TextView iDbpvTvTotalCurrentBought) {
    this.rootView = rootView;
    this.iDbpvCurrentProgress = iDbpvCurrentProgress;
    this.iDbpvIvProductImage = iDbpvIvProductImage;
    this.iDbpvLayoutProgressPercentage = iDbpvLayoutProgressPercentage;
    this.iDbpvProgressPrev = iDbpvProgressPrev;
    this.iDbpvTvCurrentPeriod = iDbpvTvCurrentPeriod;
    this.iDbpvTvPrevPeriod = iDbpvTvPrevPeriod;
    this.iDbpvTvPrevTotalBought = iDbpvTvPrevTotalBought;
    this.iDbpvTvProductName = iDbpvTvProductName;
    this.iDbpvTvTotalCurrentBought = iDbpvTvTotalCurrentBought;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardPurchasingVariationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardPurchasingVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted. LayoutInflater would otherwise
    // return the parent instead of the layout root, so attaching is done separately by addView
    // below and parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_dashboard_purchasing_variation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardPurchasingVariationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the order of the fields, and id is reassigned before each one. For example,
      // if the progress bar and product image are found but i_dbpv_layout_progress_percentage is
      // not, id still holds that id when the break reaches the throw below.
      id = R.id.i_dbpv_current_progress;
      LinearProgressIndicator iDbpvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (iDbpvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.i_dbpv_iv_product_image;
      AppCompatImageView iDbpvIvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (iDbpvIvProductImage == null) {
        break missingId;
      }

      id = R.id.i_dbpv_layout_progress_percentage;
      View iDbpvLayoutProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (iDbpvLayoutProgressPercentage == null) {
        break missingId;
      }
      // The included view is wrapped only after the null check above, so
      // LayoutProgressPercentageBinding.bind is never given null.
      LayoutProgressPercentageBinding binding_iDbpvLayoutProgressPercentage = LayoutProgressPercentageBinding.bind(iDbpvLayoutProgressPercentage);

      id = R.id.i_dbpv_progress_prev;
      LinearProgressIndicator iDbpvProgressPrev = ViewBindings.findChildViewById(rootView, id);
      if (iDbpvProgressPrev == null) {
        break missingId;
      }

      id = R.id.i_dbpv_tv_current_period;
      TextView iDbpvTvCurrentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (iDbpvTvCurrentPeriod == null) {
        break missingId;
      }

      id = R.id.i_dbpv_tv_prev_period;
      TextView iDbpvTvPrevPeriod = ViewBindings.findChildViewById(rootView, id);
      if (iDbpvTvPrevPeriod == null) {
        break missingId;
      }

      id = R.id.i_dbpv_tv_prev_total_bought;
      TextView iDbpvTvPrevTotalBought = ViewBindings.findChildViewById(rootView, id);
      if (iDbpvTvPrevTotalBought == null) {
        break missingId;
      }

      id = R.id.i_dbpv_tv_product_name;
      TextView iDbpvTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (iDbpvTvProductName == null) {
        break missingId;
      }

      id = R.id.i_dbpv_tv_total_current_bought;
      TextView iDbpvTvTotalCurrentBought = ViewBindings.findChildViewById(rootView, id);
      if (iDbpvTvTotalCurrentBought == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ItemDashboardPurchasingVariationBinding((ConstraintLayout) rootView,
          iDbpvCurrentProgress, iDbpvIvProductImage, binding_iDbpvLayoutProgressPercentage,
          iDbpvProgressPrev, iDbpvTvCurrentPeriod, iDbpvTvPrevPeriod, iDbpvTvPrevTotalBought,
          iDbpvTvProductName, iDbpvTvTotalCurrentBought);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, ending in id/ and the entry name such as i_dbpv_tv_product_name, so the message names
    // the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
