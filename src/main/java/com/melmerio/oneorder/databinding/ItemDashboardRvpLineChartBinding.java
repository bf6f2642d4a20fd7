/*
 * Binds the item_dashboard_rvp_line_chart layout to seven typed fields: an info LinearLayout, a
 * LineChart, three TextViews and two included layouts. The included layouts are an error layout
 * and a loading shimmer, and each is kept as its own binding object. Inflation and direct binding
 * both end in bind, which returns an instance only when every child is found. Otherwise it throws
 * a NullPointerException naming the first missing id.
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
import com.melmerio.oneorder.R;

public final class ItemDashboardRvpLineChartBinding implements ViewBinding {
  /**
   * Layout root, which must be a LinearLayout for the cast in bind to succeed; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fTpaLayoutInfo;

  @NonNull
  public final LineChart iDblcChart;

  /**
   * Binding of the included error layout, built from the child found under i_dblc_layout_error.
   */
  @NonNull
  public final LayoutErrorBinding iDblcLayoutError;

  /**
   * Binding of the included loading layout, built from the child found under
   * i_dblc_layout_loading.
   */
  @NonNull
  public final ItemChartShimmerBinding iDblcLayoutLoading;

  @NonNull
  public final TextView iDblcTvDateRange;

  @NonNull
  public final TextView iDblcTvTitle;

  @NonNull
  public final TextView iDblcTvTotal;

  /**
   * Only bind calls this, and only once all seven children are non-null.
   */
  private ItemDashboardRvpLineChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fTpaLayoutInfo, @NonNull LineChart iDblcChart,
      @NonNull LayoutErrorBinding iDblcLayoutError, @NonNull ItemChartShimmerBinding iDblcLayoutLoading,
      @NonNull TextView iDblcTvDateRange, @NonNull TextView iDblcTvTitle,
      @NonNull TextView iDblcTvTotal) {
    this.rootView = rootView;
    this.fTpaLayoutInfo = fTpaLayoutInfo;
    this.iDblcChart = iDblcChart;
    this.iDblcLayoutError = iDblcLayoutError;
    this.iDblcLayoutLoading = iDblcLayoutLoading;
    this.iDblcTvDateRange = iDblcTvDateRange;
    this.iDblcTvTitle = iDblcTvTitle;
    this.iDblcTvTotal = iDblcTvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardRvpLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardRvpLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this step; addView below
    // does the attaching, so the result is always the layout root.
    View root = inflater.inflate(R.layout.item_dashboard_rvp_line_chart, parent, false);
    // attachToParent set to true with a null parent fails at addView, so pass a container whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardRvpLineChartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id. If, say, i_dblc_chart is absent, the break leaves id
      // equal to R.id.i_dblc_chart and the error names the chart.
      id = R.id.f_tpa_layout_info;
      LinearLayout fTpaLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (fTpaLayoutInfo == null) {
        break missingId;
      }

      id = R.id.i_dblc_chart;
      LineChart iDblcChart = ViewBindings.findChildViewById(rootView, id);
      if (iDblcChart == null) {
        break missingId;
      }

      id = R.id.i_dblc_layout_error;
      View iDblcLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (iDblcLayoutError == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check passed.
      LayoutErrorBinding binding_iDblcLayoutError = LayoutErrorBinding.bind(iDblcLayoutError);

      id = R.id.i_dblc_layout_loading;
      View iDblcLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (iDblcLayoutLoading == null) {
        break missingId;
      }
      // Same pattern for the loading layout: found first, then wrapped in its own binding.
      ItemChartShimmerBinding binding_iDblcLayoutLoading = ItemChartShimmerBinding.bind(iDblcLayoutLoading);

      id = R.id.i_dblc_tv_date_range;
      TextView iDblcTvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (iDblcTvDateRange == null) {
        break missingId;
      }

      id = R.id.i_dblc_tv_title;
      TextView iDblcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iDblcTvTitle == null) {
        break missingId;
      }

      id = R.id.i_dblc_tv_total;
      TextView iDblcTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (iDblcTvTotal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new ItemDashboardRvpLineChartBinding((LinearLayout) rootView, fTpaLayoutInfo,
          iDblcChart, binding_iDblcLayoutError, binding_iDblcLayoutLoading, iDblcTvDateRange,
          iDblcTvTitle, iDblcTvTotal);
    }
    // Runs only after a break and converts the stored id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
