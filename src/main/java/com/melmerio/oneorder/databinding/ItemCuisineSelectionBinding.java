/*
 * Binds a layout whose FrameLayout root holds a single AppCompatCheckBox, exposed as a final
 * field. The inflate overloads create the tree and end in bind. bind finds the checkbox by id and
 * either returns a binding with it or throws naming the missing id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemCuisineSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox iCsCbCuisine;

  private ItemCuisineSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox iCsCbCuisine) {
    this.rootView = rootView;
    this.iCsCbCuisine = iCsCbCuisine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuisineSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuisineSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true, the view is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_cuisine_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuisineSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the only required child, so the id in any missing-view error is always this one.
      id = R.id.i_cs_cb_cuisine;
      AppCompatCheckBox iCsCbCuisine = ViewBindings.findChildViewById(rootView, id);
      if (iCsCbCuisine == null) {
        break missingId;
      }

      // The root is cast only after the checkbox is found; a non-FrameLayout root throws
      // ClassCastException here.
      return new ItemCuisineSelectionBinding((FrameLayout) rootView, iCsCbCuisine);
    }
    // Resolves the int id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
