/*
 * Binds a filter list row whose LinearLayout root holds a card, a border view, a checkbox, an icon
 * and a name text. bind finds the five children in a fixed order and stops at the first one
 * missing, throwing with its resource name. Otherwise it passes them to the private constructor.
 * The inflate overloads create the row and route it through bind, so any binding obtained from
 * this class holds non-null views.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melmerio.oneorder.R;

public final class ItemProductsFilterNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView iBCvBrandImage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View iBsVBorder;

  @NonNull
  public final AppCompatCheckBox iPfnCbChecked;

  @NonNull
  public final AppCompatImageView iPfnIvIcon;

  @NonNull
  public final AppCompatTextView iPfnTvName;

  /**
   * Reachable only from bind, after each argument has been checked for null.
   */
  private ItemProductsFilterNameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView iBCvBrandImage, @NonNull View iBsVBorder,
      @NonNull AppCompatCheckBox iPfnCbChecked, @NonNull AppCompatImageView iPfnIvIcon,
      @NonNull AppCompatTextView iPfnTvName) {
    this.rootView = rootView;
    this.iBCvBrandImage = iBCvBrandImage;
    this.iBsVBorder = iBsVBorder;
    this.iPfnCbChecked = iPfnCbChecked;
    this.iPfnIvIcon = iPfnIvIcon;
    this.iPfnTvName = iPfnTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsFilterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsFilterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_products_filter_name, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsFilterNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: if i_b_cv_brand_image and i_pfn_tv_name are both
      // absent, the message names i_b_cv_brand_image.
      id = R.id.i_b_cv_brand_image;
      MaterialCardView iBCvBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (iBCvBrandImage == null) {
        break missingId;
      }

      id = R.id.i_bs_v_border;
      View iBsVBorder = ViewBindings.findChildViewById(rootView, id);
      if (iBsVBorder == null) {
        break missingId;
      }

      id = R.id.i_pfn_cb_checked;
      // findChildViewById is generic, so its result is assigned straight to AppCompatCheckBox; a
      // view of another type under this id fails with ClassCastException at this assignment.
      AppCompatCheckBox iPfnCbChecked = ViewBindings.findChildViewById(rootView, id);
      if (iPfnCbChecked == null) {
        break missingId;
      }

      id = R.id.i_pfn_iv_icon;
      AppCompatImageView iPfnIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (iPfnIvIcon == null) {
        break missingId;
      }

      id = R.id.i_pfn_tv_name;
      AppCompatTextView iPfnTvName = ViewBindings.findChildViewById(rootView, id);
      if (iPfnTvName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout and passes the five children in field order.
      return new ItemProductsFilterNameBinding((LinearLayout) rootView, iBCvBrandImage, iBsVBorder,
          iPfnCbChecked, iPfnIvIcon, iPfnTvName);
    }
    // id holds the last value set before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
