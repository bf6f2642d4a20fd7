/*
 * Binds a LinearLayout-rooted layout with two text views and one plain view, and exposes them
 * alongside iBsrLayoutContainer. That field is the root itself, not a looked-up child, so it and
 * getRoot() return the same object. The inflate overloads create the tree and call bind, which
 * casts the root and then resolves the three children by id, throwing on the first that is absent.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemCurrentCategorySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iBsrLayoutContainer;

  @NonNull
  public final TextView iCatsTvName;

  @NonNull
  public final TextView iCatsTvNumber;

  @NonNull
  public final View iCatsVCategorySelection;

  private ItemCurrentCategorySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iBsrLayoutContainer, @NonNull TextView iCatsTvName,
      @NonNull TextView iCatsTvNumber, @NonNull View iCatsVCategorySelection) {
    this.rootView = rootView;
    this.iBsrLayoutContainer = iBsrLayoutContainer;
    this.iCatsTvName = iCatsTvName;
    this.iCatsTvNumber = iCatsTvNumber;
    this.iCatsVCategorySelection = iCatsVCategorySelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the view unattached; a true attachToParent adds it below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_current_category_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentCategorySelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any id is assigned; a non-LinearLayout root therefore throws
      // ClassCastException before any lookup. id stays unassigned only on this path, which never
      // reaches the break.
      LinearLayout iBsrLayoutContainer = (LinearLayout) rootView;

      id = R.id.i_cats_tv_name;
      // The name view is checked first; if several children are missing, the error reports this
      // id.
      TextView iCatsTvName = ViewBindings.findChildViewById(rootView, id);
      if (iCatsTvName == null) {
        break missingId;
      }

      id = R.id.i_cats_tv_number;
      TextView iCatsTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (iCatsTvNumber == null) {
        break missingId;
      }

      id = R.id.i_cats_v_category_selection;
      // The last required child; a binding is returned only after all three lookups succeed.
      View iCatsVCategorySelection = ViewBindings.findChildViewById(rootView, id);
      if (iCatsVCategorySelection == null) {
        break missingId;
      }

      // rootView is passed both as the root and as iBsrLayoutContainer, so both fields refer to
      // the same LinearLayout.
      return new ItemCurrentCategorySelectionBinding((LinearLayout) rootView, iBsrLayoutContainer,
          iCatsTvName, iCatsTvNumber, iCatsVCategorySelection);
    }
    // getResourceName yields the package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
