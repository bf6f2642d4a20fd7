/*
 * Gives typed access to the item_order_filters layout: its root LinearLayout and four views inside
 * it, found once and kept in final fields. Both inflate overloads end in bind, and bind resolves
 * every child before the private constructor runs. So an instance only ever exists with all four
 * views present. The first id that cannot be found stops the bind with a NullPointerException
 * naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemOrderFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iOfLayoutFilter;

  @NonNull
  public final LinearLayout iOfLayoutMonth;

  @NonNull
  public final TextView iOfTvMonth;

  @NonNull
  public final TextView iOfTvSelectedBranch;

  private ItemOrderFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iOfLayoutFilter, @NonNull LinearLayout iOfLayoutMonth,
      @NonNull TextView iOfTvMonth, @NonNull TextView iOfTvSelectedBranch) {
    this.rootView = rootView;
    this.iOfLayoutFilter = iOfLayoutFilter;
    this.iOfLayoutMonth = iOfLayoutMonth;
    this.iOfTvMonth = iOfTvMonth;
    this.iOfTvSelectedBranch = iOfTvSelectedBranch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build layout params from, so the
    // root's own XML width and height attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type.
    // attachToRoot stays false so the view is added at most once, below, and so the returned view
    // is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_order_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFiltersBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.i_of_layout_filter;
      FrameLayout iOfLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (iOfLayoutFilter == null) {
        break missingId;
      }

      id = R.id.i_of_layout_month;
      LinearLayout iOfLayoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (iOfLayoutMonth == null) {
        break missingId;
      }

      id = R.id.i_of_tv_month;
      TextView iOfTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (iOfTvMonth == null) {
        break missingId;
      }

      id = R.id.i_of_tv_selected_branch;
      TextView iOfTvSelectedBranch = ViewBindings.findChildViewById(rootView, id);
      if (iOfTvSelectedBranch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of returning a binding.
      return new ItemOrderFiltersBinding((LinearLayout) rootView, iOfLayoutFilter, iOfLayoutMonth,
          iOfTvMonth, iOfTvSelectedBranch);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. Lookups
    // after that one were never attempted, so only the first absent view in this order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
