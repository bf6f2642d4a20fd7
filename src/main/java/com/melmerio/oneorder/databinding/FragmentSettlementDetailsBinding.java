/*
 * Gives typed references to the views of the settlement-details layout: an export button, a
 * swipe-refresh list of invoices, a toolbar and an included loading layout. inflate inflates
 * fragment_settlement_details and passes the root to bind. bind finds the five required views in
 * order and throws a NullPointerException naming the first missing id. The root is cast to
 * FrameLayout.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melmerio.oneorder.R;

public final class FragmentSettlementDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fSFabExport;

  /**
   * Binding over the included loading layout, built by bind from the view found under
   * f_sd_layout_loading.
   */
  @NonNull
  public final LayoutLoadingBinding fSdLayoutLoading;

  @NonNull
  public final RecyclerView fSdRvInvoices;

  @NonNull
  public final SwipeRefreshLayout fSdSrlInvoices;

  @NonNull
  public final MaterialToolbar fSdToolbar;

  private FragmentSettlementDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton fSFabExport,
      @NonNull LayoutLoadingBinding fSdLayoutLoading, @NonNull RecyclerView fSdRvInvoices,
      @NonNull SwipeRefreshLayout fSdSrlInvoices, @NonNull MaterialToolbar fSdToolbar) {
    this.rootView = rootView;
    this.fSFabExport = fSFabExport;
    this.fSdLayoutLoading = fSdLayoutLoading;
    this.fSdRvInvoices = fSdRvInvoices;
    this.fSdSrlInvoices = fSdSrlInvoices;
    this.fSdToolbar = fSdToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_settlement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null breaks out of this block, leaving id set to the id that
    // failed.
    missingId: {
      id = R.id.f_s_fab_export;
      ExtendedFloatingActionButton fSFabExport = ViewBindings.findChildViewById(rootView, id);
      if (fSFabExport == null) {
        break missingId;
      }

      id = R.id.f_sd_layout_loading;
      View fSdLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutLoading == null) {
        break missingId;
      }
      // Only the included root is found here; its children are bound by LayoutLoadingBinding.bind.
      LayoutLoadingBinding binding_fSdLayoutLoading = LayoutLoadingBinding.bind(fSdLayoutLoading);

      id = R.id.f_sd_rv_invoices;
      RecyclerView fSdRvInvoices = ViewBindings.findChildViewById(rootView, id);
      if (fSdRvInvoices == null) {
        break missingId;
      }

      id = R.id.f_sd_srl_invoices;
      SwipeRefreshLayout fSdSrlInvoices = ViewBindings.findChildViewById(rootView, id);
      if (fSdSrlInvoices == null) {
        break missingId;
      }

      id = R.id.f_sd_toolbar;
      MaterialToolbar fSdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fSdToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new FragmentSettlementDetailsBinding((FrameLayout) rootView, fSFabExport,
          binding_fSdLayoutLoading, fSdRvInvoices, fSdSrlInvoices, fSdToolbar);
    }
    // Builds the error from the resource name of the missing id, such as
    // "com.melmerio.oneorder:id/f_sd_rv_invoices".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, never in a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
