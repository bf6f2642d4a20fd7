/*
 * Binds the item_order_all_orders layout to its LinearLayout root and three required text views
 * looked up by id: branch name, id-and-total, and order date. inflate produces the tree and calls
 * bind, which checks the ids in that order and throws a NullPointerException naming the first
 * absent one. The constructor therefore sees only non-null views.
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

public final class ItemOrderAllOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iOaoTvBranchName;

  @NonNull
  public final TextView iOaoTvIdTotal;

  @NonNull
  public final TextView iOaoTvOrderDate;

  /**
   * Private; instances come only from bind.
   */
  private ItemOrderAllOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iOaoTvBranchName, @NonNull TextView iOaoTvIdTotal,
      @NonNull TextView iOaoTvOrderDate) {
    this.rootView = rootView;
    this.iOaoTvBranchName = iOaoTvBranchName;
    this.iOaoTvIdTotal = iOaoTvIdTotal;
    this.iOaoTvOrderDate = iOaoTvOrderDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAllOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead, so root is the inflated view rather than
    // parent.
    View root = inflater.inflate(R.layout.item_order_all_orders, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAllOrdersBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block past the return, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.i_oao_tv_branch_name;
      TextView iOaoTvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (iOaoTvBranchName == null) {
        break missingId;
      }

      id = R.id.i_oao_tv_id_total;
      TextView iOaoTvIdTotal = ViewBindings.findChildViewById(rootView, id);
      if (iOaoTvIdTotal == null) {
        break missingId;
      }

      id = R.id.i_oao_tv_order_date;
      TextView iOaoTvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (iOaoTvOrderDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemOrderAllOrdersBinding((LinearLayout) rootView, iOaoTvBranchName, iOaoTvIdTotal,
          iOaoTvOrderDate);
    }
    // Resolved only on failure, e.g. "com.melmerio.oneorder:id/i_oao_tv_order_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
