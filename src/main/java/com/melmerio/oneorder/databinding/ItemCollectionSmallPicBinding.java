/*
 * Binds a layout whose ConstraintLayout root holds two image views and two text views, and exposes
 * them as final fields. Either inflate overload creates the view tree and hands it to bind, or
 * bind is called directly on an inflated view. bind resolves the four children by id in the order
 * they are declared and either returns a full binding or throws, so no field of a returned
 * instance is ever null.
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

import com.melmerio.oneorder.R;

public final class ItemCollectionSmallPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iCspIvBg;

  @NonNull
  public final AppCompatImageView iCspIvCollectionImage;

  @NonNull
  public final TextView iCspTvCollectionName;

  @NonNull
  public final TextView iCspTvProductCount;

  private ItemCollectionSmallPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iCspIvBg, @NonNull AppCompatImageView iCspIvCollectionImage,
      @NonNull TextView iCspTvCollectionName, @NonNull TextView iCspTvProductCount) {
    this.rootView = rootView;
    this.iCspIvBg = iCspIvBg;
    this.iCspIvCollectionImage = iCspIvCollectionImage;
    this.iCspTvCollectionName = iCspTvCollectionName;
    this.iCspTvProductCount = iCspTvProductCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionSmallPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionSmallPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false; attachment happens below so that the
    // root stays the returned view. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_collection_small_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionSmallPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing, the error reports only the
      // first in this order.
      id = R.id.i_csp_iv_bg;
      AppCompatImageView iCspIvBg = ViewBindings.findChildViewById(rootView, id);
      if (iCspIvBg == null) {
        break missingId;
      }

      id = R.id.i_csp_iv_collection_image;
      AppCompatImageView iCspIvCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (iCspIvCollectionImage == null) {
        break missingId;
      }

      id = R.id.i_csp_tv_collection_name;
      TextView iCspTvCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (iCspTvCollectionName == null) {
        break missingId;
      }

      id = R.id.i_csp_tv_product_count;
      TextView iCspTvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (iCspTvProductCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemCollectionSmallPicBinding((ConstraintLayout) rootView, iCspIvBg,
          iCspIvCollectionImage, iCspTvCollectionName, iCspTvProductCount);
    }
    // The id still holds the value of the lookup that failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
