/*
 * Wraps the item_dashboard_filters layout so callers can reach its views through typed fields. The
 * inflate overloads create the views from the resource and pass the root to bind. bind looks up
 * two LinearLayouts and two TextViews by ID and keeps them, with the root, in final fields. It
 * fails fast with a descriptive exception when any of the four is absent. bind is the only caller
 * of the private constructor, so a returned instance never holds a null view.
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

public final class ItemDashboardFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iDbfLayoutBranches;

  @NonNull
  public final LinearLayout iDbfLayoutMonth;

  @NonNull
  public final TextView iDbfTvBranchName;

  @NonNull
  public final TextView iDbfTvMonthName;

  private ItemDashboardFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iDbfLayoutBranches, @NonNull LinearLayout iDbfLayoutMonth,
      @NonNull TextView iDbfTvBranchName, @NonNull TextView iDbfTvMonthName) {
    this.rootView = rootView;
    this.iDbfLayoutBranches = iDbfLayoutBranches;
    this.iDbfLayoutMonth = iDbfLayoutMonth;
    this.iDbfTvBranchName = iDbfTvBranchName;
    this.iDbfTvMonthName = iDbfTvMonthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is left detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here even when attaching, so the returned view is the layout root
    // that bind needs rather than the parent. Attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dashboard_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id always holds the ID being searched. For example, if
    // i_dbf_tv_branch_name is absent, the two layouts already found are discarded and id still
    // names the branch TextView when the block exits.
    missingId: {
      id = R.id.i_dbf_layout_branches;
      LinearLayout iDbfLayoutBranches = ViewBindings.findChildViewById(rootView, id);
      if (iDbfLayoutBranches == null) {
        break missingId;
      }

      id = R.id.i_dbf_layout_month;
      LinearLayout iDbfLayoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (iDbfLayoutMonth == null) {
        break missingId;
      }

      id = R.id.i_dbf_tv_branch_name;
      TextView iDbfTvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (iDbfTvBranchName == null) {
        break missingId;
      }

      id = R.id.i_dbf_tv_month_name;
      TextView iDbfTvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (iDbfTvMonthName == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ItemDashboardFiltersBinding((LinearLayout) rootView, iDbfLayoutBranches,
          iDbfLayoutMonth, iDbfTvBranchName, iDbfTvMonthName);
    }
    // getResourceName turns the failing ID into readable package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
