/*
 * Binds the item_statement layout, a LinearLayout row with two image views and five text views
 * exposed as final fields. inflate produces the view tree and calls bind. bind resolves the seven
 * children by id one after another and only then builds the binding through the private
 * constructor. Lookup stops at the first missing child and the exception names that child's
 * resource id, so a layout that lacks several ids reports only the earliest one in this order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first. If it is absent, bind reports its id no matter which other children exist.
   */
  @NonNull
  public final AppCompatImageView iPtIvArrow;

  @NonNull
  public final AppCompatImageView iSIvIcon;

  @NonNull
  public final AppCompatTextView iSTvAmount;

  @NonNull
  public final AppCompatTextView iSTvDate;

  @NonNull
  public final AppCompatTextView iSTvDueDate;

  @NonNull
  public final AppCompatTextView iSTvPaymentStatus;

  /**
   * Separate from iSTvPaymentStatus, with its own id i_s_tv_payment_status_late. bind requires
   * both views.
   */
  @NonNull
  public final AppCompatTextView iSTvPaymentStatusLate;

  /**
   * The constructor is private, so a binding can only come from bind, which has already checked
   * every view for null.
   */
  private ItemStatementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iPtIvArrow, @NonNull AppCompatImageView iSIvIcon,
      @NonNull AppCompatTextView iSTvAmount, @NonNull AppCompatTextView iSTvDate,
      @NonNull AppCompatTextView iSTvDueDate, @NonNull AppCompatTextView iSTvPaymentStatus,
      @NonNull AppCompatTextView iSTvPaymentStatusLate) {
    this.rootView = rootView;
    this.iPtIvArrow = iPtIvArrow;
    this.iSIvIcon = iSIvIcon;
    this.iSTvAmount = iSTvAmount;
    this.iSTvDate = iSTvDate;
    this.iSTvDueDate = iSTvDueDate;
    this.iSTvPaymentStatus = iSTvPaymentStatus;
    this.iSTvPaymentStatusLate = iSTvPaymentStatusLate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The lookup order matters only for error reporting. For example, if both iSTvDate and
    // iSTvDueDate are missing, the break at the date lookup comes first and the message names
    // i_s_tv_date.
    missingId: {
      id = R.id.i_pt_iv_arrow;
      AppCompatImageView iPtIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (iPtIvArrow == null) {
        break missingId;
      }

      id = R.id.i_s_iv_icon;
      AppCompatImageView iSIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (iSIvIcon == null) {
        break missingId;
      }

      id = R.id.i_s_tv_amount;
      AppCompatTextView iSTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (iSTvAmount == null) {
        break missingId;
      }

      id = R.id.i_s_tv_date;
      AppCompatTextView iSTvDate = ViewBindings.findChildViewById(rootView, id);
      if (iSTvDate == null) {
        break missingId;
      }

      id = R.id.i_s_tv_due_date;
      AppCompatTextView iSTvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (iSTvDueDate == null) {
        break missingId;
      }

      id = R.id.i_s_tv_payment_status;
      AppCompatTextView iSTvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (iSTvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.i_s_tv_payment_status_late;
      AppCompatTextView iSTvPaymentStatusLate = ViewBindings.findChildViewById(rootView, id);
      if (iSTvPaymentStatusLate == null) {
        break missingId;
      }

      // All seven views are known to be non-null here. The argument order must match the
      // constructor's parameter list, where several AppCompatTextView parameters share a type and
      // could be swapped without a compile error.
      return new ItemStatementBinding((LinearLayout) rootView, iPtIvArrow, iSIvIcon, iSTvAmount,
          iSTvDate, iSTvDueDate, iSTvPaymentStatus, iSTvPaymentStatusLate);
    }
    // getResourceName gives the full package:type/entry name, so the exception message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
