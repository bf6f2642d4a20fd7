/*
 * Wraps the rvp_no_branches layout, whose root is a LinearLayout and which has no child views to
 * resolve. bind only checks and casts the root, so a binding exists as soon as the layout
 * inflates.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerio.oneorder.R;

public final class RvpNoBranchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RvpNoBranchesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvpNoBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvpNoBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rvp_no_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvpNoBranchesBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast, which throws
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvpNoBranchesBinding((LinearLayout) rootView);
  }
}
