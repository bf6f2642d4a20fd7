/*
 * Wraps one guest_country_selection_item row: a LinearLayout root that also serves as the item
 * container, a flag image and a country-name text. Both inflate overloads end in bind, which
 * checks the two child views by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class GuestCountrySelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fGcsiIvCountryFlag;

  @NonNull
  public final LinearLayout fGcsiLlCountryItem;

  @NonNull
  public final AppCompatTextView fGcsiTvCountryName;

  private GuestCountrySelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fGcsiIvCountryFlag,
      @NonNull LinearLayout fGcsiLlCountryItem, @NonNull AppCompatTextView fGcsiTvCountryName) {
    this.rootView = rootView;
    this.fGcsiIvCountryFlag = fGcsiIvCountryFlag;
    this.fGcsiLlCountryItem = fGcsiLlCountryItem;
    this.fGcsiTvCountryName = fGcsiTvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestCountrySelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestCountrySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is not attached during inflation, so bind receives its own root; a parent passed
    // here only shapes its layout parameters.
    View root = inflater.inflate(R.layout.guest_country_selection_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestCountrySelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the failure path below can name the view that was missing.
    missingId: {
      id = R.id.f_gcsi_iv_country_flag;
      AppCompatImageView fGcsiIvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (fGcsiIvCountryFlag == null) {
        break missingId;
      }

      // The item container and the root are the same view, so both fields end up holding one
      // LinearLayout.
      LinearLayout fGcsiLlCountryItem = (LinearLayout) rootView;

      id = R.id.f_gcsi_tv_country_name;
      AppCompatTextView fGcsiTvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (fGcsiTvCountryName == null) {
        break missingId;
      }

      return new GuestCountrySelectionItemBinding((LinearLayout) rootView, fGcsiIvCountryFlag,
          fGcsiLlCountryItem, fGcsiTvCountryName);
    }
    // For example, a missing name text yields a message ending in id/f_gcsi_tv_country_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
