/*
 * Wraps the item_dashboard_postpaid_buttons layout, whose FrameLayout root holds two required
 * LinearLayouts that bind finds by ID. Both inflate overloads build the views from the resource
 * and then delegate to bind. bind stores both children and the root in final fields. If either
 * child is missing, bind throws instead of returning.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemDashboardPostpaidButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout iDpbLayoutFinancialsReport;

  @NonNull
  public final LinearLayout iDpbLayoutPurchasingReports;

  private ItemDashboardPostpaidButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout iDpbLayoutFinancialsReport,
      @NonNull LinearLayout iDpbLayoutPurchasingReports) {
    this.rootView = rootView;
    this.iDpbLayoutFinancialsReport = iDpbLayoutFinancialsReport;
    this.iDpbLayoutPurchasingReports = iDpbLayoutPurchasingReports;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardPostpaidButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardPostpaidButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so the layout root rather than parent comes back
    // for bind. A true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_postpaid_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardPostpaidButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups happen here. If the first ID is missing, the second is never searched and
    // id names the first in the exception.
    missingId: {
      id = R.id.i_dpb_layout_financials_report;
      LinearLayout iDpbLayoutFinancialsReport = ViewBindings.findChildViewById(rootView, id);
      if (iDpbLayoutFinancialsReport == null) {
        break missingId;
      }

      id = R.id.i_dpb_layout_purchasing_reports;
      LinearLayout iDpbLayoutPurchasingReports = ViewBindings.findChildViewById(rootView, id);
      if (iDpbLayoutPurchasingReports == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once both lookups
      // have passed.
      return new ItemDashboardPostpaidButtonsBinding((FrameLayout) rootView,
          iDpbLayoutFinancialsReport, iDpbLayoutPurchasingReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
