/*
 * Wraps item_admin_orders_next_button: a LinearLayout root with one LoadingButtonView from the
 * app's ui.components package. Inflation ends in bind, which finds that button by id or throws a
 * NullPointerException carrying its resource name.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class ItemAdminOrdersNextButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButtonView fMoBtnNext;

  private ItemAdminOrdersNextButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButtonView fMoBtnNext) {
    this.rootView = rootView;
    this.fMoBtnNext = fMoBtnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminOrdersNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminOrdersNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_admin_orders_next_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminOrdersNextButtonBinding bind(@NonNull View rootView) {
    int id;
    // A break here happens only when the button is missing, with id still set to
    // R.id.f_mo_btn_next.
    missingId: {
      id = R.id.f_mo_btn_next;
      LoadingButtonView fMoBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (fMoBtnNext == null) {
        break missingId;
      }

      return new ItemAdminOrdersNextButtonBinding((LinearLayout) rootView, fMoBtnNext);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
