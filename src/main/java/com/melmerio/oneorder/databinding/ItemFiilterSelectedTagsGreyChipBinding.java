/*
 * Gives typed access to a layout whose root view is a Chip. inflate turns the layout resource into
 * views and passes the root to bind, which casts and stores it. No child views are looked up.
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

public final class ItemFiilterSelectedTagsGreyChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemFiilterSelectedTagsGreyChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiilterSelectedTagsGreyChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiilterSelectedTagsGreyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fiilter_selected_tags_grey_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiilterSelectedTagsGreyChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is ever something other than a Chip.
    return new ItemFiilterSelectedTagsGreyChipBinding((Chip) rootView);
  }
}
