/*
 * Wraps the item_dashboard_product_purchasing layout so callers can reach its views through typed
 * fields. The inflate overloads create the views from the resource and hand the LinearLayout root
 * to bind. bind resolves nine required views below the root and keeps them in final public fields
 * for the caller to fill and show or hide. One ImageView, two TextViews and six other views are
 * plain Views, except iDbppVSeparator, which must be an AppCompatImageView. A missing view makes
 * bind throw. Because the private constructor is called only from bind, instances never carry null
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemDashboardProductPurchasingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iDbppIvProductImage;

  @NonNull
  public final TextView iDbppTvProductName;

  @NonNull
  public final TextView iDbppTvSpentMoney;

  @NonNull
  public final View iDbppVBottomFlat;

  @NonNull
  public final View iDbppVBottomPadding;

  @NonNull
  public final View iDbppVBottomRound;

  /**
   * Declared as AppCompatImageView, not View, so the layout entry with this ID must be an image
   * view; a plain View there makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView iDbppVSeparator;

  @NonNull
  public final View iDbppVTopFlat;

  @NonNull
  public final View iDbppVTopRound;

  private ItemDashboardProductPurchasingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iDbppIvProductImage, @NonNull TextView iDbppTvProductName,
      @NonNull TextView iDbppTvSpentMoney, @NonNull View iDbppVBottomFlat,
      @NonNull View iDbppVBottomPadding, @NonNull View iDbppVBottomRound,
      @NonNull AppCompatImageView iDbppVSeparator, @NonNull View iDbppVTopFlat,
      @NonNull View iDbppVTopRound) {
    this.rootView = rootView;
    this.iDbppIvProductImage = iDbppIvProductImage;
    this.iDbppTvProductName = iDbppTvProductName;
    this.iDbppTvSpentMoney = iDbppTvSpentMoney;
    this.iDbppVBottomFlat = iDbppVBottomFlat;
    this.iDbppVBottomPadding = iDbppVBottomPadding;
    this.iDbppVBottomRound = iDbppVBottomRound;
    this.iDbppVSeparator = iDbppVSeparator;
    this.iDbppVTopFlat = iDbppVTopFlat;
    this.iDbppVTopRound = iDbppVTopRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardProductPurchasingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and its layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardProductPurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root for bind rather than the
    // parent. addView then attaches it only on request. Requesting attachment with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_product_purchasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardProductPurchasingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in field order, and id is updated before each search. The first null
    // leaves through the break with id set to that view's ID, and the views already found are
    // dropped.
    missingId: {
      id = R.id.i_dbpp_iv_product_image;
      AppCompatImageView iDbppIvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (iDbppIvProductImage == null) {
        break missingId;
      }

      id = R.id.i_dbpp_tv_product_name;
      TextView iDbppTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (iDbppTvProductName == null) {
        break missingId;
      }

      id = R.id.i_dbpp_tv_spent_money;
      TextView iDbppTvSpentMoney = ViewBindings.findChildViewById(rootView, id);
      if (iDbppTvSpentMoney == null) {
        break missingId;
      }

      id = R.id.i_dbpp_v_bottom_flat;
      View iDbppVBottomFlat = ViewBindings.findChildViewById(rootView, id);
      if (iDbppVBottomFlat == null) {
        break missingId;
      }

      id = R.id.i_dbpp_v_bottom_padding;
      View iDbppVBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (iDbppVBottomPadding == null) {
        break missingId;
      }

      id = R.id.i_dbpp_v_bottom_round;
      View iDbppVBottomRound = ViewBindings.findChildViewById(rootView, id);
      if (iDbppVBottomRound == null) {
        break missingId;
      }

      id = R.id.i_dbpp_v_separator;
      // The generic lookup casts on assignment, so this step also checks the separator's class, as
      // described for the field.
      AppCompatImageView iDbppVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (iDbppVSeparator == null) {
        break missingId;
      }

      id = R.id.i_dbpp_v_top_flat;
      View iDbppVTopFlat = ViewBindings.findChildViewById(rootView, id);
      if (iDbppVTopFlat == null) {
        break missingId;
      }

      id = R.id.i_dbpp_v_top_round;
      View iDbppVTopRound = ViewBindings.findChildViewById(rootView, id);
      if (iDbppVTopRound == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemDashboardProductPurchasingBinding((LinearLayout) rootView, iDbppIvProductImage,
          iDbppTvProductName, iDbppTvSpentMoney, iDbppVBottomFlat, iDbppVBottomPadding,
          iDbppVBottomRound, iDbppVSeparator, iDbppVTopFlat, iDbppVTopRound);
    }
    // Converts the numeric ID into package:id/entry form. A missing top round view, for example,
    // gives "Missing required view with ID: <package>:id/i_dbpp_v_top_round".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
