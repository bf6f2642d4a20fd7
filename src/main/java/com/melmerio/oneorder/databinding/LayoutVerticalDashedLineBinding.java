/*
 * Wraps layout_vertical_dashed_line, a LinearLayout with no bound child views, so the binding
 * holds only its root. inflate builds that root and bind wraps it.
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

public final class LayoutVerticalDashedLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutVerticalDashedLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalDashedLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalDashedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vertical_dashed_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalDashedLineBinding bind(@NonNull View rootView) {
    // With no child lookups, this is bind's only check. A null root would pass the cast below
    // unchanged, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout fails with ClassCastException.
    return new LayoutVerticalDashedLineBinding((LinearLayout) rootView);
  }
}
