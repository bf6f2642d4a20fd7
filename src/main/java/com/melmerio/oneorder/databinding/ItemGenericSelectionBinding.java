/*
 * Binds item_generic_selection, a ConstraintLayout row holding an AppCompatImageView and a
 * TextView. bind finds both below the root in order, iGSIvCheck first. It either returns a binding
 * with both fields set or throws a NullPointerException naming the first ID not found.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemGenericSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iGSIvCheck;

  @NonNull
  public final TextView iGSvName;

  private ItemGenericSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iGSIvCheck, @NonNull TextView iGSvName) {
    this.rootView = rootView;
    this.iGSIvCheck = iGSIvCheck;
    this.iGSvName = iGSvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, so the root comes back
    // unattached.
    View root = inflater.inflate(R.layout.item_generic_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These resource IDs are camel-case, unlike the snake_case IDs in the other bindings. A
      // failure message therefore ends in id/iGSIvCheck or id/iGSvName.
      id = R.id.iGSIvCheck;
      AppCompatImageView iGSIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (iGSIvCheck == null) {
        break missingId;
      }

      id = R.id.iGSvName;
      TextView iGSvName = ViewBindings.findChildViewById(rootView, id);
      if (iGSvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, not LinearLayout. Changing the layout's root type
      // causes a ClassCastException here.
      return new ItemGenericSelectionBinding((ConstraintLayout) rootView, iGSIvCheck, iGSvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
