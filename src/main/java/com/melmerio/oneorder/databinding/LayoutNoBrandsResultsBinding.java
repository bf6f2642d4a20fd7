/*
 * Wraps a LinearLayout holding one text view and exposes the root twice, through getRoot and as a
 * named field. Inflating goes through bind, which requires the text view to be found by ID.
 * Otherwise it throws a NullPointerException carrying that ID's resource name.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutNoBrandsResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView lNbsItemName;

  /**
   * Same instance as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout lNbsRoot;

  private LayoutNoBrandsResultsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView lNbsItemName, @NonNull LinearLayout lNbsRoot) {
    this.rootView = rootView;
    this.lNbsItemName = lNbsItemName;
    this.lNbsRoot = lNbsRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoBrandsResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoBrandsResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here; attaching is done with addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_no_brands_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoBrandsResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single required child, a failed lookup here is the only way to reach the throw
      // after the block.
      id = R.id.l_nbs_item_name;
      AppCompatTextView lNbsItemName = ViewBindings.findChildViewById(rootView, id);
      if (lNbsItemName == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the text view was found.
      LinearLayout lNbsRoot = (LinearLayout) rootView;

      return new LayoutNoBrandsResultsBinding((LinearLayout) rootView, lNbsItemName, lNbsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
