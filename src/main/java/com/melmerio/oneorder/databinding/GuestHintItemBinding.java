/*
 * Wraps the guest_hint_item layout, which exposes no child views, so the binding only holds its
 * LinearLayout root. The inflate overloads end in bind, which just checks for null and casts.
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

public final class GuestHintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuestHintItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.guest_hint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestHintItemBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the cast below would let a null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuestHintItemBinding((LinearLayout) rootView);
  }
}
