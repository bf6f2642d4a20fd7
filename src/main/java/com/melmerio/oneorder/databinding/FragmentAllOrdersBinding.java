/*
 * Wraps the all-orders layout in a holder of its views. inflate always inflates the layout
 * detached, optionally adds it to the parent, then hands the root to bind. bind looks up each
 * required view by id in a fixed order and wraps the error include in its own binding. It then
 * either builds the holder or throws, naming the first id that was not found.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentAllOrdersBinding implements ViewBinding {
  /**
   * Set from bind, which casts the given root to LinearLayout, so a root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The included error layout, wrapped in its own binding rather than exposed as a plain view.
   */
  @NonNull
  public final LayoutErrorBinding fAoLayoutError;

  @NonNull
  public final SwipeRefreshLayout fAoLayoutRefresh;

  @NonNull
  public final RecyclerView fAoRvOrders;

  @NonNull
  public final MaterialToolbar fAoToolbar;

  @NonNull
  public final TextView fTcoTvOrdersDate;

  @NonNull
  public final TextView fTcoTvOrdersNumber;

  /**
   * Private, so bind is the only way to build an instance, and every field is checked as non-null
   * first.
   */
  private FragmentAllOrdersBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LayoutErrorBinding fAoLayoutError, @NonNull SwipeRefreshLayout fAoLayoutRefresh,
      @NonNull RecyclerView fAoRvOrders, @NonNull MaterialToolbar fAoToolbar,
      @NonNull TextView fTcoTvOrdersDate, @NonNull TextView fTcoTvOrdersNumber) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fAoLayoutError = fAoLayoutError;
    this.fAoLayoutRefresh = fAoLayoutRefresh;
    this.fAoRvOrders = fAoRvOrders;
    this.fAoToolbar = fAoToolbar;
    this.fTcoTvOrdersDate = fTcoTvOrdersDate;
    this.fTcoTvOrdersNumber = fTcoTvOrdersNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllOrdersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup that comes back null breaks out of this block to the throw below, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.f_ao_layout_error;
      View fAoLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fAoLayoutError == null) {
        break missingId;
      }
      // Bound only after the include's root view is known to exist.
      LayoutErrorBinding binding_fAoLayoutError = LayoutErrorBinding.bind(fAoLayoutError);

      id = R.id.f_ao_layout_refresh;
      SwipeRefreshLayout fAoLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fAoLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.f_ao_rv_orders;
      RecyclerView fAoRvOrders = ViewBindings.findChildViewById(rootView, id);
      if (fAoRvOrders == null) {
        break missingId;
      }

      id = R.id.f_ao_toolbar;
      MaterialToolbar fAoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fAoToolbar == null) {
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

      return new FragmentAllOrdersBinding((LinearLayout) rootView, appBar, binding_fAoLayoutError,
          fAoLayoutRefresh, fAoRvOrders, fAoToolbar, fTcoTvOrdersDate, fTcoTvOrdersNumber);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message;
    // an id missing from the resources would make this call itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
