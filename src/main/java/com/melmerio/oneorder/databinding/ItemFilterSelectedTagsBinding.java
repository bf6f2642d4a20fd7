/*
 * Binds item_filter_selected_tags, a LinearLayout that holds a ChipGroup. inflate builds the
 * views, then bind finds the ChipGroup by ID and wraps it and the root in one object. A missing
 * ChipGroup becomes a NullPointerException that names its resource.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.melmerio.oneorder.R;

public final class ItemFilterSelectedTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup iFstTags;

  @NonNull
  public final LinearLayout iFstTagsContainer;

  private ItemFilterSelectedTagsBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup iFstTags, @NonNull LinearLayout iFstTagsContainer) {
    this.rootView = rootView;
    this.iFstTags = iFstTags;
    this.iFstTagsContainer = iFstTagsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectedTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSelectedTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_selected_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectedTagsBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup returns from inside this labeled block. Breaking out leaves id
    // holding the ID that was not found, and the lines after the block report that ID.
    missingId: {
      id = R.id.i_fst_tags;
      ChipGroup iFstTags = ViewBindings.findChildViewById(rootView, id);
      if (iFstTags == null) {
        break missingId;
      }

      // The container field and the root are the same object, so it is taken by a cast instead of
      // a lookup. findChildViewById searches only the root's descendants, not the root itself.
      LinearLayout iFstTagsContainer = (LinearLayout) rootView;

      return new ItemFilterSelectedTagsBinding((LinearLayout) rootView, iFstTags,
          iFstTagsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
