/*
 * Binds the item_vertical_space layout, whose root LinearLayout is also exposed as iVsLayout.
 * Inflation follows the same path: inflate unattached, optionally call addView, then bind.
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

public final class ItemVerticalSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind stores the root under both fields instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout iVsLayout;

  private ItemVerticalSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iVsLayout) {
    this.rootView = rootView;
    this.iVsLayout = iVsLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vertical_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalSpaceBinding bind(@NonNull View rootView) {
    // A null root is rejected before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup here: the root itself serves as iVsLayout. No missing-view error can
    // occur, only a ClassCastException if the root is not a LinearLayout.
    LinearLayout iVsLayout = (LinearLayout) rootView;

    return new ItemVerticalSpaceBinding((LinearLayout) rootView, iVsLayout);
  }
}
