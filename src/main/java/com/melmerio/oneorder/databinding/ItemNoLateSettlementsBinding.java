/*
 * Binds item_no_late_settlements, which exposes no child views, so the binding only wraps its
 * LinearLayout root. bind null-checks and casts; inflate creates the tree and delegates.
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

public final class ItemNoLateSettlementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNoLateSettlementsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoLateSettlementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoLateSettlementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_late_settlements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoLateSettlementsBinding bind(@NonNull View rootView) {
    // Runtime guard, since @NonNull is not enforced; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemNoLateSettlementsBinding((LinearLayout) rootView);
  }
}
