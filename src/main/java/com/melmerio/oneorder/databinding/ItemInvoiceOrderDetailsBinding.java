/*
 * Binds the item_invoice_order_details layout: a LinearLayout root holding a logo image and six
 * TextViews for address, branch, delivery date, invoice date, invoice number and order number.
 * inflate creates the view tree and passes its root to bind, which resolves the seven children by
 * id one after another. Only when all are found is the private constructor called, so a binding
 * never holds a null field; otherwise bind throws, naming the first id it could not find.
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

public final class ItemInvoiceOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iIodIvLogo;

  @NonNull
  public final TextView iIodTvAddress;

  @NonNull
  public final TextView iIodTvDeliveryDate;

  @NonNull
  public final TextView iIodTvInvoiceDate;

  @NonNull
  public final TextView iIodTvInvoiceNumber;

  @NonNull
  public final TextView iIodTvOrderNumber;

  /**
   * Bound from R.id.t_iod_tv_branch, the one id here with a different prefix; the lookup in bind
   * uses that id as written.
   */
  @NonNull
  public final TextView tIodTvBranch;

  private ItemInvoiceOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iIodIvLogo, @NonNull TextView iIodTvAddress,
      @NonNull TextView iIodTvDeliveryDate, @NonNull TextView iIodTvInvoiceDate,
      @NonNull TextView iIodTvInvoiceNumber, @NonNull TextView iIodTvOrderNumber,
      @NonNull TextView tIodTvBranch) {
    this.rootView = rootView;
    this.iIodIvLogo = iIodIvLogo;
    this.iIodTvAddress = iIodTvAddress;
    this.iIodTvDeliveryDate = iIodTvDeliveryDate;
    this.iIodTvInvoiceDate = iIodTvInvoiceDate;
    this.iIodTvInvoiceNumber = iIodTvInvoiceNumber;
    this.iIodTvOrderNumber = iIodTvOrderNumber;
    this.tIodTvBranch = tIodTvBranch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind needs; parent,
    // when non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.item_invoice_order_details, parent, false);
    // Manual attach; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups sit inside this labeled block, so one break covers every failure; id keeps
    // the last id tried, e.g. i_iod_tv_invoice_date if logo, address and delivery date were found
    // but the invoice date view was not.
    missingId: {
      id = R.id.i_iod_iv_logo;
      AppCompatImageView iIodIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (iIodIvLogo == null) {
        break missingId;
      }

      id = R.id.i_iod_tv_address;
      TextView iIodTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (iIodTvAddress == null) {
        break missingId;
      }

      id = R.id.i_iod_tv_delivery_date;
      TextView iIodTvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (iIodTvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.i_iod_tv_invoice_date;
      TextView iIodTvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (iIodTvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.i_iod_tv_invoice_number;
      TextView iIodTvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (iIodTvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.i_iod_tv_order_number;
      TextView iIodTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (iIodTvOrderNumber == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field is non-null.
      id = R.id.t_iod_tv_branch;
      TextView tIodTvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tIodTvBranch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found; a different root type
      // throws ClassCastException here.
      return new ItemInvoiceOrderDetailsBinding((LinearLayout) rootView, iIodIvLogo, iIodTvAddress,
          iIodTvDeliveryDate, iIodTvInvoiceDate, iIodTvInvoiceNumber, iIodTvOrderNumber,
          tIodTvBranch);
    }
    // Turns the int id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
