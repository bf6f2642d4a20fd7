/*
 * Gives typed access to the fragment_rvp_branches_list layout, a FrameLayout root with a branches
 * RecyclerView, a SwipeRefreshLayout, a MaterialToolbar, a skip TextView, a container and three
 * included sections. inflate builds the tree and hands its root to bind. bind finds the eight
 * required views in order and wraps the three included ones in nested bindings: one
 * floating-button binding and two separate error bindings. It then passes all of them to the
 * private constructor. A missing ID stops the sequence and throws with that ID's resource name.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

/**
 * Exposes eight public final references plus the root through getRoot, each bound once to a single
 * inflated tree.
 */
public final class FragmentRvpBranchesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fRblFragmentContainer;

  /**
   * A nested binding for the included floating-button section, so its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutFloatingButtonBinding fRblLayoutAdd;

  /**
   * fRblLayoutError and fRblLayoutErrorAll share a type but come from different IDs, so they are
   * separate objects over separate included views.
   */
  @NonNull
  public final LayoutErrorBinding fRblLayoutError;

  @NonNull
  public final LayoutErrorBinding fRblLayoutErrorAll;

  @NonNull
  public final RecyclerView fRblRvBranches;

  @NonNull
  public final SwipeRefreshLayout fRblSrlRefresh;

  /**
   * Held directly as a MaterialToolbar rather than a nested binding, so toolbar calls go straight
   * to this view.
   */
  @NonNull
  public final MaterialToolbar fRblToolbar;

  @NonNull
  public final TextView fRblTvSkip;

  private FragmentRvpBranchesListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fRblFragmentContainer,
      @NonNull LayoutFloatingButtonBinding fRblLayoutAdd,
      @NonNull LayoutErrorBinding fRblLayoutError,
      @NonNull LayoutErrorBinding fRblLayoutErrorAll, @NonNull RecyclerView fRblRvBranches,
      @NonNull SwipeRefreshLayout fRblSrlRefresh, @NonNull MaterialToolbar fRblToolbar,
      @NonNull TextView fRblTvSkip) {
    this.rootView = rootView;
    this.fRblFragmentContainer = fRblFragmentContainer;
    this.fRblLayoutAdd = fRblLayoutAdd;
    this.fRblLayoutError = fRblLayoutError;
    this.fRblLayoutErrorAll = fRblLayoutErrorAll;
    this.fRblRvBranches = fRblRvBranches;
    this.fRblSrlRefresh = fRblSrlRefresh;
    this.fRblToolbar = fRblToolbar;
    this.fRblTvSkip = fRblTvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRvpBranchesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvpBranchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_rvp_branches_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvpBranchesListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Example: if f_rbl_rv_branches is missing, the container, floating-button and both error
    // lookups succeed, three nested bindings are built, and then the break leaves id as
    // R.id.f_rbl_rv_branches and discards them.
    missingId: {
      id = R.id.f_rbl_fragment_container;
      FrameLayout fRblFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fRblFragmentContainer == null) {
        break missingId;
      }

      id = R.id.f_rbl_layout_add;
      View fRblLayoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (fRblLayoutAdd == null) {
        break missingId;
      }
      // Each included view is bound right after its null check, so no nested bind receives null.
      LayoutFloatingButtonBinding binding_fRblLayoutAdd = LayoutFloatingButtonBinding.bind(fRblLayoutAdd);

      id = R.id.f_rbl_layout_error;
      View fRblLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fRblLayoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_fRblLayoutError = LayoutErrorBinding.bind(fRblLayoutError);

      id = R.id.f_rbl_layout_error_all;
      View fRblLayoutErrorAll = ViewBindings.findChildViewById(rootView, id);
      if (fRblLayoutErrorAll == null) {
        break missingId;
      }
      // A second LayoutErrorBinding built from a different view than the one above; the two never
      // share inner views.
      LayoutErrorBinding binding_fRblLayoutErrorAll = LayoutErrorBinding.bind(fRblLayoutErrorAll);

      id = R.id.f_rbl_rv_branches;
      RecyclerView fRblRvBranches = ViewBindings.findChildViewById(rootView, id);
      if (fRblRvBranches == null) {
        break missingId;
      }

      id = R.id.f_rbl_srl_refresh;
      // Looked up as a SwipeRefreshLayout; if the view with this ID is of another type, the
      // assignment fails rather than returning null.
      SwipeRefreshLayout fRblSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fRblSrlRefresh == null) {
        break missingId;
      }

      id = R.id.f_rbl_toolbar;
      MaterialToolbar fRblToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fRblToolbar == null) {
        break missingId;
      }

      id = R.id.f_rbl_tv_skip;
      TextView fRblTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (fRblTvSkip == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the FrameLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new FragmentRvpBranchesListBinding((FrameLayout) rootView, fRblFragmentContainer,
          binding_fRblLayoutAdd, binding_fRblLayoutError, binding_fRblLayoutErrorAll,
          fRblRvBranches, fRblSrlRefresh, fRblToolbar, fRblTvSkip);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.melmerio.oneorder:id/f_rbl_tv_skip, which identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
