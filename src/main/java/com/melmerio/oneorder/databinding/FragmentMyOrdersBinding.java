/*
 * Exposes the views of the fragment_my_orders layout as final fields. These include a container
 * FrameLayout, a SwipeRefreshLayout, a RecyclerView, a toolbar, and nested bindings for the error
 * and loading sub-layouts. inflate builds the view tree and passes its root to bind. bind confirms
 * each required child in a fixed order and calls the private constructor only when all are
 * present. A missing view, here or inside either nested layout, ends in a NullPointerException
 * naming its id.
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
import com.melmerio.oneorder.R;

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fMoFragmentContainer;

  /**
   * Nested binding for the error sub-layout; its inner views are reached through that binding's
   * fields.
   */
  @NonNull
  public final LayoutErrorBinding fMoLayoutError;

  /**
   * Nested binding for the loading sub-layout, bound in the same pass as this class.
   */
  @NonNull
  public final LayoutLoadingBinding fMoLayoutLoading;

  @NonNull
  public final SwipeRefreshLayout fMoLayoutRefresh;

  @NonNull
  public final RecyclerView fMoRvOrders;

  @NonNull
  public final MaterialToolbar fMoToolbar;

  private FragmentMyOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fMoFragmentContainer, @NonNull LayoutErrorBinding fMoLayoutError,
      @NonNull LayoutLoadingBinding fMoLayoutLoading,
      @NonNull SwipeRefreshLayout fMoLayoutRefresh, @NonNull RecyclerView fMoRvOrders,
      @NonNull MaterialToolbar fMoToolbar) {
    this.rootView = rootView;
    this.fMoFragmentContainer = fMoFragmentContainer;
    this.fMoLayoutError = fMoLayoutError;
    this.fMoLayoutLoading = fMoLayoutLoading;
    this.fMoLayoutRefresh = fMoLayoutRefresh;
    this.fMoRvOrders = fMoRvOrders;
    this.fMoToolbar = fMoToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is this layout's root, as bind requires. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent in that case throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any absent view breaks out with its id kept for the message. Later lookups are skipped, so
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.f_mo_fragment_container;
      FrameLayout fMoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fMoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.f_mo_layout_error;
      // Fetched as a plain View; the nested bind on the next step checks the error layout's own
      // children.
      View fMoLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fMoLayoutError == null) {
        break missingId;
      }
      // Throws its own missing-view error if a child inside the error sub-layout is absent, before
      // the loading layout is looked at.
      LayoutErrorBinding binding_fMoLayoutError = LayoutErrorBinding.bind(fMoLayoutError);

      id = R.id.f_mo_layout_loading;
      View fMoLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fMoLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fMoLayoutLoading = LayoutLoadingBinding.bind(fMoLayoutLoading);

      id = R.id.f_mo_layout_refresh;
      SwipeRefreshLayout fMoLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fMoLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.f_mo_rv_orders;
      RecyclerView fMoRvOrders = ViewBindings.findChildViewById(rootView, id);
      if (fMoRvOrders == null) {
        break missingId;
      }

      id = R.id.f_mo_toolbar;
      MaterialToolbar fMoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fMoToolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMyOrdersBinding((FrameLayout) rootView, fMoFragmentContainer,
          binding_fMoLayoutError, binding_fMoLayoutLoading, fMoLayoutRefresh, fMoRvOrders,
          fMoToolbar);
    }
    // Gives e.g. com.melmerio.oneorder:id/f_mo_rv_orders when the list is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
