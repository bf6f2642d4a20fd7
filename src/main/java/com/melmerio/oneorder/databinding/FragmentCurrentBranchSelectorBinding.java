/*
 * Holds typed references to the views of a branch selector layout whose root is a FrameLayout.
 * inflate creates the layout and passes it to bind. bind finds the list and the loading include by
 * id, and wraps the include in its own LayoutLoadingBinding. It throws, naming the first id it
 * cannot find.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentCurrentBranchSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fCbsRvBranches;

  @NonNull
  public final LayoutLoadingBinding fCbsVLoading;

  @NonNull
  public final FrameLayout fGSLayoutContainer;

  private FragmentCurrentBranchSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fCbsRvBranches, @NonNull LayoutLoadingBinding fCbsVLoading,
      @NonNull FrameLayout fGSLayoutContainer) {
    this.rootView = rootView;
    this.fCbsRvBranches = fCbsRvBranches;
    this.fCbsVLoading = fCbsVLoading;
    this.fGSLayoutContainer = fGSLayoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentBranchSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentBranchSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters.
    // Attaching is done separately by addView, and only when requested.
    View root = inflater.inflate(R.layout.fragment_current_branch_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentBranchSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. On a break it still holds the missing view's id, which the
    // exception message below uses.
    missingId: {
      id = R.id.f_cbs_rv_branches;
      RecyclerView fCbsRvBranches = ViewBindings.findChildViewById(rootView, id);
      if (fCbsRvBranches == null) {
        break missingId;
      }

      id = R.id.f_cbs_v_loading;
      View fCbsVLoading = ViewBindings.findChildViewById(rootView, id);
      if (fCbsVLoading == null) {
        break missingId;
      }
      // The loading view is an included layout, so it is kept through its own binding rather than
      // as a bare view.
      LayoutLoadingBinding binding_fCbsVLoading = LayoutLoadingBinding.bind(fCbsVLoading);

      // The container field is the root view itself, so it needs no lookup and can never be the
      // missing view.
      FrameLayout fGSLayoutContainer = (FrameLayout) rootView;

      return new FragmentCurrentBranchSelectorBinding((FrameLayout) rootView, fCbsRvBranches,
          binding_fCbsVLoading, fGSLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
