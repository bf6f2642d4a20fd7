/*
 * Binds the item_home_collections layout: a LinearLayout root holding a see-more image, a
 * RecyclerView of collections and a title TextView. inflate creates the view tree and passes its
 * root to bind. bind resolves the three children by id in declaration order and returns a binding
 * only if all are present; otherwise it throws, naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemHomeCollectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iHcIvSeeMore;

  @NonNull
  public final RecyclerView iHcRvCollections;

  @NonNull
  public final TextView iHcTvTitle;

  /**
   * Private: bind is the only path that builds an instance, so the fields are never null.
   */
  private ItemHomeCollectionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iHcIvSeeMore, @NonNull RecyclerView iHcRvCollections,
      @NonNull TextView iHcTvTitle) {
    this.rootView = rootView;
    this.iHcIvSeeMore = iHcIvSeeMore;
    this.iHcRvCollections = iHcRvCollections;
    this.iHcTvTitle = iHcTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind requires; parent,
    // if given, still supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.item_home_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCollectionsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the view that was
    // not found, e.g. i_hc_rv_collections when the image is found but the list is not.
    missingId: {
      id = R.id.i_hc_iv_see_more;
      AppCompatImageView iHcIvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (iHcIvSeeMore == null) {
        break missingId;
      }

      id = R.id.i_hc_rv_collections;
      RecyclerView iHcRvCollections = ViewBindings.findChildViewById(rootView, id);
      if (iHcRvCollections == null) {
        break missingId;
      }

      id = R.id.i_hc_tv_title;
      TextView iHcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iHcTvTitle == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed; a non-LinearLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new ItemHomeCollectionsBinding((LinearLayout) rootView, iHcIvSeeMore, iHcRvCollections,
          iHcTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
