/*
 * Binds the item_brand_shimmer layout, whose root is a ShimmerFrameLayout from the Facebook
 * Shimmer library, and exposes its two child views as plain View fields. inflate produces the tree
 * and defers to bind, which requires both children and throws with the name of the first one
 * missing.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melmerio.oneorder.R;

public final class ItemBrandShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View iPsVProductImage;

  @NonNull
  public final View view7;

  private ItemBrandShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View iPsVProductImage, @NonNull View view7) {
    this.rootView = rootView;
    this.iPsVProductImage = iPsVProductImage;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_brand_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is checked before view7, so if both are absent only this one is reported.
      id = R.id.i_ps_v_product_image;
      View iPsVProductImage = ViewBindings.findChildViewById(rootView, id);
      if (iPsVProductImage == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new ItemBrandShimmerBinding((ShimmerFrameLayout) rootView, iPsVProductImage, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
