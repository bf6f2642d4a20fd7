/*
 * Wraps the item_add_new_credit_card layout: a LinearLayout root around a single button. Both
 * inflate overloads end in bind, which finds that button by id or throws a NullPointerException
 * naming it.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemAddNewCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton iPacBtnAddNewCard;

  private ItemAddNewCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton iPacBtnAddNewCard) {
    this.rootView = rootView;
    this.iPacBtnAddNewCard = iPacBtnAddNewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_add_new_credit_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break out of this block happens only when the button is
    // missing, and the error always names i_pac_btn_add_new_card.
    missingId: {
      id = R.id.i_pac_btn_add_new_card;
      AppCompatButton iPacBtnAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (iPacBtnAddNewCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAddNewCreditCardBinding((LinearLayout) rootView, iPacBtnAddNewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
