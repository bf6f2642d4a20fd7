/*
 * Binds the item_dashboard_total_orders layout: a FrameLayout root with an arrow image view and
 * two TextViews, one for a progress percentage and one for a total order count. Inflation and
 * direct binding both go through bind. bind returns an instance only when all three children
 * exist, otherwise it throws a NullPointerException naming the first missing id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemDashboardTotalOrdersBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, set by bind's cast of the view it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iDbtoIvArrowGraph;

  @NonNull
  public final TextView iDbtoTvProgressPercentage;

  @NonNull
  public final TextView iDbtoTvTotalOrders;

  /**
   * Private, so every instance holds three non-null views found by bind.
   */
  private ItemDashboardTotalOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iDbtoIvArrowGraph, @NonNull TextView iDbtoTvProgressPercentage,
      @NonNull TextView iDbtoTvTotalOrders) {
    this.rootView = rootView;
    this.iDbtoIvArrowGraph = iDbtoIvArrowGraph;
    this.iDbtoTvProgressPercentage = iDbtoTvProgressPercentage;
    this.iDbtoTvTotalOrders = iDbtoTvTotalOrders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTotalOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTotalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned value is the layout root, not the parent; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.item_dashboard_total_orders, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTotalOrdersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run image first, then percentage, then total. For example, a missing
      // i_dbto_tv_total_orders is reported only after the other two were found, because id is
      // updated before each step.
      id = R.id.i_dbto_iv_arrow_graph;
      AppCompatImageView iDbtoIvArrowGraph = ViewBindings.findChildViewById(rootView, id);
      if (iDbtoIvArrowGraph == null) {
        break missingId;
      }

      id = R.id.i_dbto_tv_progress_percentage;
      TextView iDbtoTvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (iDbtoTvProgressPercentage == null) {
        break missingId;
      }

      id = R.id.i_dbto_tv_total_orders;
      TextView iDbtoTvTotalOrders = ViewBindings.findChildViewById(rootView, id);
      if (iDbtoTvTotalOrders == null) {
        break missingId;
      }

      // All three views exist here; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ItemDashboardTotalOrdersBinding((FrameLayout) rootView, iDbtoIvArrowGraph,
          iDbtoTvProgressPercentage, iDbtoTvTotalOrders);
    }
    // Reached only on a break; the stored id becomes its full resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
