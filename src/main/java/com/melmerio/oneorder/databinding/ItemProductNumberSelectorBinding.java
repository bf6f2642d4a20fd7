/*
 * Gives typed access to the views of the item_product_number_selector layout: a LinearLayout root
 * holding four required children, including a MaterialCardView. The inflate overloads pass the
 * inflated root to bind, which looks each child up by id and either returns one immutable binding
 * or throws, naming the first id not found.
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

import com.google.android.material.card.MaterialCardView;
import com.melmerio.oneorder.R;

public final class ItemProductNumberSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iPnsCard;

  /**
   * Typed as MaterialCardView from the Material Components library. The view with this id in the
   * layout must be that class or a subclass, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView iPnsCardContainer;

  @NonNull
  public final TextView iPnsNumber;

  @NonNull
  public final TextView iPnsWeight;

  private ItemProductNumberSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iPnsCard, @NonNull MaterialCardView iPnsCardContainer,
      @NonNull TextView iPnsNumber, @NonNull TextView iPnsWeight) {
    this.rootView = rootView;
    this.iPnsCard = iPnsCard;
    this.iPnsCardContainer = iPnsCardContainer;
    this.iPnsNumber = iPnsNumber;
    this.iPnsWeight = iPnsWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductNumberSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductNumberSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_number_selector, parent, false);
    // The inflater never attaches; this addView does, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNumberSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it names the missing view. With
    // i_pns_card and i_pns_card_container found but i_pns_number absent, the error reports
    // i_pns_number.
    missingId: {
      id = R.id.i_pns_card;
      LinearLayout iPnsCard = ViewBindings.findChildViewById(rootView, id);
      if (iPnsCard == null) {
        break missingId;
      }

      id = R.id.i_pns_card_container;
      MaterialCardView iPnsCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (iPnsCardContainer == null) {
        break missingId;
      }

      id = R.id.i_pns_number;
      TextView iPnsNumber = ViewBindings.findChildViewById(rootView, id);
      if (iPnsNumber == null) {
        break missingId;
      }

      id = R.id.i_pns_weight;
      TextView iPnsWeight = ViewBindings.findChildViewById(rootView, id);
      if (iPnsWeight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups have passed.
      return new ItemProductNumberSelectorBinding((LinearLayout) rootView, iPnsCard,
          iPnsCardContainer, iPnsNumber, iPnsWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
