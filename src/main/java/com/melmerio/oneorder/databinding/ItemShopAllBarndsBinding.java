/*
 * Binds the item_shop_all_barnds layout: a ConstraintLayout root holding an image view and a text
 * view, which are found by id and exposed as final fields. inflate builds the view tree and calls
 * bind. bind looks the two children up in a fixed order and throws at once, naming the id of the
 * first one it cannot find.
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

public final class ItemShopAllBarndsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iSabIvBg;

  @NonNull
  public final TextView iSabTvCollectionName;

  private ItemShopAllBarndsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iSabIvBg, @NonNull TextView iSabTvCollectionName) {
    this.rootView = rootView;
    this.iSabIvBg = iSabIvBg;
    this.iSabTvCollectionName = iSabTvCollectionName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAllBarndsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAllBarndsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_all_barnds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAllBarndsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // This is a labeled block. A failed lookup breaks out to the error path, and success returns
    // from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.i_sab_iv_bg;
      AppCompatImageView iSabIvBg = ViewBindings.findChildViewById(rootView, id);
      if (iSabIvBg == null) {
        break missingId;
      }

      id = R.id.i_sab_tv_collection_name;
      TextView iSabTvCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (iSabTvCollectionName == null) {
        break missingId;
      }

      // Reached only when both lookups found views. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemShopAllBarndsBinding((ConstraintLayout) rootView, iSabIvBg,
          iSabTvCollectionName);
    }
    // Turns the numeric id into its full resource name. For example, if the image is found but the
    // text view is not, id still holds R.id.i_sab_tv_collection_name and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
