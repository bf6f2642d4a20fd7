/*
 * Wraps one item_branch_selection_checkbox row: a LinearLayout root with a checkbox, a name text
 * and a border view. The inflate overloads end in bind, which resolves the three children in order
 * and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemBranchSelectionCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox iBsCbChecked;

  @NonNull
  public final TextView iBsTvName;

  /**
   * Typed as a plain View, so the lookup accepts any view with this id.
   */
  @NonNull
  public final View iBsVBorder;

  private ItemBranchSelectionCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox iBsCbChecked, @NonNull TextView iBsTvName,
      @NonNull View iBsVBorder) {
    this.rootView = rootView;
    this.iBsCbChecked = iBsCbChecked;
    this.iBsTvName = iBsTvName;
    this.iBsVBorder = iBsVBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchSelectionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchSelectionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that bind receives the row's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_branch_selection_checkbox, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchSelectionCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so the failure path reports the view that was not
    // found.
    missingId: {
      id = R.id.i_bs_cb_checked;
      AppCompatCheckBox iBsCbChecked = ViewBindings.findChildViewById(rootView, id);
      if (iBsCbChecked == null) {
        break missingId;
      }

      id = R.id.i_bs_tv_name;
      TextView iBsTvName = ViewBindings.findChildViewById(rootView, id);
      if (iBsTvName == null) {
        break missingId;
      }

      id = R.id.i_bs_v_border;
      View iBsVBorder = ViewBindings.findChildViewById(rootView, id);
      if (iBsVBorder == null) {
        break missingId;
      }

      return new ItemBranchSelectionCheckboxBinding((LinearLayout) rootView, iBsCbChecked,
          iBsTvName, iBsVBorder);
    }
    // Example: if only i_bs_v_border is absent, the first two lookups pass, id equals
    // R.id.i_bs_v_border, and the message ends in id/i_bs_v_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
