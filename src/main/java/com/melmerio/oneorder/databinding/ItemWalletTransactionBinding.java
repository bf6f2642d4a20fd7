/*
 * Binds the item_wallet_transaction layout: a ConstraintLayout root with an icon, three text views
 * and a plain View, all found by id. inflate creates the tree and passes it to bind. bind resolves
 * the five children in order and returns a binding only when all of them are present. Any missing
 * child aborts bind with a NullPointerException naming that child's resource id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemWalletTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iWtIvIcon;

  @NonNull
  public final TextView iWtTvAmount;

  @NonNull
  public final TextView iWtTvDate;

  @NonNull
  public final TextView iWtTvOriginator;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast. bind only
   * requires that some view with R.id.view2 exists.
   */
  @NonNull
  public final View view2;

  private ItemWalletTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iWtIvIcon, @NonNull TextView iWtTvAmount, @NonNull TextView iWtTvDate,
      @NonNull TextView iWtTvOriginator, @NonNull View view2) {
    this.rootView = rootView;
    this.iWtIvIcon = iWtIvIcon;
    this.iWtTvAmount = iWtTvAmount;
    this.iWtTvDate = iWtTvDate;
    this.iWtTvOriginator = iWtTvOriginator;
    this.view2 = view2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here and gives a root without layout params derived from a parent.
    // In that case attachToParent must be false.
    View root = inflater.inflate(R.layout.item_wallet_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTransactionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Example: if the icon, amount and date are found but the originator text is missing, control
    // breaks out with id set to R.id.i_wt_tv_originator, and view2 is never looked up.
    missingId: {
      id = R.id.i_wt_iv_icon;
      ImageView iWtIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (iWtIvIcon == null) {
        break missingId;
      }

      id = R.id.i_wt_tv_amount;
      TextView iWtTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (iWtTvAmount == null) {
        break missingId;
      }

      id = R.id.i_wt_tv_date;
      TextView iWtTvDate = ViewBindings.findChildViewById(rootView, id);
      if (iWtTvDate == null) {
        break missingId;
      }

      id = R.id.i_wt_tv_originator;
      TextView iWtTvOriginator = ViewBindings.findChildViewById(rootView, id);
      if (iWtTvOriginator == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The three TextView parameters share a type, so their order here must match the
      // constructor's. Otherwise amount, date and originator would be swapped with no compile
      // error.
      return new ItemWalletTransactionBinding((ConstraintLayout) rootView, iWtIvIcon, iWtTvAmount,
          iWtTvDate, iWtTvOriginator, view2);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
