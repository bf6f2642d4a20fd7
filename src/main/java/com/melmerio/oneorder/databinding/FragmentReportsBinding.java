/*
 * Gives typed access to the fragment_reports layout, a FrameLayout root that holds a plain
 * container, a FragmentContainerView host, a loading panel and an included error section. inflate
 * builds the tree and passes its root to bind. bind finds the four views, wraps only the error
 * section in a nested binding and passes everything to the private constructor, or throws naming
 * the first missing ID.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout distinct from the root itself, found by its own ID beneath it.
   */
  @NonNull
  public final FrameLayout fHFragmentContainer;

  @NonNull
  public final LayoutErrorBinding fHLayoutError;

  /**
   * Held as a plain LinearLayout, unlike the error section, which is wrapped in its own binding;
   * callers handle it as a single view.
   */
  @NonNull
  public final LinearLayout fHLayoutLoading;

  /**
   * Found by ID like any other view; this binding only holds the reference and neither creates nor
   * attaches a fragment in it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentReportsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fHFragmentContainer, @NonNull LayoutErrorBinding fHLayoutError,
      @NonNull LinearLayout fHLayoutLoading,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.fHFragmentContainer = fHFragmentContainer;
    this.fHLayoutError = fHLayoutError;
    this.fHLayoutLoading = fHLayoutLoading;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout's own root; attaching, when asked for,
    // follows through addView.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The four lookups run in constructor order, and the first null one leaves its ID in id for
    // the message.
    missingId: {
      id = R.id.f_h_fragment_container;
      FrameLayout fHFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fHFragmentContainer == null) {
        break missingId;
      }

      id = R.id.f_h_layout_error;
      View fHLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fHLayoutError == null) {
        break missingId;
      }
      // Wraps the included error view only after the null check has passed.
      LayoutErrorBinding binding_fHLayoutError = LayoutErrorBinding.bind(fHLayoutError);

      id = R.id.f_h_layout_loading;
      LinearLayout fHLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fHLayoutLoading == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root and throws ClassCastException for any other root type.
      return new FragmentReportsBinding((FrameLayout) rootView, fHFragmentContainer,
          binding_fHLayoutError, fHLayoutLoading, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
