/*
 * Gives typed access to the item_brand_category_selection layout, a LinearLayout root holding a
 * frame, two category images and a category name. inflate creates the view tree and hands it to
 * bind. bind looks up the four children in a fixed order and either builds the binding or throws,
 * naming the first absent ID. Callers keep the binding and reach the views through its final
 * fields, while getRoot supplies the top-level view.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemBrandCategorySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView iBcsIvBackgroundCategoryImage;

  @NonNull
  public final AppCompatImageView iBcsIvCategoryImage;

  @NonNull
  public final AppCompatTextView iBcsTvCategoryName;

  private ItemBrandCategorySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView iBcsIvBackgroundCategoryImage,
      @NonNull AppCompatImageView iBcsIvCategoryImage,
      @NonNull AppCompatTextView iBcsTvCategoryName) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.iBcsIvBackgroundCategoryImage = iBcsIvBackgroundCategoryImage;
    this.iBcsIvCategoryImage = iBcsIvCategoryImage;
    this.iBcsTvCategoryName = iBcsTvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the inflated layout and not the parent. addView
    // below does the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_category_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCategorySelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path can report exactly which child was
    // missing.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.i_bcs_iv__background_category_image;
      AppCompatImageView iBcsIvBackgroundCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (iBcsIvBackgroundCategoryImage == null) {
        break missingId;
      }

      id = R.id.i_bcs_iv_category_image;
      AppCompatImageView iBcsIvCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (iBcsIvCategoryImage == null) {
        break missingId;
      }

      id = R.id.i_bcs_tv_category_name;
      AppCompatTextView iBcsTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (iBcsTvCategoryName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemBrandCategorySelectionBinding((LinearLayout) rootView, frameLayout,
          iBcsIvBackgroundCategoryImage, iBcsIvCategoryImage, iBcsTvCategoryName);
    }
    // If frameLayout is absent, for example, id still holds R.id.frameLayout and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
