/*
 * Binds the item_merge_orders layout: a LinearLayout root with a text view, a SwitchCompat and a
 * divider view, all required. bind resolves them in that order and throws a NullPointerException
 * naming the first id not found, so every binding it returns has all three set. inflate only
 * creates the tree, optionally attaches it, and delegates to bind.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemMergeOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Typed as SwitchCompat, so its toggle and checked-state methods are available without casting.
   */
  @NonNull
  public final SwitchCompat iMoCheckbox;

  @NonNull
  public final View iMoVDivider;

  private ItemMergeOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull SwitchCompat iMoCheckbox,
      @NonNull View iMoVDivider) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.iMoCheckbox = iMoCheckbox;
    this.iMoVDivider = iMoVDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root; with attach true the inflater would return parent instead, which
    // bind would then treat as the root.
    View root = inflater.inflate(R.layout.item_merge_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergeOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out here with id left on the view that failed.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.i_mo_checkbox;
      SwitchCompat iMoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iMoCheckbox == null) {
        break missingId;
      }

      id = R.id.i_mo_v_divider;
      View iMoVDivider = ViewBindings.findChildViewById(rootView, id);
      if (iMoVDivider == null) {
        break missingId;
      }

      // Needs a LinearLayout root, else ClassCastException.
      return new ItemMergeOrdersBinding((LinearLayout) rootView, appCompatTextView, iMoCheckbox,
          iMoVDivider);
    }
    // The NullPointerException names the missing view, e.g.
    // "com.melmerio.oneorder:id/i_mo_v_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
