/*
 * Binds the item_payment_method layout: a ConstraintLayout root with an image, a radio button and
 * two text views. inflate builds the tree and passes its root to bind, which resolves the four
 * children by ID in a fixed order. A binding comes back only when all four exist. Otherwise the
 * first absent ID is reported in a NullPointerException.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iPmIvPaymentMethod;

  @NonNull
  public final AppCompatRadioButton iPmRbIsSelected;

  @NonNull
  public final TextView iPmTvPaymentMethod;

  @NonNull
  public final TextView iPmTvPaymentMethodDescription;

  /**
   * Private; only bind calls it, with arguments it has already null-checked.
   */
  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iPmIvPaymentMethod,
      @NonNull AppCompatRadioButton iPmRbIsSelected, @NonNull TextView iPmTvPaymentMethod,
      @NonNull TextView iPmTvPaymentMethodDescription) {
    this.rootView = rootView;
    this.iPmIvPaymentMethod = iPmIvPaymentMethod;
    this.iPmRbIsSelected = iPmRbIsSelected;
    this.iPmTvPaymentMethod = iPmTvPaymentMethod;
    this.iPmTvPaymentMethodDescription = iPmTvPaymentMethodDescription;
  }

  /**
   * Returns the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root that bind casts. parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each failed lookup one exit, with id naming the failed view.
    missingId: {
      id = R.id.i_pm_iv_payment_method;
      AppCompatImageView iPmIvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (iPmIvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.i_pm_rb_is_selected;
      // The radio button must be an AppCompatRadioButton. A different class at this ID throws
      // ClassCastException at this assignment.
      AppCompatRadioButton iPmRbIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (iPmRbIsSelected == null) {
        break missingId;
      }

      id = R.id.i_pm_tv_payment_method;
      TextView iPmTvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (iPmTvPaymentMethod == null) {
        break missingId;
      }

      // For example, if only i_pm_tv_payment_method_description is absent, the three earlier
      // lookups succeed and this check reports it.
      id = R.id.i_pm_tv_payment_method_description;
      TextView iPmTvPaymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (iPmTvPaymentMethodDescription == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a ConstraintLayout root.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, iPmIvPaymentMethod,
          iPmRbIsSelected, iPmTvPaymentMethod, iPmTvPaymentMethodDescription);
    }
    // getResourceName turns the integer ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
