/*
 * Keeps direct references to the views of one product row so callers can set names, prices, counts
 * and images without repeated lookups. The row's root is a SwipeRevealLayout. Both inflate
 * overloads create the view tree and hand it to bind. bind looks up each required child by id in a
 * fixed order and either builds the immutable binding or throws, naming the first id it could not
 * find. The storage-type child is kept as a nested LayoutStorageTypeBinding rather than as a raw
 * view.
 */
package com.melmerio.oneorder.databinding;

import android.annotation.SuppressLint;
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
import com.melmerio.oneorder.utils.view.swipereveallayout.SwipeRevealLayout;

public final class ItemProductSelectionBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. It is the same object stored in
   * iSpSwipeLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Holds a nested binding for the storage-type child, not the raw view, so that child's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutStorageTypeBinding fPdLayoutStorage;

  @NonNull
  public final LinearLayout fPsLayoutPrice;

  @NonNull
  public final LinearLayout fPsLayoutSeeAlternatives;

  @NonNull
  public final TextView fPsTvOriginalPrice;

  @NonNull
  public final TextView fPsTvPrice;

  @NonNull
  public final TextView fPsTvPricePerUnit;

  @NonNull
  public final TextView fPsTvProductName;

  @NonNull
  public final AppCompatImageView iCpIvAlternatives;

  @NonNull
  public final CardView iPsCvOutOfStock;

  @NonNull
  public final AppCompatImageView iPsIvAdd;

  @NonNull
  public final AppCompatImageView iPsIvProductImage;

  @NonNull
  public final FrameLayout iPsLayoutAddToCart;

  @NonNull
  public final FrameLayout iPsLayoutDelete;

  @NonNull
  public final LinearLayout iPsLayoutProduct;

  @NonNull
  public final LinearLayout iPsLayoutProductDetails;

  @NonNull
  public final TextView iPsTvCount;

  @NonNull
  public final TextView iPsTvDeal;

  @NonNull
  public final TextView iPsTvProductUnits;

  /**
   * Same SwipeRevealLayout object as rootView, exposed as a public field.
   */
  @NonNull
  public final SwipeRevealLayout iSpSwipeLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores references and does no checks.
   */
  private ItemProductSelectionBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull LayoutStorageTypeBinding fPdLayoutStorage, @NonNull LinearLayout fPsLayoutPrice,
      @NonNull LinearLayout fPsLayoutSeeAlternatives, @NonNull TextView fPsTvOriginalPrice,
      @NonNull TextView fPsTvPrice, @NonNull TextView fPsTvPricePerUnit,
      @NonNull TextView fPsTvProductName, @NonNull AppCompatImageView iCpIvAlternatives,
      @NonNull CardView iPsCvOutOfStock, @NonNull AppCompatImageView iPsIvAdd,
      @NonNull AppCompatImageView iPsIvProductImage, @NonNull FrameLayout iPsLayoutAddToCart,
      @NonNull FrameLayout iPsLayoutDelete, @NonNull LinearLayout iPsLayoutProduct,
      @NonNull LinearLayout iPsLayoutProductDetails, @NonNull TextView iPsTvCount,
      @NonNull TextView iPsTvDeal, @NonNull TextView iPsTvProductUnits,
      @NonNull SwipeRevealLayout iSpSwipeLayout) {
    this.rootView = rootView;
    this.fPdLayoutStorage = fPdLayoutStorage;
    this.fPsLayoutPrice = fPsLayoutPrice;
    this.fPsLayoutSeeAlternatives = fPsLayoutSeeAlternatives;
    this.fPsTvOriginalPrice = fPsTvOriginalPrice;
    this.fPsTvPrice = fPsTvPrice;
    this.fPsTvPricePerUnit = fPsTvPricePerUnit;
    this.fPsTvProductName = fPsTvProductName;
    this.iCpIvAlternatives = iCpIvAlternatives;
    this.iPsCvOutOfStock = iPsCvOutOfStock;
    this.iPsIvAdd = iPsIvAdd;
    this.iPsIvProductImage = iPsIvProductImage;
    this.iPsLayoutAddToCart = iPsLayoutAddToCart;
    this.iPsLayoutDelete = iPsLayoutDelete;
    this.iPsLayoutProduct = iPsLayoutProduct;
    this.iPsLayoutProductDetails = iPsLayoutProductDetails;
    this.iPsTvCount = iPsTvCount;
    this.iPsTvDeal = iPsTvDeal;
    this.iPsTvProductUnits = iPsTvProductUnits;
    this.iSpSwipeLayout = iSpSwipeLayout;
  }

  /**
   * Returns the top view typed as SwipeRevealLayout rather than plain View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static ItemProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachment, so the inflater can build the root's layout
    // parameters against parent while attaching is left to the check below. This way bind always
    // receives the layout's own root; with attachment set to true here, inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.item_product_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree, which must contain every required id below.
   */
  @NonNull
  public static ItemProductSelectionBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it holds the first id that was not
    // found.
    int id;
    // Labelled block: any missing view breaks out to the exception below, and only a complete set
    // of lookups reaches the return inside it.
    missingId: {
      // Lookups run in this order, so when several views are missing the exception reports the
      // earliest one. For example, if both f_ps_tv_price and i_ps_tv_count are absent, only
      // f_ps_tv_price is named.
      id = R.id.f_pd_layout_storage;
      View fPdLayoutStorage = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutStorage == null) {
        break missingId;
      }
      // The storage view is handed on to LayoutStorageTypeBinding.bind and only that result is
      // kept, so the outer binding never stores the raw view.
      LayoutStorageTypeBinding binding_fPdLayoutStorage = LayoutStorageTypeBinding.bind(fPdLayoutStorage);

      id = R.id.f_ps_layout_price;
      LinearLayout fPsLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (fPsLayoutPrice == null) {
        break missingId;
      }

      id = R.id.f_ps_layout_see_alternatives;
      LinearLayout fPsLayoutSeeAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (fPsLayoutSeeAlternatives == null) {
        break missingId;
      }

      id = R.id.f_ps_tv_original_price;
      TextView fPsTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (fPsTvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.f_ps_tv_price;
      TextView fPsTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (fPsTvPrice == null) {
        break missingId;
      }

      id = R.id.f_ps_tv_price_per_unit;
      TextView fPsTvPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (fPsTvPricePerUnit == null) {
        break missingId;
      }

      id = R.id.f_ps_tv_product_name;
      TextView fPsTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (fPsTvProductName == null) {
        break missingId;
      }

      id = R.id.i_cp_iv_alternatives;
      AppCompatImageView iCpIvAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (iCpIvAlternatives == null) {
        break missingId;
      }

      id = R.id.i_ps_cv_out_of_stock;
      CardView iPsCvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (iPsCvOutOfStock == null) {
        break missingId;
      }

      id = R.id.i_ps_iv_add;
      AppCompatImageView iPsIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (iPsIvAdd == null) {
        break missingId;
      }

      id = R.id.i_ps_iv_product_image;
      AppCompatImageView iPsIvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (iPsIvProductImage == null) {
        break missingId;
      }

      id = R.id.i_ps_layout_add_to_cart;
      FrameLayout iPsLayoutAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (iPsLayoutAddToCart == null) {
        break missingId;
      }

      id = R.id.i_ps_layout_delete;
      FrameLayout iPsLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (iPsLayoutDelete == null) {
        break missingId;
      }

      id = R.id.i_ps_layout_product;
      LinearLayout iPsLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (iPsLayoutProduct == null) {
        break missingId;
      }

      id = R.id.i_ps_layout_product_details;
      LinearLayout iPsLayoutProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (iPsLayoutProductDetails == null) {
        break missingId;
      }

      id = R.id.i_ps_tv_count;
      TextView iPsTvCount = ViewBindings.findChildViewById(rootView, id);
      if (iPsTvCount == null) {
        break missingId;
      }

      id = R.id.i_ps_tv_deal;
      TextView iPsTvDeal = ViewBindings.findChildViewById(rootView, id);
      if (iPsTvDeal == null) {
        break missingId;
      }

      id = R.id.i_ps_tv_product_units;
      TextView iPsTvProductUnits = ViewBindings.findChildViewById(rootView, id);
      if (iPsTvProductUnits == null) {
        break missingId;
      }

      // The root is used directly rather than found by id; the cast throws ClassCastException if
      // the layout's top view is not a SwipeRevealLayout.
      SwipeRevealLayout iSpSwipeLayout = (SwipeRevealLayout) rootView;

      // The root is cast again and passed both as rootView and as iSpSwipeLayout, so both fields
      // point at one object.
      return new ItemProductSelectionBinding((SwipeRevealLayout) rootView, binding_fPdLayoutStorage,
          fPsLayoutPrice, fPsLayoutSeeAlternatives, fPsTvOriginalPrice, fPsTvPrice, fPsTvPricePerUnit,
          fPsTvProductName, iCpIvAlternatives, iPsCvOutOfStock, iPsIvAdd, iPsIvProductImage,
          iPsLayoutAddToCart, iPsLayoutDelete, iPsLayoutProduct, iPsLayoutProductDetails, iPsTvCount,
          iPsTvDeal, iPsTvProductUnits, iSpSwipeLayout);
    }
    // Reached only through a break; converts the numeric id into its full resource name, of the
    // form package:type/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException; for example, the message ends in
    // :id/i_ps_tv_deal when that child is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
