/*
 * Wraps the item_catalog_banner layout, a CardView whose children include two guidelines, three
 * image views, a data container and two text views. inflate builds the tree and passes it to bind.
 * bind looks up all eight children in declaration order and stops at the first absent one,
 * throwing with its resource name. Otherwise it builds the binding around the CardView root. Every
 * field is final, so the binding stays tied to this one view tree.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemCatalogBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView iCbBtnBanner;

  /**
   * Guidelines are views too, so they are looked up like any other child and can be adjusted
   * through these fields.
   */
  @NonNull
  public final Guideline iCbGl50;

  @NonNull
  public final Guideline iCbGl70;

  @NonNull
  public final AppCompatImageView iCbIvBannerFull;

  @NonNull
  public final AppCompatImageView iCbIvBannerImageConstructed;

  @NonNull
  public final AppCompatImageView iCbIvBannerOverlay;

  /**
   * Typed as ConstraintLayout, so if the layout used another container type here, the assignment
   * from the lookup would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout iCbLlBannerData;

  @NonNull
  public final TextView iCbTvBannerTitle;

  private ItemCatalogBannerBinding(@NonNull CardView rootView, @NonNull TextView iCbBtnBanner,
      @NonNull Guideline iCbGl50, @NonNull Guideline iCbGl70,
      @NonNull AppCompatImageView iCbIvBannerFull,
      @NonNull AppCompatImageView iCbIvBannerImageConstructed,
      @NonNull AppCompatImageView iCbIvBannerOverlay, @NonNull ConstraintLayout iCbLlBannerData,
      @NonNull TextView iCbTvBannerTitle) {
    this.rootView = rootView;
    this.iCbBtnBanner = iCbBtnBanner;
    this.iCbGl50 = iCbGl50;
    this.iCbGl70 = iCbGl70;
    this.iCbIvBannerFull = iCbIvBannerFull;
    this.iCbIvBannerImageConstructed = iCbIvBannerImageConstructed;
    this.iCbIvBannerOverlay = iCbIvBannerOverlay;
    this.iCbLlBannerData = iCbLlBannerData;
    this.iCbTvBannerTitle = iCbTvBannerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the card is neither given layout params
    // from a container nor added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that root is the card itself, and a given parent only shapes
    // its layout params. addView below attaches it when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_catalog_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding that lookup's ID.
    missingId: {
      id = R.id.i_cb_btn_banner;
      TextView iCbBtnBanner = ViewBindings.findChildViewById(rootView, id);
      if (iCbBtnBanner == null) {
        break missingId;
      }

      id = R.id.i_cb_gl_50;
      Guideline iCbGl50 = ViewBindings.findChildViewById(rootView, id);
      if (iCbGl50 == null) {
        break missingId;
      }

      id = R.id.i_cb_gl_70;
      Guideline iCbGl70 = ViewBindings.findChildViewById(rootView, id);
      if (iCbGl70 == null) {
        break missingId;
      }

      id = R.id.i_cb_iv_banner_full;
      AppCompatImageView iCbIvBannerFull = ViewBindings.findChildViewById(rootView, id);
      if (iCbIvBannerFull == null) {
        break missingId;
      }

      id = R.id.i_cb_iv_banner_image_constructed;
      AppCompatImageView iCbIvBannerImageConstructed = ViewBindings.findChildViewById(rootView, id);
      if (iCbIvBannerImageConstructed == null) {
        break missingId;
      }

      id = R.id.i_cb_iv_banner_overlay;
      AppCompatImageView iCbIvBannerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (iCbIvBannerOverlay == null) {
        break missingId;
      }

      id = R.id.i_cb_ll_banner_data;
      ConstraintLayout iCbLlBannerData = ViewBindings.findChildViewById(rootView, id);
      if (iCbLlBannerData == null) {
        break missingId;
      }

      id = R.id.i_cb_tv_banner_title;
      TextView iCbTvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (iCbTvBannerTitle == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The card root is cast rather than looked
      // up.
      return new ItemCatalogBannerBinding((CardView) rootView, iCbBtnBanner, iCbGl50, iCbGl70,
          iCbIvBannerFull, iCbIvBannerImageConstructed, iCbIvBannerOverlay, iCbLlBannerData,
          iCbTvBannerTitle);
    }
    // getResourceName maps the int ID to a package:type/name string, such as
    // com.melmerio.oneorder:id/i_cb_tv_banner_title, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
