/*
 * Holds typed references to the views of the purchases-amount screen: a toolbar, two text views,
 * two linear layouts, a LineChart and four included layouts, all under a LinearLayout root. The
 * inflate overloads create the view tree from the layout resource and pass it to bind. bind checks
 * each ID in turn, wraps included layouts in their own bindings, and on the first absent view
 * throws a NullPointerException naming that view's resource, so a returned binding never holds a
 * null field.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentTotalPurchasesAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemDashboardFiltersBinding fTpaLayoutFilters;

  @NonNull
  public final LinearLayout fTpaLayoutInfo;

  @NonNull
  public final ItemShimmerLineBinding fTpaLayoutShimmer;

  @NonNull
  public final LinearLayout fTpaLayoutShowAllInvoices;

  @NonNull
  public final MaterialToolbar fTpaToolbar;

  @NonNull
  public final TextView fTpaTvOrdersDate;

  @NonNull
  public final TextView fTpaTvTotal;

  @NonNull
  public final LineChart iTpaChart;

  @NonNull
  public final LayoutErrorBinding iTpaLayoutError;

  @NonNull
  public final ItemChartShimmerBinding iTpaLayoutLoading;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private FragmentTotalPurchasesAmountBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDashboardFiltersBinding fTpaLayoutFilters,
      @NonNull LinearLayout fTpaLayoutInfo, @NonNull ItemShimmerLineBinding fTpaLayoutShimmer,
      @NonNull LinearLayout fTpaLayoutShowAllInvoices, @NonNull MaterialToolbar fTpaToolbar,
      @NonNull TextView fTpaTvOrdersDate, @NonNull TextView fTpaTvTotal,
      @NonNull LineChart iTpaChart, @NonNull LayoutErrorBinding iTpaLayoutError,
      @NonNull ItemChartShimmerBinding iTpaLayoutLoading) {
    this.rootView = rootView;
    this.fTpaLayoutFilters = fTpaLayoutFilters;
    this.fTpaLayoutInfo = fTpaLayoutInfo;
    this.fTpaLayoutShimmer = fTpaLayoutShimmer;
    this.fTpaLayoutShowAllInvoices = fTpaLayoutShowAllInvoices;
    this.fTpaToolbar = fTpaToolbar;
    this.fTpaTvOrdersDate = fTpaTvOrdersDate;
    this.fTpaTvTotal = fTpaTvTotal;
    this.iTpaChart = iTpaChart;
    this.iTpaLayoutError = iTpaLayoutError;
    this.iTpaLayoutLoading = iTpaLayoutLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalPurchasesAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalPurchasesAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; it is added to parent below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_total_purchases_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalPurchasesAmountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that on failure it identifies the view that was not found.
    int id;
    // Breaking out of this block is the single failure route; falling off its end is impossible
    // because it ends in a return.
    missingId: {
      id = R.id.f_tpa_layout_filters;
      View fTpaLayoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (fTpaLayoutFilters == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so a fault inside the included layout is reported
      // by its own bind before later IDs here are checked.
      ItemDashboardFiltersBinding binding_fTpaLayoutFilters =
          ItemDashboardFiltersBinding.bind(fTpaLayoutFilters);

      id = R.id.f_tpa_layout_info;
      LinearLayout fTpaLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (fTpaLayoutInfo == null) {
        break missingId;
      }

      id = R.id.f_tpa_layout_shimmer;
      View fTpaLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fTpaLayoutShimmer == null) {
        break missingId;
      }
      ItemShimmerLineBinding binding_fTpaLayoutShimmer =
          ItemShimmerLineBinding.bind(fTpaLayoutShimmer);

      id = R.id.f_tpa_layout_show_all_invoices;
      LinearLayout fTpaLayoutShowAllInvoices = ViewBindings.findChildViewById(rootView, id);
      if (fTpaLayoutShowAllInvoices == null) {
        break missingId;
      }

      id = R.id.f_tpa_toolbar;
      MaterialToolbar fTpaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fTpaToolbar == null) {
        break missingId;
      }

      id = R.id.f_tpa_tv_orders_date;
      TextView fTpaTvOrdersDate = ViewBindings.findChildViewById(rootView, id);
      if (fTpaTvOrdersDate == null) {
        break missingId;
      }

      id = R.id.f_tpa_tv_total;
      TextView fTpaTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (fTpaTvTotal == null) {
        break missingId;
      }

      id = R.id.i_tpa_chart;
      LineChart iTpaChart = ViewBindings.findChildViewById(rootView, id);
      if (iTpaChart == null) {
        break missingId;
      }

      id = R.id.i_tpa_layout_error;
      View iTpaLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (iTpaLayoutError == null) {
        break missingId;
      }
      // The error layout is required here, unlike a binding that accepts it as null.
      LayoutErrorBinding binding_iTpaLayoutError = LayoutErrorBinding.bind(iTpaLayoutError);

      id = R.id.i_tpa_layout_loading;
      View iTpaLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (iTpaLayoutLoading == null) {
        break missingId;
      }
      ItemChartShimmerBinding binding_iTpaLayoutLoading =
          ItemChartShimmerBinding.bind(iTpaLayoutLoading);

      // Requires the inflated root to be a LinearLayout; another root type fails the cast.
      return new FragmentTotalPurchasesAmountBinding((LinearLayout) rootView,
          binding_fTpaLayoutFilters, fTpaLayoutInfo, binding_fTpaLayoutShimmer,
          fTpaLayoutShowAllInvoices, fTpaToolbar, fTpaTvOrdersDate, fTpaTvTotal, iTpaChart,
          binding_iTpaLayoutError, binding_iTpaLayoutLoading);
    }
    // Example: if i_tpa_chart is missing, the lookups before it succeed, id holds the chart's ID,
    // and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
