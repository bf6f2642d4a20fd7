/*
 * Binds a layout whose root is a FrameLayout holding one image view and one text view, and exposes
 * the two children as final fields. Both inflate overloads end in bind, and bind can also be
 * called on a view that already exists. bind looks up each child by id, in a fixed order, and
 * stops at the first one that is absent.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemCollectionBigPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iCspIvCollectionImage;

  @NonNull
  public final TextView iCspIvCollectionName;

  private ItemCollectionBigPicBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iCspIvCollectionImage,
      @NonNull TextView iCspIvCollectionName) {
    this.rootView = rootView;
    this.iCspIvCollectionImage = iCspIvCollectionImage;
    this.iCspIvCollectionName = iCspIvCollectionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params, and the view is added
    // by hand below. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_collection_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBigPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.i_csp_iv_collection_image;
      // The image is checked first, so if both children are missing the error names this id.
      AppCompatImageView iCspIvCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (iCspIvCollectionImage == null) {
        break missingId;
      }

      id = R.id.i_csp_iv_collection_name;
      TextView iCspIvCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (iCspIvCollectionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when both
      // children were found.
      return new ItemCollectionBigPicBinding((FrameLayout) rootView, iCspIvCollectionImage,
          iCspIvCollectionName);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
