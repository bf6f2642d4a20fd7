/*
 * Wraps one item_account_selection row: a LinearLayout holding a checkbox, a name text, a
 * select-all text and a border view. The inflate overloads end in bind. bind finds the four
 * children in a fixed order and throws a NullPointerException naming the first id that is missing.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox iAsCbChecked;

  @NonNull
  public final TextView iAsTvName;

  @NonNull
  public final TextView iAsTvSelectAll;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View iAsVBorder;

  private ItemAccountSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox iAsCbChecked, @NonNull TextView iAsTvName,
      @NonNull TextView iAsTvSelectAll, @NonNull View iAsVBorder) {
    this.rootView = rootView;
    this.iAsCbChecked = iAsCbChecked;
    this.iAsTvName = iAsTvName;
    this.iAsTvSelectAll = iAsTvSelectAll;
    this.iAsVBorder = iAsVBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind works on the row's own root; attaching, if asked for, is done
    // next.
    View root = inflater.inflate(R.layout.item_account_selection, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path while id still holds the id
    // that failed.
    missingId: {
      id = R.id.i_as_cb_checked;
      AppCompatCheckBox iAsCbChecked = ViewBindings.findChildViewById(rootView, id);
      if (iAsCbChecked == null) {
        break missingId;
      }

      id = R.id.i_as_tv_name;
      TextView iAsTvName = ViewBindings.findChildViewById(rootView, id);
      if (iAsTvName == null) {
        break missingId;
      }

      id = R.id.i_as_tv_select_all;
      TextView iAsTvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (iAsTvSelectAll == null) {
        break missingId;
      }

      id = R.id.i_as_v_border;
      View iAsVBorder = ViewBindings.findChildViewById(rootView, id);
      if (iAsVBorder == null) {
        break missingId;
      }

      return new ItemAccountSelectionBinding((LinearLayout) rootView, iAsCbChecked, iAsTvName,
          iAsTvSelectAll, iAsVBorder);
    }
    // Example: if i_as_tv_select_all is missing, the first two lookups succeed, id equals
    // R.id.i_as_tv_select_all, and the message ends in id/i_as_tv_select_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
