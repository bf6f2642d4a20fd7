/*
 * Binds item_settlement_invoice, a ConstraintLayout root with an image view, four text views and a
 * plain View. inflate builds the tree and optionally attaches it, then passes the root to bind.
 * bind looks up the six children by ID in declaration order and throws a NullPointerException
 * naming the first one missing. The root is reachable only through getRoot.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemSettlementInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final TextView iSiTvBranch;

  @NonNull
  public final TextView iSiTvOrderId;

  @NonNull
  public final TextView iSiTvPrice;

  /**
   * The type label is an AppCompatTextView; the other three texts are declared as plain TextView.
   */
  @NonNull
  public final AppCompatTextView iSiTvType;

  /**
   * Typed only as View, so any view class under R.id.view3 is accepted.
   */
  @NonNull
  public final View view3;

  private ItemSettlementInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull TextView iSiTvBranch,
      @NonNull TextView iSiTvOrderId, @NonNull TextView iSiTvPrice,
      @NonNull AppCompatTextView iSiTvType, @NonNull View view3) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.iSiTvBranch = iSiTvBranch;
    this.iSiTvOrderId = iSiTvOrderId;
    this.iSiTvPrice = iSiTvPrice;
    this.iSiTvType = iSiTvType;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches afterwards when requested and
    // fails if parent is null.
    View root = inflater.inflate(R.layout.item_settlement_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from appCompatImageView5 to view3. A null result breaks out with id left at the
    // failing ID. For example, if i_si_tv_price is missing, three lookups have succeeded and the
    // message names i_si_tv_price; the type and view3 lookups never run.
    missingId: {
      id = R.id.appCompatImageView5;
      // The generic return of findChildViewById means a view of another class under this ID throws
      // ClassCastException here, not the missing-ID exception.
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.i_si_tv_branch;
      TextView iSiTvBranch = ViewBindings.findChildViewById(rootView, id);
      if (iSiTvBranch == null) {
        break missingId;
      }

      id = R.id.i_si_tv_order_id;
      TextView iSiTvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (iSiTvOrderId == null) {
        break missingId;
      }

      id = R.id.i_si_tv_price;
      TextView iSiTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (iSiTvPrice == null) {
        break missingId;
      }

      id = R.id.i_si_tv_type;
      AppCompatTextView iSiTvType = ViewBindings.findChildViewById(rootView, id);
      if (iSiTvType == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSettlementInvoiceBinding((ConstraintLayout) rootView, appCompatImageView5,
          iSiTvBranch, iSiTvOrderId, iSiTvPrice, iSiTvType, view3);
    }
    // Reached only by a break; getResourceName converts the failing ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
