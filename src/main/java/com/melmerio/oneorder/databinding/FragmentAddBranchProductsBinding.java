/*
 * Holds typed references to the views of the fragment_add_branch_products layout, so callers reach
 * them without repeated id lookups. Both inflate overloads inflate the layout detached and then
 * pass its root to bind. bind finds each required child by id in a fixed order and fails on the
 * first one that is absent. The error and loading children are wrapped in their own
 * LayoutErrorBinding and LayoutLoadingBinding. The root must be a FrameLayout and is stored twice,
 * as rootView and as fGSLayoutContainer.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentAddBranchProductsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as fGSLayoutContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButtonView fAbpBtnApply;

  @NonNull
  public final LinearLayout fAbpLlBottomSheet;

  @NonNull
  public final RecyclerView fAbpRvBranches;

  @NonNull
  public final TextView fAbpTvDismiss;

  @NonNull
  public final ProgressBar fAbpVBranchLoading;

  /**
   * Nested binding over the included error view; that layout's own views are reached through it,
   * not through this class.
   */
  @NonNull
  public final LayoutErrorBinding fAbpVError;

  @NonNull
  public final LayoutLoadingBinding fAbpVLoading;

  /**
   * Not found by a child lookup: bind casts the root view itself and stores it here.
   */
  @NonNull
  public final FrameLayout fGSLayoutContainer;

  private FragmentAddBranchProductsBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButtonView fAbpBtnApply, @NonNull LinearLayout fAbpLlBottomSheet,
      @NonNull RecyclerView fAbpRvBranches, @NonNull TextView fAbpTvDismiss,
      @NonNull ProgressBar fAbpVBranchLoading, @NonNull LayoutErrorBinding fAbpVError,
      @NonNull LayoutLoadingBinding fAbpVLoading, @NonNull FrameLayout fGSLayoutContainer) {
    this.rootView = rootView;
    this.fAbpBtnApply = fAbpBtnApply;
    this.fAbpLlBottomSheet = fAbpLlBottomSheet;
    this.fAbpRvBranches = fAbpRvBranches;
    this.fAbpTvDismiss = fAbpTvDismiss;
    this.fAbpVBranchLoading = fAbpVBranchLoading;
    this.fAbpVError = fAbpVError;
    this.fAbpVLoading = fAbpVLoading;
    this.fGSLayoutContainer = fGSLayoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBranchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBranchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root rather
    // than the parent; attaching is done by hand afterwards. A true attachToParent with a null
    // parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_add_branch_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBranchProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first view that was not found; later ids are not checked.
    missingId: {
      id = R.id.f_abp_btn_apply;
      LoadingButtonView fAbpBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (fAbpBtnApply == null) {
        break missingId;
      }

      id = R.id.f_abp_ll_bottom_sheet;
      LinearLayout fAbpLlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fAbpLlBottomSheet == null) {
        break missingId;
      }

      id = R.id.f_abp_rv_branches;
      RecyclerView fAbpRvBranches = ViewBindings.findChildViewById(rootView, id);
      if (fAbpRvBranches == null) {
        break missingId;
      }

      id = R.id.f_abp_tv_dismiss;
      TextView fAbpTvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (fAbpTvDismiss == null) {
        break missingId;
      }

      id = R.id.f_abp_v_branch_loading;
      ProgressBar fAbpVBranchLoading = ViewBindings.findChildViewById(rootView, id);
      if (fAbpVBranchLoading == null) {
        break missingId;
      }

      id = R.id.f_abp_v_error;
      View fAbpVError = ViewBindings.findChildViewById(rootView, id);
      if (fAbpVError == null) {
        break missingId;
      }
      // The found view is handed to the included layout's binding, which reads that layout's
      // children from it.
      LayoutErrorBinding binding_fAbpVError = LayoutErrorBinding.bind(fAbpVError);

      id = R.id.f_abp_v_loading;
      View fAbpVLoading = ViewBindings.findChildViewById(rootView, id);
      if (fAbpVLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fAbpVLoading = LayoutLoadingBinding.bind(fAbpVLoading);

      // A root that is not a FrameLayout fails here with ClassCastException, even though every
      // child lookup succeeded.
      FrameLayout fGSLayoutContainer = (FrameLayout) rootView;

      return new FragmentAddBranchProductsBinding((FrameLayout) rootView, fAbpBtnApply,
          fAbpLlBottomSheet, fAbpRvBranches, fAbpTvDismiss, fAbpVBranchLoading, binding_fAbpVError,
          binding_fAbpVLoading, fGSLayoutContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
