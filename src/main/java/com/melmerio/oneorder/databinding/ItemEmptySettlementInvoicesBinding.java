/*
 * Binds a layout with a LinearLayout root to its single required TextView, following the same
 * inflate-then-bind path: the inflate overloads create the view and bind checks for the child
 * before constructing.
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

public final class ItemEmptySettlementInvoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iEsiTvText;

  private ItemEmptySettlementInvoicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iEsiTvText) {
    this.rootView = rootView;
    this.iEsiTvText = iEsiTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySettlementInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptySettlementInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_settlement_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySettlementInvoicesBinding bind(@NonNull View rootView) {
    // With one child the labeled block has a single exit: id is set, the lookup runs, and a null
    // result breaks to the throw below.
    int id;
    missingId: {
      id = R.id.i_esi_tv_text;
      TextView iEsiTvText = ViewBindings.findChildViewById(rootView, id);
      if (iEsiTvText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new ItemEmptySettlementInvoicesBinding((LinearLayout) rootView, iEsiTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of i_esi_tv_text, the only ID that can be reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
