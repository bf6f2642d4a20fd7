/*
 * Binds a see-all row whose LinearLayout root contains a close icon and a text view. bind finds
 * the two by id, close icon first, and builds the binding only when both exist; otherwise it
 * throws with the missing id's name. The inflate overloads inflate the layout unattached, attach
 * it to parent on request, and then call bind.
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

public final class ItemRelatedProductSeeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fPdIvClose;

  @NonNull
  public final TextView iPsTvProductName;

  private ItemRelatedProductSeeAllBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fPdIvClose, @NonNull TextView iPsTvProductName) {
    this.rootView = rootView;
    this.fPdIvClose = fPdIvClose;
    this.iPsTvProductName = iPsTvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedProductSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedProductSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than parent keeps bind's cast to LinearLayout valid; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_related_product_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedProductSeeAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are missing, only f_pd_iv_close appears in the exception.
      id = R.id.f_pd_iv_close;
      AppCompatImageView fPdIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fPdIvClose == null) {
        break missingId;
      }

      id = R.id.i_ps_tv_product_name;
      TextView iPsTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (iPsTvProductName == null) {
        break missingId;
      }

      // The cast requires the row's top view to be a LinearLayout.
      return new ItemRelatedProductSeeAllBinding((LinearLayout) rootView, fPdIvClose,
          iPsTvProductName);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
