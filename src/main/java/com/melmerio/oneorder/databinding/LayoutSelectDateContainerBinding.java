/*
 * Binds the layout_select_date_container layout, a LinearLayout root with twenty-three required
 * descendants, to typed public fields so callers reach them without their own id lookups. inflate
 * creates the tree from the layout resource and hands its root to bind. bind looks up each id in a
 * fixed order and wraps the included loading layout in its own LayoutLoadingWhiteBgBinding. Only
 * when every view is present does it call the private constructor, which stores them as given; a
 * missing view ends the process with a NullPointerException naming that id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutSelectDateContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fSdBtnInvoice;

  /**
   * Typed as SwitchCompat, a compound button with a checked state.
   */
  @NonNull
  public final SwitchCompat fSdCbWallet;

  @NonNull
  public final AppCompatImageView fSdIvCalendar;

  @NonNull
  public final AppCompatImageView fSdIvPaymentMethod;

  @NonNull
  public final AppCompatImageView fSdIvPaymentMethodArrow;

  @NonNull
  public final AppCompatImageView fSdIvWallet;

  @NonNull
  public final LinearLayout fSdLayoutDateSelection;

  @NonNull
  public final LinearLayout fSdLayoutDateSelectionContainer;

  @NonNull
  public final LinearLayout fSdLayoutDeliveryFees;

  /**
   * Unlike its siblings this field is not a view but the nested LayoutLoadingWhiteBgBinding built
   * in bind from the included view with id f_sd_layout_loading; that view is not stored
   * separately.
   */
  @NonNull
  public final LayoutLoadingWhiteBgBinding fSdLayoutLoading;

  @NonNull
  public final LinearLayout fSdLayoutPaymentMethod;

  @NonNull
  public final FrameLayout fSdLayoutStatus;

  /**
   * The only ConstraintLayout field, so the view with id f_sd_layout_wallet must be a
   * ConstraintLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout fSdLayoutWallet;

  @NonNull
  public final TextView fSdTvDeliveryDate;

  @NonNull
  public final TextView fSdTvDeliveryFees;

  @NonNull
  public final TextView fSdTvItemsNumber;

  @NonNull
  public final TextView fSdTvPaymentMethod;

  @NonNull
  public final TextView fSdTvPaymentMethodBalance;

  @NonNull
  public final TextView fSdTvSubtotal;

  @NonNull
  public final TextView fSdTvTotal;

  @NonNull
  public final TextView fSdTvUseWalletWord;

  @NonNull
  public final TextView fSdTvVat;

  @NonNull
  public final TextView fSdTvWalletBalance;

  /**
   * Private so that instances are made only by bind, after every view has been found. The
   * parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, so swapping fSdTvSubtotal and fSdTvTotal, for example, would still compile and
   * silently cross the two fields.
   */
  private LayoutSelectDateContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fSdBtnInvoice, @NonNull SwitchCompat fSdCbWallet,
      @NonNull AppCompatImageView fSdIvCalendar, @NonNull AppCompatImageView fSdIvPaymentMethod,
      @NonNull AppCompatImageView fSdIvPaymentMethodArrow,
      @NonNull AppCompatImageView fSdIvWallet, @NonNull LinearLayout fSdLayoutDateSelection,
      @NonNull LinearLayout fSdLayoutDateSelectionContainer,
      @NonNull LinearLayout fSdLayoutDeliveryFees,
      @NonNull LayoutLoadingWhiteBgBinding fSdLayoutLoading,
      @NonNull LinearLayout fSdLayoutPaymentMethod, @NonNull FrameLayout fSdLayoutStatus,
      @NonNull ConstraintLayout fSdLayoutWallet, @NonNull TextView fSdTvDeliveryDate,
      @NonNull TextView fSdTvDeliveryFees, @NonNull TextView fSdTvItemsNumber,
      @NonNull TextView fSdTvPaymentMethod, @NonNull TextView fSdTvPaymentMethodBalance,
      @NonNull TextView fSdTvSubtotal, @NonNull TextView fSdTvTotal,
      @NonNull TextView fSdTvUseWalletWord, @NonNull TextView fSdTvVat,
      @NonNull TextView fSdTvWalletBalance) {
    this.rootView = rootView;
    this.fSdBtnInvoice = fSdBtnInvoice;
    this.fSdCbWallet = fSdCbWallet;
    this.fSdIvCalendar = fSdIvCalendar;
    this.fSdIvPaymentMethod = fSdIvPaymentMethod;
    this.fSdIvPaymentMethodArrow = fSdIvPaymentMethodArrow;
    this.fSdIvWallet = fSdIvWallet;
    this.fSdLayoutDateSelection = fSdLayoutDateSelection;
    this.fSdLayoutDateSelectionContainer = fSdLayoutDateSelectionContainer;
    this.fSdLayoutDeliveryFees = fSdLayoutDeliveryFees;
    this.fSdLayoutLoading = fSdLayoutLoading;
    this.fSdLayoutPaymentMethod = fSdLayoutPaymentMethod;
    this.fSdLayoutStatus = fSdLayoutStatus;
    this.fSdLayoutWallet = fSdLayoutWallet;
    this.fSdTvDeliveryDate = fSdTvDeliveryDate;
    this.fSdTvDeliveryFees = fSdTvDeliveryFees;
    this.fSdTvItemsNumber = fSdTvItemsNumber;
    this.fSdTvPaymentMethod = fSdTvPaymentMethod;
    this.fSdTvPaymentMethodBalance = fSdTvPaymentMethodBalance;
    this.fSdTvSubtotal = fSdTvSubtotal;
    this.fSdTvTotal = fSdTvTotal;
    this.fSdTvUseWalletWord = fSdTvUseWalletWord;
    this.fSdTvVat = fSdTvVat;
    this.fSdTvWalletBalance = fSdTvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectDateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectDateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is returned while still getting layout
    // params from parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_select_date_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectDateContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // The label and the String missingId below can share a name because Java keeps labels apart
    // from variables. The block ends either in the return or in a break to the throw.
    missingId: {
      // Each lookup sets id first, so a break leaves the failing id in place. findChildViewById is
      // generic, so its result is cast to the declared type on assignment: a view with this id but
      // another class throws ClassCastException instead of being reported missing.
      id = R.id.f_sd_btn_invoice;
      AppCompatButton fSdBtnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fSdBtnInvoice == null) {
        break missingId;
      }

      id = R.id.f_sd_cb_wallet;
      SwitchCompat fSdCbWallet = ViewBindings.findChildViewById(rootView, id);
      if (fSdCbWallet == null) {
        break missingId;
      }

      id = R.id.f_sd_iv_calendar;
      AppCompatImageView fSdIvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fSdIvCalendar == null) {
        break missingId;
      }

      id = R.id.f_sd_iv_payment_method;
      AppCompatImageView fSdIvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (fSdIvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.f_sd_iv_payment_method_arrow;
      AppCompatImageView fSdIvPaymentMethodArrow = ViewBindings.findChildViewById(rootView, id);
      if (fSdIvPaymentMethodArrow == null) {
        break missingId;
      }

      id = R.id.f_sd_iv_wallet;
      AppCompatImageView fSdIvWallet = ViewBindings.findChildViewById(rootView, id);
      if (fSdIvWallet == null) {
        break missingId;
      }

      id = R.id.f_sd_layout_date_selection;
      LinearLayout fSdLayoutDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutDateSelection == null) {
        break missingId;
      }

      id = R.id.f_sd_layout_date_selection_container;
      LinearLayout fSdLayoutDateSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutDateSelectionContainer == null) {
        break missingId;
      }

      id = R.id.f_sd_layout_delivery_fees;
      LinearLayout fSdLayoutDeliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutDeliveryFees == null) {
        break missingId;
      }

      id = R.id.f_sd_layout_loading;
      // Fetched as a plain View because it is wrapped right away by
      // LayoutLoadingWhiteBgBinding.bind and only that binding is kept.
      View fSdLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingWhiteBgBinding binding_fSdLayoutLoading = LayoutLoadingWhiteBgBinding.bind(fSdLayoutLoading);

      id = R.id.f_sd_layout_payment_method;
      LinearLayout fSdLayoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.f_sd_layout_status;
      FrameLayout fSdLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutStatus == null) {
        break missingId;
      }

      id = R.id.f_sd_layout_wallet;
      ConstraintLayout fSdLayoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutWallet == null) {
        break missingId;
      }

      // Checks run in field order, so the first absent view wins. If both f_sd_tv_delivery_date
      // and f_sd_tv_total are missing, the exception names only f_sd_tv_delivery_date.
      id = R.id.f_sd_tv_delivery_date;
      TextView fSdTvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_delivery_fees;
      TextView fSdTvDeliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvDeliveryFees == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_items_number;
      TextView fSdTvItemsNumber = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvItemsNumber == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_payment_method;
      TextView fSdTvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_payment_method_balance;
      TextView fSdTvPaymentMethodBalance = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvPaymentMethodBalance == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_subtotal;
      TextView fSdTvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvSubtotal == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_total;
      TextView fSdTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvTotal == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_use_wallet_word;
      TextView fSdTvUseWalletWord = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvUseWalletWord == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_vat;
      TextView fSdTvVat = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvVat == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_wallet_balance;
      TextView fSdTvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvWalletBalance == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. A root that is not a LinearLayout
      // still fails here with ClassCastException, even if every id was found.
      return new LayoutSelectDateContainerBinding((LinearLayout) rootView, fSdBtnInvoice,
          fSdCbWallet, fSdIvCalendar, fSdIvPaymentMethod, fSdIvPaymentMethodArrow, fSdIvWallet,
          fSdLayoutDateSelection, fSdLayoutDateSelectionContainer, fSdLayoutDeliveryFees,
          binding_fSdLayoutLoading, fSdLayoutPaymentMethod, fSdLayoutStatus, fSdLayoutWallet,
          fSdTvDeliveryDate, fSdTvDeliveryFees, fSdTvItemsNumber, fSdTvPaymentMethod,
          fSdTvPaymentMethodBalance, fSdTvSubtotal, fSdTvTotal, fSdTvUseWalletWord, fSdTvVat,
          fSdTvWalletBalance);
    }
    // getResourceName gives the full name, for example com.melmerio.oneorder:id/f_sd_tv_vat, so
    // the message reads Missing required view with ID: com.melmerio.oneorder:id/f_sd_tv_vat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
