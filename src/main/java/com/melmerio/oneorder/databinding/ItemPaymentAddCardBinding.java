/*
 * Binds the item_payment_add_card layout: a LinearLayout root holding a button, an image view, an
 * inner LinearLayout and a text view. inflate builds the view tree and bind resolves the four
 * children by ID in declaration order. A returned binding has every reference non-null; otherwise
 * bind throws a NullPointerException naming the first absent ID.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemPaymentAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton iPacBtnAddNewCard;

  @NonNull
  public final AppCompatImageView iPacIvMeeza;

  @NonNull
  public final LinearLayout iPacLlCardTypes;

  @NonNull
  public final TextView iPacTvDontHaveCard;

  /**
   * Private; bind is the only caller, and it has already null-checked every argument.
   */
  private ItemPaymentAddCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton iPacBtnAddNewCard, @NonNull AppCompatImageView iPacIvMeeza,
      @NonNull LinearLayout iPacLlCardTypes, @NonNull TextView iPacTvDontHaveCard) {
    this.rootView = rootView;
    this.iPacBtnAddNewCard = iPacBtnAddNewCard;
    this.iPacIvMeeza = iPacIvMeeza;
    this.iPacLlCardTypes = iPacLlCardTypes;
    this.iPacTvDontHaveCard = iPacTvDontHaveCard;
  }

  /**
   * Returns the root LinearLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, so the returned view is the layout's
    // own root that bind can cast.
    View root = inflater.inflate(R.layout.item_payment_add_card, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentAddCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit, where id names the view that
    // was absent.
    missingId: {
      // The assignment target fixes the generic type of findChildViewById, so a view of another
      // class at this ID fails with ClassCastException, not a null.
      id = R.id.i_pac_btn_add_new_card;
      AppCompatButton iPacBtnAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (iPacBtnAddNewCard == null) {
        break missingId;
      }

      id = R.id.i_pac_iv_meeza;
      AppCompatImageView iPacIvMeeza = ViewBindings.findChildViewById(rootView, id);
      if (iPacIvMeeza == null) {
        break missingId;
      }

      // For example, if i_pac_ll_card_types is absent, the button and image lookups pass, this one
      // breaks out, and i_pac_tv_dont_have_card is never searched.
      id = R.id.i_pac_ll_card_types;
      LinearLayout iPacLlCardTypes = ViewBindings.findChildViewById(rootView, id);
      if (iPacLlCardTypes == null) {
        break missingId;
      }

      id = R.id.i_pac_tv_dont_have_card;
      TextView iPacTvDontHaveCard = ViewBindings.findChildViewById(rootView, id);
      if (iPacTvDontHaveCard == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. It requires the root to be a LinearLayout.
      return new ItemPaymentAddCardBinding((LinearLayout) rootView, iPacBtnAddNewCard, iPacIvMeeza,
          iPacLlCardTypes, iPacTvDontHaveCard);
    }
    // getResourceName gives the full ID name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
