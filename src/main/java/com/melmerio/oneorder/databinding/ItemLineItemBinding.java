/*
 * Wraps the inflated item_line_item layout and holds direct references to ten of its views, so
 * callers need no repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up each required view by id in a fixed order and fails on the first one
 * not found. The constructor runs only after all ten are present, and every field is final and set
 * once, so a binding reflects the view tree as it was at bind time.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemLineItemBinding implements ViewBinding {
  /**
   * Same object that bind received, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's top view must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iCpTvProductName;

  @NonNull
  public final TextView iCpTvTotalPrice;

  @NonNull
  public final TextView iLiTvOnlyAvailable;

  @NonNull
  public final FrameLayout iPcFlCountInCart;

  @NonNull
  public final AppCompatImageView iPcIvImage;

  @NonNull
  public final LinearLayout iPcLlContent;

  @NonNull
  public final TextView iPcTvCount;

  @NonNull
  public final TextView iPcTvProductUnits;

  @NonNull
  public final View iPcVBorderImage;

  @NonNull
  public final View view6;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ItemLineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView iCpTvProductName,
      @NonNull TextView iCpTvTotalPrice, @NonNull TextView iLiTvOnlyAvailable,
      @NonNull FrameLayout iPcFlCountInCart, @NonNull AppCompatImageView iPcIvImage,
      @NonNull LinearLayout iPcLlContent, @NonNull TextView iPcTvCount,
      @NonNull TextView iPcTvProductUnits, @NonNull View iPcVBorderImage, @NonNull View view6) {
    this.rootView = rootView;
    this.iCpTvProductName = iCpTvProductName;
    this.iCpTvTotalPrice = iCpTvTotalPrice;
    this.iLiTvOnlyAvailable = iLiTvOnlyAvailable;
    this.iPcFlCountInCart = iPcFlCountInCart;
    this.iPcIvImage = iPcIvImage;
    this.iPcLlContent = iPcLlContent;
    this.iPcTvCount = iPcTvCount;
    this.iPcTvProductUnits = iPcTvProductUnits;
    this.iPcVBorderImage = iPcVBorderImage;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply the parent's layout
    // params yet return the inflated root itself rather than the parent; attaching is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_line_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call; id still
    // holds the id that failed, so the exception names the first missing view in the order
    // checked, e.g. if both i_pc_tv_count and view6 are absent, only i_pc_tv_count is reported and
    // view6 is never looked up.
    missingId: {
      id = R.id.i_cp_tv_product_name;
      TextView iCpTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (iCpTvProductName == null) {
        break missingId;
      }

      id = R.id.i_cp_tv_total_price;
      TextView iCpTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (iCpTvTotalPrice == null) {
        break missingId;
      }

      id = R.id.i_li_tv_only_available;
      TextView iLiTvOnlyAvailable = ViewBindings.findChildViewById(rootView, id);
      if (iLiTvOnlyAvailable == null) {
        break missingId;
      }

      id = R.id.i_pc_fl_count_in_cart;
      FrameLayout iPcFlCountInCart = ViewBindings.findChildViewById(rootView, id);
      if (iPcFlCountInCart == null) {
        break missingId;
      }

      id = R.id.i_pc_iv_image;
      AppCompatImageView iPcIvImage = ViewBindings.findChildViewById(rootView, id);
      if (iPcIvImage == null) {
        break missingId;
      }

      id = R.id.i_pc_ll_content;
      LinearLayout iPcLlContent = ViewBindings.findChildViewById(rootView, id);
      if (iPcLlContent == null) {
        break missingId;
      }

      id = R.id.i_pc_tv_count;
      TextView iPcTvCount = ViewBindings.findChildViewById(rootView, id);
      if (iPcTvCount == null) {
        break missingId;
      }

      id = R.id.i_pc_tv_product_units;
      TextView iPcTvProductUnits = ViewBindings.findChildViewById(rootView, id);
      if (iPcTvProductUnits == null) {
        break missingId;
      }

      id = R.id.i_pc_v_border_image;
      View iPcVBorderImage = ViewBindings.findChildViewById(rootView, id);
      if (iPcVBorderImage == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemLineItemBinding((LinearLayout) rootView, iCpTvProductName, iCpTvTotalPrice,
          iLiTvOnlyAvailable, iPcFlCountInCart, iPcIvImage, iPcLlContent, iPcTvCount,
          iPcTvProductUnits, iPcVBorderImage, view6);
    }
    // The resource name is resolved only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
