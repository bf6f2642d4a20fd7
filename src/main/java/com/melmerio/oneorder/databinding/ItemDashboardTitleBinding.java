/*
 * Binds the item_dashboard_title layout: a date-range LinearLayout and three TextViews become
 * public final fields. Both inflate overloads end in bind, which checks the four children in field
 * order. It constructs the binding only if all four exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ItemDashboardTitleBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iDbtLayoutDateRange;

  @NonNull
  public final TextView iDbtMonths;

  @NonNull
  public final TextView iDbtTvSubtitle;

  @NonNull
  public final TextView iDbtTvTitle;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private ItemDashboardTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iDbtLayoutDateRange, @NonNull TextView iDbtMonths,
      @NonNull TextView iDbtTvSubtitle, @NonNull TextView iDbtTvTitle) {
    this.rootView = rootView;
    this.iDbtLayoutDateRange = iDbtLayoutDateRange;
    this.iDbtMonths = iDbtMonths;
    this.iDbtTvSubtitle = iDbtTvSubtitle;
    this.iDbtTvTitle = iDbtTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches when requested, so the returned root is always
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_dashboard_title, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it names the missing child, e.g.
      // R.id.i_dbt_months if only the date-range layout was found.
      id = R.id.i_dbt_layout_date_range;
      LinearLayout iDbtLayoutDateRange = ViewBindings.findChildViewById(rootView, id);
      if (iDbtLayoutDateRange == null) {
        break missingId;
      }

      id = R.id.i_dbt_months;
      TextView iDbtMonths = ViewBindings.findChildViewById(rootView, id);
      if (iDbtMonths == null) {
        break missingId;
      }

      id = R.id.i_dbt_tv_subtitle;
      TextView iDbtTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (iDbtTvSubtitle == null) {
        break missingId;
      }

      id = R.id.i_dbt_tv_title;
      TextView iDbtTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iDbtTvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded here; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ItemDashboardTitleBinding((LinearLayout) rootView, iDbtLayoutDateRange,
          iDbtMonths, iDbtTvSubtitle, iDbtTvTitle);
    }
    // getResourceName gives the full resource name of the stored id, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
