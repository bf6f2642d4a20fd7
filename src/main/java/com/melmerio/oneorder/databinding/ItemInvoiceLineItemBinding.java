/*
 * Binds the item_invoice_line_item layout, one invoice row with three Guideline views and five
 * TextViews for count, description, name, unit price and total. inflate builds the tree and passes
 * its root to bind. bind looks up the eight children in order, the three guidelines first and then
 * the text views, and constructs the binding only when none is missing. A missing child stops the
 * lookups and raises a NullPointerException naming its id; a root that is not a LinearLayout
 * raises ClassCastException after all lookups pass.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemInvoiceLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines are bound like any other child, so the layout must keep all three ids or bind
   * fails.
   */
  @NonNull
  public final Guideline iIliGd1;

  @NonNull
  public final Guideline iIliGd2;

  @NonNull
  public final Guideline iIliGd3;

  @NonNull
  public final TextView iIliTvItemCount;

  @NonNull
  public final TextView iIliTvItemDescription;

  @NonNull
  public final TextView iIliTvItemName;

  @NonNull
  public final TextView iIliTvTotalPrice;

  @NonNull
  public final TextView iIliTvUnitPrice;

  /**
   * Private: the only caller is bind, after every one of the eight lookups returned non-null.
   */
  private ItemInvoiceLineItemBinding(@NonNull LinearLayout rootView, @NonNull Guideline iIliGd1,
      @NonNull Guideline iIliGd2, @NonNull Guideline iIliGd3, @NonNull TextView iIliTvItemCount,
      @NonNull TextView iIliTvItemDescription, @NonNull TextView iIliTvItemName,
      @NonNull TextView iIliTvTotalPrice, @NonNull TextView iIliTvUnitPrice) {
    this.rootView = rootView;
    this.iIliGd1 = iIliGd1;
    this.iIliGd2 = iIliGd2;
    this.iIliGd3 = iIliGd3;
    this.iIliTvItemCount = iIliTvItemCount;
    this.iIliTvItemDescription = iIliTvItemDescription;
    this.iIliTvItemName = iIliTvItemName;
    this.iIliTvTotalPrice = iIliTvTotalPrice;
    this.iIliTvUnitPrice = iIliTvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root, not parent; parent only lends
    // layout params here.
    View root = inflater.inflate(R.layout.item_invoice_line_item, parent, false);
    // Attaching by hand; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceLineItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before looking it up, so a break leaves id on the failing lookup; e.g.
    // if only i_ili_tv_item_description is absent, the three guidelines and item count pass and
    // the fifth lookup breaks with id set to the description's id.
    missingId: {
      id = R.id.i_ili_gd_1;
      Guideline iIliGd1 = ViewBindings.findChildViewById(rootView, id);
      if (iIliGd1 == null) {
        break missingId;
      }

      id = R.id.i_ili_gd_2;
      Guideline iIliGd2 = ViewBindings.findChildViewById(rootView, id);
      if (iIliGd2 == null) {
        break missingId;
      }

      id = R.id.i_ili_gd_3;
      Guideline iIliGd3 = ViewBindings.findChildViewById(rootView, id);
      if (iIliGd3 == null) {
        break missingId;
      }

      id = R.id.i_ili_tv_item_count;
      TextView iIliTvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (iIliTvItemCount == null) {
        break missingId;
      }

      id = R.id.i_ili_tv_item_description;
      TextView iIliTvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (iIliTvItemDescription == null) {
        break missingId;
      }

      id = R.id.i_ili_tv_item_name;
      TextView iIliTvItemName = ViewBindings.findChildViewById(rootView, id);
      if (iIliTvItemName == null) {
        break missingId;
      }

      id = R.id.i_ili_tv_total_price;
      TextView iIliTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (iIliTvTotalPrice == null) {
        break missingId;
      }

      id = R.id.i_ili_tv_unit_price;
      TextView iIliTvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (iIliTvUnitPrice == null) {
        break missingId;
      }

      // All eight references go to the constructor in the same order as its parameters; the cast
      // is the last check before an instance exists.
      return new ItemInvoiceLineItemBinding((LinearLayout) rootView, iIliGd1, iIliGd2, iIliGd3,
          iIliTvItemCount, iIliTvItemDescription, iIliTvItemName, iIliTvTotalPrice,
          iIliTvUnitPrice);
    }
    // Runs only after a break; the resource name of id is appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
