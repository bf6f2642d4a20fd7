/*
 * Holds typed references to the views of the completed-orders screen under a LinearLayout root: a
 * toolbar, two text views, two linear layouts, a LineChart, and four included layouts wrapped in
 * their own binding classes. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up each child by ID in a fixed order, stops at the first one not found
 * and reports it by resource name in a NullPointerException, so every field of a returned instance
 * is non-null.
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

public final class FragmentTotalCompletedOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar fRebToolbar;

  @NonNull
  public final ItemDashboardFiltersBinding fTcoLayoutFilters;

  @NonNull
  public final LinearLayout fTcoLayoutInfo;

  @NonNull
  public final ItemShimmerLineBinding fTcoLayoutShimmer;

  @NonNull
  public final LinearLayout fTcoLayoutShowAllOrders;

  @NonNull
  public final TextView fTcoTvOrdersDate;

  @NonNull
  public final TextView fTcoTvOrdersNumber;

  @NonNull
  public final LineChart iSlcChart;

  @NonNull
  public final LayoutErrorBinding iTcoLayoutError;

  @NonNull
  public final ItemChartShimmerBinding iTcoLayoutLoading;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private FragmentTotalCompletedOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar fRebToolbar, @NonNull ItemDashboardFiltersBinding fTcoLayoutFilters,
      @NonNull LinearLayout fTcoLayoutInfo, @NonNull ItemShimmerLineBinding fTcoLayoutShimmer,
      @NonNull LinearLayout fTcoLayoutShowAllOrders, @NonNull TextView fTcoTvOrdersDate,
      @NonNull TextView fTcoTvOrdersNumber, @NonNull LineChart iSlcChart,
      @NonNull LayoutErrorBinding iTcoLayoutError,
      @NonNull ItemChartShimmerBinding iTcoLayoutLoading) {
    this.rootView = rootView;
    this.fRebToolbar = fRebToolbar;
    this.fTcoLayoutFilters = fTcoLayoutFilters;
    this.fTcoLayoutInfo = fTcoLayoutInfo;
    this.fTcoLayoutShimmer = fTcoLayoutShimmer;
    this.fTcoLayoutShowAllOrders = fTcoLayoutShowAllOrders;
    this.fTcoTvOrdersDate = fTcoTvOrdersDate;
    this.fTcoTvOrdersNumber = fTcoTvOrdersNumber;
    this.iSlcChart = iSlcChart;
    this.iTcoLayoutError = iTcoLayoutError;
    this.iTcoLayoutLoading = iTcoLayoutLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalCompletedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalCompletedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; the parent is used only for layout
    // parameters, and attaching happens below when requested. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_total_completed_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalCompletedOrdersBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it names the missing view.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path
    // with id still set.
    missingId: {
      id = R.id.f_reb_toolbar;
      MaterialToolbar fRebToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fRebToolbar == null) {
        break missingId;
      }

      id = R.id.f_tco_layout_filters;
      View fTcoLayoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (fTcoLayoutFilters == null) {
        break missingId;
      }
      // Included layouts are wrapped as soon as they are found; their own bind checks their
      // children and may throw before the remaining IDs here are tried.
      ItemDashboardFiltersBinding binding_fTcoLayoutFilters =
          ItemDashboardFiltersBinding.bind(fTcoLayoutFilters);

      id = R.id.f_tco_layout_info;
      LinearLayout fTcoLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (fTcoLayoutInfo == null) {
        break missingId;
      }

      id = R.id.f_tco_layout_shimmer;
      View fTcoLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fTcoLayoutShimmer == null) {
        break missingId;
      }
      ItemShimmerLineBinding binding_fTcoLayoutShimmer =
          ItemShimmerLineBinding.bind(fTcoLayoutShimmer);

      id = R.id.f_tco_layout_show_all_orders;
      LinearLayout fTcoLayoutShowAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (fTcoLayoutShowAllOrders == null) {
        break missingId;
      }

      id = R.id.f_tco_tv_orders_date;
      TextView fTcoTvOrdersDate = ViewBindings.findChildViewById(rootView, id);
      if (fTcoTvOrdersDate == null) {
        break missingId;
      }

      id = R.id.f_tco_tv_orders_number;
      TextView fTcoTvOrdersNumber = ViewBindings.findChildViewById(rootView, id);
      if (fTcoTvOrdersNumber == null) {
        break missingId;
      }

      id = R.id.i_slc_chart;
      LineChart iSlcChart = ViewBindings.findChildViewById(rootView, id);
      if (iSlcChart == null) {
        break missingId;
      }

      id = R.id.i_tco_layout_error;
      View iTcoLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (iTcoLayoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_iTcoLayoutError = LayoutErrorBinding.bind(iTcoLayoutError);

      id = R.id.i_tco_layout_loading;
      View iTcoLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (iTcoLayoutLoading == null) {
        break missingId;
      }
      ItemChartShimmerBinding binding_iTcoLayoutLoading =
          ItemChartShimmerBinding.bind(iTcoLayoutLoading);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentTotalCompletedOrdersBinding((LinearLayout) rootView, fRebToolbar,
          binding_fTcoLayoutFilters, fTcoLayoutInfo, binding_fTcoLayoutShimmer,
          fTcoLayoutShowAllOrders, fTcoTvOrdersDate, fTcoTvOrdersNumber, iSlcChart,
          binding_iTcoLayoutError, binding_iTcoLayoutLoading);
    }
    // Example: if f_tco_tv_orders_date is absent, id still holds that ID, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
