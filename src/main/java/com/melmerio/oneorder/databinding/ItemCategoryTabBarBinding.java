/*
 * Binds the item_category_tab_bar layout: a ConstraintLayout root with a TextView,
 * iCtbTvCategoryName, and a View, iCtbVCategorySelection. inflate builds the tree and passes the
 * root to bind. bind resolves both children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemCategoryTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iCtbTvCategoryName;

  /**
   * Typed as plain View, so any view type carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View iCtbVCategorySelection;

  private ItemCategoryTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iCtbTvCategoryName, @NonNull View iCtbVCategorySelection) {
    this.rootView = rootView;
    this.iCtbTvCategoryName = iCtbTvCategoryName;
    this.iCtbVCategorySelection = iCtbVCategorySelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the ConstraintLayout root. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTabBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // The name view is looked up first, so if both ids are absent the exception names
      // i_ctb_tv_category_name and never reaches the selection view.
      id = R.id.i_ctb_tv_category_name;
      TextView iCtbTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (iCtbTvCategoryName == null) {
        break missingId;
      }

      id = R.id.i_ctb_v_category_selection;
      // Unlike the TextView lookup above, the assignment to View adds no narrowing cast, so only
      // absence can fail here.
      View iCtbVCategorySelection = ViewBindings.findChildViewById(rootView, id);
      if (iCtbVCategorySelection == null) {
        break missingId;
      }

      // The root is cast only after both children resolve; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemCategoryTabBarBinding((ConstraintLayout) rootView, iCtbTvCategoryName,
          iCtbVCategorySelection);
    }
    // The message carries the full name, for example ending in id/i_ctb_v_category_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
