/*
 * Wraps the item_order_no_upcoming_orders layout, whose root LinearLayout is the only view the
 * binding exposes. bind therefore does no id lookups: it rejects a null root and casts it. Both
 * inflate overloads pass their inflated view through bind.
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

public final class ItemOrderNoUpcomingOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOrderNoUpcomingOrdersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNoUpcomingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNoUpcomingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Adding to the parent is done separately
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_no_upcoming_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNoUpcomingOrdersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must stay a LinearLayout, since any other view type makes this
    // cast throw ClassCastException.
    return new ItemOrderNoUpcomingOrdersBinding((LinearLayout) rootView);
  }
}
