/*
 * Binds a layout with a ConstraintLayout root to two image views and one TextView, all required.
 * Every inflate path ends in bind, which returns a binding only when all three children are found
 * and throws otherwise, so its fields are never null.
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

public final class ItemDigitalCustomerCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by bind among the root's descendants; being final, the same view is returned on every
   * read.
   */
  @NonNull
  public final AppCompatImageView iCcdIvCardType;

  @NonNull
  public final AppCompatImageView iCcdIvDelete;

  @NonNull
  public final TextView iCcdTvCardNumber;

  private ItemDigitalCustomerCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iCcdIvCardType, @NonNull AppCompatImageView iCcdIvDelete,
      @NonNull TextView iCcdTvCardNumber) {
    this.rootView = rootView;
    this.iCcdIvCardType = iCcdIvCardType;
    this.iCcdIvDelete = iCcdIvDelete;
    this.iCcdTvCardNumber = iCcdTvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalCustomerCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalCustomerCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_digital_customer_credit_card, parent, false);
    if (attachToParent) {
      // Attaching here after inflating with false has the same effect as letting the inflater
      // attach, but the inflater then returns the new root rather than the parent, which is what
      // bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalCustomerCreditCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.i_ccd_iv_card_type;
      AppCompatImageView iCcdIvCardType = ViewBindings.findChildViewById(rootView, id);
      if (iCcdIvCardType == null) {
        break missingId;
      }

      id = R.id.i_ccd_iv_delete;
      AppCompatImageView iCcdIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (iCcdIvDelete == null) {
        break missingId;
      }

      // If only this last lookup fails, the two image views found earlier are dropped and the
      // exception names i_ccd_tv_card_number.
      id = R.id.i_ccd_tv_card_number;
      TextView iCcdTvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (iCcdTvCardNumber == null) {
        break missingId;
      }

      return new ItemDigitalCustomerCreditCardBinding((ConstraintLayout) rootView, iCcdIvCardType,
          iCcdIvDelete, iCcdTvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
