/*
 * Binds the item_invoice_category layout, a LinearLayout root with a single category-name TextView
 * that bind finds by id or else reports as missing.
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

public final class ItemInvoiceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iIcTvCategoryName;

  /**
   * Private; instances come from bind only once the TextView has been found.
   */
  private ItemInvoiceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iIcTvCategoryName) {
    this.rootView = rootView;
    this.iIcTvCategoryName = iIcTvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not parent; attaching, if
    // requested, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_ic_tv_category_name;
      TextView iIcTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (iIcTvCategoryName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, separate from
      // the missing-id error.
      return new ItemInvoiceCategoryBinding((LinearLayout) rootView, iIcTvCategoryName);
    }
    // Converts the numeric id to its resource name, so the message reads like Missing required
    // view with ID: <package>:id/i_ic_tv_category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
