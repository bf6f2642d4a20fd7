/*
 * Binds the item_line_item_review layout: inflate creates the view tree and passes its root to
 * bind, which resolves nine required views by id and keeps them in final public fields. Lookups
 * run in a fixed order, and the first missing id ends binding with a NullPointerException naming
 * that id, so a returned binding always has every field set. getRoot returns the same LinearLayout
 * that bind received.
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

public final class ItemLineItemReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iLayoutYouOnlyReceived;

  @NonNull
  public final AppCompatImageView iLirIvImage;

  @NonNull
  public final LinearLayout iLirLlContent;

  @NonNull
  public final TextView iLirTvCount;

  @NonNull
  public final TextView iLirTvProductName;

  @NonNull
  public final TextView iLirTvProductUnits;

  @NonNull
  public final TextView iLirTvTotalPrice;

  @NonNull
  public final TextView iLirTvYouOnlyReceived;

  @NonNull
  public final View view5;

  /**
   * Only bind calls this, after checking that each view is non-null; it just stores the
   * references.
   */
  private ItemLineItemReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iLayoutYouOnlyReceived, @NonNull AppCompatImageView iLirIvImage,
      @NonNull LinearLayout iLirLlContent, @NonNull TextView iLirTvCount,
      @NonNull TextView iLirTvProductName, @NonNull TextView iLirTvProductUnits,
      @NonNull TextView iLirTvTotalPrice, @NonNull TextView iLirTvYouOnlyReceived,
      @NonNull View view5) {
    this.rootView = rootView;
    this.iLayoutYouOnlyReceived = iLayoutYouOnlyReceived;
    this.iLirIvImage = iLirIvImage;
    this.iLirLlContent = iLirLlContent;
    this.iLirTvCount = iLirTvCount;
    this.iLirTvProductName = iLirTvProductName;
    this.iLirTvProductUnits = iLirTvProductUnits;
    this.iLirTvTotalPrice = iLirTvTotalPrice;
    this.iLirTvYouOnlyReceived = iLirTvYouOnlyReceived;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent layout params, for
    // callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; with a parent, inflating this way supplies layout params
    // while still returning the inflated root instead of parent.
    View root = inflater.inflate(R.layout.item_line_item_review, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineItemReviewBinding bind(@NonNull View rootView) {
    int id;
    // Label used as a jump target: a break skips the return and lands on the error path with id
    // set to the lookup that failed.
    missingId: {
      // iLayoutYouOnlyReceived is checked first, so if it is absent the error names it even when
      // later views are also missing.
      id = R.id.i_layout_you_only_received;
      LinearLayout iLayoutYouOnlyReceived = ViewBindings.findChildViewById(rootView, id);
      if (iLayoutYouOnlyReceived == null) {
        break missingId;
      }

      id = R.id.i_lir_iv_image;
      AppCompatImageView iLirIvImage = ViewBindings.findChildViewById(rootView, id);
      if (iLirIvImage == null) {
        break missingId;
      }

      id = R.id.i_lir_ll_content;
      LinearLayout iLirLlContent = ViewBindings.findChildViewById(rootView, id);
      if (iLirLlContent == null) {
        break missingId;
      }

      id = R.id.i_lir_tv_count;
      TextView iLirTvCount = ViewBindings.findChildViewById(rootView, id);
      if (iLirTvCount == null) {
        break missingId;
      }

      id = R.id.i_lir_tv_product_name;
      TextView iLirTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (iLirTvProductName == null) {
        break missingId;
      }

      id = R.id.i_lir_tv_product_units;
      TextView iLirTvProductUnits = ViewBindings.findChildViewById(rootView, id);
      if (iLirTvProductUnits == null) {
        break missingId;
      }

      id = R.id.i_lir_tv_total_price;
      TextView iLirTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (iLirTvTotalPrice == null) {
        break missingId;
      }

      id = R.id.i_lir_tv_you_only_received;
      TextView iLirTvYouOnlyReceived = ViewBindings.findChildViewById(rootView, id);
      if (iLirTvYouOnlyReceived == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemLineItemReviewBinding((LinearLayout) rootView, iLayoutYouOnlyReceived,
          iLirIvImage, iLirLlContent, iLirTvCount, iLirTvProductName, iLirTvProductUnits,
          iLirTvTotalPrice, iLirTvYouOnlyReceived, view5);
    }
    // getResourceName yields the package:type/entry form, e.g. "com.melmerio.oneorder:id/view5" if
    // view5 were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate passes it on to its own caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
