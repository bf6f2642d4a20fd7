/*
 * Binds the item_category_check_box layout: a ConstraintLayout root with one AppCompatCheckBox,
 * exposed as fCcbCbCategory. inflate creates the tree and passes its root to bind, which finds the
 * checkbox by id. If the checkbox is absent, bind throws a NullPointerException naming its
 * resource id. Once built, the binding keeps both references for its whole lifetime.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemCategoryCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from the lookup in bind, so this is never null on a returned instance.
   */
  @NonNull
  public final AppCompatCheckBox fCcbCbCategory;

  private ItemCategoryCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox fCcbCbCategory) {
    this.rootView = rootView;
    this.fCcbCbCategory = fCcbCbCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the ConstraintLayout root rather
    // than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_category_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCheckBoxBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.f_ccb_cb_category;
      // The result is cast to AppCompatCheckBox on assignment, so a view with this id of another
      // type throws ClassCastException instead of being reported as missing.
      AppCompatCheckBox fCcbCbCategory = ViewBindings.findChildViewById(rootView, id);
      if (fCcbCbCategory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemCategoryCheckBoxBinding((ConstraintLayout) rootView, fCcbCbCategory);
    }
    // The message names the full resource, ending in id/f_ccb_cb_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
