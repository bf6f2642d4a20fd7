/*
 * Binds a variant of the loading layout whose FrameLayout root has no referenced children, so the
 * root is all the binding holds. Both inflate overloads finish in bind, which rejects null and
 * casts the root.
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

public final class LayoutLoadingWhiteBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLoadingWhiteBgBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params still apply; the optional addView then
    // attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_loading_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingWhiteBgBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check keeps a null root from being stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new LayoutLoadingWhiteBgBinding((FrameLayout) rootView);
  }
}
