/*
 * Binds the shimmer placeholder row: a ShimmerFrameLayout root and one child view looked up by id.
 * The inflate overloads build the tree and pass it to bind, which either returns the binding or
 * throws with the missing id's name.
 */
package com.melmerio.oneorder.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melmerio.oneorder.R;

public final class ItemProductShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View iPsVProductImage;

  private ItemProductShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View iPsVProductImage) {
    this.rootView = rootView;
    this.iPsVProductImage = iPsVProductImage;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ItemProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_shimmer, parent, false);
    // parent must be non-null here, as addView is called on it; inflation above never attaches, so
    // bind receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_ps_v_product_image;
      View iPsVProductImage = ViewBindings.findChildViewById(rootView, id);
      if (iPsVProductImage == null) {
        break missingId;
      }

      // Casts the root to ShimmerFrameLayout; a layout with a different top view throws
      // ClassCastException here.
      return new ItemProductShimmerBinding((ShimmerFrameLayout) rootView, iPsVProductImage);
    }
    // id still holds i_ps_v_product_image, the only id checked, so that is the only name this
    // message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
