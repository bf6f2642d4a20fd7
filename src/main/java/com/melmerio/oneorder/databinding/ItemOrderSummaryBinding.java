/*
 * Holds typed references to the invoice button, the two row layouts and the five text views of the
 * item_order_summary layout, so callers don't repeat findViewById. Callers get an instance from
 * inflate, which builds the layout and passes its root to bind, or they call bind on a root they
 * already hold. bind looks up each required child by ID and either returns a fully filled binding
 * or throws, so a returned instance never holds a null view. All fields are final and set once, in
 * the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fOsBtnInvoice;

  @NonNull
  public final LinearLayout fSdLayoutDeliveryFees;

  @NonNull
  public final LinearLayout fSdLayoutItemsNumber;

  @NonNull
  public final TextView fSdTvDeliveryFees;

  @NonNull
  public final TextView fSdTvItemsNumber;

  @NonNull
  public final TextView fSdTvSubtotal;

  @NonNull
  public final TextView fSdTvTotal;

  @NonNull
  public final TextView fSdTvVat;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ItemOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fOsBtnInvoice, @NonNull LinearLayout fSdLayoutDeliveryFees,
      @NonNull LinearLayout fSdLayoutItemsNumber, @NonNull TextView fSdTvDeliveryFees,
      @NonNull TextView fSdTvItemsNumber, @NonNull TextView fSdTvSubtotal,
      @NonNull TextView fSdTvTotal, @NonNull TextView fSdTvVat) {
    this.rootView = rootView;
    this.fOsBtnInvoice = fOsBtnInvoice;
    this.fSdLayoutDeliveryFees = fSdLayoutDeliveryFees;
    this.fSdLayoutItemsNumber = fSdLayoutItemsNumber;
    this.fSdTvDeliveryFees = fSdTvDeliveryFees;
    this.fSdTvItemsNumber = fSdTvItemsNumber;
    this.fSdTvSubtotal = fSdTvSubtotal;
    this.fSdTvTotal = fSdTvTotal;
    this.fSdTvVat = fSdTvVat;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. This is the view to add to a hierarchy
   * or to hand to an adapter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not parent, which lets bind cast it. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_order_summary, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      // id is set before each lookup so that the error names the exact view that was absent. For
      // example, if only f_sd_tv_vat is absent, the first seven lookups pass and id ends as
      // R.id.f_sd_tv_vat.
      id = R.id.f_os_btn_invoice;
      AppCompatButton fOsBtnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fOsBtnInvoice == null) {
        break missingId;
      }

      id = R.id.f_sd_layout_delivery_fees;
      LinearLayout fSdLayoutDeliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutDeliveryFees == null) {
        break missingId;
      }

      id = R.id.f_sd_layout_items_number;
      LinearLayout fSdLayoutItemsNumber = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutItemsNumber == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_delivery_fees;
      TextView fSdTvDeliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvDeliveryFees == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_items_number;
      TextView fSdTvItemsNumber = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvItemsNumber == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_subtotal;
      TextView fSdTvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvSubtotal == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_total;
      TextView fSdTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvTotal == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_vat;
      TextView fSdTvVat = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvVat == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemOrderSummaryBinding((LinearLayout) rootView, fOsBtnInvoice,
          fSdLayoutDeliveryFees, fSdLayoutItemsNumber, fSdTvDeliveryFees, fSdTvItemsNumber,
          fSdTvSubtotal, fSdTvTotal, fSdTvVat);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
