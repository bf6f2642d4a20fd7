/*
 * Wraps item_banner_shimmer, a layout that exposes no child views, so the binding only holds its
 * FrameLayout root. Inflation ends in bind, which null-checks and casts that root.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerio.oneorder.R;

public final class ItemBannerShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemBannerShimmerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the view handed to bind is this layout's root.
    View root = inflater.inflate(R.layout.item_banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerShimmerBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and leave a null root in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBannerShimmerBinding((FrameLayout) rootView);
  }
}
