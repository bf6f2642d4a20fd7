/*
 * Gives typed access to the 25 child views of the item_postpaid_customer_info layout, whose root
 * is a LinearLayout, through public final fields. Callers create an instance with one of the
 * inflate overloads, which turn the layout into views and hand the root to bind, or they call bind
 * directly on an existing view tree. bind checks every id in a fixed order and either returns one
 * fully populated binding or throws, so a returned instance never holds a null view. The instance
 * keeps no other state and does not change after construction.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemPostpaidCustomerInfoBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field type must match the class of the view with that id in the layout. The generic
   * lookup in bind casts at assignment, so a mismatch throws ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView iFpIvFinancingProviderLogo;

  @NonNull
  public final ProgressBar iPciCurrentProgress;

  @NonNull
  public final AppCompatTextView iPciTvAmount;

  @NonNull
  public final AppCompatTextView iPciTvCreditLimit;

  @NonNull
  public final AppCompatTextView iPciTvCurrency;

  @NonNull
  public final AppCompatTextView iPciTvLimt;

  @NonNull
  public final AppCompatImageView lPciIvArrowSelectAccount;

  @NonNull
  public final LinearLayout lPciLBalance;

  @NonNull
  public final ConstraintLayout lPciLSelectAccount;

  /**
   * Declared as a plain TextView, unlike most text fields here, so only TextView methods are
   * available without a cast. The same holds for lPciTvSpendingWideCard and textView1.
   */
  @NonNull
  public final TextView lPciLSingleSelectedAccount;

  @NonNull
  public final ConstraintLayout lPciLSpendings;

  @NonNull
  public final LinearLayout lPciLSpendingsTotalDue;

  @NonNull
  public final AppCompatTextView lPciTvAccount;

  @NonNull
  public final AppCompatTextView lPciTvSpendingCurrencyWideCard;

  @NonNull
  public final AppCompatTextView lPciTvSpendingSmallCard;

  @NonNull
  public final TextView lPciTvSpendingWideCard;

  @NonNull
  public final AppCompatTextView lPciTvTotalDue;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView6;

  /**
   * Parameters are matched to fields by position, and many neighbours share a type, such as the
   * four leading AppCompatImageViews. Reordering here or in the call inside bind without changing
   * the other still compiles, but wires views to the wrong fields.
   */
  private ItemPostpaidCustomerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView iFpIvFinancingProviderLogo,
      @NonNull ProgressBar iPciCurrentProgress, @NonNull AppCompatTextView iPciTvAmount,
      @NonNull AppCompatTextView iPciTvCreditLimit, @NonNull AppCompatTextView iPciTvCurrency,
      @NonNull AppCompatTextView iPciTvLimt, @NonNull AppCompatImageView lPciIvArrowSelectAccount,
      @NonNull LinearLayout lPciLBalance, @NonNull ConstraintLayout lPciLSelectAccount,
      @NonNull TextView lPciLSingleSelectedAccount,
      @NonNull ConstraintLayout lPciLSpendings,
      @NonNull LinearLayout lPciLSpendingsTotalDue,
      @NonNull AppCompatTextView lPciTvAccount,
      @NonNull AppCompatTextView lPciTvSpendingCurrencyWideCard,
      @NonNull AppCompatTextView lPciTvSpendingSmallCard,
      @NonNull TextView lPciTvSpendingWideCard,
      @NonNull AppCompatTextView lPciTvTotalDue,
      @NonNull TextView textView1, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView6) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView6 = appCompatImageView6;
    this.iFpIvFinancingProviderLogo = iFpIvFinancingProviderLogo;
    this.iPciCurrentProgress = iPciCurrentProgress;
    this.iPciTvAmount = iPciTvAmount;
    this.iPciTvCreditLimit = iPciTvCreditLimit;
    this.iPciTvCurrency = iPciTvCurrency;
    this.iPciTvLimt = iPciTvLimt;
    this.lPciIvArrowSelectAccount = lPciIvArrowSelectAccount;
    this.lPciLBalance = lPciLBalance;
    this.lPciLSelectAccount = lPciLSelectAccount;
    this.lPciLSingleSelectedAccount = lPciLSingleSelectedAccount;
    this.lPciLSpendings = lPciLSpendings;
    this.lPciLSpendingsTotalDue = lPciLSpendingsTotalDue;
    this.lPciTvAccount = lPciTvAccount;
    this.lPciTvSpendingCurrencyWideCard = lPciTvSpendingCurrencyWideCard;
    this.lPciTvSpendingSmallCard = lPciTvSpendingSmallCard;
    this.lPciTvSpendingWideCard = lPciTvSpendingWideCard;
    this.lPciTvTotalDue = lPciTvTotalDue;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, which is the layout root.
    return rootView;
  }

  @NonNull
  public static ItemPostpaidCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostpaidCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only lets the inflater build layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_postpaid_customer_info, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attached or not, the root is bound the same way, so missing ids surface here at inflate
    // time.
    return bind(root);
  }

  @NonNull
  public static ItemPostpaidCustomerInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into a jump to the error code below, keeping
    // one throw site. id is always written before its search, so after a break it holds the id
    // that was not found.
    missingId: {
      // Lookups follow field order and stop at the first miss. If appCompatImageView4 and
      // textView6 were both absent, only appCompatImageView4 would be reported.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.i_fp_iv_financing_provider_logo;
      AppCompatImageView iFpIvFinancingProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (iFpIvFinancingProviderLogo == null) {
        break missingId;
      }

      id = R.id.i_pci_current_progress;
      ProgressBar iPciCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (iPciCurrentProgress == null) {
        break missingId;
      }

      id = R.id.i_pci_tv_amount;
      AppCompatTextView iPciTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (iPciTvAmount == null) {
        break missingId;
      }

      id = R.id.i_pci_tv_credit_limit;
      AppCompatTextView iPciTvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (iPciTvCreditLimit == null) {
        break missingId;
      }

      id = R.id.i_pci_tv_currency;
      AppCompatTextView iPciTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iPciTvCurrency == null) {
        break missingId;
      }

      id = R.id.i_pci_tv_limt;
      AppCompatTextView iPciTvLimt = ViewBindings.findChildViewById(rootView, id);
      if (iPciTvLimt == null) {
        break missingId;
      }

      id = R.id.l_pci_iv_arrow_select_account;
      AppCompatImageView lPciIvArrowSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (lPciIvArrowSelectAccount == null) {
        break missingId;
      }

      id = R.id.l_pci_l_balance;
      LinearLayout lPciLBalance = ViewBindings.findChildViewById(rootView, id);
      if (lPciLBalance == null) {
        break missingId;
      }

      id = R.id.l_pci_l_select_account;
      ConstraintLayout lPciLSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (lPciLSelectAccount == null) {
        break missingId;
      }

      id = R.id.l_pci_l_single_selected_account;
      TextView lPciLSingleSelectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (lPciLSingleSelectedAccount == null) {
        break missingId;
      }

      id = R.id.l_pci_l_spendings;
      ConstraintLayout lPciLSpendings = ViewBindings.findChildViewById(rootView, id);
      if (lPciLSpendings == null) {
        break missingId;
      }

      id = R.id.l_pci_l_spendings_total_due;
      LinearLayout lPciLSpendingsTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (lPciLSpendingsTotalDue == null) {
        break missingId;
      }

      id = R.id.l_pci_tv_account;
      AppCompatTextView lPciTvAccount = ViewBindings.findChildViewById(rootView, id);
      if (lPciTvAccount == null) {
        break missingId;
      }

      id = R.id.l_pci_tv_spending_currency_wide_card;
      AppCompatTextView lPciTvSpendingCurrencyWideCard = ViewBindings.findChildViewById(rootView, id);
      if (lPciTvSpendingCurrencyWideCard == null) {
        break missingId;
      }

      id = R.id.l_pci_tv_spending_small_card;
      AppCompatTextView lPciTvSpendingSmallCard = ViewBindings.findChildViewById(rootView, id);
      if (lPciTvSpendingSmallCard == null) {
        break missingId;
      }

      id = R.id.l_pci_tv_spending_wide_card;
      TextView lPciTvSpendingWideCard = ViewBindings.findChildViewById(rootView, id);
      if (lPciTvSpendingWideCard == null) {
        break missingId;
      }

      id = R.id.l_pci_tv_total_due;
      AppCompatTextView lPciTvTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (lPciTvTotalDue == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast only after all 25 lookups succeed. A root that is not a LinearLayout
      // passes them and then throws ClassCastException here.
      return new ItemPostpaidCustomerInfoBinding((LinearLayout) rootView, appCompatImageView,
          appCompatImageView3, appCompatImageView4, appCompatImageView6, iFpIvFinancingProviderLogo,
          iPciCurrentProgress, iPciTvAmount, iPciTvCreditLimit, iPciTvCurrency, iPciTvLimt,
          lPciIvArrowSelectAccount, lPciLBalance, lPciLSelectAccount, lPciLSingleSelectedAccount,
          lPciLSpendings, lPciLSpendingsTotalDue, lPciTvAccount, lPciTvSpendingCurrencyWideCard,
          lPciTvSpendingSmallCard, lPciTvSpendingWideCard, lPciTvTotalDue, textView1, textView3,
          textView4, textView6);
    }
    // getResourceName turns the numeric id into its full name with package, type and entry, so a
    // missing textView6 yields a message ending in id/textView6.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a binding with null fields. This NullPointerException
    // is thrown whenever any required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
