/*
 * Gives typed access to the fragment_report_period_selector layout: a LinearLayout root with a
 * select button, an options RecyclerView and an included error section. inflate builds the tree
 * and passes its root to bind. bind looks up the three views in order, wraps the error section in
 * its own binding and hands all of them to the private constructor, or throws naming the first
 * missing ID.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentReportPeriodSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fRpsBtnSelect;

  /**
   * A nested binding, so the included error section's inner views are reached through it rather
   * than looked up again.
   */
  @NonNull
  public final LayoutErrorBinding fRpsLayoutError;

  @NonNull
  public final RecyclerView fRpsRvOptions;

  private FragmentReportPeriodSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fRpsBtnSelect, @NonNull LayoutErrorBinding fRpsLayoutError,
      @NonNull RecyclerView fRpsRvOptions) {
    this.rootView = rootView;
    this.fRpsBtnSelect = fRpsBtnSelect;
    this.fRpsLayoutError = fRpsLayoutError;
    this.fRpsRvOptions = fRpsRvOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPeriodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPeriodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root that bind expects,
    // not parent.
    View root = inflater.inflate(R.layout.fragment_report_period_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPeriodSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order button, error section, list. Example: with the error section
    // missing, id holds R.id.f_rps_layout_error at the throw, and the button found earlier is
    // simply dropped.
    missingId: {
      id = R.id.f_rps_btn_select;
      AppCompatButton fRpsBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (fRpsBtnSelect == null) {
        break missingId;
      }

      id = R.id.f_rps_layout_error;
      View fRpsLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fRpsLayoutError == null) {
        break missingId;
      }
      // Bound only once the included view is known to be non-null.
      LayoutErrorBinding binding_fRpsLayoutError = LayoutErrorBinding.bind(fRpsLayoutError);

      id = R.id.f_rps_rv_options;
      RecyclerView fRpsRvOptions = ViewBindings.findChildViewById(rootView, id);
      if (fRpsRvOptions == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentReportPeriodSelectorBinding((LinearLayout) rootView, fRpsBtnSelect,
          binding_fRpsLayoutError, fRpsRvOptions);
    }
    // Turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
