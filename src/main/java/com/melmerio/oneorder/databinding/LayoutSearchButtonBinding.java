/*
 * Binds the views of the layout_search_button layout to typed fields. inflate builds the view tree
 * from that layout resource and hands its root to bind, which looks up the one required child and
 * wraps it together with the root CardView, so callers reach both through fields instead of their
 * own id lookups.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutSearchButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView fCatEdtSearch;

  private LayoutSearchButtonBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView fCatEdtSearch) {
    this.rootView = rootView;
    this.fCatEdtSearch = fCatEdtSearch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so it still uses parent to build the root's layout
    // params but returns the layout's own root. Attaching is then done by hand, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.f_cat_edt_search;
      AppCompatTextView fCatEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (fCatEdtSearch == null) {
        break missingId;
      }

      // The cast assumes rootView is a CardView, as this layout's root is; any other view class
      // throws ClassCastException here even though the child was found.
      return new LayoutSearchButtonBinding((CardView) rootView, fCatEdtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
