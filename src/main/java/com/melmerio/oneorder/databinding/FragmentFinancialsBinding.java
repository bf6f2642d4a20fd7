/*
 * Inflates the fragment_financials layout and binds its FrameLayout root to an inner FrameLayout,
 * a RecyclerView, a MaterialToolbar and two included sub-layouts wrapped by LayoutErrorBinding and
 * LayoutLoadingBinding. bind walks the five ids in a fixed order and wraps each included view as
 * soon as it is found. It returns the holder only if every id resolves, and otherwise throws a
 * NullPointerException naming the first absent one.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentFinancialsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound with its concrete FrameLayout type, so callers get it without a cast.
   */
  @NonNull
  public final FrameLayout fFFragmentContainer;

  @NonNull
  public final LayoutErrorBinding fFLayoutError;

  @NonNull
  public final LayoutLoadingBinding fFLayoutLoading;

  @NonNull
  public final RecyclerView fFRvFinancials;

  @NonNull
  public final MaterialToolbar fFToolbar;

  private FragmentFinancialsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fFFragmentContainer, @NonNull LayoutErrorBinding fFLayoutError,
      @NonNull LayoutLoadingBinding fFLayoutLoading, @NonNull RecyclerView fFRvFinancials,
      @NonNull MaterialToolbar fFToolbar) {
    this.rootView = rootView;
    this.fFFragmentContainer = fFFragmentContainer;
    this.fFLayoutError = fFLayoutError;
    this.fFLayoutLoading = fFLayoutLoading;
    this.fFRvFinancials = fFRvFinancials;
    this.fFToolbar = fFToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_financials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if this container and the toolbar are both absent,
      // f_f_fragment_container is the id reported.
      id = R.id.f_f_fragment_container;
      FrameLayout fFFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fFFragmentContainer == null) {
        break missingId;
      }

      id = R.id.f_f_layout_error;
      View fFLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fFLayoutError == null) {
        break missingId;
      }
      // Wrapping happens immediately, so an exception from LayoutErrorBinding.bind stops this
      // method before f_f_layout_loading is even looked up.
      LayoutErrorBinding binding_fFLayoutError = LayoutErrorBinding.bind(fFLayoutError);

      id = R.id.f_f_layout_loading;
      View fFLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fFLayoutLoading == null) {
        break missingId;
      }
      // Only the view found under f_f_layout_loading is passed on; its own children are resolved
      // by LayoutLoadingBinding.bind, not here.
      LayoutLoadingBinding binding_fFLayoutLoading = LayoutLoadingBinding.bind(fFLayoutLoading);

      id = R.id.f_f_rv_financials;
      RecyclerView fFRvFinancials = ViewBindings.findChildViewById(rootView, id);
      if (fFRvFinancials == null) {
        break missingId;
      }

      id = R.id.f_f_toolbar;
      MaterialToolbar fFToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fFToolbar == null) {
        break missingId;
      }

      // Requires a FrameLayout root; the nested holders, not the raw included views, fill the
      // error and loading slots.
      return new FragmentFinancialsBinding((FrameLayout) rootView, fFFragmentContainer,
          binding_fFLayoutError, binding_fFLayoutLoading, fFRvFinancials, fFToolbar);
    }
    // For example "com.melmerio.oneorder:id/f_f_toolbar" when the toolbar id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
