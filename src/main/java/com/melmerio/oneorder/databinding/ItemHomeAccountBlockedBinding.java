/*
 * Holds typed references to the views of the item_home_account_blocked layout: a banner card, two
 * AppCompat text views, a plain title TextView and a button. Both inflate overloads inflate that
 * layout and hand its root to bind. bind looks up each child by id in a fixed order and stops at
 * the first one it cannot find. An instance is built only when all five children are found, so
 * every public field is non-null once a binding exists.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemHomeAccountBlockedBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatButton iHcBtnGoToFinancials;

  @NonNull
  public final CardView iHcCvBlockedAccountBannerImageCard;

  @NonNull
  public final AppCompatTextView iHcTvAccountBlockedTitle;

  @NonNull
  public final TextView iHcTvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemHomeAccountBlockedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatButton iHcBtnGoToFinancials,
      @NonNull CardView iHcCvBlockedAccountBannerImageCard,
      @NonNull AppCompatTextView iHcTvAccountBlockedTitle, @NonNull TextView iHcTvTitle) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.iHcBtnGoToFinancials = iHcBtnGoToFinancials;
    this.iHcCvBlockedAccountBannerImageCard = iHcCvBlockedAccountBannerImageCard;
    this.iHcTvAccountBlockedTitle = iHcTvAccountBlockedTitle;
    this.iHcTvTitle = iHcTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAccountBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAccountBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root instead
    // of parent, which is the view bind needs; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_home_account_blocked, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAccountBlockedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // id that was not found; e.g. if i_hc_btn_go_to_financials is absent, the first lookup passes
    // and the second breaks out with id set to the button's id.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.i_hc_btn_go_to_financials;
      AppCompatButton iHcBtnGoToFinancials = ViewBindings.findChildViewById(rootView, id);
      if (iHcBtnGoToFinancials == null) {
        break missingId;
      }

      id = R.id.i_hc_cv_blocked_account_banner_image_card;
      CardView iHcCvBlockedAccountBannerImageCard = ViewBindings.findChildViewById(rootView, id);
      if (iHcCvBlockedAccountBannerImageCard == null) {
        break missingId;
      }

      id = R.id.i_hc_tv_account_blocked_title;
      AppCompatTextView iHcTvAccountBlockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (iHcTvAccountBlockedTitle == null) {
        break missingId;
      }

      id = R.id.i_hc_tv_title;
      TextView iHcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iHcTvTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemHomeAccountBlockedBinding((LinearLayout) rootView, appCompatTextView2,
          iHcBtnGoToFinancials, iHcCvBlockedAccountBannerImageCard, iHcTvAccountBlockedTitle,
          iHcTvTitle);
    }
    // getResourceName turns the int id back into its package:type/entry form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
