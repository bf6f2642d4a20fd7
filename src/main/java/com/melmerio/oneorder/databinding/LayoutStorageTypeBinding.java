/*
 * Gives typed access to the views of layout_storage_type: a FrameLayout root holding an image
 * view, a LinearLayout and a TextView. Both inflate methods end in bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves every child by id once and throws on the
 * first absent one, so each public field is non-null on any returned instance.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutStorageTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fPdIvStorageType;

  @NonNull
  public final LinearLayout fPdLlStorageType;

  @NonNull
  public final TextView fPdTvStorageWithImage;

  private LayoutStorageTypeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fPdIvStorageType, @NonNull LinearLayout fPdLlStorageType,
      @NonNull TextView fPdTvStorageWithImage) {
    this.rootView = rootView;
    this.fPdIvStorageType = fPdIvStorageType;
    this.fPdLlStorageType = fPdLlStorageType;
    this.fPdTvStorageWithImage = fPdTvStorageWithImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStorageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStorageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_storage_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStorageTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.f_pd_iv_storage_type;
      AppCompatImageView fPdIvStorageType = ViewBindings.findChildViewById(rootView, id);
      if (fPdIvStorageType == null) {
        break missingId;
      }

      id = R.id.f_pd_ll_storage_type;
      LinearLayout fPdLlStorageType = ViewBindings.findChildViewById(rootView, id);
      if (fPdLlStorageType == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_storage_with_image;
      TextView fPdTvStorageWithImage = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvStorageWithImage == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other root type fails with ClassCastException.
      return new LayoutStorageTypeBinding((FrameLayout) rootView, fPdIvStorageType, fPdLlStorageType,
          fPdTvStorageWithImage);
    }
    // Reached only via break, so id still holds the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
