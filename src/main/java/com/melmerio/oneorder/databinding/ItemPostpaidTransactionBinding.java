/*
 * Gives typed access to the views of the item_postpaid_transaction layout, whose root is a
 * ConstraintLayout. The inflate overloads hand the inflated root to bind. bind takes the root
 * itself as iPtClMain and looks up the other nine children by id in a fixed order. It either
 * returns a fully populated binding or throws with the resource name of the first missing id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemPostpaidTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same ConstraintLayout as rootView; bind fills it from the root rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout iPtClMain;

  @NonNull
  public final AppCompatImageView iPtIvArrow;

  @NonNull
  public final ImageView iPtIvIcon;

  @NonNull
  public final TextView iPtTvAmount;

  @NonNull
  public final TextView iPtTvDate;

  @NonNull
  public final TextView iPtTvPaymentMethod;

  @NonNull
  public final TextView iPtTvStatus;

  @NonNull
  public final TextView iPtTvType;

  /**
   * iPtVOrangeDot and view2 are typed as plain View, so any view class with these ids binds, but
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View iPtVOrangeDot;

  @NonNull
  public final View view2;

  private ItemPostpaidTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iPtClMain, @NonNull AppCompatImageView iPtIvArrow,
      @NonNull ImageView iPtIvIcon, @NonNull TextView iPtTvAmount, @NonNull TextView iPtTvDate,
      @NonNull TextView iPtTvPaymentMethod, @NonNull TextView iPtTvStatus,
      @NonNull TextView iPtTvType, @NonNull View iPtVOrangeDot, @NonNull View view2) {
    this.rootView = rootView;
    this.iPtClMain = iPtClMain;
    this.iPtIvArrow = iPtIvArrow;
    this.iPtIvIcon = iPtIvIcon;
    this.iPtTvAmount = iPtTvAmount;
    this.iPtTvDate = iPtTvDate;
    this.iPtTvPaymentMethod = iPtTvPaymentMethod;
    this.iPtTvStatus = iPtTvStatus;
    this.iPtTvType = iPtTvType;
    this.iPtVOrangeDot = iPtVOrangeDot;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostpaidTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostpaidTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_postpaid_transaction, parent, false);
    // attachToParent true requires a non-null parent. The inflater itself never attaches; it only
    // uses the parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostpaidTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException at
      // once instead of reaching the missing-id error.
      ConstraintLayout iPtClMain = (ConstraintLayout) rootView;

      // Each id is set before its search, so a break leaves it naming the missing view. With
      // iPtTvDate and view2 both absent, only i_pt_tv_date is reported.
      id = R.id.i_pt_iv_arrow;
      AppCompatImageView iPtIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (iPtIvArrow == null) {
        break missingId;
      }

      id = R.id.i_pt_iv_icon;
      ImageView iPtIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (iPtIvIcon == null) {
        break missingId;
      }

      id = R.id.i_pt_tv_amount;
      TextView iPtTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (iPtTvAmount == null) {
        break missingId;
      }

      id = R.id.i_pt_tv_date;
      TextView iPtTvDate = ViewBindings.findChildViewById(rootView, id);
      if (iPtTvDate == null) {
        break missingId;
      }

      id = R.id.i_pt_tv_payment_method;
      TextView iPtTvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (iPtTvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.i_pt_tv_status;
      TextView iPtTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (iPtTvStatus == null) {
        break missingId;
      }

      id = R.id.i_pt_tv_type;
      TextView iPtTvType = ViewBindings.findChildViewById(rootView, id);
      if (iPtTvType == null) {
        break missingId;
      }

      id = R.id.i_pt_v_orange_dot;
      View iPtVOrangeDot = ViewBindings.findChildViewById(rootView, id);
      if (iPtVOrangeDot == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is passed both as the root and as iPtClMain, so both fields end up holding one
      // object.
      return new ItemPostpaidTransactionBinding((ConstraintLayout) rootView, iPtClMain, iPtIvArrow,
          iPtIvIcon, iPtTvAmount, iPtTvDate, iPtTvPaymentMethod, iPtTvStatus, iPtTvType,
          iPtVOrangeDot, view2);
    }
    // Reached only through a break. The numeric id becomes its resource name for the message
    // before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
