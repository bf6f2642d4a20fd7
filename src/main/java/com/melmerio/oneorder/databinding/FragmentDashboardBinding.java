/*
 * Gives typed access to a dashboard layout rooted in a CoordinatorLayout: an app bar with an image
 * and toolbar, a list, and two text views. inflate creates the view tree and passes it to bind.
 * bind resolves six ids in order and returns the binding only when all are found, otherwise it
 * throws naming the missing one.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView fDbIvAppbarImage;

  @NonNull
  public final RecyclerView fDbRvDashboard;

  @NonNull
  public final TextView fDbTabAnalysis;

  @NonNull
  public final TextView fDbTabHistory;

  @NonNull
  public final MaterialToolbar fDbToolbar;

  private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView fDbIvAppbarImage,
      @NonNull RecyclerView fDbRvDashboard, @NonNull TextView fDbTabAnalysis,
      @NonNull TextView fDbTabHistory, @NonNull MaterialToolbar fDbToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fDbIvAppbarImage = fDbIvAppbarImage;
    this.fDbRvDashboard = fDbRvDashboard;
    this.fDbTabAnalysis = fDbTabAnalysis;
    this.fDbTabHistory = fDbTabHistory;
    this.fDbToolbar = fDbToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens through
    // addView, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies exactly which view was
    // absent.
    missingId: {
      // The app bar is checked first. If it and any later view are both missing, the error names
      // the app bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.f_db_iv_appbar_image;
      AppCompatImageView fDbIvAppbarImage = ViewBindings.findChildViewById(rootView, id);
      if (fDbIvAppbarImage == null) {
        break missingId;
      }

      id = R.id.f_db_rv_dashboard;
      RecyclerView fDbRvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (fDbRvDashboard == null) {
        break missingId;
      }

      id = R.id.f_db_tab_analysis;
      TextView fDbTabAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (fDbTabAnalysis == null) {
        break missingId;
      }

      id = R.id.f_db_tab_history;
      TextView fDbTabHistory = ViewBindings.findChildViewById(rootView, id);
      if (fDbTabHistory == null) {
        break missingId;
      }

      id = R.id.f_db_toolbar;
      MaterialToolbar fDbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fDbToolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top-level view must be of that type
      // or the cast throws.
      return new FragmentDashboardBinding((CoordinatorLayout) rootView, appBar, fDbIvAppbarImage,
          fDbRvDashboard, fDbTabAnalysis, fDbTabHistory, fDbToolbar);
    }
    // Runs only after a break. The resource name gives the full id of the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
