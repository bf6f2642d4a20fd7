/*
 * Wraps the item_dashboard_items_bought layout so callers can reach its views through typed
 * fields. The two inflate overloads create the view tree from the resource and pass its
 * FrameLayout root to bind. bind resolves ten required views below the root, including a PieChart
 * from the MPAndroidChart library, and stores them in final public fields. If any view is absent,
 * bind throws instead of returning a partial binding. The private constructor is reached only
 * through bind, so every field of an instance is set and non-null.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.melmerio.oneorder.R;

public final class ItemDashboardItemsBoughtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iDbibIvLogo;

  @NonNull
  public final FrameLayout iDbibLayoutChart;

  @NonNull
  public final LinearLayout iDbibLayoutNewItems;

  @NonNull
  public final LinearLayout iDbibLayoutRepeatedItems;

  /**
   * Typed as the chart library's PieChart, so the layout must declare that class (or a subclass)
   * under this ID; a plain View there makes the lookup's assignment throw ClassCastException.
   */
  @NonNull
  public final PieChart iDbibPieChart;

  @NonNull
  public final TextView iDbibTvItemsBoughtCount;

  @NonNull
  public final TextView iDbibTvItemsBoughtTitle;

  @NonNull
  public final TextView iDbibTvNewCount;

  @NonNull
  public final TextView iDbibTvRepeatedCount;

  @NonNull
  public final View iDbibViewSeparator;

  private ItemDashboardItemsBoughtBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iDbibIvLogo, @NonNull FrameLayout iDbibLayoutChart,
      @NonNull LinearLayout iDbibLayoutNewItems, @NonNull LinearLayout iDbibLayoutRepeatedItems,
      @NonNull PieChart iDbibPieChart, @NonNull TextView iDbibTvItemsBoughtCount,
      @NonNull TextView iDbibTvItemsBoughtTitle, @NonNull TextView iDbibTvNewCount,
      @NonNull TextView iDbibTvRepeatedCount, @NonNull View iDbibViewSeparator) {
    this.rootView = rootView;
    this.iDbibIvLogo = iDbibIvLogo;
    this.iDbibLayoutChart = iDbibLayoutChart;
    this.iDbibLayoutNewItems = iDbibLayoutNewItems;
    this.iDbibLayoutRepeatedItems = iDbibLayoutRepeatedItems;
    this.iDbibPieChart = iDbibPieChart;
    this.iDbibTvItemsBoughtCount = iDbibTvItemsBoughtCount;
    this.iDbibTvItemsBoughtTitle = iDbibTvItemsBoughtTitle;
    this.iDbibTvNewCount = iDbibTvNewCount;
    this.iDbibTvRepeatedCount = iDbibTvRepeatedCount;
    this.iDbibViewSeparator = iDbibViewSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardItemsBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardItemsBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root rather than
    // parent. That root is what bind casts to FrameLayout. Manual addView then attaches it when
    // requested. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_items_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardItemsBoughtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in declaration order, each recording its ID in id first. The first missing
    // view ends the block through the break, leaving id pointing at it and discarding any views
    // found before it.
    missingId: {
      id = R.id.i_dbib_iv_logo;
      AppCompatImageView iDbibIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (iDbibIvLogo == null) {
        break missingId;
      }

      id = R.id.i_dbib_layout_chart;
      FrameLayout iDbibLayoutChart = ViewBindings.findChildViewById(rootView, id);
      if (iDbibLayoutChart == null) {
        break missingId;
      }

      id = R.id.i_dbib_layout_new_items;
      LinearLayout iDbibLayoutNewItems = ViewBindings.findChildViewById(rootView, id);
      if (iDbibLayoutNewItems == null) {
        break missingId;
      }

      id = R.id.i_dbib_layout_repeated_items;
      LinearLayout iDbibLayoutRepeatedItems = ViewBindings.findChildViewById(rootView, id);
      if (iDbibLayoutRepeatedItems == null) {
        break missingId;
      }

      id = R.id.i_dbib_pie_chart;
      // findChildViewById is generic, so the found view is cast to PieChart on assignment. A view
      // of another class under i_dbib_pie_chart throws ClassCastException here, not the
      // missing-view exception.
      PieChart iDbibPieChart = ViewBindings.findChildViewById(rootView, id);
      if (iDbibPieChart == null) {
        break missingId;
      }

      id = R.id.i_dbib_tv_items_bought_count;
      TextView iDbibTvItemsBoughtCount = ViewBindings.findChildViewById(rootView, id);
      if (iDbibTvItemsBoughtCount == null) {
        break missingId;
      }

      id = R.id.i_dbib_tv_items_bought_title;
      TextView iDbibTvItemsBoughtTitle = ViewBindings.findChildViewById(rootView, id);
      if (iDbibTvItemsBoughtTitle == null) {
        break missingId;
      }

      id = R.id.i_dbib_tv_new_count;
      TextView iDbibTvNewCount = ViewBindings.findChildViewById(rootView, id);
      if (iDbibTvNewCount == null) {
        break missingId;
      }

      id = R.id.i_dbib_tv_repeated_count;
      TextView iDbibTvRepeatedCount = ViewBindings.findChildViewById(rootView, id);
      if (iDbibTvRepeatedCount == null) {
        break missingId;
      }

      id = R.id.i_dbib_view_separator;
      View iDbibViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (iDbibViewSeparator == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout to pass this cast. Binding a view tree whose
      // root is another class throws ClassCastException even if all ten children exist.
      return new ItemDashboardItemsBoughtBinding((FrameLayout) rootView, iDbibIvLogo,
          iDbibLayoutChart, iDbibLayoutNewItems, iDbibLayoutRepeatedItems, iDbibPieChart,
          iDbibTvItemsBoughtCount, iDbibTvItemsBoughtTitle, iDbibTvNewCount, iDbibTvRepeatedCount,
          iDbibViewSeparator);
    }
    // Reached only through a break. The resulting message reads, for example, "Missing required
    // view with ID: <package>:id/i_dbib_tv_new_count" when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
