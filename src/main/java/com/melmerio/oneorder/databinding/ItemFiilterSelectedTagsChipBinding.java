/*
 * Wraps a layout whose root is itself a Material Chip, with no child views to bind. The inflate
 * overloads inflate that layout and bind casts the resulting root, so getRoot hands back the Chip.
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

public final class ItemFiilterSelectedTagsChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemFiilterSelectedTagsChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiilterSelectedTagsChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiilterSelectedTagsChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the Chip rather than the parent.
    View root = inflater.inflate(R.layout.item_fiilter_selected_tags_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiilterSelectedTagsChipBinding bind(@NonNull View rootView) {
    // The only check made here: a null root throws, while a non-Chip root fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFiilterSelectedTagsChipBinding((Chip) rootView);
  }
}
