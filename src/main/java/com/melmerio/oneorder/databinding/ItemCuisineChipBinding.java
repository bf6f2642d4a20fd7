/*
 * Binds a layout whose root view is itself a Material Chip, with no child views to resolve. The
 * inflate overloads create the chip and pass it to bind, which checks for null and wraps it.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.melmerio.oneorder.R;

public final class ItemCuisineChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemCuisineChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuisineChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached chip with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuisineChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attachment is done by hand below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cuisine_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuisineChipBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView, so null is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Chip.
    return new ItemCuisineChipBinding((Chip) rootView);
  }
}
