/*
 * Holds the root of the item_shimmer_line layout, a ShimmerFrameLayout, and follows the
 * inflate-then-bind path. No children are looked up, so bind only checks for null and casts.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melmerio.oneorder.R;

public final class ItemShimmerLineBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ItemShimmerLineBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shimmer_line, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException. The one-argument inflate passes false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerLineBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShimmerLineBinding((ShimmerFrameLayout) rootView);
  }
}
