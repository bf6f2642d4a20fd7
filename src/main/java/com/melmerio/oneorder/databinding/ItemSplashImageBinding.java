/*
 * Binds the item_splash_image layout: a FrameLayout root plus one image child found by id. Callers
 * use inflate to create and bind in one step, or call bind on a view inflated elsewhere. If the
 * image child is missing, bind throws.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemSplashImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child of the root found by R.id.i_si_iv_image. bind ensures it is present before the binding
   * exists.
   */
  @NonNull
  public final AppCompatImageView iSiIvImage;

  private ItemSplashImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iSiIvImage) {
    this.rootView = rootView;
    this.iSiIvImage = iSiIvImage;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_splash_image, parent, false);
    // Attaching after inflation requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.i_si_iv_image;
      AppCompatImageView iSiIvImage = ViewBindings.findChildViewById(rootView, id);
      if (iSiIvImage == null) {
        break missingId;
      }

      return new ItemSplashImageBinding((FrameLayout) rootView, iSiIvImage);
    }
    // With a single lookup, a throw here always names the i_si_iv_image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
