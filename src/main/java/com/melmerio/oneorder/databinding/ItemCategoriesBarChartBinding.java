/*
 * Binds the item_categories_bar_chart layout: a FrameLayout root holding one BarChart, exposed as
 * iCbcChart. inflate builds the tree and passes the root to bind. bind looks up the chart by id
 * and throws a NullPointerException naming that id if it is absent.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.melmerio.oneorder.R;

public final class ItemCategoriesBarChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart iCbcChart;

  private ItemCategoriesBarChartBinding(@NonNull FrameLayout rootView,
      @NonNull BarChart iCbcChart) {
    this.rootView = rootView;
    this.iCbcChart = iCbcChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the FrameLayout itself. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_categories_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBarChartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.i_cbc_chart;
      // The lookup searches below the root and returns null when the id is absent, so the chart
      // can never be the root view itself.
      BarChart iCbcChart = ViewBindings.findChildViewById(rootView, id);
      if (iCbcChart == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root; a root of any other type throws ClassCastException.
      return new ItemCategoriesBarChartBinding((FrameLayout) rootView, iCbcChart);
    }
    // The message carries the full resource name, for example ending in id/i_cbc_chart, rather
    // than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
