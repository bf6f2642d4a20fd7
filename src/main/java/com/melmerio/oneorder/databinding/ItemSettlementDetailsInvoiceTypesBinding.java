/*
 * Binds item_settlement_details_invoice_types, whose root LinearLayout holds three TextViews for
 * all types, return and sales. inflate builds the tree and calls bind. bind exposes the root
 * twice, privately as rootView and publicly as llInvoiceTypes. It then finds the three texts by ID
 * in order, throwing a NullPointerException that names the first missing ID.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemSettlementDetailsInvoiceTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root, not by ID lookup.
   */
  @NonNull
  public final LinearLayout llInvoiceTypes;

  @NonNull
  public final TextView tvAllTypes;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSales;

  private ItemSettlementDetailsInvoiceTypesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInvoiceTypes, @NonNull TextView tvAllTypes,
      @NonNull TextView tvReturn, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.llInvoiceTypes = llInvoiceTypes;
    this.tvAllTypes = tvAllTypes;
    this.tvReturn = tvReturn;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementDetailsInvoiceTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementDetailsInvoiceTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment is the separate addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_settlement_details_invoice_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementDetailsInvoiceTypesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked. id is not yet assigned here, and no break can
      // happen before the first lookup assigns it.
      LinearLayout llInvoiceTypes = (LinearLayout) rootView;

      // Each failed lookup breaks with id at the ID being searched. For example, if tv_return is
      // absent, tv_all_types has been found, tv_sales is never searched, and the message names
      // tv_return.
      id = R.id.tv_all_types;
      TextView tvAllTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTypes == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView; both casts yield the same object.
      return new ItemSettlementDetailsInvoiceTypesBinding((LinearLayout) rootView, llInvoiceTypes,
          tvAllTypes, tvReturn, tvSales);
    }
    // getResourceName maps the failing integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
