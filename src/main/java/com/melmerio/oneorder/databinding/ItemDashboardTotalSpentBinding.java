/*
 * Holds typed references to the three required children of a layout whose root is a FrameLayout.
 * Both inflate overloads end in bind, which finds every child, throws if one is absent, and only
 * then calls the private constructor, so no instance ever has a null field.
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

public final class ItemDashboardTotalSpentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned once from bind's lookup and final, so callers reach the same view for the binding's
   * whole life.
   */
  @NonNull
  public final TextView iDbmsTvTotalSpent;

  @NonNull
  public final AppCompatImageView iDbtsIvArrowGraph;

  @NonNull
  public final TextView iDbtsTvProgressPercentage;

  private ItemDashboardTotalSpentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView iDbmsTvTotalSpent, @NonNull AppCompatImageView iDbtsIvArrowGraph,
      @NonNull TextView iDbtsTvProgressPercentage) {
    this.rootView = rootView;
    this.iDbmsTvTotalSpent = iDbmsTvTotalSpent;
    this.iDbtsIvArrowGraph = iDbtsIvArrowGraph;
    this.iDbtsTvProgressPercentage = iDbtsTvProgressPercentage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTotalSpentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTotalSpentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; false keeps the root detached so
    // the flag below decides attaching.
    View root = inflater.inflate(R.layout.item_dashboard_total_spent, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which then needs a non-null parent; the
      // one-argument overload passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTotalSpentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.i_dbms_tv_total_spent;
      TextView iDbmsTvTotalSpent = ViewBindings.findChildViewById(rootView, id);
      if (iDbmsTvTotalSpent == null) {
        break missingId;
      }

      id = R.id.i_dbts_iv_arrow_graph;
      AppCompatImageView iDbtsIvArrowGraph = ViewBindings.findChildViewById(rootView, id);
      if (iDbtsIvArrowGraph == null) {
        break missingId;
      }

      id = R.id.i_dbts_tv_progress_percentage;
      TextView iDbtsTvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (iDbtsTvProgressPercentage == null) {
        break missingId;
      }

      return new ItemDashboardTotalSpentBinding((FrameLayout) rootView, iDbmsTvTotalSpent,
          iDbtsIvArrowGraph, iDbtsTvProgressPercentage);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null, which
    // becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
