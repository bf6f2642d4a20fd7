/*
 * Wraps one item_branch_selection_radio row: a LinearLayout root that doubles as the layout
 * container, a pin image and a name text. Inflation ends in bind, which checks the two children by
 * id and throws a NullPointerException naming the first one that is missing.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemBranchSelectionRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iBsrIvPin;

  @NonNull
  public final LinearLayout iBsrLayoutContainer;

  @NonNull
  public final TextView iBsrTvName;

  private ItemBranchSelectionRadioBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iBsrIvPin, @NonNull LinearLayout iBsrLayoutContainer,
      @NonNull TextView iBsrTvName) {
    this.rootView = rootView;
    this.iBsrIvPin = iBsrIvPin;
    this.iBsrLayoutContainer = iBsrLayoutContainer;
    this.iBsrTvName = iBsrTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchSelectionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchSelectionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind works on this row's root, not the parent.
    View root = inflater.inflate(R.layout.item_branch_selection_radio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchSelectionRadioBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id searched, and the error path turns it into a resource name.
    missingId: {
      id = R.id.i_bsr_iv_pin;
      AppCompatImageView iBsrIvPin = ViewBindings.findChildViewById(rootView, id);
      if (iBsrIvPin == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than looked up. A root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout iBsrLayoutContainer = (LinearLayout) rootView;

      id = R.id.i_bsr_tv_name;
      TextView iBsrTvName = ViewBindings.findChildViewById(rootView, id);
      if (iBsrTvName == null) {
        break missingId;
      }

      return new ItemBranchSelectionRadioBinding((LinearLayout) rootView, iBsrIvPin,
          iBsrLayoutContainer, iBsrTvName);
    }
    // For example, a missing name text gives a message ending in id/i_bsr_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
