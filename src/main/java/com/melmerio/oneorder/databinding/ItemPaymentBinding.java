/*
 * Binds the item_payment layout: a LinearLayout root with an icon, three AppCompatTextViews and
 * two divider views. inflate creates the tree and passes its root to bind. bind resolves the six
 * children by ID in a fixed order and then builds the binding. The first absent ID ends the
 * lookups with a NullPointerException that names it, so a returned binding never holds nulls.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iSIvIcon;

  @NonNull
  public final AppCompatTextView iSTvAmount;

  @NonNull
  public final AppCompatTextView iSTvDueDate;

  @NonNull
  public final AppCompatTextView iSTvPaymentStatus;

  /**
   * Typed as plain View, so any view class placed at this ID satisfies the lookup.
   */
  @NonNull
  public final View iSVDivider;

  @NonNull
  public final View iSVDividerBottom;

  /**
   * Private; bind supplies the arguments only after checking each for null.
   */
  private ItemPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iSIvIcon, @NonNull AppCompatTextView iSTvAmount,
      @NonNull AppCompatTextView iSTvDueDate, @NonNull AppCompatTextView iSTvPaymentStatus,
      @NonNull View iSVDivider, @NonNull View iSVDividerBottom) {
    this.rootView = rootView;
    this.iSIvIcon = iSIvIcon;
    this.iSTvAmount = iSTvAmount;
    this.iSTvDueDate = iSTvDueDate;
    this.iSTvPaymentStatus = iSTvPaymentStatus;
    this.iSVDivider = iSVDivider;
    this.iSVDividerBottom = iSVDividerBottom;
  }

  /**
   * Returns the LinearLayout given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back. Adding to parent is done
    // manually below.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, and id then names the view that was absent.
    missingId: {
      id = R.id.i_s_iv_icon;
      // findChildViewById is generic. The assignment decides the expected type, so a view of
      // another class at this ID fails with ClassCastException.
      AppCompatImageView iSIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (iSIvIcon == null) {
        break missingId;
      }

      id = R.id.i_s_tv_amount;
      AppCompatTextView iSTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (iSTvAmount == null) {
        break missingId;
      }

      id = R.id.i_s_tv_due_date;
      AppCompatTextView iSTvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (iSTvDueDate == null) {
        break missingId;
      }

      id = R.id.i_s_tv_payment_status;
      AppCompatTextView iSTvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (iSTvPaymentStatus == null) {
        break missingId;
      }

      // Unlike the lookups above, the two divider lookups accept any View subclass.
      id = R.id.i_s_v_divider;
      View iSVDivider = ViewBindings.findChildViewById(rootView, id);
      if (iSVDivider == null) {
        break missingId;
      }

      // For example, if only i_s_v_divider_bottom is absent, the five earlier lookups pass and
      // this last check reports it.
      id = R.id.i_s_v_divider_bottom;
      View iSVDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (iSVDividerBottom == null) {
        break missingId;
      }

      // Reached only when all six views were found. It requires a LinearLayout root.
      return new ItemPaymentBinding((LinearLayout) rootView, iSIvIcon, iSTvAmount, iSTvDueDate,
          iSTvPaymentStatus, iSVDivider, iSVDividerBottom);
    }
    // The integer ID is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
