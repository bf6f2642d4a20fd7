/*
 * Gives typed access to the fragment_purchases_report layout: a LinearLayout root holding a report
 * RecyclerView and three included sections for error, loading and toolbar. inflate builds the tree
 * and forwards its root to bind. bind finds the four required views, wraps the three included ones
 * in their own binding types and passes everything to the private constructor. An absent ID ends
 * in an exception that names it.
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

import com.melmerio.oneorder.R;

public final class FragmentPurchasesReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The error, loading and toolbar fields are nested bindings, so their inner views sit one level
   * down, behind these objects' own fields.
   */
  @NonNull
  public final LayoutErrorBinding fPrLayoutError;

  @NonNull
  public final LayoutLoadingBinding fPrLayoutLoading;

  @NonNull
  public final RecyclerView fPrRvReport;

  @NonNull
  public final LayoutToolbarWhiteBinding fPrToolbar;

  private FragmentPurchasesReportBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutErrorBinding fPrLayoutError, @NonNull LayoutLoadingBinding fPrLayoutLoading,
      @NonNull RecyclerView fPrRvReport, @NonNull LayoutToolbarWhiteBinding fPrToolbar) {
    this.rootView = rootView;
    this.fPrLayoutError = fPrLayoutError;
    this.fPrLayoutLoading = fPrLayoutLoading;
    this.fPrRvReport = fPrRvReport;
    this.fPrToolbar = fPrToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching matters because, with attach set to true, LayoutInflater returns
    // parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_purchases_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasesReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each included view is bound right after it is found and before the next lookup. So if the
    // toolbar is missing, the error and loading bindings already made are dropped when the block
    // is left.
    missingId: {
      id = R.id.f_pr_layout_error;
      View fPrLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fPrLayoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_fPrLayoutError = LayoutErrorBinding.bind(fPrLayoutError);

      id = R.id.f_pr_layout_loading;
      View fPrLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fPrLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fPrLayoutLoading = LayoutLoadingBinding.bind(fPrLayoutLoading);

      id = R.id.f_pr_rv_report;
      RecyclerView fPrRvReport = ViewBindings.findChildViewById(rootView, id);
      if (fPrRvReport == null) {
        break missingId;
      }

      id = R.id.f_pr_toolbar;
      View fPrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fPrToolbar == null) {
        break missingId;
      }
      LayoutToolbarWhiteBinding binding_fPrToolbar = LayoutToolbarWhiteBinding.bind(fPrToolbar);

      // The cast relies on the layout's root element being a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPurchasesReportBinding((LinearLayout) rootView, binding_fPrLayoutError,
          binding_fPrLayoutLoading, fPrRvReport, binding_fPrToolbar);
    }
    // Converts the failing integer ID back to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
