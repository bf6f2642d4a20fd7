/*
 * Binds R.layout.fragment_category_report, holding its RecyclerView and MaterialToolbar along with
 * the LinearLayout root. Both inflate methods load the layout and delegate to bind. bind checks
 * the RecyclerView first and the toolbar second and throws a NullPointerException naming the first
 * one missing; only when both are found does it call the private constructor.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentCategoryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fIcrRvCategoryReport;

  @NonNull
  public final MaterialToolbar fIcrToolbar;

  private FragmentCategoryReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fIcrRvCategoryReport, @NonNull MaterialToolbar fIcrToolbar) {
    this.rootView = rootView;
    this.fIcrRvCategoryReport = fIcrRvCategoryReport;
    this.fIcrToolbar = fIcrToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by the check below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_category_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryReportBinding bind(@NonNull View rootView) {
    // If both views are missing, only f_icr_rv_category_report is reported, because the toolbar is
    // never looked up.
    int id;
    missingId: {
      id = R.id.f_icr_rv_category_report;
      RecyclerView fIcrRvCategoryReport = ViewBindings.findChildViewById(rootView, id);
      if (fIcrRvCategoryReport == null) {
        break missingId;
      }

      id = R.id.f_icr_toolbar;
      MaterialToolbar fIcrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fIcrToolbar == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new FragmentCategoryReportBinding((LinearLayout) rootView, fIcrRvCategoryReport,
          fIcrToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
