/*
 * Gives typed access to the item_order_info layout: its root LinearLayout plus nineteen child
 * views, among them three MaterialButtons, a Lottie animation view, several TextViews and plain
 * Views. Callers either inflate the layout, which inflates and then binds, or bind a root they
 * already hold. Either way, bind must find every child before the private constructor is called,
 * so no field is ever null. A layout edit that removes or renames any of these ids makes every
 * bind throw at runtime, naming the first id it could not find.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melmerio.oneorder.R;

public final class ItemOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton fCofBtnCancelOrder;

  @NonNull
  public final MaterialButton fCofBtnReorder;

  @NonNull
  public final MaterialButton fCofBtnViewInvoices;

  @NonNull
  public final AppCompatImageView fCofIvPaymentMethod;

  @NonNull
  public final AppCompatImageView fCofIvStatus;

  /**
   * Typed as LottieAnimationView from the Lottie library, so callers can drive animations on it
   * directly without casting.
   */
  @NonNull
  public final LottieAnimationView fCofIvStatusAnimationView;

  @NonNull
  public final LinearLayout fCofLayoutButtons;

  @NonNull
  public final LinearLayout fCofLayoutDetails;

  @NonNull
  public final LinearLayout fCofLayoutOrderStatusLine;

  @NonNull
  public final TextView fCofTvBranchName;

  @NonNull
  public final TextView fCofTvDeliveryDate;

  @NonNull
  public final TextView fCofTvOrderStatusMessage;

  @NonNull
  public final TextView fCofTvPaymentMethod;

  @NonNull
  public final TextView fCofTvStatus;

  @NonNull
  public final View fCofViewButtonsDivider;

  @NonNull
  public final View fCofViewOrderStatus1;

  @NonNull
  public final View fCofViewOrderStatus2;

  @NonNull
  public final View fCofViewOrderStatus3;

  @NonNull
  public final View fCofViewOrderStatus4;

  /**
   * Private so that bind is the only way to build an instance. bind passes each argument only
   * after its lookup returned a non-null view.
   */
  private ItemOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton fCofBtnCancelOrder, @NonNull MaterialButton fCofBtnReorder,
      @NonNull MaterialButton fCofBtnViewInvoices,
      @NonNull AppCompatImageView fCofIvPaymentMethod, @NonNull AppCompatImageView fCofIvStatus,
      @NonNull LottieAnimationView fCofIvStatusAnimationView,
      @NonNull LinearLayout fCofLayoutButtons, @NonNull LinearLayout fCofLayoutDetails,
      @NonNull LinearLayout fCofLayoutOrderStatusLine, @NonNull TextView fCofTvBranchName,
      @NonNull TextView fCofTvDeliveryDate, @NonNull TextView fCofTvOrderStatusMessage,
      @NonNull TextView fCofTvPaymentMethod, @NonNull TextView fCofTvStatus,
      @NonNull View fCofViewButtonsDivider, @NonNull View fCofViewOrderStatus1,
      @NonNull View fCofViewOrderStatus2, @NonNull View fCofViewOrderStatus3,
      @NonNull View fCofViewOrderStatus4) {
    this.rootView = rootView;
    this.fCofBtnCancelOrder = fCofBtnCancelOrder;
    this.fCofBtnReorder = fCofBtnReorder;
    this.fCofBtnViewInvoices = fCofBtnViewInvoices;
    this.fCofIvPaymentMethod = fCofIvPaymentMethod;
    this.fCofIvStatus = fCofIvStatus;
    this.fCofIvStatusAnimationView = fCofIvStatusAnimationView;
    this.fCofLayoutButtons = fCofLayoutButtons;
    this.fCofLayoutDetails = fCofLayoutDetails;
    this.fCofLayoutOrderStatusLine = fCofLayoutOrderStatusLine;
    this.fCofTvBranchName = fCofTvBranchName;
    this.fCofTvDeliveryDate = fCofTvDeliveryDate;
    this.fCofTvOrderStatusMessage = fCofTvOrderStatusMessage;
    this.fCofTvPaymentMethod = fCofTvPaymentMethod;
    this.fCofTvStatus = fCofTvStatus;
    this.fCofViewButtonsDivider = fCofViewButtonsDivider;
    this.fCofViewOrderStatus1 = fCofViewOrderStatus1;
    this.fCofViewOrderStatus2 = fCofViewOrderStatus2;
    this.fCofViewOrderStatus3 = fCofViewOrderStatus3;
    this.fCofViewOrderStatus4 = fCofViewOrderStatus4;
  }

  /**
   * Returns the LinearLayout itself, narrowing the View return type of ViewBinding so callers can
   * use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked for, happens on the next lines, so
    // the inflater returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If several ids are missing, only the
      // earliest one in this sequence appears in the exception.
      id = R.id.f_cof_btn_cancel_order;
      // The target type comes from the variable being assigned. A view that carries this id but is
      // not a MaterialButton therefore fails with ClassCastException, not with the missing-view
      // message.
      MaterialButton fCofBtnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (fCofBtnCancelOrder == null) {
        break missingId;
      }

      id = R.id.f_cof_btn_reorder;
      MaterialButton fCofBtnReorder = ViewBindings.findChildViewById(rootView, id);
      if (fCofBtnReorder == null) {
        break missingId;
      }

      id = R.id.f_cof_btn_view_invoices;
      MaterialButton fCofBtnViewInvoices = ViewBindings.findChildViewById(rootView, id);
      if (fCofBtnViewInvoices == null) {
        break missingId;
      }

      id = R.id.f_cof_iv_payment_method;
      AppCompatImageView fCofIvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (fCofIvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.f_cof_iv_status;
      AppCompatImageView fCofIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (fCofIvStatus == null) {
        break missingId;
      }

      id = R.id.f_cof_iv_status_animation_view;
      // The id names this as an iv view, but the variable type decides the check. The layout must
      // place a LottieAnimationView under this id, or the assignment throws ClassCastException.
      LottieAnimationView fCofIvStatusAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (fCofIvStatusAnimationView == null) {
        break missingId;
      }

      id = R.id.f_cof_layout_buttons;
      LinearLayout fCofLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (fCofLayoutButtons == null) {
        break missingId;
      }

      id = R.id.f_cof_layout_details;
      LinearLayout fCofLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (fCofLayoutDetails == null) {
        break missingId;
      }

      id = R.id.f_cof_layout_order_status_line;
      LinearLayout fCofLayoutOrderStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (fCofLayoutOrderStatusLine == null) {
        break missingId;
      }

      id = R.id.f_cof_tv_branch_name;
      TextView fCofTvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (fCofTvBranchName == null) {
        break missingId;
      }

      id = R.id.f_cof_tv_delivery_date;
      TextView fCofTvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (fCofTvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.f_cof_tv_order_status_message;
      TextView fCofTvOrderStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (fCofTvOrderStatusMessage == null) {
        break missingId;
      }

      id = R.id.f_cof_tv_payment_method;
      TextView fCofTvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (fCofTvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.f_cof_tv_status;
      TextView fCofTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (fCofTvStatus == null) {
        break missingId;
      }

      id = R.id.f_cof_view_buttons_divider;
      View fCofViewButtonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (fCofViewButtonsDivider == null) {
        break missingId;
      }

      // The four numbered status views each have their own id and their own check. Dropping any
      // single one from the layout fails the whole bind, not just that slot.
      id = R.id.f_cof_view_order_status1;
      View fCofViewOrderStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (fCofViewOrderStatus1 == null) {
        break missingId;
      }

      id = R.id.f_cof_view_order_status2;
      View fCofViewOrderStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (fCofViewOrderStatus2 == null) {
        break missingId;
      }

      id = R.id.f_cof_view_order_status3;
      View fCofViewOrderStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (fCofViewOrderStatus3 == null) {
        break missingId;
      }

      id = R.id.f_cof_view_order_status4;
      View fCofViewOrderStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (fCofViewOrderStatus4 == null) {
        break missingId;
      }

      // All nineteen lookups succeeded if control gets here. The cast then fails only if the
      // layout's root element is not a LinearLayout.
      return new ItemOrderInfoBinding((LinearLayout) rootView, fCofBtnCancelOrder, fCofBtnReorder,
          fCofBtnViewInvoices, fCofIvPaymentMethod, fCofIvStatus, fCofIvStatusAnimationView,
          fCofLayoutButtons, fCofLayoutDetails, fCofLayoutOrderStatusLine, fCofTvBranchName,
          fCofTvDeliveryDate, fCofTvOrderStatusMessage, fCofTvPaymentMethod, fCofTvStatus,
          fCofViewButtonsDivider, fCofViewOrderStatus1, fCofViewOrderStatus2, fCofViewOrderStatus3,
          fCofViewOrderStatus4);
    }
    // The name has the form package:id/entry, for example
    // com.melmerio.oneorder:id/f_cof_tv_status, which points straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no try
    // block. The failure shows up at the first bind after the layout and these lookups disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
