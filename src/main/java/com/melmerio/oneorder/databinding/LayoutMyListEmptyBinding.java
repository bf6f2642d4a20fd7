/*
 * Gives typed access to an empty-state layout with a LinearLayout root, a text view and a card
 * view. The root itself doubles as the empty-container field. inflate creates the tree and calls
 * bind. bind finds the two children by ID in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutMyListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fMwBtnToCatalog;

  @NonNull
  public final CardView fMwBtnToMyList;

  /**
   * Refers to the same object as the root; it is filled by casting, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout fMwLayoutEmpty;

  private LayoutMyListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMwBtnToCatalog, @NonNull CardView fMwBtnToMyList,
      @NonNull LinearLayout fMwLayoutEmpty) {
    this.rootView = rootView;
    this.fMwBtnToCatalog = fMwBtnToCatalog;
    this.fMwBtnToMyList = fMwBtnToMyList;
    this.fMwLayoutEmpty = fMwLayoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens through addView, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyListEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of the block skips construction and leaves id at the ID whose lookup returned
    // null.
    missingId: {
      id = R.id.f_mw_btn_to_catalog;
      TextView fMwBtnToCatalog = ViewBindings.findChildViewById(rootView, id);
      if (fMwBtnToCatalog == null) {
        break missingId;
      }

      id = R.id.f_mw_btn_to_my_list;
      CardView fMwBtnToMyList = ViewBindings.findChildViewById(rootView, id);
      if (fMwBtnToMyList == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout then fails with
      // ClassCastException instead of the missing-ID error.
      LinearLayout fMwLayoutEmpty = (LinearLayout) rootView;

      return new LayoutMyListEmptyBinding((LinearLayout) rootView, fMwBtnToCatalog, fMwBtnToMyList,
          fMwLayoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
