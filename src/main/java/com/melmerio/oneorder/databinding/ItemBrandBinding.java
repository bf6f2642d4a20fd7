/*
 * Wraps the item_brand layout so callers reach its views through typed fields instead of repeated
 * lookups. A caller can inflate the layout with one of the inflate methods, which then call bind,
 * or pass an already-inflated root straight to bind. bind resolves each required child once and
 * builds the binding from the results. If a child is absent, it throws with the resource name of
 * the first one it could not find. The root is held privately and returned by getRoot.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.melmerio.oneorder.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup iBCgBrandCategories;

  @NonNull
  public final CardView iBCvBrandImage;

  @NonNull
  public final AppCompatImageView iBIvBrandImage;

  @NonNull
  public final AppCompatImageView iBIvGoToBrand;

  @NonNull
  public final ConstraintLayout iBLayoutBrand;

  @NonNull
  public final AppCompatTextView iBTvBrandName;

  /**
   * This is a binding for the included discount-banner layout rather than a raw View, so that
   * layout's children are reached through its own fields.
   */
  @NonNull
  public final LayoutUnlockDiscountBannerBinding iBUdbBanner;

  @NonNull
  public final LinearLayout linearLayout;

  private ItemBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup iBCgBrandCategories, @NonNull CardView iBCvBrandImage,
      @NonNull AppCompatImageView iBIvBrandImage, @NonNull AppCompatImageView iBIvGoToBrand,
      @NonNull ConstraintLayout iBLayoutBrand, @NonNull AppCompatTextView iBTvBrandName,
      @NonNull LayoutUnlockDiscountBannerBinding iBUdbBanner,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.iBCgBrandCategories = iBCgBrandCategories;
    this.iBCvBrandImage = iBCvBrandImage;
    this.iBIvBrandImage = iBIvBrandImage;
    this.iBIvGoToBrand = iBIvGoToBrand;
    this.iBLayoutBrand = iBLayoutBrand;
    this.iBTvBrandName = iBTvBrandName;
    this.iBUdbBanner = iBUdbBanner;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attach is always
    // false, so the call returns the inflated layout itself for bind. Attaching is done below with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id naming
    // the child that was not found. Because the lookups run in this fixed order, the first absent
    // one is the one reported.
    missingId: {
      id = R.id.i_b_cg_brand_categories;
      ChipGroup iBCgBrandCategories = ViewBindings.findChildViewById(rootView, id);
      if (iBCgBrandCategories == null) {
        break missingId;
      }

      id = R.id.i_b_cv_brand_image;
      CardView iBCvBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (iBCvBrandImage == null) {
        break missingId;
      }

      id = R.id.i_b_iv_brand_image;
      AppCompatImageView iBIvBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (iBIvBrandImage == null) {
        break missingId;
      }

      id = R.id.i_b_iv_go_to_brand;
      AppCompatImageView iBIvGoToBrand = ViewBindings.findChildViewById(rootView, id);
      if (iBIvGoToBrand == null) {
        break missingId;
      }

      // The brand layout is the root ConstraintLayout itself, so it needs no lookup. The cast
      // throws ClassCastException if bind is given a root of another type.
      ConstraintLayout iBLayoutBrand = (ConstraintLayout) rootView;

      id = R.id.i_b_tv_brand_name;
      AppCompatTextView iBTvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (iBTvBrandName == null) {
        break missingId;
      }

      id = R.id.i_b_udb_banner;
      View iBUdbBanner = ViewBindings.findChildViewById(rootView, id);
      if (iBUdbBanner == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and then handed to that layout's own
      // bind, which resolves its children.
      LayoutUnlockDiscountBannerBinding binding_iBUdbBanner = LayoutUnlockDiscountBannerBinding.bind(iBUdbBanner);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ItemBrandBinding((ConstraintLayout) rootView, iBCgBrandCategories, iBCvBrandImage,
          iBIvBrandImage, iBIvGoToBrand, iBLayoutBrand, iBTvBrandName, binding_iBUdbBanner,
          linearLayout);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, for example com.melmerio.oneorder:id/linearLayout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
