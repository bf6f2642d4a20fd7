/*
 * Holds typed references to a branch-selection container, a branch-name TextView and a top
 * separator inside item_select_address. inflate produces the view tree and hands its root to bind.
 * bind finds the three children by ID in that order, and the first missing one aborts binding with
 * a NullPointerException naming its resource. The root LinearLayout is kept privately and returned
 * by getRoot.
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

public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fSdLayoutBranchSelection;

  @NonNull
  public final TextView fSdTvBranchName;

  /**
   * Typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View fSdcVTopSeparator;

  private ItemSelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fSdLayoutBranchSelection, @NonNull TextView fSdTvBranchName,
      @NonNull View fSdcVTopSeparator) {
    this.rootView = rootView;
    this.fSdLayoutBranchSelection = fSdLayoutBranchSelection;
    this.fSdTvBranchName = fSdTvBranchName;
    this.fSdcVTopSeparator = fSdcVTopSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is the separate addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break leaves id at the ID that just failed. For example, if f_sd_tv_branch_name is
    // absent, the container lookup has succeeded and the message names f_sd_tv_branch_name; the
    // separator is never searched.
    missingId: {
      id = R.id.f_sd_layout_branch_selection;
      LinearLayout fSdLayoutBranchSelection = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutBranchSelection == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_branch_name;
      TextView fSdTvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvBranchName == null) {
        break missingId;
      }

      id = R.id.f_sdc_v_top_separator;
      View fSdcVTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fSdcVTopSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSelectAddressBinding((LinearLayout) rootView, fSdLayoutBranchSelection,
          fSdTvBranchName, fSdcVTopSeparator);
    }
    // Reached only through a break; getResourceName converts the failed integer ID into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
