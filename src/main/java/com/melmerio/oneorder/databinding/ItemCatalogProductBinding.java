/*
 * Holds typed references to the views of the item_catalog_product layout so callers can reach them
 * without repeated lookups or casts. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each required child by id in a fixed order and throws on the first one
 * that is missing; it can also be called directly on a tree inflated elsewhere. Two children are
 * included layouts, so they are exposed as their own binding objects rather than raw views. Every
 * field is final and set once in the private constructor, so an instance always refers to one
 * complete tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

/**
 * Instances come only from bind, which either supplies every reference or throws, so no field is
 * left null.
 */
public final class ItemCatalogProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included storage layout, so the inner views of that layout are
   * reached through this nested object.
   */
  @NonNull
  public final LayoutStorageTypeBinding fPdLayoutStorage;

  @NonNull
  public final CardView iCpCvOutOfStock;

  @NonNull
  public final AppCompatImageView iCpIvAdd;

  @NonNull
  public final AppCompatImageView iCpIvAddToFav;

  @NonNull
  public final AppCompatImageView iCpIvAlternatives;

  @NonNull
  public final AppCompatImageView iCpIvProduct;

  @NonNull
  public final FrameLayout iCpLayoutAddToCart;

  @NonNull
  public final LinearLayout iCpLayoutAddToFav;

  @NonNull
  public final LinearLayout iCpLayoutPrice;

  @NonNull
  public final FrameLayout iCpLayoutProductImage;

  /**
   * Like fPdLayoutStorage, this is reached through its own binding class rather than the raw
   * included view.
   */
  @NonNull
  public final LayoutUnlockDiscountBannerBinding iCpLayoutUnlockDiscountBanner;

  @NonNull
  public final TextView iCpTvAddToFav;

  @NonNull
  public final TextView iCpTvCount;

  @NonNull
  public final TextView iCpTvDeal;

  @NonNull
  public final TextView iCpTvOriginalPrice;

  @NonNull
  public final TextView iCpTvOutOfStockMessage;

  @NonNull
  public final TextView iCpTvPrice;

  @NonNull
  public final TextView iCpTvProductName;

  @NonNull
  public final TextView iCpTvProductUnits;

  @NonNull
  public final TextView iCpTvUnitPrice;

  /**
   * Private, so only bind can create an instance, and only after all of its lookups succeed. Many
   * parameters share a type, so a swapped argument in the call from bind would still compile; the
   * order there must match this signature exactly.
   */
  private ItemCatalogProductBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutStorageTypeBinding fPdLayoutStorage, @NonNull CardView iCpCvOutOfStock,
      @NonNull AppCompatImageView iCpIvAdd, @NonNull AppCompatImageView iCpIvAddToFav,
      @NonNull AppCompatImageView iCpIvAlternatives, @NonNull AppCompatImageView iCpIvProduct,
      @NonNull FrameLayout iCpLayoutAddToCart, @NonNull LinearLayout iCpLayoutAddToFav,
      @NonNull LinearLayout iCpLayoutPrice, @NonNull FrameLayout iCpLayoutProductImage,
      @NonNull LayoutUnlockDiscountBannerBinding iCpLayoutUnlockDiscountBanner,
      @NonNull TextView iCpTvAddToFav, @NonNull TextView iCpTvCount, @NonNull TextView iCpTvDeal,
      @NonNull TextView iCpTvOriginalPrice, @NonNull TextView iCpTvOutOfStockMessage,
      @NonNull TextView iCpTvPrice, @NonNull TextView iCpTvProductName,
      @NonNull TextView iCpTvProductUnits, @NonNull TextView iCpTvUnitPrice) {
    this.rootView = rootView;
    this.fPdLayoutStorage = fPdLayoutStorage;
    this.iCpCvOutOfStock = iCpCvOutOfStock;
    this.iCpIvAdd = iCpIvAdd;
    this.iCpIvAddToFav = iCpIvAddToFav;
    this.iCpIvAlternatives = iCpIvAlternatives;
    this.iCpIvProduct = iCpIvProduct;
    this.iCpLayoutAddToCart = iCpLayoutAddToCart;
    this.iCpLayoutAddToFav = iCpLayoutAddToFav;
    this.iCpLayoutPrice = iCpLayoutPrice;
    this.iCpLayoutProductImage = iCpLayoutProductImage;
    this.iCpLayoutUnlockDiscountBanner = iCpLayoutUnlockDiscountBanner;
    this.iCpTvAddToFav = iCpTvAddToFav;
    this.iCpTvCount = iCpTvCount;
    this.iCpTvDeal = iCpTvDeal;
    this.iCpTvOriginalPrice = iCpTvOriginalPrice;
    this.iCpTvOutOfStockMessage = iCpTvOutOfStockMessage;
    this.iCpTvPrice = iCpTvPrice;
    this.iCpTvProductName = iCpTvProductName;
    this.iCpTvProductUnits = iCpTvProductUnits;
    this.iCpTvUnitPrice = iCpTvUnitPrice;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_ attributes against a container.
   * Use the three-argument form when the row will go into a known ViewGroup.
   */
  @NonNull
  public static ItemCatalogProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching is
    // always false here and is done by hand below, because an attaching inflate would return the
    // parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_catalog_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from item_catalog_product, whether it was inflated here or
   * elsewhere. The root must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemCatalogProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set. Reaching the end of the block without a break is the only way to return an instance.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the id.
      id = R.id.f_pd_layout_storage;
      View fPdLayoutStorage = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutStorage == null) {
        break missingId;
      }
      // Only the nested binding object is passed on to the constructor; the raw included view is
      // not stored on this class.
      LayoutStorageTypeBinding binding_fPdLayoutStorage = LayoutStorageTypeBinding.bind(fPdLayoutStorage);

      // The lookups run in a fixed order, so when several views are missing the exception names
      // the first one in this sequence. For example, if both i_cp_iv_add and i_cp_tv_price are
      // absent, the message names i_cp_iv_add.
      id = R.id.i_cp_cv_out_of_stock;
      CardView iCpCvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (iCpCvOutOfStock == null) {
        break missingId;
      }

      id = R.id.i_cp_iv_add;
      AppCompatImageView iCpIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (iCpIvAdd == null) {
        break missingId;
      }

      id = R.id.i_cp_iv_add_to_fav;
      AppCompatImageView iCpIvAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (iCpIvAddToFav == null) {
        break missingId;
      }

      id = R.id.i_cp_iv_alternatives;
      AppCompatImageView iCpIvAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (iCpIvAlternatives == null) {
        break missingId;
      }

      id = R.id.i_cp_iv_product;
      AppCompatImageView iCpIvProduct = ViewBindings.findChildViewById(rootView, id);
      if (iCpIvProduct == null) {
        break missingId;
      }

      // The generic lookup is cast to the type of the variable it is assigned to. A view with this
      // id but of another type throws ClassCastException here rather than taking the missing-view
      // path.
      id = R.id.i_cp_layout_add_to_cart;
      FrameLayout iCpLayoutAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (iCpLayoutAddToCart == null) {
        break missingId;
      }

      id = R.id.i_cp_layout_add_to_fav;
      LinearLayout iCpLayoutAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (iCpLayoutAddToFav == null) {
        break missingId;
      }

      id = R.id.i_cp_layout_price;
      LinearLayout iCpLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (iCpLayoutPrice == null) {
        break missingId;
      }

      id = R.id.i_cp_layout_product_image;
      FrameLayout iCpLayoutProductImage = ViewBindings.findChildViewById(rootView, id);
      if (iCpLayoutProductImage == null) {
        break missingId;
      }

      id = R.id.i_cp_layout_unlock_discount_banner;
      View iCpLayoutUnlockDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (iCpLayoutUnlockDiscountBanner == null) {
        break missingId;
      }
      // As with the storage layout, the found view is wrapped at once, and only the wrapper
      // reaches the instance.
      LayoutUnlockDiscountBannerBinding binding_iCpLayoutUnlockDiscountBanner = LayoutUnlockDiscountBannerBinding.bind(iCpLayoutUnlockDiscountBanner);

      id = R.id.i_cp_tv_add_to_fav;
      TextView iCpTvAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (iCpTvAddToFav == null) {
        break missingId;
      }

      id = R.id.i_cp_tv_count;
      TextView iCpTvCount = ViewBindings.findChildViewById(rootView, id);
      if (iCpTvCount == null) {
        break missingId;
      }

      id = R.id.i_cp_tv_deal;
      TextView iCpTvDeal = ViewBindings.findChildViewById(rootView, id);
      if (iCpTvDeal == null) {
        break missingId;
      }

      id = R.id.i_cp_tv_original_price;
      TextView iCpTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (iCpTvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.i_cp_tv_out_of_stock_message;
      TextView iCpTvOutOfStockMessage = ViewBindings.findChildViewById(rootView, id);
      if (iCpTvOutOfStockMessage == null) {
        break missingId;
      }

      id = R.id.i_cp_tv_price;
      TextView iCpTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (iCpTvPrice == null) {
        break missingId;
      }

      id = R.id.i_cp_tv_product_name;
      TextView iCpTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (iCpTvProductName == null) {
        break missingId;
      }

      id = R.id.i_cp_tv_product_units;
      TextView iCpTvProductUnits = ViewBindings.findChildViewById(rootView, id);
      if (iCpTvProductUnits == null) {
        break missingId;
      }

      id = R.id.i_cp_tv_unit_price;
      TextView iCpTvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (iCpTvUnitPrice == null) {
        break missingId;
      }

      // The root is cast only after every child has resolved, so a missing child is reported
      // before a wrong root type is.
      return new ItemCatalogProductBinding((LinearLayout) rootView, binding_fPdLayoutStorage,
          iCpCvOutOfStock, iCpIvAdd, iCpIvAddToFav, iCpIvAlternatives, iCpIvProduct,
          iCpLayoutAddToCart, iCpLayoutAddToFav, iCpLayoutPrice, iCpLayoutProductImage,
          binding_iCpLayoutUnlockDiscountBanner, iCpTvAddToFav, iCpTvCount, iCpTvDeal,
          iCpTvOriginalPrice, iCpTvOutOfStockMessage, iCpTvPrice, iCpTvProductName,
          iCpTvProductUnits, iCpTvUnitPrice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. For example, a missing price view gives a message ending in id/i_cp_tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
