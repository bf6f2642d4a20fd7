/*
 * Binds the item_menu_catalog layout, rooted at a FrameLayout, to three required children: a
 * holder layout, an image view and a catalog name text view. inflate creates the tree and defers
 * to bind, which looks up the three ids in that order and throws a NullPointerException naming the
 * first absent one. Otherwise bind builds the binding, whose final fields point at those views.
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

public final class ItemMenuCatalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout iMcItemHolder;

  @NonNull
  public final AppCompatImageView iMcIvImage;

  @NonNull
  public final TextView iMcTvCatalogName;

  /**
   * Private; reached only through bind once all three views were found.
   */
  private ItemMenuCatalogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout iMcItemHolder, @NonNull AppCompatImageView iMcIvImage,
      @NonNull TextView iMcTvCatalogName) {
    this.rootView = rootView;
    this.iMcItemHolder = iMcItemHolder;
    this.iMcIvImage = iMcIvImage;
    this.iMcTvCatalogName = iMcTvCatalogName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded, so the inflated root is what bind receives even when a
    // parent is given.
    View root = inflater.inflate(R.layout.item_menu_catalog, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCatalogBinding bind(@NonNull View rootView) {
    int id;
    // A break exits this block past the return, carrying the failing id to the error path below.
    missingId: {
      id = R.id.i_mc_item_holder;
      LinearLayout iMcItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (iMcItemHolder == null) {
        break missingId;
      }

      id = R.id.i_mc_iv_image;
      AppCompatImageView iMcIvImage = ViewBindings.findChildViewById(rootView, id);
      if (iMcIvImage == null) {
        break missingId;
      }

      id = R.id.i_mc_tv_catalog_name;
      TextView iMcTvCatalogName = ViewBindings.findChildViewById(rootView, id);
      if (iMcTvCatalogName == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; a different root type throws ClassCastException.
      return new ItemMenuCatalogBinding((FrameLayout) rootView, iMcItemHolder, iMcIvImage,
          iMcTvCatalogName);
    }
    // Builds the message from the resource name, e.g. "Missing required view with ID:
    // com.melmerio.oneorder:id/i_mc_iv_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
