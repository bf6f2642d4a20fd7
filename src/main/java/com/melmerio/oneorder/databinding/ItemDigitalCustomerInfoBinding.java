/*
 * Binds a layout rooted in a LinearLayout to twelve required children: three image views, a
 * LinearLayout, a ConstraintLayout and seven TextViews. The inflate overloads inflate that layout
 * and hand its root to bind, which checks the twelve IDs in a fixed order and builds the binding
 * only after all of them succeed. Fields are public and final, so a caller reads each view
 * directly and cannot swap it after binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemDigitalCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, set only through bind once the child is found, so it is non-null for
   * the binding's life.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final TextView iDciCustomerName;

  @NonNull
  public final AppCompatImageView lPciIvArrowSelectAccount;

  /**
   * A nested LinearLayout, not the root; the root is kept separately in rootView and returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout lPciLAvailableBalance;

  @NonNull
  public final ConstraintLayout lPciLSelectAccount;

  @NonNull
  public final TextView lPciTvAccount;

  @NonNull
  public final TextView lPciTvAvailableBalance;

  @NonNull
  public final TextView lPciTvCurrency;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Takes the root plus the twelve children in the order bind finds them; private so the null
   * checks in bind cannot be bypassed.
   */
  private ItemDigitalCustomerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull TextView iDciCustomerName,
      @NonNull AppCompatImageView lPciIvArrowSelectAccount,
      @NonNull LinearLayout lPciLAvailableBalance,
      @NonNull ConstraintLayout lPciLSelectAccount, @NonNull TextView lPciTvAccount,
      @NonNull TextView lPciTvAvailableBalance, @NonNull TextView lPciTvCurrency,
      @NonNull TextView textView, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView6 = appCompatImageView6;
    this.iDciCustomerName = iDciCustomerName;
    this.lPciIvArrowSelectAccount = lPciIvArrowSelectAccount;
    this.lPciLAvailableBalance = lPciLAvailableBalance;
    this.lPciLSelectAccount = lPciLSelectAccount;
    this.lPciTvAccount = lPciTvAccount;
    this.lPciTvAvailableBalance = lPciTvAvailableBalance;
    this.lPciTvCurrency = lPciTvCurrency;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_digital_customer_info, parent, false);
    if (attachToParent) {
      // A true flag with a null parent would fail here, so callers that attach must supply the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalCustomerInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both appCompatImageView6 and textView5
      // absent, the break happens at appCompatImageView6, the second check, and textView5 is never
      // examined.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.i_dci_customer_name;
      TextView iDciCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (iDciCustomerName == null) {
        break missingId;
      }

      id = R.id.l_pci_iv_arrow_select_account;
      AppCompatImageView lPciIvArrowSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (lPciIvArrowSelectAccount == null) {
        break missingId;
      }

      id = R.id.l_pci_l_available_balance;
      LinearLayout lPciLAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (lPciLAvailableBalance == null) {
        break missingId;
      }

      id = R.id.l_pci_l_select_account;
      ConstraintLayout lPciLSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (lPciLSelectAccount == null) {
        break missingId;
      }

      id = R.id.l_pci_tv_account;
      TextView lPciTvAccount = ViewBindings.findChildViewById(rootView, id);
      if (lPciTvAccount == null) {
        break missingId;
      }

      id = R.id.l_pci_tv_available_balance;
      TextView lPciTvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (lPciTvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.l_pci_tv_currency;
      TextView lPciTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lPciTvCurrency == null) {
        break missingId;
      }

      // These three IDs are checked last, so a layout missing only one of them still costs nine
      // successful lookups before the throw.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the inflated root is another type.
      return new ItemDigitalCustomerInfoBinding((LinearLayout) rootView, appCompatImageView2,
          appCompatImageView6, iDciCustomerName, lPciIvArrowSelectAccount, lPciLAvailableBalance,
          lPciLSelectAccount, lPciTvAccount, lPciTvAvailableBalance, lPciTvCurrency, textView,
          textView5, textView6);
    }
    // The labeled block is left only by a break, so this line always runs with id set to the child
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
