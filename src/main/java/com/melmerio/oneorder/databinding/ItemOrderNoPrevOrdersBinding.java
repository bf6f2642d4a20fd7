/*
 * Wraps the item_order_no_prev_orders layout and exposes only its root LinearLayout. No child
 * views are looked up. Both inflate overloads end in bind, which checks the root for null and
 * casts it.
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

public final class ItemOrderNoPrevOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOrderNoPrevOrdersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNoPrevOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNoPrevOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_no_prev_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNoPrevOrdersBinding bind(@NonNull View rootView) {
    // The check runs at runtime because the @NonNull annotation alone does not stop a null
    // argument. The exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new ItemOrderNoPrevOrdersBinding((LinearLayout) rootView);
  }
}
