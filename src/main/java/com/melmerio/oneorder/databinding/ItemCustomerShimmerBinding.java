/*
 * Binds a layout that exposes only its LinearLayout root, with no child views looked up. The
 * inflate overloads create the tree and pass it to bind, which checks for null and wraps it.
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

public final class ItemCustomerShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCustomerShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only influences layout params; when attachToParent is true, addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_customer_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerShimmerBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, so this explicit check is the only guard against null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new ItemCustomerShimmerBinding((LinearLayout) rootView);
  }
}
