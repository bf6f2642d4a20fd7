/*
 * Binds the item_settlement_details_info layout, a LinearLayout root with nine required child
 * views: a remaining-amount row, status texts, an icon, and amount, date, subtotal and tax texts.
 * inflate creates the tree and passes the root to bind. bind resolves the children by ID in
 * declaration order and throws a NullPointerException naming the first ID not found. The finished
 * object only exposes those references; it does not read or set their content.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemSettlementDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container looked up by ID, separate from the root. The root itself is reachable only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout iSLlRemainingAmount;

  @NonNull
  public final AppCompatTextView iSTvPaymentStatus;

  @NonNull
  public final AppCompatTextView iSTvPaymentStatusLate;

  @NonNull
  public final AppCompatTextView iSTvRemainingAmount;

  @NonNull
  public final AppCompatImageView iSdiIvIcon;

  @NonNull
  public final AppCompatTextView iSdiTvAmount;

  /**
   * The date is declared as a plain TextView, while the other texts are AppCompatTextView; bind
   * accepts any TextView subclass under this ID.
   */
  @NonNull
  public final TextView iSdiTvDate;

  @NonNull
  public final AppCompatTextView iSdiTvSubtotal;

  @NonNull
  public final AppCompatTextView iSdiTvTax;

  private ItemSettlementDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iSLlRemainingAmount, @NonNull AppCompatTextView iSTvPaymentStatus,
      @NonNull AppCompatTextView iSTvPaymentStatusLate,
      @NonNull AppCompatTextView iSTvRemainingAmount, @NonNull AppCompatImageView iSdiIvIcon,
      @NonNull AppCompatTextView iSdiTvAmount, @NonNull TextView iSdiTvDate,
      @NonNull AppCompatTextView iSdiTvSubtotal, @NonNull AppCompatTextView iSdiTvTax) {
    this.rootView = rootView;
    this.iSLlRemainingAmount = iSLlRemainingAmount;
    this.iSTvPaymentStatus = iSTvPaymentStatus;
    this.iSTvPaymentStatusLate = iSTvPaymentStatusLate;
    this.iSTvRemainingAmount = iSTvRemainingAmount;
    this.iSdiIvIcon = iSdiIvIcon;
    this.iSdiTvAmount = iSdiTvAmount;
    this.iSdiTvDate = iSdiTvDate;
    this.iSdiTvSubtotal = iSdiTvSubtotal;
    this.iSdiTvTax = iSdiTvTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_settlement_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementDetailsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nine lookups run in a fixed order and each breaks to the shared error path on null,
    // leaving id at the failing ID. For example, if only i_sdi_tv_date is missing, six lookups
    // succeed, the subtotal and tax lookups never run, and the message names i_sdi_tv_date.
    missingId: {
      id = R.id.i_s_ll_remaining_amount;
      LinearLayout iSLlRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (iSLlRemainingAmount == null) {
        break missingId;
      }

      id = R.id.i_s_tv_payment_status;
      // findChildViewById is generic, so a view of another class under this ID throws
      // ClassCastException at this assignment rather than a NullPointerException.
      AppCompatTextView iSTvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (iSTvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.i_s_tv_payment_status_late;
      AppCompatTextView iSTvPaymentStatusLate = ViewBindings.findChildViewById(rootView, id);
      if (iSTvPaymentStatusLate == null) {
        break missingId;
      }

      id = R.id.i_s_tv_remaining_amount;
      AppCompatTextView iSTvRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (iSTvRemainingAmount == null) {
        break missingId;
      }

      id = R.id.i_sdi_iv_icon;
      AppCompatImageView iSdiIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (iSdiIvIcon == null) {
        break missingId;
      }

      id = R.id.i_sdi_tv_amount;
      AppCompatTextView iSdiTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (iSdiTvAmount == null) {
        break missingId;
      }

      id = R.id.i_sdi_tv_date;
      TextView iSdiTvDate = ViewBindings.findChildViewById(rootView, id);
      if (iSdiTvDate == null) {
        break missingId;
      }

      id = R.id.i_sdi_tv_subtotal;
      AppCompatTextView iSdiTvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (iSdiTvSubtotal == null) {
        break missingId;
      }

      id = R.id.i_sdi_tv_tax;
      AppCompatTextView iSdiTvTax = ViewBindings.findChildViewById(rootView, id);
      if (iSdiTvTax == null) {
        break missingId;
      }

      // All nine references are non-null here. The root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemSettlementDetailsInfoBinding((LinearLayout) rootView, iSLlRemainingAmount,
          iSTvPaymentStatus, iSTvPaymentStatusLate, iSTvRemainingAmount, iSdiIvIcon, iSdiTvAmount,
          iSdiTvDate, iSdiTvSubtotal, iSdiTvTax);
    }
    // id still holds the failing ID from the labeled block; getResourceName converts it to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
