/*
 * Binds the item_lineitem_types layout, whose root LinearLayout is exposed both through getRoot
 * and as llInvoiceTypes. bind requires two child text views, tv_all_types then tv_sales, and
 * throws a NullPointerException naming the first one not found.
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

public final class ItemLineitemTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llInvoiceTypes;

  @NonNull
  public final TextView tvAllTypes;

  @NonNull
  public final TextView tvSales;

  private ItemLineitemTypesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInvoiceTypes, @NonNull TextView tvAllTypes,
      @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.llInvoiceTypes = llInvoiceTypes;
    this.tvAllTypes = tvAllTypes;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineitemTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineitemTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned root is the inflated view
    // and not parent.
    View root = inflater.inflate(R.layout.item_lineitem_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineitemTypesBinding bind(@NonNull View rootView) {
    // The root view itself is the invoice types layout.
    LinearLayout llInvoiceTypes = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks here, past the return, leaving id on the missing view.
    missingId: {
      id = R.id.tv_all_types;
      TextView tvAllTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTypes == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // rootView and llInvoiceTypes are the same object, passed twice.
      return new ItemLineitemTypesBinding((LinearLayout) rootView, llInvoiceTypes, tvAllTypes,
          tvSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. if tv_all_types is absent, its name is reported and tv_sales is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
