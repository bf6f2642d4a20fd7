/*
 * Binds a related-product view tree with a LinearLayout root: a storage-type card and icon, the
 * product image, the price per unit and the name. bind looks the five children up by id in order
 * and either returns the filled binding or throws, naming the first missing id. Both inflate
 * overloads end in bind. Several ids here, such as i_ps_iv_product_image and i_ps_tv_product_name,
 * also appear in other item bindings; this causes no clash because each lookup searches only below
 * this binding's own root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemRelatedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView iPsCvStorageType;

  @NonNull
  public final AppCompatImageView iPsIvProductImage;

  @NonNull
  public final AppCompatImageView iPsIvStorageType;

  @NonNull
  public final TextView iPsTvPricePerUnit;

  @NonNull
  public final TextView iPsTvProductName;

  private ItemRelatedProductBinding(@NonNull LinearLayout rootView,
      @NonNull CardView iPsCvStorageType, @NonNull AppCompatImageView iPsIvProductImage,
      @NonNull AppCompatImageView iPsIvStorageType, @NonNull TextView iPsTvPricePerUnit,
      @NonNull TextView iPsTvProductName) {
    this.rootView = rootView;
    this.iPsCvStorageType = iPsCvStorageType;
    this.iPsIvProductImage = iPsIvProductImage;
    this.iPsIvStorageType = iPsIvStorageType;
    this.iPsTvPricePerUnit = iPsTvPricePerUnit;
    this.iPsTvProductName = iPsTvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view; with attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_related_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_ps_cv_storage_type;
      CardView iPsCvStorageType = ViewBindings.findChildViewById(rootView, id);
      if (iPsCvStorageType == null) {
        break missingId;
      }

      // Same id as in the product selection binding; the lookup is scoped to rootView, so only
      // this row's image is returned.
      id = R.id.i_ps_iv_product_image;
      AppCompatImageView iPsIvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (iPsIvProductImage == null) {
        break missingId;
      }

      id = R.id.i_ps_iv_storage_type;
      AppCompatImageView iPsIvStorageType = ViewBindings.findChildViewById(rootView, id);
      if (iPsIvStorageType == null) {
        break missingId;
      }

      id = R.id.i_ps_tv_price_per_unit;
      TextView iPsTvPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (iPsTvPricePerUnit == null) {
        break missingId;
      }

      id = R.id.i_ps_tv_product_name;
      TextView iPsTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (iPsTvProductName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout top view and throws ClassCastException otherwise.
      return new ItemRelatedProductBinding((LinearLayout) rootView, iPsCvStorageType,
          iPsIvProductImage, iPsIvStorageType, iPsTvPricePerUnit, iPsTvProductName);
    }
    // getResourceName yields the full name; for example, the message ends in
    // :id/i_ps_iv_storage_type when that icon is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
