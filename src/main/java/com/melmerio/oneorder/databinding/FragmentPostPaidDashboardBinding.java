/*
 * Binds the fragment_post_paid_dashboard layout under a CoordinatorLayout root, exposing its
 * AppBarLayout, RecyclerView and toolbar as final fields. inflate builds the tree and calls bind,
 * which checks the three ids in turn. If one is absent, bind throws with the first missing id's
 * name rather than return an incomplete binding.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentPostPaidDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView fPpdRvDashboard;

  @NonNull
  public final MaterialToolbar fPpdToolbar;

  /**
   * Private; callers obtain instances only through inflate or bind.
   */
  private FragmentPostPaidDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView fPpdRvDashboard,
      @NonNull MaterialToolbar fPpdToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fPpdRvDashboard = fPpdRvDashboard;
    this.fPpdToolbar = fPpdToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostPaidDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach; the root is left unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostPaidDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_post_paid_dashboard, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostPaidDashboardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first, so a missing app bar is reported even if the list or toolbar is missing
      // as well.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.f_ppd_rv_dashboard;
      RecyclerView fPpdRvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (fPpdRvDashboard == null) {
        break missingId;
      }

      id = R.id.f_ppd_toolbar;
      MaterialToolbar fPpdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fPpdToolbar == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout throws ClassCastException if the root has another type.
      return new FragmentPostPaidDashboardBinding((CoordinatorLayout) rootView, appBar,
          fPpdRvDashboard, fPpdToolbar);
    }
    // For example, with only f_ppd_toolbar absent, the last break leaves id at that value and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
